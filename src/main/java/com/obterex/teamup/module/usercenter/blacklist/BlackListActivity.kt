/*
 * Shows a paged list of blacklisted users, with load-more paging and an unblock button on each
 * row. BlackListViewModel fetches pages and posts them to dataLiveData. initData observes that
 * data and either replaces or appends the adapter's rows. The load-more listener set in
 * initListView asks for the next page. The adapter calls back into doUnblock, which removes the
 * matching row locally on success instead of reloading the list.
 */
package com.obterex.teamup.module.usercenter.blacklist

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.base.IEmptyPresenter
import com.obterex.teamup.databinding.ActivityCommonRecyclerListBinding
import com.obterex.teamup.library.widget.CommonEmptyView
import com.obterex.teamup.module.usercenter.report.UserActionListener
import com.obterex.teamup.module.usercenter.report.actionRemoveBlack
import com.obterex.teamup.utils.NetUtil
import com.obterex.teamup.utils.RR

/**
 * 活动：用户黑名单
 *
 * **/

@Route(path = "/user/black")
class BlackListActivity : BaseInjectActivity<IEmptyPresenter, ActivityCommonRecyclerListBinding>(), IBaseView {

    private val adapter by lazy {
        BlackListAdapter(::doUnblock)
    }

    private val viewModel by lazy {
        ViewModelProviders.of(this).get(BlackListViewModel::class.java)
    }

    private fun doUnblock(uuid : String) {
        actionRemoveBlack(uuid, object: UserActionListener() {
            override fun onRequestStart() {
                showLoading()
            }

            override fun onResult(status: Boolean) {
                hideLoading()
                if (status) {
                    val currentList = adapter.data
                    // Rows are found by uuid rather than by the clicked position, because rows may
                    // shift between the click and the async result; a miss gives -1 and leaves the
                    // list unchanged.
                    val index = currentList.indexOfFirst { it.blackUuid == uuid }
                    if (index >= 0) adapter.remove(index)
                }
            }
        })
    }

    override fun initData() {
        // The observer is registered before any request, so the first page and every later
        // load-more page reach the adapter through it.
        viewModel.dataLiveData.observe(this) {
            hideLoading()
            binding.recycler.finishAnimation(it.loadMore,it.noMoreData)
            // When loadMore is false (the first page, or a failed first load posting an empty
            // list), the list is replaced, so an empty result shows the empty view from
            // initListView; otherwise the page is appended.
            if (!it.loadMore) {
                adapter.setNewData(it.itemList)
            } else {
                adapter.addData(it.itemList)
            }
        }

        // Without a network, only the error state is shown and no request is made.
        if ( !NetUtil.isNetworkAvailable(this)) {
            onNetConnectError(1)
            return
        }
        showLoading()
        viewModel.loadData()
    }

    override fun initViews() {
        setTitleCommon(RR.getString(R.string.black_list))
        initListView()
    }

    private fun initListView() {
        val layoutManager = LinearLayoutManager(this)
        binding.recycler?.setLayoutManager(layoutManager)
        binding.recycler?.setAdapter(adapter)
        //禁用下拉刷新功能
        binding.recycler.setEnableRefresh(false)
        //开启上拉加载更多
        binding.recycler.setEnableLoadMore(true)
        // Passing true keeps the view model's pageIndex instead of resetting it to 0.
        binding.recycler.setOnLoadMoreListener {
            viewModel.loadData( true)
        }

        val emptyView = CommonEmptyView(applicationContext)
        val emptyData = CommonEmptyView.Data.Builder()
            .iconResId(R.mipmap.icon_black_list_empty)
            .contentTextId(R.string.no_data)
            .iconRect(140f,80f)
            .contentTop(6f)
            .paddingTop(128)
            .build()
        emptyView.setData(emptyData)
        adapter.emptyView = emptyView
    }

    override fun getLayoutBinding(): ActivityCommonRecyclerListBinding {
        return ActivityCommonRecyclerListBinding.inflate(layoutInflater)
    }

}
