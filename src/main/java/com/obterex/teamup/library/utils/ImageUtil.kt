/*
 * Builds sized image URLs and manages a four-corner badge overlay inside a FrameLayout. The URL
 * helpers go through getCenterCorpUrl, which adds a d=WxH size parameter only for hosts accepted
 * by isSupportResize and returns other URLs unchanged. The badge path starts at setBubbleData. On
 * first use, initImageViews adds four ImageViews and stores them as an array in the layout's tag,
 * and later calls read that array back to load, blank or hide the icons. When the tag holds
 * something other than an array, clear and setBubbleData return without touching any view.
 */
package com.obterex.teamup.library.utils

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageUtil {

    private val httpUrl = "https://images.example/sys-feed/"

    private fun getCenterCorpUrl(url: String, w: Int, h: Int): String {
        // For example, w=300 and h=300 give d=300x300. It is appended with & when the URL already
        // has a query and with ? otherwise.
        val request = "d=${w}x${h}"
        if (isSupportResize(url)) {
            return if (url.contains("?")) {
                "$url&$request"
            } else {
                "$url?$request"
            }
        }
        return url
    }

    @JvmStatic
    fun getImageSizeForUrl(path: String): IntArray = com.obterex.teamup.library.im.utils.ImageUtil.getImageSizeForUrl(path)

    private fun isSupportResize(url: String): Boolean {
        val uri = Uri.parse(url)
        // Only the parsed host is compared, so scheme, path and query do not affect the result,
        // and a URL without a host gives false.
        return uri.host == "images.example" || uri.host == "static.example"
    }

    fun clear(frameLayout: FrameLayout) {
        frameLayout.tag?.let { tag ->
            if (tag !is Array<*>) {
                return
            }
            // Expects the tag array to hold at least four entries, as the one built by
            // initImageViews does.
            for (i in 0..3) {
                tag[i]?.let {
                    if (it is ImageView) {
                        it.visibility = View.GONE
                        // Resource id 0 clears the drawable, so a hidden slot shows nothing when
                        // made visible again.
                        it.setImageResource(0)
                    }
                }
            }
        }
    }

    fun getAvatarUrl(photo: String, size: Int): String {
        return getCenterCorpUrl(photo, size, size)
    }

    fun getCommonDoubleColumnUrl(photo: String): String {
        return getCenterCorpUrl(photo, 600, 600)
    }

    fun getCommonThreeColumnUrl(photo: String): String {
        // A URL that already carries a ?d= size parameter is returned as is, so it is not sized
        // twice.
        if (photo.contains("?d=")) {
            return photo
        }
        return getCenterCorpUrl(photo, 300, 300)
    }

    fun getHttpUrl(): String {
        return httpUrl
    }

    fun getImageSize(filePath: String?): IntArray? {
        val wh = IntArray(2)
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        options.inMutable = true
        // With inJustDecodeBounds only the image header is read, which fills outWidth and
        // outHeight. When the file cannot be decoded, both are set to -1.
        options.inBitmap = BitmapFactory.decodeFile(filePath, options)
        wh[0] = options.outWidth
        wh[1] = options.outHeight;
        return wh
    }

    fun getSingleColumnUrl(photo: String, targetSize:Int = 1080): String {
        return getCenterCorpUrl(photo, targetSize, targetSize)
    }

    fun initImageViews(frameLayout: FrameLayout) {
        // Icons are 26dp squares, and negative 4dp margins push each one outward so it overlaps
        // its corner of the layout.
        val iconW = com.obterex.teamup.library.utils.UIUtil.dip2px(frameLayout.context, 26f)
        val margin = com.obterex.teamup.library.utils.UIUtil.dip2px(frameLayout.context, 4f)
        val views = arrayOfNulls<ImageView>(4)
        for (i in 0 until 4) {
            val iv = ImageView(frameLayout.context)
            val params = FrameLayout.LayoutParams(iconW, iconW)
            // Slots map to corners in the order top-start, top-right, bottom-right, bottom-start.
            // The icons list in setBubbleData is read in the same order.
            when (i) {
                0 -> {
                    params.gravity = Gravity.TOP or Gravity.START
                    params.setMargins(-margin, -margin, 0, 0)
                }
                1 -> {
                    params.gravity = Gravity.TOP or Gravity.RIGHT
                    params.setMargins(0, -margin, -margin, 0)
                }
                2 -> {
                    params.gravity = (Gravity.BOTTOM or Gravity.RIGHT)
                    params.setMargins(0, 0, -margin, -margin)
                }
                3 -> {
                    params.gravity = Gravity.BOTTOM or Gravity.START
                    params.setMargins(-margin, 0, 0, -margin)
                }
            }
            frameLayout.addView(iv, params)
            views[i] = iv
        }
        frameLayout.tag = views
    }

    @SuppressLint("CheckResult")
    fun ImageView.load(path: Any? = "") {
        // Glide is bound to the application context, so the request is not tied to an activity's
        // lifecycle.
        Glide.with(context.applicationContext).load(path).into(this)
    }

    fun setBubbleData(frameLayout: FrameLayout, icons: MutableList<String>) {
        // Only a list of exactly four icons is drawn. Any other size hides all four slots through
        // clear.
        if (icons.size == 4) {

            var tag = frameLayout.tag
            if ( tag == null) {
                initImageViews(frameLayout)
                tag = frameLayout.tag
            }

            if (tag !is Array<*>) {
                return
            }

            if (icons.size == 4) {
                for (i in 0..3) {
                    val icon = icons[i]
                    // An empty entry or "x" (in any case) blanks that slot but leaves its
                    // visibility as it was. Any other entry is appended to the base feed URL,
                    // loaded and shown.
                    if (icon.isNullOrEmpty() || icon.equals("x", true)) {
                        tag[i]?.let {
                            if (it is ImageView) {
                                it.setImageResource(0)
                            }
                        }
                    } else {
                        tag[i]?.let {
                            if (it is ImageView) {
                                it.load(httpUrl + icon)
                                it.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }

        } else {
            clear(frameLayout)
        }
    }
}
