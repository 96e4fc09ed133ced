package com.obterex.teamup.module.entrypost.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obterex.teamup.R
import com.obterex.teamup.base.mvp.MVPView

/** The video cell of a post; tapping the preview plays the video. */
class EntryPostVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), MVPView {

    override fun getView(): View = this

    val imgPreview: ImageView?
        get() = findViewById(R.id.imgPreview)
}
