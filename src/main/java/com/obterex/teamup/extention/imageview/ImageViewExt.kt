/*
 * Extends ImageView with Glide loaders for plain, design-sized, circular, GIF, blurred and
 * nine-patch images. Design-sized loaders pass the URL through processImageUrl, which adds a size
 * parameter from calcImageSize for matching domains. They then go through load, which turns an
 * ImageOption into Glide request settings. The nine-patch path downloads the image as a file,
 * decodes it, stores the bitmap in NinePatchBubbleCache keyed by URL and wraps it with a chunk
 * from setNineConfig; later calls for the same URL skip the download.
 */
package com.obterex.teamup.extention.imageview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.obterex.teamup.widget.MyBlurTransformation
import com.liulishuo.okdownload.OkDownloadProvider

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder

import kotlin.math.min
import kotlin.math.roundToInt

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.obterex.teamup.extention.imageview.WebpOptions

import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.bumptech.glide.request.target.CustomTarget

import com.bumptech.glide.request.transition.Transition

fun processImageUrl(url: String?, designWidth: Int, designHeight: Int, designBase: Int = ImageConfig.DESIGN_BASE): String? {
    // Null or empty URLs come back unchanged, so callers still hand the original value to Glide.
    if (url.isNullOrEmpty()) return url

    // GIF图片不添加动态参数，保持原样的URL
    if (url.lowercase().endsWith(".gif")) return url

    // 遍历支持的域名列表，检查当前URL是否包含任何支持的域名
    val hasSupportedDomain = ImageConfig.SUPPORTED_DOMAINS.any { domain ->
        url.lowercase().contains(domain)
    }

    // Domain matching ignores case, because the URL is lowercased before each keyword test; only
    // matching URLs get a size parameter.
    return if (hasSupportedDomain) {
        val imageSize = calcImageSize(designWidth, designHeight, designBase)
        // Joins with & when a query string exists and otherwise starts one with ?, so existing
        // parameters are kept.
        if (url.contains("?")) "$url&${imageSize.toUrlParam()}"
        else "$url?${imageSize.toUrlParam()}"
    } else url
}
/**
 * design稿坐标，使用图片
 * @param url  图片url
 * @param designWidth  图片宽
 * @param designHeight  图片高
 * @param imageOption  图片option
 * @param designBase  （默认375）
 */
fun ImageView.loadDesign(
    url: String?,
    designWidth: Int,
    designHeight: Int,
    designBase: Int = ImageConfig.DESIGN_BASE,
    imageOption: ImageOption? = ImageOption()
) {
    load(processImageUrl(url, designWidth, designHeight, designBase), imageOption)
}

/**
 * 说明 圆形图片
 * @param path  图片url
 * @param option  图片option
 */
fun ImageView.loadCircle(path: String?, option: ImageOption? = ImageOption()) {
    // transform clears the option's list first, so any transforms already on the option are
    // replaced by the circle crop; the caller's option object is changed as well.
    option?.transform(CircleCrop())
    load(path, option)
}

/**
 * 使用design稿坐标，加载圆形图片
 * @param url  图片url
 * @param designSize 设计稿尺寸（宽高相同）
 * @param designBase  理由稿底板尺寸
 * @param imageOption  图片option
 */
fun ImageView.loadCircleDesign(
    url: String?,
    designSize: Int,
    designBase: Int = ImageConfig.DESIGN_BASE,
    imageOption: ImageOption? = ImageOption()
) {
    load(processImageUrl(url, designSize, designSize, designBase), imageOption.apply {
        this?.transform(CircleCrop())
    })
}

/**
 * 说明 gif图
 */
fun ImageView.loadGif(
    path: String,
    defaultDrawableId: Int = 0,
    errorDrawableId: Int = 0
) {
    // Zero ids for placeholder and error mean no drawable is shown in those states.
    Glide.with(this)
        .asGif()
        .load(path)
        .placeholder(defaultDrawableId)
        .error(errorDrawableId)
        .into(this)
}

/**
 * 说明 其他格式
 */
fun ImageView.loadCrop(path: String) {
    Glide.with(this)
        .load(path)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .transform(CenterCrop())
        .into(this)
}

/**
 * 说明 webp格式
 */
fun ImageView.loadWebp(path: String) {
    Glide.with(this)
        .load(path)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .transform(WebpOptions())
        .into(this)
}

/**
 * 模糊图
 */
fun ImageView.loadblur(path: String, radius: Int = 25, sampling: Int = 4) {
    // Center-crop runs before the blur, so the blur works on the already cropped bitmap.
    Glide.with(context)
        .load(path)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .transform(CenterCrop(), MyBlurTransformation(context, radius, sampling))
        .into(this)

}


fun getNineDrawable(context: Context, imgUrl: String, onResult: (Drawable?) -> Unit) {

    // An empty URL reports null at once, without touching the cache or the network.
    if (imgUrl.isEmpty()) {
        onResult(null)
        return
    }

    // 首先检查缓存中是否已经有该URL的Bitmap
    val cachedBitmap = NinePatchBubbleCache.get(imgUrl)
    // A cache hit calls onResult synchronously on the caller's thread; a miss calls it later from
    // the Glide target callback.
    if (cachedBitmap != null) {// 如果缓存中有Bitmap，直接创建NinePatchDrawable并应用
        val cachedDrawable =
            NinePatchDrawable(
                context.resources,
                cachedBitmap,
                setNineConfig(cachedBitmap),
                Rect(),
                null
            )
        onResult(cachedDrawable)
        return
    }

    // Relative paths are prefixed with httpUrl; any URL starting with http, including https, is
    // used as it is.
    Glide.with(OkDownloadProvider.context).asFile()
        .load(if (imgUrl.startsWith("http")) imgUrl else httpUrl + imgUrl)
        .into(object : CustomTarget<File>() {
            override fun onLoadCleared(placeholder: Drawable?) {
                //to do nothing
            }

            override fun onResourceReady(resource: File, transition: Transition<in File?>?) {
                // A null result from BitmapFactory means the file could not be decoded as an
                // image, and it is reported as null.
                try {
                    FileInputStream(resource).use { fis ->
                        val bitmap = BitmapFactory.decodeStream(fis)
                        if (bitmap == null) {
                            onResult(null)
                            return@use
                        }

                        // 将下载的Bitmap存入缓存
                        NinePatchBubbleCache.put(imgUrl, bitmap)

                        // The chunk is rebuilt from the bitmap's size each time, so the cache only
                        // needs to hold the bitmap.
                        val drawable = NinePatchDrawable(
                            context.resources, bitmap, setNineConfig(bitmap), Rect(), null
                        )

                        onResult(drawable)
                    }

                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

        })

}

/**
 * Builds a nine-patch chunk whose only stretchable band is two pixels wide and high around the
 * center: a 100x60 bitmap gets x divs 49 and 51 and y divs 29 and 31. The corners and edges keep
 * their size while the middle stretches.
 */
fun setNineConfig(bitmap: Bitmap): ByteArray? {
    val width = bitmap.width
    val height = bitmap.height

    val xDivs = intArrayOf(width / 2 - 1, width / 2 + 1)
    val yDivs = intArrayOf(height / 2 - 1, height / 2 + 1)

    // 84 bytes is exactly what gets written: four single bytes plus twenty 4-byte ints (7 zeros, 4
    // divs, 9 region values), with the ints in native byte order.
    val buffer = ByteBuffer.allocate(84).order(ByteOrder.nativeOrder())

    buffer.put(0x01.toByte())
    buffer.put(0x02.toByte())       // number of x-stretch intervals
    buffer.put(0x02.toByte())       // number of y-stretch intervals
    buffer.put(0x09.toByte())       // number of color segments

    // 7个占位字段，全部置0
    buffer.putInt(0)
    buffer.putInt(0)

    buffer.putInt(0)
    buffer.putInt(0)
    buffer.putInt(0)
    buffer.putInt(0)

    buffer.putInt(0)
    // 横向、纵向拉伸区间
    buffer.putInt(xDivs[0])
    buffer.putInt(xDivs[1])
    buffer.putInt(yDivs[0])
    buffer.putInt(yDivs[1])

    // 9个元素,对应9个区域初始化
    for (i in 0..8) {
        // One int for each of the nine regions that the two x divs and two y divs form (3x3).
        buffer.putInt(1)
    }

    return buffer.array()
}


/**
 * 说明 加载dot9图
 *
 */
fun ImageView.loadDot9Pic(imgUrl: String) {
    if (imgUrl.isEmpty()) return

    // 首先检查缓存中是否已经有该URL的Bitmap
    val cachedBitmap = NinePatchBubbleCache.get(imgUrl)
    // Same cache-then-download flow as getNineDrawable, but the result becomes this view's
    // background instead of going to a callback.
    if (cachedBitmap != null) {
        // 如果缓存中有Bitmap，直接创建NinePatchDrawable并应用
        val cachedDrawable = NinePatchDrawable(
            context.resources,
            cachedBitmap,
            setNineConfig(cachedBitmap),
            Rect(),
            null
        )
        background = cachedDrawable
        return
    }

    Glide.with(OkDownloadProvider.context).asFile()
        .load(if (imgUrl.startsWith("http")) imgUrl else httpUrl + imgUrl)
        .into(object : CustomTarget<File>() {
            override fun onLoadCleared(placeholder: Drawable?) {
                //to do nothing
            }

            override fun onResourceReady(resource: File, transition: Transition<in File?>?) {
                try {
                    // An undecodable file returns early and leaves the background as it was.
                    FileInputStream(resource).use { fis ->
                        val bitmap = BitmapFactory.decodeStream(fis) ?: return@use

                        // 将下载的Bitmap存入缓存
                        NinePatchBubbleCache.put(imgUrl, bitmap)

                        val drawable = NinePatchDrawable(
                            context.resources, bitmap, setNineConfig(bitmap), Rect(), null
                        )

                        background = drawable
                    }

                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

        })

}

val httpUrl = "https://resource.sampleplay.example/sys-feed/"

/**
 * 加载图片
 */
@SuppressLint("CheckResult")

fun ImageView.load(path: Any? = "", imageOption: ImageOption? = ImageOption()) {

    // Uses the application context, so the request follows the application's lifecycle rather than
    // this view's screen.
    val requestBuilder = Glide.with(context.applicationContext)
        .load(path)

    // Option settings are applied only when the conversion yields non-null; a null imageOption
    // also skips the transition and thumbnail steps.
    val option = OptionUtils.convertToGlideOption(imageOption)
    if (option != null) {

        // The returned builder is not kept, hence the CheckResult suppression.
        requestBuilder
            .apply(
                option
            )
    }
    imageOption?.transitionOptions?.let {
        requestBuilder.transition(it)
    }

    // The thumbnail is a separate request on the same context, and its result shows until the main
    // image is ready.
    if (imageOption?.thumbnail != null) {
        val thumbnail = Glide.with(context.applicationContext).load(imageOption.thumbnail)
        requestBuilder.thumbnail(thumbnail)
    }
    requestBuilder.into(this)
}

fun calcImageSize(
    designWidth: Int,
    designHeight: Int,
    designBase: Int = ImageConfig.DESIGN_BASE
): ImageSize {
    // Worked case: a 1080 px screen with density 3.0 capped to 2.5 and base 375 gives a scale of
    // 1080/375*2.5 = 7.2, so a 100x200 design becomes 720x1440.
    val density = min(ImageConfig.screenDensity, ImageConfig.MAX_DENSITY) // 限制最大密度
    val scaledWidth = (designWidth * (ImageConfig.screenWidth / designBase.toFloat() * density)).roundToInt()
    val scaledHeight = (designHeight * (ImageConfig.screenWidth / designBase.toFloat() * density)).roundToInt()

    // 添加最大尺寸限制，防止图片过大
    return if (scaledWidth > ImageConfig.MAX_IMAGE_SIZE || scaledHeight > ImageConfig.MAX_IMAGE_SIZE) {
        // The larger side is scaled down to MAX_IMAGE_SIZE with the aspect ratio kept: 1080/1440 =
        // 0.75 turns 720x1440 into 540x1080.
        val ratio = ImageConfig.MAX_IMAGE_SIZE / maxOf(scaledWidth, scaledHeight).toFloat()
        ImageSize(
            (scaledWidth * ratio).roundToInt(),
            (scaledHeight * ratio).roundToInt()
        )
    } else {
        ImageSize(scaledWidth, scaledHeight)
    }
}
