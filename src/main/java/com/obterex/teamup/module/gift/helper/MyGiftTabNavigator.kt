/*
 * Builds the tab strip for the user's own gift lists, with a wide red underline under the selected
 * tab. Both title colors are the same gray, so the nested GiftPagerTitleView marks selection
 * through bold text and full opacity, and fades and unbolds the other tabs. The adapter is
 * installed in init, and taps pass only the index to onTitleClick.
 */
package com.obterex.teamup.module.gift.helper

import android.content.Context
import android.graphics.Typeface
import com.obterex.teamup.R
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.utils.RR
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class MyGiftTabNavigator(
    context: Context,
    val titleList: List<String>,
    private val onTitleClick: (Int) -> Unit
) : CommonNavigator(context) {

    init {
        initView()
    }

    private fun initView() {
        // adjustMode shares the width evenly among the titles.
        adjustMode = true
        adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int = titleList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return GiftPagerTitleView(context).apply {
                    // Normal and selected colors are identical, so GiftPagerTitleView's typeface
                    // and alpha changes are the only selection cue.
                    normalColor = RR.getColor(com.obterex.teamup.library.R.color.gray_33)
                    selectedColor = RR.getColor(com.obterex.teamup.library.R.color.gray_33)
                    text = titleList[index]
                    textSize = 16F
                    setOnClickListener {
                        onTitleClick(index)
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_EXACTLY
                    // A 60dp line, wider than the 20dp lines in the gift rank strips, drawn at
                    // exactly that width under the selected title.
                    lineWidth = UIUtil.dip2px(60f).toFloat()
                    lineHeight = UIUtil.dip2px(4f).toFloat()
                    roundRadius = UIUtil.dip2px(8f).toFloat()
                    setColors(RR.getColor(R.color.color_FB0046))
                }
            }
        }
    }

    /**
     * A SimplePagerTitleView that adds weight and opacity changes on top of the base class's color
     * handling.
     */
    class GiftPagerTitleView(context: Context?) : SimplePagerTitleView(context) {

        /**
         * The super call runs first so the base color change is applied. The text then turns
         * normal weight at 30% opacity.
         */
        override fun onDeselected(index: Int, totalCount: Int) {
            super.onDeselected(index, totalCount)
            setTypeface(null, Typeface.NORMAL)
            alpha = 0.3F
        }

        /**
         * The super call is applied first, then the text turns bold and alpha returns to 1, which
         * undoes the faded state from onDeselected.
         */
        override fun onSelected(index: Int, totalCount: Int) {
            super.onSelected(index, totalCount)
            setTypeface(null, Typeface.BOLD)
            alpha = 1F
        }
    }
}
