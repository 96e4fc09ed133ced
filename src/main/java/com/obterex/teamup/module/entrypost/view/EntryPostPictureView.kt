/*
 * A FrameLayout that serves as its own MVP view and exposes the grid's RecyclerView, looked up by
 * id on each access. Because it is declared non-null, the layout must contain R.id.recyclerView.
 */
package com.obterex.teamup.module.entrypost.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.obterex.teamup.R
import com.obterex.teamup.base.mvp.MVPView

/** The picture grid of a post. */
class EntryPostPictureView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), MVPView {

    override fun getView(): View = this

    val recyclerView: RecyclerView
        get() = findViewById(R.id.recyclerView)
}
