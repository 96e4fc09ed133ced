/*
 * Shows a user's gift ranking as two swipeable tabs titled from GiftRankingType SEND_PLAYER and
 * ORDER_PLAYER. The user id comes from the intent and picks the pages built by
 * getPersonalGiftRankItemFragmentList. Tab taps set the ViewPager page, and ViewPagerHelper.bind
 * reports pager scrolling back to the indicator, so the two stay in step either way.
 */
package com.obterex.teamup.module.usercenter.userinfo

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.base.IEmptyPresenter
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.PlayerProfileEvent
import com.obterex.teamup.databinding.ActivityPersonalGiftRankBinding
import com.obterex.teamup.extention.lazyNone
import com.obterex.teamup.library.pager.CommonTabNavigator
import com.obterex.teamup.library.pager.adapter.FragmentViewPagerAdapter
import com.obterex.teamup.module.gift.GiftConst
import com.obterex.teamup.module.gift.helper.getPersonalGiftRankItemFragmentList
import com.obterex.teamup.utils.NavigationUtil
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * 个人礼物贡献榜的页面
 */
@Route(path = "/user/center/gift/rank")
class PersonalGiftRankActivity : BaseInjectActivity<IEmptyPresenter, ActivityPersonalGiftRankBinding>(), IBaseView {

    private val adapter by lazyNone { FragmentViewPagerAdapter(this, supportFragmentManager) }

    private val tabNavigator: CommonTabNavigator by lazy {
        // The tapped index becomes the page index directly, so title order must match the order of
        // the fragment list.
        CommonTabNavigator(this, mutableListOf(GiftConst.GiftRankingType.SEND_PLAYER.title, GiftConst.GiftRankingType.ORDER_PLAYER.title)) {
            binding.viewPager.currentItem = it
        }
    }

    private val userId: String by lazyNone {
        // A missing extra gives "", which is still passed on to build the fragment list.
        intent.getStringExtra(USER_ID) ?: ""
    }

    companion object {

        const val USER_ID = "user_id"

        fun launch(uuid: String?) {
            val path = "/user/center/gift/rank"
            val map = hashMapOf<String, Any>().apply {
                put(USER_ID, uuid ?: "")
            }
            NavigationUtil.routerNavigation(path, map)
        }
    }

    override fun initData() {}

    private fun onRandomRankClick(view: View) {
        // Posts a new PlayerProfileEvent on FunEventBus's randomRank channel; the view argument is
        // not used.
        FunEventBus.randomRank().post(PlayerProfileEvent())
    }

    override fun initViews() {
        // The pages are set before the adapter is attached, so the pager starts with them.
        adapter.setFragments(getPersonalGiftRankItemFragmentList(userId))
        binding.viewPager.adapter = adapter
        tabNavigator.adjustMode = true
        binding.tabIndicator.navigator = tabNavigator
        ViewPagerHelper.bind(binding.tabIndicator, binding.viewPager)

        // The title bar's left image closes the screen.
        binding.layoutTitle.binding.imgLeftFirst.setOnClickListener {
            finish()
        }

    }

    override fun getLayoutBinding(): ActivityPersonalGiftRankBinding {
        return ActivityPersonalGiftRankBinding.inflate(layoutInflater)
    }

}
