/*
 * Crops a bitmap to a centered circle and strokes a ring of the given color and width along its
 * edge, as a Glide transformation. Glide calls transform, which hands the work to circleCrop.
 * equals, hashCode and updateDiskCacheKey each combine the class name with the width and color, so
 * Glide's caches keep separate entries for different border settings.
 */
package com.obterex.teamup.extention.imageview

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

import com.bumptech.glide.load.Key

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

internal class GlideCircleBorderTransform(private val borderWidth: Float, private val borderColor: Int) : BitmapTransformation() {

	private fun circleCrop(pool: BitmapPool, source: Bitmap): Bitmap {
		val size = Math.min(source.width, source.height)
		// Offsets center the square crop: a 300x200 source gives size 200, x 50, y 0.
		val x = (source.width - size) / 2
		val y = (source.height - size) / 2
		val squared = Bitmap.createBitmap(source, x, y, size, size)
		// The output side equals the source's shorter side; outWidth and outHeight play no part in
		// it.
		val result = pool[size, size, Bitmap.Config.ARGB_8888]
		val canvas = Canvas(result)
		val paint = Paint()
		paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
		paint.isAntiAlias = true
		val r = size / 2f
		canvas.drawCircle(r, r, r, paint)
		// A stroke straddles its path, so insetting the radius by half the width keeps the whole
		// ring inside the bitmap: width 4 on size 200 strokes at radius 98.
		canvas.drawCircle(r, r, r - borderWidth / 2, mBorderPaint)
		return result
	}

	override fun equals(other: Any?): Boolean {
		return other is GlideCircleBorderTransform && other.borderWidth == borderWidth && other.borderColor == borderColor
	}

	override fun hashCode(): Int {
		return 31 * (31 * ID.hashCode() + borderWidth.hashCode()) + borderColor
	}

	override fun transform(
		pool: BitmapPool, toTransform: Bitmap,
		outWidth: Int, outHeight: Int
	): Bitmap {
		return circleCrop(pool, toTransform)
	}

	override fun updateDiskCacheKey(messageDigest: MessageDigest) {
		messageDigest.update("$ID($borderWidth,$borderColor)".toByteArray(Key.CHARSET))
	}

	private val mBorderPaint: Paint
	private val ID = GlideCircleBorderTransform::class.java.name

	init {
		mBorderPaint = Paint().apply {
			color = borderColor
			style = Paint.Style.STROKE
			isAntiAlias = true
			strokeWidth = borderWidth
			isDither = true
		}
	}
}
