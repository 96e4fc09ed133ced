/*
 * Shows prize chests in a dialog as a row of tabs, with the selected chest's image and a list of
 * its gifts followed by one probability-rule row. createContentView inflates the binding, initView
 * sets up the gift list and the close handlers, and show() builds the tabs and displays the chest
 * at currentTabIndex once the dialog is visible. currentTabIndex holds the selection: initTabs
 * reads it to mark the starting tab, and a tab click updates it before the list is reloaded. With
 * an empty chestList no tabs are built and the list stays empty.
 */
package com.obterex.teamup.module.prizeprobability

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.obterex.teamup.R
import com.obterex.teamup.databinding.DialogPrizeProbabilityBinding
import com.obterex.teamup.databinding.ItemTabPrizeProbabilityBinding
import com.obterex.teamup.module.prizeprobability.adapter.GiftAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.obterex.teamup.module.prizeprobability.adapter.RuleItemBean
import com.obterex.teamup.module.prizeprobability.bean.PrizeBox
import com.obterex.teamup.utils.RR
import com.obterex.teamup.widget.CommonDialog

class PrizeProbabilityDialog(
    context: Context,
    private var currentTabIndex: Int,
    private var chestList: List<PrizeBox>
) : CommonDialog(context) {

    private lateinit var binding: DialogPrizeProbabilityBinding
    private lateinit var giftAdapter: GiftAdapter


    override fun createContentView(inflater: LayoutInflater, viewGroup: ViewGroup): View {
        binding = DialogPrizeProbabilityBinding.inflate(inflater, viewGroup, false)
        return binding.root
    }

    override fun initView() {

        setupRecyclerView()

        // Both the close button and a tap anywhere on the root layout dismiss the dialog.
        binding.btnClose.setOnClickListener { dismiss() }
        binding.root.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
    }

    override fun show() {
        super.show()
        // Tabs are built here, after super.show(), from chestList and currentTabIndex as they
        // stand at show time; initTabs clears the container first, so a repeated show() rebuilds
        // the tabs rather than adding more.
        if (chestList.isNotEmpty()) {
            initTabs()
            showChest(currentTabIndex)
        }
    }

    private fun initTabs() {
        binding.tabContainer.removeAllViews()
        chestList.forEachIndexed { idx, item ->
            val tabBinding = ItemTabPrizeProbabilityBinding.inflate(
                LayoutInflater.from(context), binding.tabContainer, false
            )
            with(tabBinding.tabItem) {
                text = item.boxName
                isSelected = idx == currentTabIndex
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
        // An index at or past the end leaves the current image and list unchanged.
        if (index >= chestList.size) return
        val chest = chestList[index]
        (Glide.with(context).load(chest.boxImg).centerCrop() as RequestBuilder<*>).into(binding.ivChest)
        val items = mutableListOf<MultiItemEntity>()
        // The adapter data is replaced in full: gifts in list order, then one rule row, so a chest
        // with null or empty gifts shows only the rule row.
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
        for (i in 0 until binding.tabContainer.childCount) {
            val tabView = binding.tabContainer.getChildAt(i) as? TextView
            tabView?.isSelected = (i == selected)
        }
        // Posted so the offset is computed later on the UI thread, and it centres the tab: left
        // 300, tab width 100 and scroll width 400 give 300 - 150 = 150. If there is no child at
        // that index, it scrolls to 0.
        binding.tabScroll.post {
            val sel = binding.tabContainer.getChildAt(selected)
            val leftOffset = sel?.let {
                it.left - (binding.tabScroll.width - it.width) / 2
            } ?: 0
            binding.tabScroll.smoothScrollTo(leftOffset, 0)
        }
    }

}
