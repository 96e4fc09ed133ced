package com.obterex.teamup.library.im.utils;

import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import java.io.IOException;

/**
 * Image file helpers of the chat kit.
 */
public class ImageUtil {

    /**
     * Width and height of the image file at path as it is displayed, i.e. swapped when its EXIF
     * orientation turns it by 90 or 270 degrees; {0, 0} when it cannot be read.
     */
    public static int[] getImageSizeForUrl(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = Math.max(options.outWidth, 0);
        int height = Math.max(options.outHeight, 0);
        try {
            int orientation = new ExifInterface(path).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90
                    || orientation == ExifInterface.ORIENTATION_ROTATE_270
                    || orientation == ExifInterface.ORIENTATION_TRANSPOSE
                    || orientation == ExifInterface.ORIENTATION_TRANSVERSE) {
                return new int[]{height, width};
            }
        } catch (IOException | RuntimeException ignored) {
            // no EXIF: keep the decoded size
        }
        return new int[]{width, height};
    }
}
