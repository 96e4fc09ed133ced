/*
 * Draws a bubble frame: a background view inset 4dp on every side, with four 26dp icons pinned to
 * the corners. setJSONObjectData fills the background from a nine-patch loaded by URL. When corner
 * icons are given, it loads each one from a comma-separated list. clear resets the background to a
 * resource and hides all icons.
 */
package com.obterex.teamup.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.obterex.teamup.extention.imageview.httpUrl
import com.obterex.teamup.extention.imageview.getNineDrawable
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXUserExtraDate
import kotlin.jvm.JvmOverloads

class BubbleIconsFrameLayout @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : FrameLayout(context!!, attrs, defStyleAttr) {

    /**
     * The index order is 0 top-start, 1 top-right, 2 bottom-right, 3 bottom-start, which is the
     * position each entry of the corner list maps to.
     */
    private val imageViews = arrayOfNulls<ImageView>(4) // THIS ORDER CAN'T BE CHANGED !!!
    private lateinit var view: View
    init {
        initImageViews()
    }

    private fun initImageViews() {
        view = View(context)
        var layoutParams: ViewGroup.MarginLayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        val margin = UIUtil.dip2px(context, 4.0F)
        layoutParams.setMargins(margin, margin, margin, margin)
        addView(view, layoutParams)

        val size = UIUtil.dip2px(context, 26.0F)
        var imageView: ImageView?
        for (i in 0..3) {
            imageView = ImageView(context)
            layoutParams = LayoutParams(size, size)
            when (i) {
                0 -> { layoutParams.gravity = Gravity.TOP or Gravity.START }
                1 -> { layoutParams.gravity = Gravity.TOP or Gravity.RIGHT }
                2 -> { layoutParams.gravity = Gravity.BOTTOM or Gravity.RIGHT }
                3 -> { layoutParams.gravity = Gravity.BOTTOM or Gravity.START }
            }
            addView(imageView, layoutParams)
            imageViews[i] = imageView
        }
    }

    var defaultBackgroundResource = 0
    fun clear(defaultBackgroundResource: Int) {
        this.defaultBackgroundResource = defaultBackgroundResource
        view.setBackgroundResource(defaultBackgroundResource)
        for (imageView in imageViews) {
            imageView?.visibility = View.GONE
            imageView?.setImageResource(0)
        }
    }

    fun setJSONObjectData(jsonObject: TXUserExtraDate) {
        val border = jsonObject.getBUBBLE_BOX()
        val corner = border.corner
        // Without a corner list the full url is used. With one, staticUrl becomes the background
        // and the corners are drawn as separate icons.
        if (corner == null) {
            getNineDrawable(context, border.url) { background ->
                view.background = background
            }
        } else {
            getNineDrawable(context, border.staticUrl) { background ->
                view.background = background
            }
            val icons = corner.split(",")
            // For example, corner "a.png,,x" loads a.png into the top-start icon and shows it, and
            // clears the top-right and bottom-right images. It leaves the bottom-start icon
            // untouched because the list has no fourth entry.
            for (i in 0..3) {
                val iconUrl = icons.getOrNull(i)
                iconUrl ?: continue
                if (iconUrl.isEmpty() || iconUrl.equals("x", true)) {
                    // Clearing the image does not change visibility, so an icon that was visible
                    // earlier stays visible with no image.
                    imageViews[i]?.setImageResource(0)
                } else {
                    imageViews[i]?.load(httpUrl + iconUrl)
                    imageViews[i]?.visibility = View.VISIBLE
                }
            }
        }
    }

}
