/*
 * Builds a MagicIndicator tab strip with one title per titleList entry and a fixed-width rounded
 * line under the selected tab. The constructor sets adjust mode and installs the adapter right
 * away, so the navigator is ready to attach. The adapter reads titleList whenever it is asked. A
 * title tap only reports its index through onTitleClick; switching pages is left to the caller.
 */
package com.obterex.teamup.library.pager

import android.content.Context
import com.obterex.teamup.library.R
import com.obterex.teamup.library.pager.titleview.ScaleTransitionPagerTitleView
import com.obterex.teamup.library.utils.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class CommonTabNavigator(
    context: Context,
    val titleList: List<String>,
    adjustMode: Boolean = false,
    private val scale: Boolean = false,
    private val onTitleClick: ((index: Int) -> Unit),
) : CommonNavigator(context) {

    init {
        // When adjustMode is true, CommonNavigator spreads the titles across the available width
        // instead of scrolling them. Kept on the navigator itself (its adjustMode property).
        setAdjustMode(adjustMode)
        initView()
    }

    private fun initView() {
        setAdapter(object : CommonNavigatorAdapter() {
            // The count follows titleList.size, and each index here is used to read titleList in
            // getTitleView.
            override fun getCount(): Int {
                return titleList.size
            }

            override fun getTitleView(
                context: Context?,
                index: Int,
            ): IPagerTitleView {
                // The if-expression is used as the color view type in both branches. So the
                // scaling variant shares the color and text setup below and adds only size
                // scaling.
                val colorTransitionPagerTitleView =
                    if (scale) ScaleTransitionPagerTitleView(context) else ColorTransitionPagerTitleView(
                        context
                    )
                // context is asserted non-null. Each title blends from gray_66 toward color_FB006E
                // as its page becomes selected.
                colorTransitionPagerTitleView.normalColor = androidx.core.content.ContextCompat.getColor(context!!, R.color.gray_66)
                colorTransitionPagerTitleView.selectedColor =
                    androidx.core.content.ContextCompat.getColor(context, R.color.color_FB006E)
                colorTransitionPagerTitleView.text = titleList[index]
                colorTransitionPagerTitleView.textSize = 16f
                // The listener captures this title's index, so tapping the third title passes 2.
                colorTransitionPagerTitleView.setOnClickListener { onTitleClick.invoke(index) }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                // MODE_EXACTLY keeps the line at lineWidth, 20 dp, however wide the title text is.
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.lineWidth = UIUtil.dip2px(20f).toFloat()
                linePagerIndicator.lineHeight = UIUtil.dip2px(4f).toFloat()
                linePagerIndicator.roundRadius = UIUtil.dip2px(8f).toFloat()
                // One color is given, so the indicator keeps the same color on every tab.
                linePagerIndicator.setColors(androidx.core.content.ContextCompat.getColor(context!!, R.color.color_FA006E))
                return linePagerIndicator
            }
        })
    }

}
