/*
 * A two-tab screen, opened by its route, that shows the following and follower lists. The
 * "follow_tab" extra picks the starting tab. A ViewPager holding one FollowFansListFragment per
 * tab is linked to the tab layout, and the title bar text follows the selected page. Each tab pair
 * holds a key, which is passed to the fragment, and a displayed title.
 */
package com.obterex.teamup.module.usercenter.followfans

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.base.IEmptyPresenter
import com.obterex.teamup.databinding.ActivityFollowFansBinding
import com.obterex.teamup.utils.RR
import com.obterex.teamup.widget.TitleBarView

@Route(path = "/user/follow/fans")
class FollowFansActivity : BaseInjectActivity<IEmptyPresenter, ActivityFollowFansBinding>(), IBaseView {

    /**
     * Any value other than TAB_FANS, including a missing extra, opens the first tab.
     */
    private val initialTab by lazy { intent.getStringExtra("follow_tab") ?: TAB_FOLLOW }

    private var titleBarView: TitleBarView? = null

    override fun initViews() {
        // The title is set here because the page listener is added only after the initial
        // setCurrentItem, so that first jump never calls onPageSelected.
        titleBarView = setTitleCommon(getTitleForTab(if (initialTab == TAB_FANS) 1 else 0))
        val tabs = listOf(
            "Following" to RR.getString(R.string.following),
            "Follower" to RR.getString(R.string.fnas)
        )
        binding.viewPager.adapter = FollowFansPagerAdapter(supportFragmentManager, tabs)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.setCurrentItem(if (initialTab == TAB_FANS) 1 else 0, false)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                titleBarView?.setTitleName(getTitleForTab(position))
            }
        })
    }

    override fun initData() {}

    override fun getLayoutBinding(): ActivityFollowFansBinding {
        return ActivityFollowFansBinding.inflate(layoutInflater)
    }

    /**
     * Position 0 maps to the following title, and every other position maps to the fnas string.
     */
    private fun getTitleForTab(position: Int) = RR.getString(
        if (position == 0) R.string.following else R.string.fnas
    )

    class FollowFansPagerAdapter(
        fm: FragmentManager,
        private val tabs: List<Pair<String, String>>
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = tabs.size

        override fun getItem(position: Int): Fragment {
            val tab = tabs[position]
            // FragmentPagerAdapter calls this only when no fragment exists yet for the position.
            // The key sent is "Following" or "Follower".
            return FollowFansListFragment.newInstance(tab.first)
        }

        override fun getPageTitle(position: Int): CharSequence = tabs[position].second
    }

    companion object {
        const val TAB_FOLLOW = "follow"
        const val TAB_FANS = "fans"
    }
}
