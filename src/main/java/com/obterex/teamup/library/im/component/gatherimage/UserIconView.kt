package com.obterex.teamup.library.im.component.gatherimage

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.obterex.teamup.library.R

/**
 * Avatar of a message sender: shows the first of its icon URLs (attr default_image until it
 * loads or when there is none), clipped to corners of attr image_radius.
 */
class UserIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var defaultImage = 0
    private var radius = 0f

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.UserIconView, defStyleAttr, 0)
        defaultImage = a.getResourceId(R.styleable.UserIconView_default_image, 0)
        radius = a.getDimension(R.styleable.UserIconView_image_radius, 0f)
        a.recycle()
        scaleType = ImageView.ScaleType.CENTER_CROP
        if (defaultImage != 0) setImageResource(defaultImage)
        if (radius > 0f) {
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, radius)
                }
            }
            clipToOutline = true
        }
    }

    fun setDefaultImageResId(resId: Int) {
        defaultImage = resId
        setImageResource(resId)
    }

    /** Loads the first URL; an empty list shows the default image. */
    fun setIconUrls(iconUrls: List<String>?) {
        val url = iconUrls?.firstOrNull { it.isNotEmpty() }
        if (url == null) {
            if (defaultImage != 0) setImageResource(defaultImage) else setImageDrawable(null)
            return
        }
        val request = Glide.with(this).load(url)
        if (defaultImage != 0) request.placeholder(defaultImage).error(defaultImage).into(this) else request.into(this)
    }
}
