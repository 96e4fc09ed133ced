/*
 * Builds a profile tab area from PersonalTabModel.fragmentList. The pager adapter gets the
 * fragments, and a CommonNavigator tab strip gets one title per fragment, taken from its
 * TabFragmentDelegate tab. ViewPagerHelper.bind then keeps the strip and the pager in step. Two
 * private helpers track currentTabPosition and tell the page being left and the page being entered
 * about their focus through PagerFocusChangeListener.
 */
package com.obterex.teamup.module.usercenter.userinfo.presenter

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.obterex.teamup.R
import com.obterex.teamup.base.mvp.MVPPresenter
import com.obterex.teamup.extention.lazyNone
import com.obterex.teamup.library.pager.adapter.FragmentViewPagerAdapter
import com.obterex.teamup.library.pager.delegate.TabFragmentDelegate
import com.obterex.teamup.library.pager.listener.PagerFocusChangeListener
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.usercenter.userinfo.model.PersonalTabModel
import com.obterex.teamup.module.usercenter.userinfo.view.PersonalTabWrapper
import com.obterex.teamup.utils.RR
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class PersonalTabPresenter(
    private val tabWrapper: PersonalTabWrapper,
    private val fragmentManager: FragmentManager
) : MVPPresenter<PersonalTabWrapper, PersonalTabModel>(tabWrapper) {

    /**
     * One pager adapter per presenter, created on first access in initViewPager.
     */
    private val adapter by lazyNone { FragmentViewPagerAdapter(tabWrapper.tabView.context, fragmentManager) }

    /**
     * Starts at 0, so the first page change tells page 0 it lost focus.
     */
    private var currentTabPosition = 0

    private fun initNavigator(model: PersonalTabModel): CommonNavigator {
        val navigator =
            CommonNavigator(tabWrapper.tabView.context)
        // With adjust mode off, titles keep their own widths instead of sharing the strip width
        // equally.
        navigator.isAdjustMode = false
        // This local navigator adapter shadows the pager adapter field; the two are unrelated.
        val adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Read on each call, so the tab count matches the fragment list the pager was
                // given.
                return model.fragmentList.size
            }


            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = UIUtil.dip2px(20F).toFloat()
                indicator.lineHeight = UIUtil.dip2px(4F).toFloat()
                indicator.roundRadius = UIUtil.dip2px(8F).toFloat()
                indicator.setColors(RR.getColor(R.color.color_FA006E))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ColorTransitionPagerTitleView(context)
                titleView.normalColor = RR.getColor(com.obterex.teamup.library.R.color.gray_66)
                titleView.selectedColor = RR.getColor(R.color.color_FB006E)
                // Every fragment in the list must be a TabFragmentDelegate, or this cast throws.
                titleView.text = (model.fragmentList[index] as TabFragmentDelegate).tab.title
                titleView.textSize = 16f
                titleView.setOnClickListener {
                    // A tap on a title only moves the pager; the indicator follows through the
                    // ViewPagerHelper binding.
                    tabWrapper.viewPager.currentItem = index
                }
                return titleView
            }

        }
        navigator.adapter = adapter

        return navigator
    }

    private fun initViewPager(model: PersonalTabModel) {
        tabWrapper.viewPager.adapter = adapter
        adapter.setFragments(model.fragmentList)
    }

    private fun notifyFocusByPageSelected(
        pagerAdapter: FragmentViewPagerAdapter,
        current: Int
    ) {
        // Moving from page 0 to page 2 sends false to page 0, then true to page 2, and stores 2
        // for the next change.
        notifyPageFocusChange(pagerAdapter, currentTabPosition, false)

        notifyPageFocusChange(pagerAdapter, current, true)
        currentTabPosition = current
    }

    private fun notifyPageFocusChange(
        pagerAdapter: FragmentViewPagerAdapter,
        position: Int,
        focused: Boolean
    ) {
        // -1 means no page, so nothing is notified.
        if (position == -1) return
        pagerAdapter
            .getItem(position)
            .let {
                // Fragments that do not implement PagerFocusChangeListener are skipped.
                it as? PagerFocusChangeListener
            }.let {
                it?.onPagerFocusChange(focused)
            }
    }

    override fun bind(model: PersonalTabModel) {
        // The pager gets its fragments before the navigator is built and bound to it.
        initViewPager(model)
        val navigator = initNavigator(model)
        tabWrapper.tabView.tab_indicator.navigator = navigator
        ViewPagerHelper.bind(
            tabWrapper.tabView.tab_indicator,
            tabWrapper.viewPager
        )

    }
}
