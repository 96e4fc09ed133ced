/*
 * Renders the same chest tabs, chest image and gift-plus-rule list as an embedded view instead of
 * a dialog. init inflates the layout, attaches it to this view and creates the gift adapter, so
 * nothing is shown until setData supplies chests. setData stores the list and starting tab,
 * rebuilds the tabs and displays that tab's chest. After that, tab clicks update currentTabIndex,
 * re-highlight the tabs and reload the list.
 */
package com.obterex.teamup.module.prizeprobability

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.obterex.teamup.R
import com.obterex.teamup.databinding.ItemTabPrizeProbabilityBinding
import com.obterex.teamup.databinding.LayoutPrizeProbabilityBinding
import com.obterex.teamup.module.prizeprobability.adapter.GiftAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.obterex.teamup.module.prizeprobability.adapter.RuleItemBean
import com.obterex.teamup.module.prizeprobability.bean.PrizeBox
import com.obterex.teamup.utils.RR

class PrizeProbabilityView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: LayoutPrizeProbabilityBinding

    /**
     * The selected tab: setData sets it from defaultTabIndex, and tab clicks overwrite it.
     */
    private var currentTabIndex = 0
    private lateinit var giftAdapter: GiftAdapter
    private var chestList: List<PrizeBox> = emptyList()

    init {
        // 加载布局并附加到自身
        binding = LayoutPrizeProbabilityBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        setupRecyclerView()
    }

    /**
     * Clears the old tabs first, so calling setData again replaces the tabs instead of appending
     * to them.
     */
    private fun initTabs() {
        binding.tabContainer.removeAllViews()
        chestList.forEachIndexed { idx, item ->
            val tabBinding = ItemTabPrizeProbabilityBinding.inflate(
                LayoutInflater.from(context),
                binding.tabContainer,
                false
            )
            with(tabBinding.tabItem) {
                text = item.boxName
                isSelected = (idx == currentTabIndex)
                setOnClickListener {
                    updateTabsSelection(idx)
                    showChest(idx)
                }
            }
            binding.tabContainer.addView(tabBinding.root)
        }
    }

    private fun setupRecyclerView() {
        binding.rvGifts.layoutManager = LinearLayoutManager(context)
        giftAdapter = GiftAdapter(mutableListOf())
        binding.rvGifts.adapter = giftAdapter
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showChest(index: Int) {
        // An index at or past the end, which includes any index on an empty list, returns without
        // changing the image or the list.
        if (index >= chestList.size) return
        val chest = chestList[index]

        (Glide.with(context)
            .load(chest.boxImg)
            .centerCrop() as RequestBuilder<*>)
            .into(binding.ivChest)

        val items = mutableListOf<MultiItemEntity>()
        // The adapter's data is cleared and refilled in place, with the chest's gifts first and
        // then a single rule row at the end.
        giftAdapter.data.clear()

        chest.gifts?.forEach {
            items.add(it)
        }
        items.add(RuleItemBean(RR.getString(R.string.probability_rule)))

        giftAdapter.data.addAll(items)
        giftAdapter.notifyDataSetChanged()
    }

    private fun updateTabsSelection(selected: Int) {
        currentTabIndex = selected
        // Only children that are TextViews have their selection state changed.
        for (i in 0 until binding.tabContainer.childCount) {
            // 注意这里要再转换为 TextView
            (binding.tabContainer.getChildAt(i) as? TextView)?.apply {
                isSelected = (i == selected)
            }
        }
        // The scroll is deferred with post and then centres the selected tab: left 300 and width
        // 100 in a 400-wide strip give 150.
        binding.tabScroll.post {
            val sel = binding.tabContainer.getChildAt(selected)
            val leftOffset = sel?.let {
                it.left - (binding.tabScroll.width - it.width) / 2
            } ?: 0
            binding.tabScroll.smoothScrollTo(leftOffset, 0)
        }
    }

    fun setData(chests: List<PrizeBox>, defaultTabIndex: Int = 0) {
        chestList = chests
        // defaultTabIndex is not range-checked here. If it is too large, showChest ignores it and
        // no tab is marked as selected.
        currentTabIndex = defaultTabIndex

        initTabs()
        showChest(currentTabIndex)
    }

}
