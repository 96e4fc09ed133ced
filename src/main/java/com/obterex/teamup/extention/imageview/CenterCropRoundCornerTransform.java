/*
 * A Glide transformation that center-crops the input to the requested size and redraws it through
 * a shader as a rounded rectangle, optionally re-squaring chosen corners. The radius and four
 * flags all feed cacheKey, which drives equals, hashCode and the disk cache key. Two instances
 * with the same settings are therefore treated as the same transformation. The flags stay mutable
 * through their setters, so an instance's key can change after it has been compared or hashed.
 */
package com.obterex.teamup.extention.imageview;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Draws the bitmap from TransformationUtils.centerCrop into a same-sized ARGB_4444 bitmap with rounded corners of radius;
 * each except flag squares one corner again.
 */
public class CenterCropRoundCornerTransform extends CenterCrop {
	/**
	 * When a flag is set, transform paints that corner back as a square. All four flags start
	 * false, which gives four rounded corners.
	 */
	private boolean exceptLeftTop;
	private boolean exceptLeftBottom;
	private boolean exceptRightTop;
	private boolean exceptRightBotoom;

	private float radius = 0.0f;

	/**
	 * The int radius is stored as a float and used directly as canvas coordinates, in pixels of
	 * the output bitmap.
	 */
	public CenterCropRoundCornerTransform(int radius) {
		this.radius = radius;
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
		messageDigest.update(cacheKey().getBytes(Key.CHARSET));
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CenterCropRoundCornerTransform
				&& cacheKey().equals(((CenterCropRoundCornerTransform) o).cacheKey());
	}

	@Override
	public int hashCode() {
		return cacheKey().hashCode();
	}

	private String cacheKey() {
		// Concatenation renders the float with a decimal point: radius 8 with only exceptLeftTop
		// set gives the class name followed by 8.0truefalsefalsefalse.
		return getClass().getName() + radius + exceptLeftTop + exceptLeftBottom
				+ exceptRightTop + exceptRightBotoom;
	}

	public String getId() {
		// Uses only the rounded radius and none of the corner flags: radius 8 gives the class name
		// plus 8.
		return getClass().getName() + Math.round(radius);
	}

	public void setExceptLeftBottom(boolean exceptLeftBottom) {
		this.exceptLeftBottom = exceptLeftBottom;
	}

	public void setExceptLeftTop(boolean exceptLeftTop) {
		this.exceptLeftTop = exceptLeftTop;
	}

	public void setExceptRightBotoom(boolean exceptRightBotoom) {
		this.exceptRightBotoom = exceptRightBotoom;
	}

	public void setExceptRightTop(boolean exceptRightTop) {
		this.exceptRightTop = exceptRightTop;
	}

	@Override
	public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth,
                               int outHeight) {
		Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth,
				outHeight);
		if (source == null) {
			return null;
		}

		// Same size as the cropped bitmap, so shader coordinates map one-to-one onto the canvas;
		// if the pool returns null, a new bitmap is allocated.
		Bitmap result = pool.get(source.getWidth(), source.getHeight(),
				Bitmap.Config.ARGB_4444);
		if (result == null) {
			result = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
					Bitmap.Config.ARGB_4444);
		}
		Canvas canvas = new Canvas(result);
		Paint paint = new Paint();
		// Because every shape below is drawn with this shader paint, it shows the source pixels at
		// the same positions, so the square corner patches match the image underneath.
		paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP,
				Shader.TileMode.CLAMP));
		paint.setAntiAlias(true);
		RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
		// Only pixels inside the rounded rectangle are drawn; a newly created bitmap stays
		// transparent outside it.
		canvas.drawRoundRect(rectF, radius, radius, paint);
		// 不要左上角的圆角
		if (exceptLeftTop) {
			canvas.drawRect(0, 0, radius, radius, paint);
		}
		// 不要右上角的圆角
		if (exceptRightTop) {
			// Example: on a 100 by 60 canvas with radius 8, this fills 92,0 to 100,8, the exact
			// square that was rounded off at the top right.
			canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(),
					radius, paint);
		}
		// 不要左下角的圆角
		if (exceptLeftBottom) {
			canvas.drawRect(0, canvas.getHeight() - radius, radius,
					canvas.getHeight(), paint);
		}
		// 不要右下角的圆角
		if (exceptRightBotoom) {
			canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight()
					- radius, canvas.getWidth(), canvas.getHeight(), paint);
		}
		return result;
	}
}
