/*
 * Pages a gift catalogue inside a ViewPager, where each page is a list of gifts shown in a
 * four-column grid. Every page is rendered by a freshly built RecyclerView with its own
 * GiftAdapter. The view returned from instantiateItem is also the page's key object. That is why
 * isViewFromObject compares by equality and destroyItem removes that object directly.
 */
package com.obterex.teamup.module.gift.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.gift.bean.GiftBean
import com.obterex.teamup.module.gift.adapter.GridSpaceItemDecoration

class GiftPageAdapter(
    private val context: Context,
    val onItemClick: (gift: GiftBean?) -> Unit
) : PagerAdapter() {

    companion object {
        const val SPAN_COUNT = 4
    }

    private val giftPageList = arrayListOf<List<GiftBean>>()
    private val itemWidth = UIUtil.dip2px(81f)
    private val horizontalMargin = UIUtil.dip2px(18f)
    /**
     * The width left over after both margins and four item widths is split into three gaps between
     * the columns. For example, a 1080 px screen with 50 px margins and 230 px items gives (1080 -
     * 100 - 920) / 3 = 20 px.
     */
    private val horizontalSpacing =
        (UIUtil.getScreenWidthPx(context) - horizontalMargin * 2 - itemWidth * SPAN_COUNT) / (SPAN_COUNT - 1)
    private val verticalSpacing = UIUtil.dip2px(5f)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val giftList = giftPageList[position]

        val giftRecycler = createGiftRecyclerView(giftList)

        container.addView(giftRecycler)

        return giftRecycler
    }

    override fun isViewFromObject(view: View, that: Any): Boolean {
        return view == that
    }

    override fun getCount(): Int {
        return giftPageList.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    private fun createGiftRecyclerView(giftList: List<GiftBean>): RecyclerView {
        val recycler = RecyclerView(context)

        recycler.layoutManager = GridLayoutManager(recycler.context, SPAN_COUNT)
        recycler.addItemDecoration(GridSpaceItemDecoration(verticalSpacing, horizontalSpacing))
        recycler.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        recycler.clipToPadding = false
        // The side margin is applied as padding; with clipToPadding off, content can still draw
        // into the padded area.
        recycler.setPadding(horizontalMargin, 0, horizontalMargin, 0)
        recycler.overScrollMode = RecyclerView.OVER_SCROLL_NEVER

        val adapter = GiftAdapter {
            onItemClick(it)
        }
        adapter.setNewData(giftList)
        recycler.adapter = adapter

        return recycler
    }

    /**
     * Appends the given pages after those already held and refreshes the page count.
     */
    fun update(giftPages: List<List<GiftBean>>) {
        this.giftPageList.addAll(giftPages)
        notifyDataSetChanged()
    }
}
