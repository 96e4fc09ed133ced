/*
 * Blurs a downscaled copy: transform draws the source into a pooled bitmap shrunk by sampling,
 * copies its pixels into an int array, runs boxBlur horizontally then vertically three times and
 * writes the result back. equals, hashCode and updateDiskCacheKey all use radius and sampling, so
 * Glide keeps a separate result per setting.
 */
package com.obterex.teamup.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that blurs the image: it is scaled down by `sampling`, box-blurred three
 * times with `radius` (an approximation of a Gaussian blur) and drawn back at the target size.
 */
class MyBlurTransformation(
    context: Context,
    private val radius: Int = 25,
    private val sampling: Int = 1
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Sampling below 1 acts as 1 and each side is at least 1 pixel; 1080x720 with sampling 4
        // gives 270x180.
        val sample = sampling.coerceAtLeast(1)
        val width = (toTransform.width / sample).coerceAtLeast(1)
        val height = (toTransform.height / sample).coerceAtLeast(1)
        val small = pool.get(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(small)
        // Scaling by 1/sample makes the full-size source fill the small bitmap exactly.
        canvas.scale(1f / sample, 1f / sample)
        canvas.drawBitmap(toTransform, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        val pixels = IntArray(width * height)
        small.getPixels(pixels, 0, width, 0, 0, width, height)
        // Radius is clamped to 0..25, and 0 skips blurring.
        val r = radius.coerceIn(0, 25)
        if (r > 0) {
            repeat(3) {
                boxBlur(pixels, width, height, r, horizontal = true)
                boxBlur(pixels, width, height, r, horizontal = false)
            }
        }
        small.setPixels(pixels, 0, width, 0, 0, width, height)
        return small
    }

    /**
     * Sliding-window box blur in place over each row or column: each channel's sum over 2r+1
     * pixels, with edge pixels repeated past the ends, is divided by the window size.
     */
    private fun boxBlur(pixels: IntArray, width: Int, height: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        // The line is copied first, because the in-place writes would otherwise feed the sums of
        // later positions.
        val line = IntArray(length)
        for (l in 0 until lines) {
            for (i in 0 until length) line[i] = pixels[index(l, i, width, horizontal)]
            var a = 0; var red = 0; var g = 0; var b = 0
            for (k in -r..r) {
                val p = line[k.coerceIn(0, length - 1)]
                a += p ushr 24; red += (p shr 16) and 0xFF; g += (p shr 8) and 0xFF; b += p and 0xFF
            }
            val count = 2 * r + 1
            for (i in 0 until length) {
                pixels[index(l, i, width, horizontal)] =
                    ((a / count) shl 24) or ((red / count) shl 16) or ((g / count) shl 8) or (b / count)
                // Slides the window one step by dropping the pixel at i-r and adding the one at
                // i+r+1; with r=1 and i=0 that drops index 0 (clamped from -1) and adds index 2.
                val out = line[(i - r).coerceIn(0, length - 1)]
                val inn = line[(i + r + 1).coerceIn(0, length - 1)]
                a += (inn ushr 24) - (out ushr 24)
                red += ((inn shr 16) and 0xFF) - ((out shr 16) and 0xFF)
                g += ((inn shr 8) and 0xFF) - ((out shr 8) and 0xFF)
                b += (inn and 0xFF) - (out and 0xFF)
            }
        }
    }

    /**
     * Maps (line, position) to a row-major index; in vertical passes the line is the column.
     */
    private fun index(line: Int, i: Int, width: Int, horizontal: Boolean) =
        if (horizontal) line * width + i else i * width + line

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius$sampling".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is MyBlurTransformation && other.radius == radius && other.sampling == sampling

    override fun hashCode(): Int = ID.hashCode() + radius * 1000 + sampling * 10

    private companion object {
        const val ID = "com.obterex.teamup.widget.MyBlurTransformation.1"
    }
}
