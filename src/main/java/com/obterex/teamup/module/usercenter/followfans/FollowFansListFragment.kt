/*
 * Shows one tab of a follow list as a paged list. initViews wires refresh to loadData(false) and
 * load more to loadData(true). One observer of the view model's data either replaces the adapter's
 * items or appends them, then ends the list's refresh or load-more animation. initData asks for
 * the first page. A tap on an item's heart sends a follow or unfollow request and reloads the
 * first page on success.
 */
package com.obterex.teamup.module.usercenter.followfans

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obterex.teamup.base.BaseFragment
import com.obterex.teamup.databinding.FragmentFollowFansListBinding
import com.obterex.teamup.module.usercenter.followfans.bean.FollowListItem
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi

/**
 * One tab of the followers/following screen: a paged list (pull to refresh, load more) whose
 * heart follows or unfollows the user. queryType is FollowFansViewModel.QUERY_FOLLOWING or
 * QUERY_FOLLOWER.
 */
class FollowFansListFragment : BaseFragment<FragmentFollowFansListBinding>() {

    companion object {
        private const val ARG_QUERY_TYPE = "query_type"

        fun newInstance(queryType: String): FollowFansListFragment = FollowFansListFragment().apply {
            arguments = Bundle().apply { putString(ARG_QUERY_TYPE, queryType) }
        }
    }

    private val viewModel: FollowFansViewModel by lazy {
        // A missing argument falls back to the following list. The factory only runs when no
        // FollowFansViewModel is kept yet for this fragment.
        val queryType = arguments?.getString(ARG_QUERY_TYPE) ?: FollowFansViewModel.QUERY_FOLLOWING
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = FollowFansViewModel(queryType) as T
        }).get(FollowFansViewModel::class.java)
    }

    /**
     * The first callback, for item taps, does nothing; the second toggles the follow.
     */
    private val adapter = FollowFansAdapter({}, { toggleFollow(it) })

    override fun getLayoutBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentFollowFansListBinding =
        FragmentFollowFansListBinding.inflate(inflater, viewGroup, false)

    override fun initViews() {
        binding.recycler.initRecyclerView(adapter)
        binding.recycler.setOnRefreshListener { viewModel.loadData(false) }
        binding.recycler.setOnLoadMoreListener { viewModel.loadData(true) }
        // The check keeps a repeated initViews from adding another observer, which would apply
        // each page twice.
        if (!viewModel.dataLiveData.hasObservers()) viewModel.dataLiveData.observe(this) {
            if (it.loadMore) adapter.addData(it.itemList) else adapter.setNewData(it.itemList.toMutableList())
            binding.recycler.finishAnimation(it.loadMore, it.noMoreData)
        }
    }

    override fun initData() {
        viewModel.loadData()
    }

    /** A red heart ("Follow") unfollows, any other state follows; the list is then reloaded. */
    private fun toggleFollow(item: FollowListItem) {
        val uuid = item.uuid ?: return
        // For example, followStatus "follow" gives follow = false, so "Unfollow" is sent.
        val follow = !item.followStatus.equals("Follow", ignoreCase = true)
        val body = BaseRequest.makeRequestBody(
            hashMapOf<String, Any>("uuid" to uuid, "followOptType" to if (follow) "Follow" else "Unfollow")
        )
        BaseRequest.request(ManagerFunctionApi.mFollowApi.follow(body), this, {
            viewModel.loadData(false)
        })
    }
}
