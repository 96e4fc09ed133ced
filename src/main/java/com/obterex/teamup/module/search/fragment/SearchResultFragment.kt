/*
 * Shows the results of a keyword search in a grid. Searches start through startSearch, which goes
 * to the presenter, and the presenter answers with showPlayersList or showEmptyView. The adapter's
 * empty placeholder is built when the view is set up but kept off until the first results arrive.
 * The separate layoutEmpty state view covers the showEmptyView case and is hidden again once
 * results come in.
 */
package com.obterex.teamup.module.search.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectFragment
import com.obterex.teamup.databinding.FragmentSearchResultLayoutBinding
import com.obterex.teamup.extention.isVisible
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.library.widget.CommonEmptyView
import com.obterex.teamup.module.search.adapter.SearchResultAdapter
import com.obterex.teamup.module.search.bean.Search
import com.obterex.teamup.module.search.presenter.ISearchResultPresenter
import com.obterex.teamup.module.search.view.ISearchResultView

class SearchResultFragment :
    BaseInjectFragment<ISearchResultPresenter, FragmentSearchResultLayoutBinding>(),
    ISearchResultView {

    private val adapter: SearchResultAdapter by lazy { SearchResultAdapter() }

    override fun initData() {}

    override fun initViews() {
        initListView()
    }

    override fun getLayoutBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentSearchResultLayoutBinding =
        FragmentSearchResultLayoutBinding.inflate(inflater, parent, false)

    private fun initListView() {
        // context!! throws if the fragment is not attached, so this must run while it is attached.
        val mEmptyView = CommonEmptyView(context!!)
        val data = CommonEmptyView.Data.Builder().iconResId(R.mipmap.skill_list_empty)
            .contentTextId(R.string.empty_skill_list).iconRect(150f, 90f)
            .contentTop(20f).paddingTop(80).build()
        mEmptyView.setData(data)
        adapter.setEmptyView(mEmptyView)
        // Keeps the empty placeholder from showing before any search has run.
        adapter.isUseEmpty(false)
        binding.gridList.initGridRecyclerView(adapter, 6f, 10f, 2)
        // Results come in one request, so pull-to-refresh and load-more are turned off.
        binding.gridList.setEnableRefresh(false)
        binding.gridList.setEnableLoadMore(false)
    }

    override fun showEmptyView(status: Int) {
        binding.layoutEmpty.setState(status)
        binding.layoutEmpty.showOrHide(true)
    }

    override fun showPlayersList(list: List<Search>) {
        if (binding.layoutEmpty.isVisible()) {
            binding.layoutEmpty.showOrHide(false)
        }
        // From now on, an empty result list shows the CommonEmptyView instead of a blank grid.
        adapter.isUseEmpty(true)
        adapter.setNewData(list)
        // Marks no more data, since the whole result arrives at once.
        binding.gridList.finishAnimation(loadMore = false, noMoreData = true)
    }

    fun startSearch(search: String) {
        mPresenter?.search(search)
    }

}
