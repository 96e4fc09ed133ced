/*
 * Shows a gift ranking screen as a ViewPager of fragments from getGiftRankFragmentList, switched
 * by a MagicIndicator tab bar titled Send, Receive and Order. initViews finds the views, fills the
 * adapter, attaches it to the pager, then sets the tab navigator and binds the indicator to the
 * pager so swipes and tab taps stay in step. The companion launch routes to the /web/view page
 * with the ranking home URL and title_need set to false.
 */
package com.obterex.teamup.module.gift

import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.base.IEmptyPresenter
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.PlayerProfileEvent
import com.obterex.teamup.databinding.ActivityGiftRankBinding
import com.obterex.teamup.extention.lazyNone
import com.obterex.teamup.library.pager.adapter.FragmentViewPagerAdapter
import com.obterex.teamup.module.gift.helper.GiftRankHomeTabNavigator
import com.obterex.teamup.module.gift.helper.getGiftRankFragmentList
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.RR
import com.obterex.teamup.widget.CustomTitleBarItem
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.MagicIndicator

@Route(path = "/gift/rank")
class GiftRankActivity : BaseInjectActivity<IEmptyPresenter, ActivityGiftRankBinding>(),
        IBaseView {

    companion object {
        const val USER_ID = "user_id"
        fun launch(uuid: String?) {
            var map = HashMap<String, Any>()
            map["url"] = ConstantsNet.ranking_home
            map["title_need"] = false
            NavigationUtil.routerNavigation("/web/view", map)
        }
    }

    /**
     * This is read once on first access. A missing extra becomes an empty string, which is then
     * passed on to the fragment list.
     */
    private val userId: String by lazyNone { intent.getStringExtra(USER_ID) ?: "" }
    private lateinit var viewPager: ViewPager
    private lateinit var tabIndicator: MagicIndicator
    private lateinit var imgLeftFirst: ImageView
    private lateinit var btnRightText: View
    private lateinit var layoutTitle: CustomTitleBarItem

    /**
     * The callback reads viewPager only when a tab is tapped, after initViews has assigned it;
     * tapping tab index it makes page it current, so the title order must match the fragment
     * order.
     */
    private val tabNavigator by lazy {
        GiftRankHomeTabNavigator(
                this,
                mutableListOf(
                        RR.getString(R.string.gift_ranking_send),
                        RR.getString(R.string.gift_ranking_receive),
                        RR.getString(R.string.ranking_order)
                )
        ) {
            viewPager.currentItem = it
        }
    }

    private val adapter by lazyNone {
        FragmentViewPagerAdapter(
                this,
                supportFragmentManager
        )
    }


    /** 在 randomRank 总线上发送 PlayerProfileEvent */
    private fun randomRankPost(){
        FunEventBus.randomRank().post(PlayerProfileEvent())
    }

    override fun initData() {

    }

    override fun getLayoutBinding(): ActivityGiftRankBinding {
        return ActivityGiftRankBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        viewPager = findViewById(R.id.view_pager)
        tabIndicator = findViewById(R.id.tab_indicator)
        imgLeftFirst = findViewById(R.id.img_left_first)
        btnRightText = findViewById(R.id.btn_right_text)
        layoutTitle = findViewById(R.id.layout_title)

        // Tab index i selects page i, so this list must follow the same order as the tab titles.
        adapter.setFragments(getGiftRankFragmentList(userId))
        viewPager.adapter = adapter

        tabIndicator.navigator = tabNavigator
        // Binding after both the pager adapter and the navigator are set lets the indicator follow
        // page scrolls and selection.
        ViewPagerHelper.bind(tabIndicator, viewPager)

        imgLeftFirst.setOnClickListener {
            finish()
        }
    }
}
