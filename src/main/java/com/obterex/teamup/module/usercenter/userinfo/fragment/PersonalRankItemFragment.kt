/*
 * Shows one gift ranking list for a user as a page inside a tabbed pager. getFragmentDelegate
 * packs the rank type and user id into the arguments bundle, and rankType and initViews read them
 * back. initViews sets up the list, the view model and the empty view. initData then renders each
 * rankLiveData emission through getShowData. onResume starts the only fetch on the first resume.
 * viewModel and playerUserUuid are lateinit and set only in initViews, so initData and onResume
 * depend on it having run first.
 */
package com.obterex.teamup.module.usercenter.userinfo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.obterex.teamup.R
import com.obterex.teamup.base.BaseFragment
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.databinding.FragmentPersonalItemBinding
import com.obterex.teamup.extention.lazyNone
import com.obterex.teamup.library.pager.delegate.TabFragmentDelegate
import com.obterex.teamup.library.pager.listener.PagerFocusChangeListener
import com.obterex.teamup.library.pager.tab.Tab
import com.obterex.teamup.library.widget.CommonEmptyView
import com.obterex.teamup.module.gift.GiftConst
import com.obterex.teamup.module.gift.GiftRankViewModel
import com.obterex.teamup.module.gift.adapter.GiftRankAdapter

/**
 * 用户详情详情 item 页
 */
class PersonalRankItemFragment : BaseFragment<FragmentPersonalItemBinding>(),
    PagerFocusChangeListener {

    /**
     * Falls back to SEND_PLAYER when there are no arguments or the key is absent, so a fragment
     * created without getFragmentDelegate shows the sending ranking.
     */
    private val rankType: GiftConst.GiftRankingType by lazyNone {
        arguments?.getSerializable(RANK_TYPE_NAME) as GiftConst.GiftRankingType?
            ?: GiftConst.GiftRankingType.SEND_PLAYER
    }
    private val adapter: GiftRankAdapter by lazyNone { GiftRankAdapter() }
    private lateinit var playerUserUuid: String
    private lateinit var viewModel: GiftRankViewModel
    /**
     * Set on the first resume and never cleared, so returning to this page does not refetch or
     * register a second randomRank observer.
     */
    private var loaded = false

    /**
     * Only SEND_PLAYER and ORDER_PLAYER have their own empty message; any other ranking type gets
     * the generic text.
     */
    private val emptyTips: Int
        get() = when (rankType) {
            GiftConst.GiftRankingType.SEND_PLAYER -> R.string.rank_player_empty
            GiftConst.GiftRankingType.ORDER_PLAYER -> R.string.rank_player_order_empty
            else -> R.string.rank_empty
        }

    override fun initViews() {
        // Load-more is switched off because the ranking comes from a single request.
        binding.recycler.setEnableLoadMore(false)
        binding.recycler.initRecyclerView(adapter)
        viewModel = ViewModelProviders.of(this).get(GiftRankViewModel::class.java)
        // A missing user id becomes an empty string, and it is passed unchanged to the fetch and
        // to getShowData.
        playerUserUuid = arguments?.getString(PersonalRankItemFragment.RANK_USER_ID) ?: ""
        // context!! throws if this runs while the fragment is detached.
        val emptyView = CommonEmptyView(context!!)
        emptyView.setData(
            CommonEmptyView.Data.Builder()
                .iconResId(R.mipmap.icon_gift_empty)
                .contentTextId(emptyTips)
                .iconRect(90f, 72f)
                .contentTop(20f)
                .paddingTop(84)
                .build()
        )
        adapter.setEmptyView(emptyView)
    }

    override fun getLayoutBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentPersonalItemBinding {
        return FragmentPersonalItemBinding.inflate(inflater, viewGroup, false)
    }

    override fun initData() {
        // The loading animation is finished on every emission, even a null one; a null payload or
        // rankList leaves the current adapter data untouched.
        viewModel.rankLiveData.observe(this, {
            binding.recycler.finishAnimation(false, true)
            it?.rankList?.let {
                // The raw list is passed through getShowData together with the user id and ranking
                // type before it reaches the adapter.
                adapter.setNewData(viewModel.getShowData(playerUserUuid, rankType, it))
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // ViewPager懒加载
        if (!loaded) {
            viewModel.getGiftRank(playerUserUuid, rankType.typeParam)
            // Subscribed inside the loaded guard, so each randomRank event calls
            // addRandomDataForRank exactly once for this fragment.
            FunEventBus.randomRank().observe(this, {
                viewModel.addRandomDataForRank()
            })
            loaded = true
        }
    }

    override fun onPagerFocusChange(hasFocus: Boolean) {
    }

    companion object {
        private const val RANK_USER_ID = "rank_user_id"
        /**
         * Public so other code can read the ranking type argument, while the user id key stays
         * private.
         */
        const val RANK_TYPE_NAME = "rank_type_name"

        /**
         * The returned delegate carries the bundle, so the pager creates this fragment with both
         * arguments already set.
         */
        fun getFragmentDelegate(
            rankType: GiftConst.GiftRankingType,
            userId: String
        ): TabFragmentDelegate {
            val bundle = Bundle()
            bundle.putSerializable(RANK_TYPE_NAME, rankType)
            bundle.putString(RANK_USER_ID, userId)
            return TabFragmentDelegate(
                Tab(
                    rankType.name,
                    rankType.title,
                    0
                ), PersonalRankItemFragment::class.java, bundle
            )
        }
    }
}
