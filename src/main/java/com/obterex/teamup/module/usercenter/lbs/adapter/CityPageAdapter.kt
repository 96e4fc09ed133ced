/*
 * Pages lists of cities for a ViewPager, one vertical RecyclerView per page. update appends city
 * lists as new pages. instantiateItem builds each page's RecyclerView lazily and caches it by
 * position. destroyItem only detaches the view, so a revisited page reuses the same RecyclerView
 * and CityAdapter. changeItemSelected rewrites the selected flag on pages already in the cache; a
 * page built later shows whatever flags its CityBean objects hold at that time.
 */
package com.obterex.teamup.module.usercenter.lbs.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.usercenter.lbs.model.CityBean

import java.util.ArrayList
import java.util.HashMap

class CityPageAdapter(private val context: Context, val onItemClick: (CityBean) -> Unit) :
    PagerAdapter() {
    companion object {
        const val SPAN_COUNT = 4
    }

    private val cityPageList = ArrayList<List<CityBean>>()
    /**
     * Cache entries are keyed by page position and are never removed here, so each page's view
     * lives as long as the adapter.
     */
    private val cacheViews = HashMap<Int, RecyclerView>()
    /**
     * Each call makes a new CityAdapter loaded with one page's list. That adapter's clicks are
     * forwarded to the pager-level onItemClick.
     */
    private fun createGiftRecyclerView(
        cityList: List<CityBean>
    ): RecyclerView =
        RecyclerView(context)
            .apply {
                layoutManager = LinearLayoutManager(context)
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Combined with the 8dp top padding, this lets rows scroll up through the padding
                // instead of being clipped below it.
                clipToPadding = false
                overScrollMode = View.OVER_SCROLL_NEVER
                setPadding(0, UIUtil.dip2px(context, 8f), 0, 0)
                adapter = CityAdapter {
                    onItemClick(it)
                }.apply {
                    setNewData(cityList)
                }
            }

    /**
     * Every item on every cached page is cleared, then each item whose nameTc equals the argument
     * is selected. Duplicate names on several pages are all marked, and a null argument leaves
     * nothing selected.
     */
    fun changeItemSelected(nameTc: String?) {
        cacheViews.forEach { entry ->
            val callbackView = entry.value
            val adapter = callbackView.adapter
            adapter?.run {
                // The cast holds because createGiftRecyclerView is the only code shown that builds
                // cached views, and it always installs a CityAdapter.
                val cityAdapter = adapter as CityAdapter
                cityAdapter.data.forEach {
                    it.selected = false
                    if (it.nameTc == nameTc) {
                        it.selected = true
                    }
                }
                cityAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * An identity check is enough because instantiateItem returns the page view itself as the key
     * object.
     */
    override fun isViewFromObject(view: View, that: Any) = view == that

    override fun getCount() = cityPageList.size
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = cacheViews[position]
        if (view == null) {
            cacheViews[position] = createGiftRecyclerView(cityPageList[position])
        }
        val callbackView = cacheViews[position]!!
        // A cached view was detached by destroyItem, so adding it again does not give it two
        // parents.
        container.addView(callbackView)
        return callbackView
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    /**
     * Lists are appended, not replaced: two calls with two lists each give four pages. Positions
     * already cached keep their views.
     */
    fun update(cityList: List<List<CityBean>>) {
        cityPageList.addAll(cityList)
        notifyDataSetChanged()
    }

    inner class CityAdapter(val onItemClick: (CityBean) -> Unit) :
        BaseQuickAdapter<CityBean, BaseViewHolder>(R.layout.item_residence_city_recycler) {
        /**
         * A null item binds empty text and an unselected state. The click listener is set again on
         * every bind, so it always points at the row's current item.
         */
        public override fun convert(helper: BaseViewHolder?, item: CityBean?) {
            val textView = helper?.getView<TextView>(R.id.text_name)
            textView?.run {
                text = item?.nameTc
                isSelected = item?.selected ?: false
                this.setOnClickListener {
                    item?.let { onItemClick(it) }
                }
            }
        }
    }
}
