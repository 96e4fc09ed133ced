/*
 * Contract for a floating pop-up that can be shown and dismissed, reports progress through an
 * optional listener, and exposes an id and a display duration.
 */
package com.obterex.teamup.library.widget.floatview

import android.content.Context
import android.view.ViewGroup

interface FloatView {

    fun showView(context: Context, rootView: ViewGroup, listener: OnFloatViewListener? = null)

    fun dismissView(
        context: Context?,
        rootView: ViewGroup?,
        withAnimation: Boolean,
        listener: OnFloatViewListener?
    )

    fun popQueue()

    fun addQueue()

    fun getPopId(): String

    fun getShowTimeLength(): Long

}
