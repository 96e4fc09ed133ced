/*
 * Bottom action bar of the profile screen that exposes its child views to the MVP layer. Each
 * accessor searches for its view by id on every call rather than caching it, and getView returns
 * the bar itself.
 */
package com.obterex.teamup.module.usercenter.userinfo.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.obterex.teamup.R
import com.obterex.teamup.base.mvp.MVPView

class PersonalBottomActionView : LinearLayout, MVPView {
    constructor (context: Context) : super(context)
    constructor (context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getView(): View = this

    fun btn_place_order(): View = findViewById(R.id.btn_place_order)
    fun layout_action(): View = findViewById(R.id.layout_action)
    fun text_reward(): View = findViewById(R.id.text_reward)
    val btnEditProfile: View
        get() = findViewById(R.id.btn_edit_profile)
    fun layout_chat_btn(): View = findViewById(R.id.layout_chat_btn)
}
