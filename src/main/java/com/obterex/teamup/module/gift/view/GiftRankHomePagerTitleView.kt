package com.obterex.teamup.module.gift.view

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/** A gift-rank tab title: bold and in the selected state (its background follows) while current. */
class GiftRankHomePagerTitleView(context: Context) : SimplePagerTitleView(context) {
    init {
        gravity = Gravity.CENTER
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        typeface = Typeface.DEFAULT_BOLD
        isSelected = true
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        typeface = Typeface.DEFAULT
        isSelected = false
    }
}
