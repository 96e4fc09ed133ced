package com.obterex.teamup.library.im.component.gatherimage

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.obterex.teamup.library.R
import com.obterex.teamup.module.im.chat.UserIconType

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
            Glide.with(this).clear(this)
            if (defaultImage != 0) setImageResource(defaultImage) else setImageDrawable(null)
            return
        }
        val request = Glide.with(this).load(url)
        if (defaultImage != 0) request.placeholder(defaultImage).error(defaultImage).into(this) else request.into(this)
    }

    /** The image drawn over the avatar (a pendant URL); null removes it. */
    var pendant: String? = null
        set(value) {
            field = value
            if (value.isNullOrEmpty()) {
                foreground = null
                return
            }
            Glide.with(this).load(value).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    if (pendant == value) foreground = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    foreground = null
                }
            })
        }

    /** The sender's gift relation to this user; it names the avatar for accessibility. */
    fun setUserIcon(type: UserIconType) {
        contentDescription = type.desc
    }
}
