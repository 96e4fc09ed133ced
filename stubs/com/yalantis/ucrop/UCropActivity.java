/*
 * Replacement for uCrop (com.yalantis.ucrop), written from this app's callers: the crop screen
 * that UCrop.start opens. It has no interactive frame: it takes the largest centred region of the
 * source image with the requested aspect ratio (the whole image without one), writes it as JPEG
 * to the output Uri, and returns RESULT_OK with the output Uri, size, offset and ratio, or
 * UCrop.RESULT_ERROR with the error. It must be declared in the app's manifest.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        try {
            if (input == null || output == null) {
                throw new IllegalArgumentException("Both input and output Uri must be specified");
            }
            Bitmap source = decode(input);
            int width = source.getWidth();
            int height = source.getHeight();
            int cropW = width;
            int cropH = height;
            if (ratioX > 0 && ratioY > 0) {
                float ratio = ratioX / ratioY;
                if (width / (float) height > ratio) {
                    cropW = Math.max(1, Math.round(height * ratio));
                } else {
                    cropH = Math.max(1, Math.round(width / ratio));
                }
            }
            int offsetX = (width - cropW) / 2;
            int offsetY = (height - cropH) / 2;
            Bitmap cropped = Bitmap.createBitmap(source, offsetX, offsetY, cropW, cropH);
            try (OutputStream out = openOut(output)) {
                if (out == null) {
                    throw new FileNotFoundException("Cannot write " + output);
                }
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            Intent result = new Intent()
                    .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                    .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, cropW / (float) cropH)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, cropW)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, cropH)
                    .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_X, offsetX)
                    .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_Y, offsetY);
            setResult(RESULT_OK, result);
        } catch (IOException | RuntimeException e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    /** file: Uris are opened directly, others through the ContentResolver. */
    private InputStream openIn(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        return getContentResolver().openInputStream(uri);
    }

    private OutputStream openOut(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new FileOutputStream(uri.getPath());
        }
        return getContentResolver().openOutputStream(uri);
    }

    private Bitmap decode(Uri input) throws IOException {
        try (InputStream in = openIn(input)) {
            Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Cannot decode image " + input);
            }
            return bitmap;
        }
    }
}
