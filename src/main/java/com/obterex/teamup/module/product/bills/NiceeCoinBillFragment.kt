/*
 * Lists bill entries page by page from the view model that BillsListViewModelFactory returns for
 * the key "BILLS". initViews attaches the adapter and load-more handling, and initData then binds
 * to the model's data and error streams and starts the first load. Refresh is disabled, so only
 * scrolling for more pulls further pages. The listener uses the lateinit viewModel, so initData
 * must assign it before load-more can trigger.
 */
package com.obterex.teamup.module.product.bills

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.obterex.teamup.base.BaseFragment
import com.obterex.teamup.databinding.FragmentWithRecyclerBinding
import com.obterex.teamup.module.product.bills.adapter.BillsListAdapter
import com.obterex.teamup.module.product.bills.viewmodel.BaseBillsListViewModel
import com.obterex.teamup.utils.NetUtil

class NiceeCoinBillFragment : BaseFragment<FragmentWithRecyclerBinding>() {
    private lateinit var viewModel: BaseBillsListViewModel

    private val adapter by lazy { BillsListAdapter() }

    private var type: String? = null

    override fun getLayoutBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWithRecyclerBinding = FragmentWithRecyclerBinding.inflate(inflater, container, false)

    override fun initViews() {
        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerView?.setLayoutManager(layoutManager)
        binding.recyclerView?.setAdapter(adapter)

        binding.recyclerView.setEnableRefresh(false)
        binding.recyclerView.setEnableLoadMore(true)
        // Requests the next page with loadData(true); the rows arrive through the dataLiveData
        // observer below.
        binding.recyclerView.setOnLoadMoreListener {
            viewModel.loadData(true)
        }
    }

    override fun initData() {
        viewModel = BillsListViewModelFactory().getInstance("BILLS", activity!!)

        // For a first page (loadMore false), setNewData discards earlier rows; for a later page,
        // addData appends. finishAnimation receives both flags so it can close the indicator and,
        // when noMoreData is set, stop offering more.
        viewModel.dataLiveData.observe(this, Observer {
            hideLoading()
            binding.recyclerView.finishAnimation(it.loadMore, it.noMoreData)
            if (!it.loadMore) {
                adapter.setNewData(it.items)
            } else {
                adapter.addData(it.items)
            }
        })

        // A failed load keeps the rows already shown and only clears the overlay and the load-more
        // indicator.
        viewModel.errorLiveData.observe(this, Observer {
            hideLoading()
            binding.recyclerView.finishLoadMore()
        })

        // When offline, no request is sent and onNetConnectError(1) handles the screen. Otherwise
        // the overlay stays until the first emission clears it.
        if (!NetUtil.isNetworkAvailable(activity!!.applicationContext)) {
            onNetConnectError(1)
        } else {
            showLoading()
            viewModel.loadData(false)
        }
    }

}
