/*
 * Tab strip that holds a MagicIndicator and hands itself to the MVP layer through getView.
 * tab_indicator is looked up by id on each access.
 */
package com.obterex.teamup.module.usercenter.userinfo.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.obterex.teamup.R
import com.obterex.teamup.base.mvp.MVPView
import net.lucode.hackware.magicindicator.MagicIndicator

class PersonalTabView : LinearLayout, MVPView {
    constructor (context: Context) : super(context)
    constructor (context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getView(): View = this

    val tab_indicator: MagicIndicator
        get() = findViewById<MagicIndicator>(R.id.tab_indicator)
}
