/*
 * Builds a segmented sub-tab strip for gift rankings. Unselected titles are gray and the selected
 * one is white, and each tab shows the same short white underline. The first two tabs get left and
 * right selector backgrounds so that together they look like one split control. The adapter is
 * installed in init, and clicks pass only the tapped index to onTitleClick.
 */
package com.obterex.teamup.module.gift.helper

import android.content.Context
import com.obterex.teamup.R
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.gift.view.GiftRankHomePagerTitleView
import com.obterex.teamup.utils.RR
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class GiftRankSubTabNavigator(
    context: Context,
    val titleList: List<String>,
    private val onTitleClick: (Int) -> Unit
) : CommonNavigator(context) {

    init {
        initView()
    }

    private fun initView() {
        adjustMode = true
        // Skim-over callbacks are switched off, so titles react only to the actual selection and
        // not to tabs passed while scrolling.
        isSkimOver = false
        adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int = titleList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return GiftRankHomePagerTitleView(context).apply {
                    // Gray when unselected and white when selected, so here the text color does
                    // mark the current tab.
                    normalColor = RR.getColor(com.obterex.teamup.library.R.color.gray_33)
                    selectedColor = RR.getColor(R.color.white)
                    text = titleList[index]
                    textSize = 16F
                    setOnClickListener {
                        onTitleClick(index)
                    }
                    // Only indices 0 and 1 get a selector background, which fits a two-tab strip.
                    // A third or later title would have no background drawable at all.
                    when (index) {
                        0 -> setBackgroundResource(R.drawable.selector_gift_rank_sub_tab_left)
                        1 -> setBackgroundResource(R.drawable.selector_gift_rank_sub_tab_right)
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_EXACTLY
                    // A fixed 20dp by 4dp line; the 8dp radius is more than half its height, so
                    // the ends are fully rounded.
                    lineWidth = UIUtil.dip2px(20f).toFloat()
                    lineHeight = UIUtil.dip2px(4f).toFloat()
                    roundRadius = UIUtil.dip2px(8f).toFloat()
                    setColors(RR.getColor(R.color.white))
                }
            }
        }
    }
}
