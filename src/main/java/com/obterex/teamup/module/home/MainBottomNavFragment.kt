/*
 * Hosts the main tabs. MainNavTabManager owns the tab fragments inside nav_host_fragment, and a
 * CommonNavigator draws one MainTabView per entry of tabs. A tap on a tab view goes through
 * switchTab, which asks the manager first and moves the indicator only after the manager has
 * switched. Unread counts and bar visibility arrive from FunEventBus. setPartyFragment rebuilds
 * the tab list, and onNewIntent switches to a tab named in the intent.
 */
package com.obterex.teamup.module.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseFragment
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.HomeEvent
import com.obterex.teamup.databinding.FragmentMainBottomNavBinding
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.module.home.bean.SwitchTab
import com.obterex.teamup.module.home.tab.MainTabView
import com.obterex.teamup.module.home.util.MainNavTabManager
import com.obterex.teamup.module.home.util.getTabIcons
import com.obterex.teamup.module.imcore.IMManager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * The main screen's content: the tab fragments (MainNavTabManager) above a bottom bar of
 * MainTabViews. Switching only hides and shows fragments, so each tab keeps its state.
 */
class MainBottomNavFragment : BaseFragment<FragmentMainBottomNavBinding>(), MainContentInterface {

    private lateinit var tabManager: MainNavTabManager
    /**
     * A copy of the manager's tab configs. The navigator's adapter reads its count and tab ids
     * from it.
     */
    private var tabs: List<MainNavTabManager.TabConfigItem> = emptyList()
    /**
     * Tab views keyed by tab id, so unread updates can reach the message tab. The map is cleared
     * whenever the tabs are rebuilt, so the navigator builds fresh views.
     */
    private val tabViews = mutableMapOf<String, MainTabView>()
    private var navigator: CommonNavigator? = null

    override fun getLayoutBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentMainBottomNavBinding =
        FragmentMainBottomNavBinding.inflate(inflater, viewGroup, false)

    override fun initViews() {
        val context: Context = requireContext()
        tabManager = MainNavTabManager(childFragmentManager, R.id.nav_host_fragment, context)
        navigator = CommonNavigator(context).apply {
            // Adjust mode spreads the tab views across the width of the bar.
            setAdjustMode(true)
            setAdapter(object : CommonNavigatorAdapter() {
                override fun getCount(): Int = tabs.size

                override fun getTitleView(ctx: Context, index: Int): IPagerTitleView {
                    val tabId = tabs[index].tabId
                    // getOrPut reuses the view if the navigator asks for the same tab again, so an
                    // unread count already set on it is kept.
                    val view = tabViews.getOrPut(tabId) { MainTabView(ctx, getTabIcons(tabId)) }
                    view.setOnClickListener { switchTab(tabId) }
                    // The message tab starts from IMManager's current count; later changes arrive
                    // through showUnread.
                    if (tabId == "message") view.setUnreadCount(IMManager.getUnreadCount())
                    return view
                }

                // No indicator is drawn under the tabs; the selected look comes from the tab
                // views.
                override fun getIndicator(ctx: Context): IPagerIndicator? = null
            })
        }
        binding.tabIndicator.setNavigator(navigator)
        // The manager creates its fragments first, and the bar is then filled from the list it
        // returns.
        showTabs(tabManager.initFragments())
        initEvents()
    }

    private fun initEvents() {
        FunEventBus.updateMessageCount().observe(this) { showUnread(it) }
        FunEventBus.imMessageTabUnread().observe(this) { showUnread(it) }
        FunEventBus.homeTabStatus().observe(this) {
            when (it.tabStatus) {
                HomeEvent.TAB_SHOW -> binding.tabIndicator.showOrHide(true)
                HomeEvent.TAB_HIDE -> binding.tabIndicator.showOrHide(false)
            }
        }
    }

    private fun showUnread(event: HomeEvent) {
        // An event with no count, or a message tab that has not been built yet, changes nothing.
        event.imMessageTabUnread?.let { tabViews["message"]?.setUnreadCount(it) }
    }

    private fun showTabs(list: List<MainNavTabManager.TabConfigItem>) {
        // The list is copied, so the adapter keeps its own snapshot of the tabs.
        tabs = list.toList()
        // The cached views are cleared before notifyDataSetChanged, so the navigator creates new
        // ones for the new tab set.
        tabViews.clear()
        navigator?.notifyDataSetChanged()
        // The manager's current tab is highlighted. If that tab is not in the new list,
        // indexOfFirst gives -1 and nothing is selected.
        selectIndicator(tabs.indexOfFirst { it.tabId == tabManager.currentTabId })
    }

    private fun selectIndicator(index: Int) {
        if (index < 0) return
        // No ViewPager drives this indicator, so both the selection and a settled scroll position
        // at offset 0 are fed in by hand.
        binding.tabIndicator.onPageSelected(index)
        binding.tabIndicator.onPageScrolled(index, 0f, 0)
    }

    /** Shows the tab; false when there is no such tab or it is already shown. */
    fun switchTab(tabId: String): Boolean {
        val index = tabs.indexOfFirst { it.tabId == tabId }
        // The indicator moves only when the manager has really switched, so the bar stays put when
        // a switch is refused.
        if (index < 0 || !tabManager.switchTab(tabId)) return false
        selectIndicator(index)
        return true
    }

    /**
     * Null until initViews has created the manager.
     */
    fun getCurrentTabId(): String? = if (::tabManager.isInitialized) tabManager.currentTabId else null

    /** Rebuilds the tabs (after login or logout, the tab set may change) and shows home. */
    override fun setPartyFragment() {
        // Before initViews has run there is nothing to rebuild.
        if (!::tabManager.isInitialized) return
        // The rebuilt tabs show home: the old ones go back to home first, while they are still added.
        if (tabManager.currentTabId != "home") tabManager.switchTab("home")
        showTabs(tabManager.rebuildFragments())
    }

    override fun onNewIntent(intentData: Bundle?) {
        // Anything other than a SwitchTab stored under switch_tab is ignored.
        val switchTab = intentData?.getSerializable("switch_tab") as? SwitchTab ?: return
        switchTab(switchTab.tabId)
    }

    /**
     * Back presses are never handled here, so the caller gets false each time.
     */
    override fun onBackPressed(): Boolean = false

    override fun initData() {
    }
}
