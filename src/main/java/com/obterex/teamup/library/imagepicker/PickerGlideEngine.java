/*
 * Loads images for the picker library through Glide by implementing its ImageEngine interface, and
 * hands out one lazily created shared instance. Album covers load as bitmaps and get rounded
 * corners, while grid thumbnails are center-cropped to a fixed square. Full images load either at
 * the size Glide picks for the view or cropped to bounds the caller gives. The pause and resume
 * hooks do nothing.
 */
package com.obterex.teamup.library.imagepicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.obterex.teamup.library.R;
import com.luck.picture.lib.engine.ImageEngine;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class PickerGlideEngine implements ImageEngine {

    private static PickerGlideEngine instance;

    private PickerGlideEngine() {
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each creating one.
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
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180))
                .centerCrop())
                .sizeMultiplier(0.5f))
                .placeholder(R.drawable.ic_default_image))
                .into(new BitmapImageViewTarget(imageView) {
                    // Swaps the decoded bitmap, about 90x90 since sizeMultiplier 0.5 halves the
                    // 180 override, for a drawable with 8-pixel rounded corners, and sets it on
                    // the view directly.
                    @Override
                    public void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(8.0f);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * 加载图片列表图片
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(context)
                .load(url)
                .override(200, 200))
                .centerCrop())
                .placeholder(R.drawable.ic_default_image))
                .into(imageView);
    }

    /**
     * 加载图片
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // With no override or crop, Glide sizes the request from the ImageView's own dimensions.
        com.bumptech.glide.Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载图片
     */
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(context)
                .load(url)
                .override(maxWidth, maxHeight))
                .centerCrop())
                .into(imageView);
    }

    /**
     * Both hooks are empty, so pause and resume calls from the picker leave in-flight Glide
     * requests running.
     */
    @Override
    public void pauseRequests(Context context) {
    }

    @Override
    public void resumeRequests(Context context) {
    }

}
