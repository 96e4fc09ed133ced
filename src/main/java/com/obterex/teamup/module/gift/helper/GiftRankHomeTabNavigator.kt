/*
 * Builds a tab strip for the gift ranking home screen with one white title view per string in
 * titleList and a short white underline under the selected tab. The adapter is set up once in
 * init, so the strip is usable right after construction. Tapping a title reports only its index to
 * onTitleClick. The strip does not switch pages itself, so the caller has to act on that index.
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

class GiftRankHomeTabNavigator(
    context: Context,
    val titleList: List<String>,
    private val onTitleClick: (Int) -> Unit
) : CommonNavigator(context) {

    init {
        initView()
    }

    private fun initView() {
        // In adjustMode the CommonNavigator spreads the titles across the full width instead of
        // letting them scroll.
        adjustMode = true
        adapter = object : CommonNavigatorAdapter() {

            // There is one tab per title, so an empty titleList gives an empty strip.
            override fun getCount(): Int = titleList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return GiftRankHomePagerTitleView(context).apply {
                    // Normal and selected colors are both white, so text color alone does not mark
                    // the selected tab.
                    normalColor = RR.getColor(R.color.white)
                    selectedColor = RR.getColor(R.color.white)
                    text = titleList[index]
                    textSize = 16F
                    // Tapping a title only forwards its position, for example 2 for the third
                    // title, to the caller's callback.
                    setOnClickListener {
                        onTitleClick(index)
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return LinePagerIndicator(context).apply {
                    // MODE_EXACTLY draws the line at the fixed lineWidth (20dp here) instead of
                    // stretching it to the title width.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineWidth = UIUtil.dip2px(20f).toFloat()
                    lineHeight = UIUtil.dip2px(4f).toFloat()
                    roundRadius = UIUtil.dip2px(8f).toFloat()
                    setColors(RR.getColor(R.color.white))
                }
            }
        }
    }
}
