/*
 * Moves image bytes between content Uris and local files through the ContentResolver.
 * copyPathToDCIM writes a local file out to a Uri. The two copyPathToAndroidQ variants read a Uri
 * into a local file: one derives a cached file name and reuses an existing file, the other writes
 * to a given path through streamOperator. getImgStream opens raw input streams. Errors are logged
 * and returned as false, "" or null instead of being thrown, so callers must check the return
 * value.
 */
package com.obterex.teamup.library.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.obterex.teamup.library.constants.ConstantsGlobal;
import com.obterex.teamup.library.imagepicker.util.PictureFileUtils;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

import okio.BufferedSource;
import okio.Okio;

/**
 *
 * 用于Android-Q平台下保存或读取图片的工具类
 */
public class AndroidQTransformUtils {
    /**
     * 将端上临时文件，存储到DCIM
     *
     * @return 是否拷贝成功
     */
    public static boolean copyPathToDCIM(Context context, File file, Uri out) {
        try {
            // The result is whatever bufferCopy reports; if openOutputStream throws, the catch
            // below turns that into false.
            return PictureFileUtils.bufferCopy(file, context.getContentResolver().openOutputStream(out));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * 将Uri转换成File
     *
     * @param outPutFilePath 目标目录
     */
    public static String copyPathToAndroidQ(Context context, long timeStamp, String uri, int type, int sampleSize, String suffix, String outPutFilePath) {
        BufferedSource inBuffer = null;
        File outFile = null;
        try {
            Uri inputUri = Uri.parse(uri);
            // The name comes from getEncryptionValue, so the same timestamp, type and sampleSize
            // always map to the same output path.
            String outPath = PictureFileUtils.createFilePath(context, getEncryptionValue(timeStamp, type, sampleSize), suffix, outPutFilePath);
            outFile = new File(outPath);
            // An existing file is returned without reading the Uri again, which makes the derived
            // name act as a cache key.
            if (outFile.exists()) {
                return outPath;
            }
            // requireNonNull turns a null stream into a NullPointerException, which the catch
            // below turns into "".
            inBuffer = Okio.buffer(Okio.source(Objects.requireNonNull(context.getContentResolver().openInputStream(inputUri))));
            if (PictureFileUtils.bufferCopy(inBuffer, outFile)) {
                return outPath;
            } else {
                // An empty string is the failure signal for callers.
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            // inBuffer is still null on the early cache-hit return, so this guard skips closing
            // there.
            if (inBuffer != null && inBuffer.isOpen()) {
                PictureFileUtils.close(inBuffer);
            }
        }
    }

    /**
     * The parts are concatenated: timeStamp 1700, type 1 and sampleSize 2 give "1700_12", with no
     * separator between type and sampleSize.
     */
    public static String getEncryptionValue(long timeStamp, int type, int sampleSize) {
        return timeStamp + "_" + type + sampleSize;
    }

    public static String copyPathToAndroidQ(Context context, String uri, String outPutFilePath) {
        try {
            Uri inputUri = Uri.parse(uri);
            File outFile = new File(outPutFilePath);
            // createNewFile does nothing if the file already exists; the FileOutputStream below
            // truncates it either way.
            outFile.createNewFile();
            InputStream inputStream = getImgStream(context, inputUri);
            // A null stream here means getImgStream caught a FileNotFoundException.
            if (inputStream == null) {
                return "";
            }
            OutputStream outputStream = new FileOutputStream(outFile);
            // streamOperator closes both streams and rethrows copy errors as
            // IllegalStateException, which the catch below turns into "".
            streamOperator(inputStream, outputStream);
            return outFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * If either stream is null, nothing is copied and nothing is closed.
     */
    private static void streamOperator(InputStream inputStream, OutputStream outputStream) {
        if (inputStream == null || outputStream == null) return;
        // Copies in 1024-byte chunks until read returns -1 at end of stream.
        byte[] buffer = new byte[1024];

        int length;

        try {
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        } finally {
            // This runs after an error too, so the output is flushed and closed either way; an
            // IOException from closing is only logged.
            try {
                outputStream.flush();
                outputStream.close();
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null when the Uri cannot be opened; the caller must close the stream.
     */
    public static InputStream getImgStream(Context context, Uri fileUri) {
        ContentResolver cr = context.getContentResolver();
        InputStream inputStream = null;
        try {
            inputStream = cr.openInputStream(fileUri);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return inputStream;
    }


    /**
     * 获取图片资源流
     */
    public static InputStream getImgStream(Uri fileUri) {
        if (fileUri == null) {
            return null;
        }
        // Uses the ContentResolver of the global ConstantsGlobal.instance instead of a passed
        // Context.
        ContentResolver cr = ConstantsGlobal.instance.getContentResolver();
        InputStream input = null;
        try {
            // Opens the descriptor read-only; the returned FileInputStream reads straight from it.
            ParcelFileDescriptor parcelFileDescriptor = cr.openFileDescriptor(fileUri, "r");
            if (parcelFileDescriptor == null) {
                return null;
            } else {
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                input = new FileInputStream(fileDescriptor);
                return input;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
