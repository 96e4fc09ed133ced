/*
 * Stand-in for Youth Banner 1.x (com.youth.banner), written from this app's callers:
 * how a Banner turns one image path into an ImageView (the app's subclass does the loading).
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
