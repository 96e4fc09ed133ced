package com.obterex.teamup.library.imagepicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.h_2;
import com.obterex.teamup.library.R;
import com.luck.picture.lib.engine.ImageEngine;

import q2.c_2;
import q2.d_2;

import y9.b_2;

/**
 * Glide-backed image engine for the picker. Get it through createGlideEngine(), because the
 * constructor is private.
 */
public class PickerGlideEngine implements ImageEngine {

    private static PickerGlideEngine instance;

    private PickerGlideEngine() {
    }

    /**
     * Creates the one shared instance on first use. The second null check, inside the lock, stops
     * two threads that both saw null from each creating an instance.
     */
    public static PickerGlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (PickerGlideEngine.class) {
                if (instance == null) {
                    instance = new PickerGlideEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 加载相册目录封面
     */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        ((h_2) ((h_2) ((h_2) ((h_2) com.bumptech.glide.b_2.w(context)
                .b()
                .N0(url)
                .Y(180, 180))
                .c())
                .j0(0.5f))
                .Z(R.drawable.ic_default_image))
                .E0(new b_2(imageView) {
                    // Called with the loaded bitmap. The view is filled by hand here, so it shows
                    // the wrapped drawable rather than the raw bitmap.
                    @Override
                    public void j(Bitmap resource) {
                        c_2 circularBitmapDrawable =
                                d_2.a(context.getResources(), resource);
                        circularBitmapDrawable.g(8.0f);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * 加载图片列表图片
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        ((h_2) ((h_2) ((h_2) com.bumptech.glide.b_2.w(context)
                .o(url)
                .Y(200, 200))
                .c())
                .Z(R.drawable.ic_default_image))
                .H0(imageView);
    }

    /**
     * 加载图片
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Unlike the other loaders, this request applies no size limit, placeholder or extra
        // options.
        com.bumptech.glide.b_2.w(context).o(url).H0(imageView);
    }

    /**
     * 加载图片
     */
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        ((h_2) ((h_2) com.bumptech.glide.b_2.w(context)
                .o(url)
                .Y(maxWidth, maxHeight))
                .c())
                .H0(imageView);
    }

    /**
     * Left empty: pausing and resuming requests does nothing with this engine.
     */
    @Override
    public void pauseRequests(Context context) {
    }

    @Override
    public void resumeRequests(Context context) {
    }

}
