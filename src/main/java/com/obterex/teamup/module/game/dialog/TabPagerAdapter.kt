/*
 * Gives a ViewPager a list of ready-made views, each with a title. Pages are added with addPage,
 * and the pager is attached with bindViewPager or its alias attachTo. Each view object is also its
 * own page key.
 */
package com.obterex.teamup.module.game.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/** Pages of a tabbed dialog: one view per tab, the tab's title from [addPage]. */
class TabPagerAdapter(val context: Context) : PagerAdapter() {
    private val pages = mutableListOf<Pair<View, String>>()

    fun addPage(view: View, title: String) {
        pages.add(view to title)
        // The pager is told about the new count; without this call, a ViewPager that is already
        // attached would be out of step with getCount.
        notifyDataSetChanged()
    }

    fun bindViewPager(viewPager: ViewPager) {
        viewPager.adapter = this
    }

    fun attachTo(viewPager: ViewPager) = bindViewPager(viewPager)

    override fun getCount() = pages.size

    override fun getPageTitle(position: Int): CharSequence = pages[position].second

    /**
     * The page key and the page view are the same object, because instantiateItem returns the view
     * itself.
     */
    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = pages[position].first
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
