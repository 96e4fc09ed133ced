/*
 * A picture-wall container that exposes its RecyclerView and tip text to the MVP layer by looking
 * each one up by id on every call instead of caching it. It inflates no children itself, so both
 * ids must come from the layout it is inflated in.
 */
package com.obterex.teamup.module.usercenter.edit.mvp.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.obterex.teamup.R
import com.obterex.teamup.base.mvp.MVPView

class ProfilePictureWallView : ConstraintLayout, MVPView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getView(): View {
        return this
    }

    fun getRecyclerView(): RecyclerView {
        return findViewById(R.id.recycler_view)
    }

    fun gettextTips(): TextView {
        return findViewById(R.id.text_tips)
    }
}
