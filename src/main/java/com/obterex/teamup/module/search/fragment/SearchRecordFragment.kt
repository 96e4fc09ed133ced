/*
 * Shows the stored search history newest first and handles the actions on it: a tap on an entry
 * searches it again through the host SearchActivity, a child click deletes one entry, and the
 * clear button wipes the history. The presenter hands the list over oldest first.
 * showSearchRecordList reverses it, so adapter positions must be mapped back before a delete. The
 * list is reloaded when the fragment is shown again and after a clear.
 */
package com.obterex.teamup.module.search.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obterex.teamup.base.BaseInjectFragment
import com.obterex.teamup.databinding.FragmentSearchRecordLayoutBinding
import com.obterex.teamup.library.extention.recyclerview.initRecyclerView
import com.obterex.teamup.module.search.SearchActivity
import com.obterex.teamup.module.search.adapter.SearchRecordAdapter
import com.obterex.teamup.module.search.presenter.ISearchRecordPresenter
import com.obterex.teamup.module.search.view.ISearchRecordView

class SearchRecordFragment :
    BaseInjectFragment<ISearchRecordPresenter, FragmentSearchRecordLayoutBinding>(),
    ISearchRecordView {

    private val adapter: SearchRecordAdapter by lazy { SearchRecordAdapter() }

    override fun initData() {
        mPresenter?.getSearchRecord()
    }

    override fun initViews() {
        adapter.apply {
            // The host must be a SearchActivity, or the cast throws.
            setOnItemClickListener { adapter, _, position ->
                val activity = activity as SearchActivity
                val item = adapter.getItem(position) as String
                activity.startSearch(item)
            }
            // remove runs first, so the size read below is already one smaller. With stored [a, b,
            // c], the shown list is [c, b, a]; deleting b at shown position 1 leaves size 2, and 2
            // - 1 = 1, which is b's stored index.
            setOnItemChildClickListener { adapter, _, position ->
                adapter.remove(position)
                // The list is shown newest first, so map the shown position back to the stored order
                deleteSearchRecordItem(adapter.data.size - position)
                // Uses the list after removal, so the clear button hides once the count drops to
                // two.
                setClearSearchRecordVisiable(adapter.data as List<String>)
            }
        }

        binding.run {
            searchRecordList.initRecyclerView(adapter)
            clearRecords.setOnClickListener { clearSearchRecords() }
        }
    }

    /**
     * Reloading each time the fragment is shown picks up terms saved while it was hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            mPresenter?.getSearchRecord()
        }
    }

    override fun showSearchRecordList(list: List<String>) {
        adapter.setNewData(list.reversed().toMutableList())
        setClearSearchRecordVisiable(list)
    }

    override fun getLayoutBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentSearchRecordLayoutBinding =
        FragmentSearchRecordLayoutBinding.inflate(inflater, parent, false)

    /**
     * The button shows only for three or more records. With zero to two it is INVISIBLE, which
     * hides it but keeps its layout space.
     */
    private fun setClearSearchRecordVisiable(list: List<String>) {
        if (list.size > 2) {
            binding.clearRecords.visibility = View.VISIBLE
        } else {
            binding.clearRecords.visibility = View.INVISIBLE
        }
    }

    /**
     * Clearing does not update the view by itself, so the reload fetches the empty list and hides
     * the button.
     */
    private fun clearSearchRecords() {
        mPresenter?.clearSearchRecords()
        mPresenter?.getSearchRecord()
    }

    private fun deleteSearchRecordItem(position: Int) {
        mPresenter?.deleteSearchRecordItem(position)
    }

}
