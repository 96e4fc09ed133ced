/*
 * Adds tab lookups to the fragment adapter: delegates that are TabFragmentDelegate carry a Tab,
 * and each lookup finds a tab, its id or its position by checking fragmentDelegates in page order.
 */
package com.obterex.teamup.library.pager.adapter

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.CollectionUtils
import com.obterex.teamup.library.pager.delegate.TabFragmentDelegate
import com.obterex.teamup.library.pager.tab.Tab
import com.obterex.teamup.library.pager.tab.TabProvider

/**
 * Simple Tab Adapter
 */
open class TabFragmentPagerAdapter : FragmentViewPagerAdapter, TabProvider {
    constructor(context: Context, fm: FragmentManager) : super(context, fm)

    /**
     * Returns null for an empty delegate list, for a position outside 0 until size, or for a
     * delegate that is not a TabFragmentDelegate.
     */
    override fun getTab(position: Int): Tab? {
        if (CollectionUtils.isEmpty(fragmentDelegates)) {
            return null
        }

        if (position < 0 || position >= fragmentDelegates.size) {
            return null
        }

        val delegate = fragmentDelegates.get(position)
        return if (delegate is TabFragmentDelegate) delegate.tab else null
    }

    override fun getTabIdByPosition(position: Int): String {
        val tab = getTab(position)
        // Falls back to an empty string when there is no tab or when its id is null.
        return tab?.id ?: ""
    }

    /**
     * Returns the first position whose tab id equals id, so with duplicate ids the earliest wins;
     * returns -1 for an empty list, an empty id or no match.
     */
    override fun getTabPositionById(id: String): Int {
        if (CollectionUtils.isEmpty(fragmentDelegates) || TextUtils.isEmpty(id)) {
            return -1;
        }
        val size = fragmentDelegates.size
        for (i in 0 until size) {
            val delegate = fragmentDelegates.get(i)
            if ((delegate is TabFragmentDelegate) && delegate.tab != null
                    && id == delegate.tab?.id) {
                return i
            }
        }
        return -1
    }

    /**
     * Same scan as getTabPositionById, but returns the Tab itself, or null when nothing matches.
     */
    override fun getTab(id: String): Tab? {
        if (CollectionUtils.isEmpty(fragmentDelegates) || TextUtils.isEmpty(id)) {
            return null;
        }
        for (delegate in fragmentDelegates) {
            if (delegate is TabFragmentDelegate && delegate.tab != null) {
                if (id == delegate.tab?.id) {
                    return (delegate as TabFragmentDelegate).tab
                }
            }
        }
        return null
    }
}
