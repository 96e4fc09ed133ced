/*
 * Shows one paged list of gift records, received or sent depending on the type string in its
 * arguments. initViews reads the type, gets the view model and wires load-more. initData then
 * observes the view model's results and asks for the first page, so initViews must run before it.
 * Each result either replaces or extends the adapter's rows.
 */
package com.obterex.teamup.module.gift.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.obterex.teamup.base.BaseFragment
import com.obterex.teamup.databinding.FragmentWithRecyclerBinding
import com.obterex.teamup.extention.lazyNone
import com.obterex.teamup.library.pager.delegate.TabFragmentDelegate
import com.obterex.teamup.library.pager.listener.PagerFocusChangeListener
import com.obterex.teamup.library.pager.tab.Tab
import com.obterex.teamup.module.gift.GiftRankViewModel
import com.obterex.teamup.module.gift.adapter.MyGiftAdapter
import com.obterex.teamup.module.gift.model.IRecordTime

class MyGiftItemFragment : BaseFragment<FragmentWithRecyclerBinding>(), PagerFocusChangeListener {
    private val adapter by lazyNone { MyGiftAdapter() }

    private lateinit var viewModel: GiftRankViewModel
    private lateinit var homeType: String

    companion object {
        private const val GIFT_TYPE = "gift_type"
        /**
         * recordType is stored under GIFT_TYPE and is also used as the tab id.
         */
        fun getFragmentDelegate(recordType: String, title: String): TabFragmentDelegate {
            val bundle = Bundle()
            bundle.putString(GIFT_TYPE, recordType)
            return TabFragmentDelegate(
                Tab(recordType, title, 0),
                MyGiftItemFragment::class.java,
                bundle
            )
        }
    }

    override fun getLayoutBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentWithRecyclerBinding {
        return FragmentWithRecyclerBinding.inflate(inflater, viewGroup, false)
    }

    override fun onPagerFocusChange(hasFocus: Boolean) {
    }

    override fun initData() {
        viewModel.myGiftLiveData.observe(this, Observer { result ->
            if (result == null) {
                return@Observer
            }
            // Ends the list's loading indicator using the result's load-more and no-more-data
            // flags.
            binding.recyclerView.finishAnimation(
                result.loadMore,
                result.noMoreData
            )

            val newData = result.myGiftBean?.pageContent
            // The last date row already shown is passed to the view model together with the new
            // page, so an appended page can be built with it in view.
            val lastDateItem = adapter.data.findLast { it is IRecordTime }
            val models = viewModel.getGiftRecordShowData(homeType, newData, lastDateItem, result.loadMore)
            // A load-more result appends to the current rows, and any other result, such as the
            // first page, replaces them.
            if (result.loadMore) {
                adapter.addData(models)
            } else {
                adapter.setNewData(models)
            }
        })
        // Passes true only when the type is exactly SEND; any other value, including the empty
        // default, passes false.
        viewModel.getMyGift(homeType == "SEND")
    }

    override fun initViews() {
        homeType = arguments?.getString(GIFT_TYPE) ?: ""
        // of(this) scopes the view model to this fragment, so each tab page keeps its own records.
        viewModel = ViewModelProviders.of(this).get(GiftRankViewModel::class.java)
        binding.recyclerView.setEnableRefresh(false)
        binding.recyclerView.initRecyclerView(adapter)
        // Further pages come only from load-more, because refresh is disabled above.
        binding.recyclerView.setOnLoadMoreListener {
            viewModel.getMyGift(homeType == "SEND", true)
        }
    }
}
