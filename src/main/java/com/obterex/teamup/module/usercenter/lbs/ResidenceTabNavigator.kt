/*
 * Defines a horizontal tab strip on MagicIndicator's CommonNavigator with two fixed titles. Each
 * title is drawn in a grey normal color that fades to a dark selected color, and a short rounded
 * line marks the current tab. Tapping a title only passes its index to the constructor's
 * onTitleClick callback. Because selection never changes inside this class, the caller must drive
 * the navigator's page and scroll state for the colors and the line to move.
 */
package com.obterex.teamup.module.usercenter.lbs

import android.content.Context

import androidx.core.content.ContextCompat

import com.obterex.teamup.library.R
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.utils.RR

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class ResidenceTabNavigator(context: Context, private val onTitleClick: (Int) -> Unit) :
    CommonNavigator(context) {
    /**
     * Tab indexes are positions in this list, so the callback receives 0 for the first entry and 1
     * for the second.
     */
    val titleList: List<String> = mutableListOf("台灣", "其他地區")

    init {
        // The adapter is installed from the constructor, so the titles exist as soon as the
        // navigator is built.
        initView()
    }


    private fun initView() {
        // With adjust mode off, each title takes its own width instead of sharing the strip's
        // width equally.
        setAdjustMode(false)
        adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titleList.size

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                // The non-null assertion throws if the library passes a null context; after it,
                // the context is smart-cast to non-null for the second lookup.
                colorTransitionPagerTitleView.normalColor = ContextCompat.getColor(
                    context!!,
                    R.color.color_8C94AA
                )
                colorTransitionPagerTitleView.selectedColor = ContextCompat.getColor(
                    context,
                    R.color.color_222C43
                )
                colorTransitionPagerTitleView.text = titleList[index]
                colorTransitionPagerTitleView.textSize = 16f
                colorTransitionPagerTitleView.setOnClickListener {
                    onTitleClick(index)
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // In exact mode the line stays 16dp wide whatever the title length; its 8dp radius
                // is at least half the 4dp height, so the ends are fully rounded.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = UIUtil.dip2px(16f).toFloat()
                indicator.lineHeight = UIUtil.dip2px(4f).toFloat()
                indicator.roundRadius = UIUtil.dip2px(8f).toFloat()
                // The line uses the same color as a selected title.
                indicator.setColors(
                    RR.getColor(R.color.color_222C43)
                )
                return indicator
            }
        }
    }
}
