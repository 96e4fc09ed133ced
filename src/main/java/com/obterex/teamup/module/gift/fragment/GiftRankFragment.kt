/*
 * Hosts a two-page gift ranking pager whose tabs carry the weekly and overall ranking titles, with
 * the page list built from the home type and user id. A caller builds it through
 * getFragmentDelegate, which stores both values in the arguments bundle. initViews reads them back
 * before handing control to the base class, which gets the pager, indicator, navigator and page
 * list from the overrides here. Tapping a tab moves the pager to that tab's index.
 */
package com.obterex.teamup.module.gift.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obterex.teamup.R
import com.obterex.teamup.databinding.FragmentGiftRankBinding
import com.obterex.teamup.library.pager.CommonViewPager
import com.obterex.teamup.library.pager.delegate.FragmentDelegate
import com.obterex.teamup.library.pager.delegate.TabFragmentDelegate
import com.obterex.teamup.library.pager.listener.PagerFocusChangeListener
import com.obterex.teamup.library.pager.tab.Tab
import com.obterex.teamup.module.gift.helper.GiftRankSubTabNavigator
import com.obterex.teamup.module.gift.helper.getGiftRankItemFragmentList
import com.obterex.teamup.utils.RR
import com.obterex.teamup.widget.pager.TabFragment
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.MagicIndicator

class GiftRankFragment : TabFragment<FragmentGiftRankBinding>(), PagerFocusChangeListener {

    private lateinit var playerUserUuid: String
    private lateinit var homeType: String
    override fun getViewPager(): CommonViewPager = binding.subViewPager
    override fun getSlidingTab(): MagicIndicator = binding.subTabIndicator
    /**
     * Reads both lateinit fields, so it throws if it is called before initViews has assigned them.
     */
    override fun getInitFragments(): MutableList<out FragmentDelegate> = getGiftRankItemFragmentList(homeType, playerUserUuid).toMutableList()
    override fun getNavigator(): IPagerNavigator = tabNavigator

    private val tabNavigator: GiftRankSubTabNavigator by lazy {
        // Created on first access, which happens in initViews; context!! throws if the fragment is
        // not attached at that moment.
        GiftRankSubTabNavigator(
            context!!,
            mutableListOf(
                RR.getString(R.string.ranking_week),
                RR.getString(R.string.ranking_all),
            )
        ) {
            // The callback receives the tapped tab's index, for example 1 for the overall title,
            // and shows that page.
            binding.subViewPager.currentItem = it
        }
    }

    override fun getLayoutBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentGiftRankBinding {
        return FragmentGiftRankBinding.inflate(layoutInflater)
    }

    override fun onPagerFocusChange(hasFocus: Boolean) {
    }

    override fun setupData() {
    }

    companion object {
        private const val RANK_USER_ID = "rank_user_id"
        private const val RANK_HOME_TYPE = "rank_home_type"

        /**
         * The two values go into the bundle under the keys that initViews reads back, and
         * rankHomeType also serves as the tab id.
         */
        fun getFragmentDelegate(
            rankHomeType: String,
            title: String,
            userId: String
        ): TabFragmentDelegate {
            val bundle = Bundle()
            bundle.putString(RANK_USER_ID, userId)
            bundle.putString(RANK_HOME_TYPE, rankHomeType)
            return TabFragmentDelegate(
                Tab(rankHomeType, title, 0),
                GiftRankFragment::class.java,
                bundle
            )
        }

    }

    override fun initViews() {
        // Missing arguments become empty strings, so both lateinit fields are assigned before
        // super.initViews, which may ask for the page list.
        playerUserUuid = arguments?.getString(RANK_USER_ID) ?: ""
        homeType = arguments?.getString(RANK_HOME_TYPE) ?: ""
        tabNavigator.setAdjustMode(true)
        super.initViews()
    }
}
