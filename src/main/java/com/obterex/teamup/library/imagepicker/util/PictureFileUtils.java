package com.obterex.teamup.library.imagepicker.util;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import okio.BufferedSource;
import okio.Okio;
import okio.Sink;

/**
 * File helpers of the image picker: stream copies with okio and output paths in the app's picture
 * folder.
 */
public final class PictureFileUtils {

    private PictureFileUtils() {
    }

    /** Copies the whole of inBuffer into outFile; true on success. */
    public static boolean bufferCopy(BufferedSource inBuffer, File outFile) {
        try (Sink sink = Okio.sink(outFile)) {
            inBuffer.readAll(sink);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Copies inFile to outputStream and closes the stream; true on success. */
    public static boolean bufferCopy(File inFile, OutputStream outputStream) {
        try (BufferedSource source = Okio.buffer(Okio.source(inFile));
             Sink sink = Okio.sink(outputStream)) {
            source.readAll(sink);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Path of fileName + suffix in outPutFilePath, or in the app's external (else internal)
     * pictures folder when that is empty. The folder is created if missing.
     */
    public static String createFilePath(Context context, String fileName, String suffix, String outPutFilePath) {
        File dir;
        if (outPutFilePath != null && !outPutFilePath.isEmpty()) {
            dir = new File(outPutFilePath);
        } else {
            File external = context.getExternalFilesDir("Pictures");
            dir = external != null ? external : new File(context.getFilesDir(), "Pictures");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String name = suffix == null ? fileName : fileName + (suffix.startsWith(".") ? suffix : "." + suffix);
        return new File(dir, name).getAbsolutePath();
    }

    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
