/*
 * Title bar of the profile screen, exposing the name text, info block, background, action and back
 * icons and an avatar with an auth badge. Unlike the sibling views, each child is found once
 * through `by lazy` and then reused. The first access must come after the layout's children exist,
 * because a failed lookup throws and is tried again on the next access.
 */
package com.obterex.teamup.module.usercenter.userinfo.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.obterex.teamup.R
import com.obterex.teamup.base.mvp.MVPView

class PersonalTitleView : RelativeLayout, MVPView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getView(): View = this

    val textName: TextView by lazy {
        findViewById<TextView>(R.id.textName)
    }
    val layoutTitleInfo: View by lazy {
        findViewById<View>(R.id.layoutTitleInfo)
    }
    val viewBg: View by lazy {
        findViewById<View>(R.id.viewBg)
    }
    val imgAction: ImageView by lazy {
        findViewById<ImageView>(R.id.imgAction)
    }
    val imgBack: ImageView by lazy {
        findViewById<ImageView>(R.id.imgBack)
    }
    val imgAvatarWithAuth: ImageView by lazy {
        findViewById<ImageView>(R.id.imgAvatarWithAuth)
    }
}
