/*
 * A picture item view built on SquareRelativeLayout that serves as its own MVP view for the entry
 * post image list.
 */
package com.obterex.teamup.module.entrypost.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.obterex.teamup.R
import com.obterex.teamup.base.mvp.MVPView
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.widget.SquareRelativeLayout

class PictureItemView : SquareRelativeLayout ,MVPView{

    companion object {
        fun newInstance(parent: ViewGroup): PictureItemView {
            // Builds the view from item_entry_post_image_item through UIUtil.newInstance; the cast
            // throws ClassCastException if that layout's root is not a PictureItemView.
            return UIUtil.newInstance(parent, R.layout.item_entry_post_image_item) as PictureItemView
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    override fun getView(): View {
        return this
    }

}
