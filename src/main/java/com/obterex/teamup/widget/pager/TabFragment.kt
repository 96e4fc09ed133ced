/*
 * Abstract base fragment that connects a subclass's pager and indicator to a
 * TabFragmentPagerAdapter, created lazily from the host activity and the child fragment manager.
 * initViews loads the subclass's initial delegates into the adapter, attaches the adapter and a
 * page-change listener, binds the indicator, and focuses the shown page after 200 ms. Each page
 * selection moves focus from the old index to the new one, then calls the subclass hooks with the
 * index and tab id. Resume and pause change focus on the current page only when this fragment is
 * not nested in another TabFragment.
 */
package com.obterex.teamup.widget.pager

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.obterex.teamup.base.BaseFragment
import com.obterex.teamup.library.pager.CommonViewPager
import com.obterex.teamup.library.pager.adapter.TabFragmentPagerAdapter
import com.obterex.teamup.library.pager.delegate.FragmentDelegate
import com.obterex.teamup.library.pager.listener.InterfaceTabFragment
import com.obterex.teamup.library.pager.tab.Tab
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.MagicIndicator
import androidx.viewbinding.ViewBinding

abstract class TabFragment<T : ViewBinding>(
) : BaseFragment<T>(), InterfaceTabFragment {

    private lateinit var indicator: MagicIndicator
    private lateinit var viewPager: CommonViewPager
    /**
     * Starts at -1 and changes only in disPatchFocus, when the selected index differs from the
     * current one.
     */
    var lastTabIndex = -1

    private var currentTabIndex = 0
    private var currentTabId: String = ""
    /**
     * initViews sets this to false, so the first selection passes false to setFocusItem. Every
     * dispatch then sets it back to true.
     */
    private var needTransferFocus = true
    /**
     * onResume reads this; while it is false, resuming does not refocus the current page.
     */
    private var needResponseResumeFocus = true

    open fun isSupportZoom(): Boolean {
        return false
    }

    abstract fun getViewPager(): CommonViewPager

    abstract fun getSlidingTab(): MagicIndicator

    /**
     * Null if the fragment has no activity on first access. Lazy keeps that null, so every later
     * adapter call does nothing.
     */
    private val pagerAdapter: TabFragmentPagerAdapter? by lazy {
        activity?.let {
            TabFragmentPagerAdapter(it, childFragmentManager)
        }
    }

    /**
     * Focuses the new page before unfocusing the old one. Example: current 0, select 2: page 2
     * gains focus, lastTabIndex becomes 0, page 0 loses focus, current becomes 2.
     */
    private fun disPatchFocus(position: Int) {
        pagerAdapter?.apply {
            setFocusItem(position, true, needTransferFocus)

            if (currentTabIndex != position) {
                lastTabIndex = currentTabIndex
                setFocusItem(currentTabIndex, false, needTransferFocus)
            }
            currentTabIndex = position
            currentTabId = getTabIdByPosition(position)
        }
        needTransferFocus = true
    }

    fun getTab(id: String): Tab? {
        return pagerAdapter?.getTab(id)
    }

    fun getTab(position: Int): Tab? {
        return pagerAdapter?.getTab(position)
    }

    fun getCurrentTabId(): String {
        // Reads the id from the adapter, not from the cached currentTabId. Returns an empty string
        // when there is no adapter.
        return pagerAdapter?.getTabIdByPosition(currentTabIndex) ?: ""
    }

    fun getCurrentItem(): Fragment? {
        return pagerAdapter?.currentFragment
    }

    fun appendFragment(delegates: List<FragmentDelegate>) {
        pagerAdapter?.appendFragments(delegates)
    }

    val tabPagerAdapter: TabFragmentPagerAdapter?
        get() = pagerAdapter

    private fun getUserViewPager(): CommonViewPager? {
        // Null until initViews assigns the pager, so callers before then do nothing.
        return if (::viewPager.isInitialized) viewPager else null
    }

    override fun initData() {
        setupData()
    }

    abstract fun getInitFragments(): MutableList<out FragmentDelegate>
    abstract fun getNavigator(): IPagerNavigator

    fun initFragments() {
        // Cleared first so the new list does not reuse cached fragments.
        pagerAdapter?.clearCachedFragment()
        pagerAdapter?.setFragments(getInitFragments() as MutableList<FragmentDelegate>)
    }

    override fun initViews() {
        viewPager = getViewPager()
        indicator = getSlidingTab()
        // Caching is turned on before the first fragments are set.
        pagerAdapter?.setFragmentCacheable(true)
        pagerAdapter?.setFragments(getInitFragments() as MutableList<FragmentDelegate>)
        needTransferFocus = false
        initPager()
        // Applied after initPager has attached the adapter.
        viewPager.offscreenPageLimit = getOffscreenPageLimit()
    }

    open fun getOffscreenPageLimit(): Int {
        return 1
    }

    abstract fun setupData()

    private fun initPager() {
        pagerAdapter?.apply {
            getUserViewPager()?.adapter = this
            getUserViewPager()?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    this@TabFragment.disPatchFocus(position)
                    // The listener has no two-argument method, so this calls the fragment's hook.
                    // It runs after disPatchFocus, so the tab id belongs to the new page.
                    onPageSelected(position, getCurrentTabId())
                    setChildStatusBar(position, getCurrentTabId())
                }

                override fun onPageScrolled(
                    position: Int, positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })
            indicator.navigator = getNavigator()
            ViewPagerHelper.bind(indicator, getUserViewPager())
            // After 200 ms, initFirstFocus decides whether the shown page gains or loses focus.
            getUserViewPager()?.postDelayed({
                setCurrentFragmentFocus(initFirstFocus())
            }, 200)
        }
    }

    override fun onPause() {
        super.onPause()
        // A TabFragment nested inside another one leaves pause and resume focus to its parent.
        if (parentFragment !is TabFragment<*>) {
            setCurrentFragmentFocus(false)
        }
    }

    override fun onResume() {
        super.onResume()
        if (parentFragment !is TabFragment<*> && needResponseResumeFocus) {
            setCurrentFragmentFocus(true)
        }
    }

    open fun initFirstFocus(): Boolean {
        return true
    }

    open fun onTabClick(position: Int, tabView: View?) {
        if (position == currentTabIndex) {
            pagerAdapter?.currentFragment
        }
    }

    open fun setChildStatusBar(index: Int, tabId: String?) {}

    open fun onPageSelected(index: Int, tabId: String?) {

    }

    override fun setCurrentFragmentFocus(isFocus: Boolean) {
        // Uses the pager's current item, or 0 before initViews, and always passes true as the
        // transfer flag.
        pagerAdapter?.setFocusItem(getUserViewPager()?.currentItem ?: 0, isFocus, true)
    }

    fun setCurrentItem(position: Int) {
        // Negative positions are ignored.
        if (position >= 0) {
            getUserViewPager()?.setCurrentItem(position)
        }
    }

    fun setCurrentItemById(id: String) {
        val index = pagerAdapter?.getTabPositionById(id)
        // With no adapter the position falls back to 0. A negative position returned by the
        // adapter is skipped below.
        val pos = index ?: 0
        if (pos >= 0) {
            getUserViewPager()?.setCurrentItem(pos)
        }
    }

    fun setFragments(delegates: MutableList<FragmentDelegate>) {
        // Clears the pager's child views before the delegates are replaced and the adapter is
        // notified.
        getUserViewPager()?.removeAllViews()
        pagerAdapter?.setFragments(delegates)
        pagerAdapter?.notifyDataSetChanged()
    }

}
