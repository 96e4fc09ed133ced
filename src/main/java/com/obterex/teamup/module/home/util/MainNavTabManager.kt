/*
 * Builds the main screen's bottom-tab set and keeps one fragment per tab inside a single
 * container. initFragments reads the tab list from a JSON array stored in shared preferences, or
 * falls back to a fixed default list, and maps each server id to a local id. It then creates a
 * Flutter-backed or native fragment for each tab, adds them all in one transaction and hides every
 * one but the visible tab. switchTab later hides the current fragment and shows the target, while
 * rebuildFragments removes everything and runs initFragments again. fragmentMap, tabConfigs and
 * currentTabId are the shared state these calls keep in step.
 */
package com.obterex.teamup.module.home.util

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.obterex.teamup.R
import com.obterex.teamup.module.home.bean.TabConfig
import com.obterex.teamup.module.home.fragment.MomentSquareFragment
import com.obterex.teamup.module.home.fragment.ProfileFragment
import com.obterex.teamup.utils.GsonUtil
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.SharePreferenceUtil
import com.idlefish.flutterboost.containers.FlutterBoostFragment

/**
 * Call initFragments before switchTab or the getters; until then the map is empty and every lookup
 * returns null.
 */
class MainNavTabManager(
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
    private val context: Context
) {
    /**
     * Filled only by initFragments, so it holds just the tabs whose id produced a fragment; a
     * repeated tab id replaces the earlier entry.
     */
    private val fragmentMap: MutableMap<String, Fragment> = mutableMapOf() // tabId -> Fragment
    private val tabConfigs: MutableList<TabConfigItem> = mutableListOf()   // Tab 配置列表
    /**
     * Until initFragments runs this stays "home", even when no home tab is configured.
     */
    var currentTabId: String = "home" // 默认显示首页
        private set

    /**
     * Tab 配置项
     */
    data class TabConfigItem(
        val tabId: String,
        val title: String,
        val position: Int // 在 Tab 列表中的位置
    )

    /**
     * An id with no case here returns null, and initFragments then skips that tab entirely: it is
     * not stored, added or listed.
     */
    private fun createFragmentByTabId(tabId: String, position: Int): Fragment? {
        return when (tabId) {
            "home" -> createFlutterHomeFragment()
            "quick_order" -> createFlutterQuickOrderFragment()
            "feed" -> MomentSquareFragment()
            "party" -> createFlutterPartyListFragment()
            "message" -> createFlutterMessageTabFragment()
            // 个人中心根据环境向对应的
            "personal_center" -> createFlutterMineFragment()
            "profile" -> ProfileFragment()
            else -> null
        }
    }

    /**
     * 根据 Tab ID 获取显示标题
     */
    private fun getTabTitle(context: Context, tabId: String): String? {
        // A null title makes getMainTabConfigs drop the tab; "personal_center" and "profile" share
        // one title.
        return when (tabId) {
            "home" -> {
                RR.getString(R.string.tab_home)
            }
            "quick_order" -> {
                RR.getString(R.string.tab_quick_order)
            }
            "feed" -> {
                RR.getString(R.string.tab_moment)
            }
            "party" -> {
                RR.getString(R.string.tab_list)
            }
            "message" -> {
                RR.getString(R.string.tab_message)
            }
            "personal_center", "profile" -> {
                RR.getString(R.string.tab_profile)
            }
            else -> null
        }
    }

    /**
     * 获取 Tab 配置列表
     * 1. 从全局配置中获取
     * 2. 从本地默认配置中获取
     */
    private fun getMainTabConfigs(context: Context): List<TabConfigItem> {
        val tabConfigs = mutableListOf<TabConfigItem>()
        // Expects a JSON array of TabConfig whose first element's desc is itself a JSON string
        // array of server tab ids, for example ["home","msg"].
        val tabs = SharePreferenceUtil.getStringData("tabs")
        if (tabs != null && tabs.isNotEmpty()) {
            val tabConfig =
                GsonUtil.json2bean(tabs, Array<TabConfig>::class.java)
            if (tabConfig.isNotEmpty()) {
                val tab = tabConfig.first()
                if (tab != null) {
                    // Only the first element is read; a value of "0" picks the profile variant of
                    // the "me" tab in mapServerTabIdToLocal.
                    val isH5 = tab.value == "0"
                    val desc = tab.desc
                    if (desc != null) {
                        val tabArray = GsonUtil.json2bean(desc, Array<String>::class.java)
                        if (tabArray != null) {
                            // position is the index in the server array, not in the result. So
                            // ["quickMatch","xyz","msg"] yields quick_order at 0 and message at 2,
                            // and the unknown id leaves a gap.
                            tabArray.forEachIndexed { index, string ->
                                val tabId = mapServerTabIdToLocal(string, isH5)
                                if (tabId != null) {
                                    val title = getTabTitle(context, tabId)
                                    if (title != null) {
                                        tabConfigs.add(TabConfigItem(tabId, title, index))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A missing, empty or fully unrecognised stored list all fall through to the default tabs.
        if (tabConfigs.isEmpty()) {
            return getDefaultTabConfigs(context)
        } else {
            return tabConfigs
        }
    }

    // 服务端 tabId 转换为 客户端 tabId
    private fun mapServerTabIdToLocal(serverTabId: String, isH5: Boolean): String? {
        // Example: "me" becomes "profile" when the stored value is "0" and "personal_center"
        // otherwise; unknown ids give null.
        return when (serverTabId) {
            "home" -> "home"
            "quickMatch" -> "quick_order"
            "feed" -> "feed"
            "voiceRoom" -> "party"
            "msg" -> "message"
            "me" -> if (isH5) "profile" else "personal_center"
            else -> null
        }
    }

    private fun getDefaultTabConfigs(context: Context): List<TabConfigItem> {
        val configs = mutableListOf<TabConfigItem>()
        configs.add(TabConfigItem("home", RR.getString(R.string.tab_home), 0))
        configs.add(TabConfigItem("quick_order", RR.getString(R.string.tab_quick_order), 1))

        // position takes configs.size at each add. With this flag on, the order is home 0,
        // quick_order 1, party 2, message 3, personal_center 4. With it off, message and
        // personal_center become 2 and 3.
        if (SharePreferenceUtil.getBooleanData("home_tab")) {
            configs.add(
                TabConfigItem(
                    "party",
                    RR.getString(R.string.tab_list),
                    configs.size
                )
            )
        }
        configs.add(
            TabConfigItem(
                "message",
                RR.getString(R.string.tab_message),
                configs.size
            )
        )
        configs.add(
            TabConfigItem(
                "personal_center",
                RR.getString(R.string.tab_profile),
                configs.size
            )
        )
        return configs
    }

    // 创建 tab 对应的 fragment
    private fun createFlutterHomeFragment(): FlutterBoostFragment{
        // Every Flutter tab builder follows this pattern: a cached-engine builder, a route url,
        // and a uniqueId made of that url plus "_tab".
        return FlutterBoostFragment.CachedEngineFragmentBuilder().url("homePage").uniqueId("homePage_tab").build() as FlutterBoostFragment
    }

    private fun createFlutterQuickOrderFragment(): FlutterBoostFragment{
        return FlutterBoostFragment.CachedEngineFragmentBuilder().url("quickOrderPage").uniqueId("quickOrderPage_tab").build() as FlutterBoostFragment
    }

    private fun createFlutterPartyListFragment(): FlutterBoostFragment{
        return FlutterBoostFragment.CachedEngineFragmentBuilder().url("partyListPage").uniqueId("partyListPage_tab").build() as FlutterBoostFragment
    }

    private fun createFlutterMessageTabFragment(): FlutterBoostFragment{
        return FlutterBoostFragment.CachedEngineFragmentBuilder().url("messageTabPage").uniqueId("messageTabPage_tab").build() as FlutterBoostFragment
    }

    private fun createFlutterMineFragment(): FlutterBoostFragment{
        return FlutterBoostFragment.CachedEngineFragmentBuilder().url("minePage").uniqueId("minePage_tab").build() as FlutterBoostFragment
    }

    /**
     * 初始化所有 Fragment（全部添加，仅显示首页；无首页时显示第一个 Tab）
     */
    fun initFragments(): List<TabConfigItem> {
        val tabConfigs = getMainTabConfigs(context)
        val transaction = fragmentManager.beginTransaction()
        // Home wins whenever it is configured; otherwise the first tab that actually gets a
        // fragment becomes visible.
        var visibleTabId: String? = if (tabConfigs.any { it.tabId == "home" }) "home" else null
        tabConfigs.forEach { config ->
            val fragment = createFragmentByTabId(config.tabId, config.position)
            if (fragment != null) {
                fragmentMap[config.tabId] = fragment
                // This runs before the hide check below, so that first fragment is the one left
                // shown.
                if (visibleTabId == null) visibleTabId = config.tabId
                this.tabConfigs.add(config)
                // 添加到 FragmentManager
                transaction.add(containerId, fragment, config.tabId)
                // 除显示的 Tab 外默认隐藏
                if (config.tabId != visibleTabId) {
                    transaction.hide(fragment)
                }
            }
        }
        // commit only schedules the transaction, so the fragments are not yet attached when this
        // method returns.
        transaction.commit()
        // Falls back to "home" only when no tab produced a fragment, which leaves
        // getCurrentFragment returning null.
        currentTabId = visibleTabId ?: "home"
        return this.tabConfigs
    }

    /**
     * 重建所有 Fragment
     */
    fun rebuildFragments(): List<TabConfigItem> {
        // 移除旧 Fragment
        val oldTransaction = fragmentManager.beginTransaction()
        // Only fragments still attached are removed, so the transaction never names a fragment the
        // manager does not hold.
        fragmentMap.values.forEach { fragment ->
            if (fragment.isAdded) {
                oldTransaction.remove(fragment)
            }
        }
        oldTransaction.commit()
        // 清空缓存
        fragmentMap.clear()
        // Clearing the list here stops initFragments from appending the new configs after the old
        // ones.
        tabConfigs.clear()
        // 重新初始化
        return initFragments()
    }

    fun getCurrentFragment(): Fragment? = fragmentMap[currentTabId]

    fun getFragment(tabId: String): Fragment? = fragmentMap[tabId]

    /**
     * Returns the same list object that rebuildFragments clears and refills, so a held reference
     * reflects later rebuilds.
     */
    fun getTabConfigs(): List<TabConfigItem> = tabConfigs

    fun switchTab(targetTabId: String): Boolean {
        // Returns true only when the visible tab actually changes; the same tab or an unknown id
        // returns false and starts no transaction.
        if (targetTabId == currentTabId) return false
        val targetFragment = fragmentMap[targetTabId]
        val currentFragment = fragmentMap[currentTabId]
        if (targetFragment == null) {
            "目标 Fragment 不存在: $targetTabId"
            return false
        }
        val transaction = fragmentManager.beginTransaction()
        // 隐藏当前 Fragment
        currentFragment?.let {
            if (it.isAdded) transaction.hide(it)
        }
        // 显示目标 Fragment
        if (targetFragment.isAdded) {
            transaction.show(targetFragment)
        } else {
            // A mapped fragment that is not attached is added back with its tab id as the tag,
            // instead of being shown.
            transaction.add(containerId, targetFragment, targetTabId)
        }
        transaction.commit()
        // Set right after commit, before the scheduled transaction runs, so getCurrentFragment
        // already reports the target.
        currentTabId = targetTabId
        return true
    }

    companion object {
        private const val TAG = "MainNavTabManager"
    }
}
