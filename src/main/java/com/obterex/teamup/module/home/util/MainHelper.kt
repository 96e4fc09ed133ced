/*
 * Builds the main screen's bottom tab list and holds small helpers that the home screen calls.
 * Tabs come from a JSON config stored in shared preferences under "tabs", or from a fixed default
 * order when that config is missing or yields nothing. Each tab pairs a Tab (id, title, position,
 * a MainTabView fed one of the drawable lists below) with a fragment class and an optional
 * argument Bundle. A tab's position is the list size when it is added, so the order of adds sets
 * the positions. The other functions fetch account info, append login tokens to web URLs, store a
 * login A/B result and report push-related device state.
 */
package com.obterex.teamup.module.home.util

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import com.obterex.teamup.R
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.library.analysis.AnalysisApi
import com.obterex.teamup.library.pager.delegate.TabFragmentDelegate
import com.obterex.teamup.library.pager.tab.Tab
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.home.bean.TabConfig
import com.obterex.teamup.module.home.fragment.LazyFlutterFragment
import com.obterex.teamup.module.home.fragment.MomentSquareFragment
import com.obterex.teamup.module.home.fragment.ProfileFragment
import com.obterex.teamup.module.home.refactor.helper.IpLocationHelper
import com.obterex.teamup.module.home.refactor.helper.LoginABTestHelper
import com.obterex.teamup.module.home.tab.MainTabView
import com.obterex.teamup.module.personalcenter.PersonalCenterFragment
import com.obterex.teamup.module.usercenter.bean.AccountBean
import com.obterex.teamup.module.wallet.Coupon
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.GsonUtil
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.SharePreferenceUtil
import com.obterex.teamup.utils.isLogin
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.idlefish.flutterboost.containers.FlutterBoostFragment
import com.obterex.teamup.module.home.util.PushSettings

/**
 * Forty-five drawable ids, 00 through 44, handed to MainTabView for the "home" tab. getTabIcons
 * also returns this list for any tab id it does not know.
 */
val homeTabs: List<Int> = listOf(
    R.mipmap.icon_tab_home00, R.mipmap.icon_tab_home01, R.mipmap.icon_tab_home02,
    R.mipmap.icon_tab_home03, R.mipmap.icon_tab_home04, R.mipmap.icon_tab_home05,
    R.mipmap.icon_tab_home06, R.mipmap.icon_tab_home07, R.mipmap.icon_tab_home08,
    R.mipmap.icon_tab_home09, R.mipmap.icon_tab_home10, R.mipmap.icon_tab_home11,
    R.mipmap.icon_tab_home12, R.mipmap.icon_tab_home13, R.mipmap.icon_tab_home14,
    R.mipmap.icon_tab_home15, R.mipmap.icon_tab_home16, R.mipmap.icon_tab_home17,
    R.mipmap.icon_tab_home18, R.mipmap.icon_tab_home19, R.mipmap.icon_tab_home20,
    R.mipmap.icon_tab_home21, R.mipmap.icon_tab_home22, R.mipmap.icon_tab_home23,
    R.mipmap.icon_tab_home24, R.mipmap.icon_tab_home25, R.mipmap.icon_tab_home26,
    R.mipmap.icon_tab_home27, R.mipmap.icon_tab_home28, R.mipmap.icon_tab_home29,
    R.mipmap.icon_tab_home30, R.mipmap.icon_tab_home31, R.mipmap.icon_tab_home32,
    R.mipmap.icon_tab_home33, R.mipmap.icon_tab_home34, R.mipmap.icon_tab_home35,
    R.mipmap.icon_tab_home36, R.mipmap.icon_tab_home37, R.mipmap.icon_tab_home38,
    R.mipmap.icon_tab_home39, R.mipmap.icon_tab_home40, R.mipmap.icon_tab_home41,
    R.mipmap.icon_tab_home42, R.mipmap.icon_tab_home43, R.mipmap.icon_tab_home44
)

/**
 * Holds the same forty-five home drawables, so the "feed" tab shows the same icons as the home
 * tab.
 */
val momentTabs: List<Int> = listOf(
    R.mipmap.icon_tab_home00, R.mipmap.icon_tab_home01, R.mipmap.icon_tab_home02,
    R.mipmap.icon_tab_home03, R.mipmap.icon_tab_home04, R.mipmap.icon_tab_home05,
    R.mipmap.icon_tab_home06, R.mipmap.icon_tab_home07, R.mipmap.icon_tab_home08,
    R.mipmap.icon_tab_home09, R.mipmap.icon_tab_home10, R.mipmap.icon_tab_home11,
    R.mipmap.icon_tab_home12, R.mipmap.icon_tab_home13, R.mipmap.icon_tab_home14,
    R.mipmap.icon_tab_home15, R.mipmap.icon_tab_home16, R.mipmap.icon_tab_home17,
    R.mipmap.icon_tab_home18, R.mipmap.icon_tab_home19, R.mipmap.icon_tab_home20,
    R.mipmap.icon_tab_home21, R.mipmap.icon_tab_home22, R.mipmap.icon_tab_home23,
    R.mipmap.icon_tab_home24, R.mipmap.icon_tab_home25, R.mipmap.icon_tab_home26,
    R.mipmap.icon_tab_home27, R.mipmap.icon_tab_home28, R.mipmap.icon_tab_home29,
    R.mipmap.icon_tab_home30, R.mipmap.icon_tab_home31, R.mipmap.icon_tab_home32,
    R.mipmap.icon_tab_home33, R.mipmap.icon_tab_home34, R.mipmap.icon_tab_home35,
    R.mipmap.icon_tab_home36, R.mipmap.icon_tab_home37, R.mipmap.icon_tab_home38,
    R.mipmap.icon_tab_home39, R.mipmap.icon_tab_home40, R.mipmap.icon_tab_home41,
    R.mipmap.icon_tab_home42, R.mipmap.icon_tab_home43, R.mipmap.icon_tab_home44
)

/**
 * Forty-five drawables for the "quick_order" tab, in the same 00 to 44 order as the other lists.
 */
val quickTabs: List<Int> = listOf(
    R.mipmap.icon_tab_quick00, R.mipmap.icon_tab_quick01, R.mipmap.icon_tab_quick02,
    R.mipmap.icon_tab_quick03, R.mipmap.icon_tab_quick04, R.mipmap.icon_tab_quick05,
    R.mipmap.icon_tab_quick06, R.mipmap.icon_tab_quick07, R.mipmap.icon_tab_quick08,
    R.mipmap.icon_tab_quick09, R.mipmap.icon_tab_quick10, R.mipmap.icon_tab_quick11,
    R.mipmap.icon_tab_quick12, R.mipmap.icon_tab_quick13, R.mipmap.icon_tab_quick14,
    R.mipmap.icon_tab_quick15, R.mipmap.icon_tab_quick16, R.mipmap.icon_tab_quick17,
    R.mipmap.icon_tab_quick18, R.mipmap.icon_tab_quick19, R.mipmap.icon_tab_quick20,
    R.mipmap.icon_tab_quick21, R.mipmap.icon_tab_quick22, R.mipmap.icon_tab_quick23,
    R.mipmap.icon_tab_quick24, R.mipmap.icon_tab_quick25, R.mipmap.icon_tab_quick26,
    R.mipmap.icon_tab_quick27, R.mipmap.icon_tab_quick28, R.mipmap.icon_tab_quick29,
    R.mipmap.icon_tab_quick30, R.mipmap.icon_tab_quick31, R.mipmap.icon_tab_quick32,
    R.mipmap.icon_tab_quick33, R.mipmap.icon_tab_quick34, R.mipmap.icon_tab_quick35,
    R.mipmap.icon_tab_quick36, R.mipmap.icon_tab_quick37, R.mipmap.icon_tab_quick38,
    R.mipmap.icon_tab_quick39, R.mipmap.icon_tab_quick40, R.mipmap.icon_tab_quick41,
    R.mipmap.icon_tab_quick42, R.mipmap.icon_tab_quick43, R.mipmap.icon_tab_quick44
)

/**
 * Drawables for the "message" tab, used by both the default and the configured tab lists.
 */
val messageTabs: List<Int> = listOf(
    R.mipmap.icon_tab_message00, R.mipmap.icon_tab_message01, R.mipmap.icon_tab_message02,
    R.mipmap.icon_tab_message03, R.mipmap.icon_tab_message04, R.mipmap.icon_tab_message05,
    R.mipmap.icon_tab_message06, R.mipmap.icon_tab_message07, R.mipmap.icon_tab_message08,
    R.mipmap.icon_tab_message09, R.mipmap.icon_tab_message10, R.mipmap.icon_tab_message11,
    R.mipmap.icon_tab_message12, R.mipmap.icon_tab_message13, R.mipmap.icon_tab_message14,
    R.mipmap.icon_tab_message15, R.mipmap.icon_tab_message16, R.mipmap.icon_tab_message17,
    R.mipmap.icon_tab_message18, R.mipmap.icon_tab_message19, R.mipmap.icon_tab_message20,
    R.mipmap.icon_tab_message21, R.mipmap.icon_tab_message22, R.mipmap.icon_tab_message23,
    R.mipmap.icon_tab_message24, R.mipmap.icon_tab_message25, R.mipmap.icon_tab_message26,
    R.mipmap.icon_tab_message27, R.mipmap.icon_tab_message28, R.mipmap.icon_tab_message29,
    R.mipmap.icon_tab_message30, R.mipmap.icon_tab_message31, R.mipmap.icon_tab_message32,
    R.mipmap.icon_tab_message33, R.mipmap.icon_tab_message34, R.mipmap.icon_tab_message35,
    R.mipmap.icon_tab_message36, R.mipmap.icon_tab_message37, R.mipmap.icon_tab_message38,
    R.mipmap.icon_tab_message39, R.mipmap.icon_tab_message40, R.mipmap.icon_tab_message41,
    R.mipmap.icon_tab_message42, R.mipmap.icon_tab_message43, R.mipmap.icon_tab_message44
)

/**
 * One icon list serves both "personal_center" and "profile", since either fragment can fill the
 * "me" slot.
 */
val userCenterTabs: List<Int> = listOf(
    R.mipmap.icon_tab_me00, R.mipmap.icon_tab_me01, R.mipmap.icon_tab_me02,
    R.mipmap.icon_tab_me03, R.mipmap.icon_tab_me04, R.mipmap.icon_tab_me05,
    R.mipmap.icon_tab_me06, R.mipmap.icon_tab_me07, R.mipmap.icon_tab_me08,
    R.mipmap.icon_tab_me09, R.mipmap.icon_tab_me10, R.mipmap.icon_tab_me11,
    R.mipmap.icon_tab_me12, R.mipmap.icon_tab_me13, R.mipmap.icon_tab_me14,
    R.mipmap.icon_tab_me15, R.mipmap.icon_tab_me16, R.mipmap.icon_tab_me17,
    R.mipmap.icon_tab_me18, R.mipmap.icon_tab_me19, R.mipmap.icon_tab_me20,
    R.mipmap.icon_tab_me21, R.mipmap.icon_tab_me22, R.mipmap.icon_tab_me23,
    R.mipmap.icon_tab_me24, R.mipmap.icon_tab_me25, R.mipmap.icon_tab_me26,
    R.mipmap.icon_tab_me27, R.mipmap.icon_tab_me28, R.mipmap.icon_tab_me29,
    R.mipmap.icon_tab_me30, R.mipmap.icon_tab_me31, R.mipmap.icon_tab_me32,
    R.mipmap.icon_tab_me33, R.mipmap.icon_tab_me34, R.mipmap.icon_tab_me35,
    R.mipmap.icon_tab_me36, R.mipmap.icon_tab_me37, R.mipmap.icon_tab_me38,
    R.mipmap.icon_tab_me39, R.mipmap.icon_tab_me40, R.mipmap.icon_tab_me41,
    R.mipmap.icon_tab_me42, R.mipmap.icon_tab_me43, R.mipmap.icon_tab_me44
)

/**
 * Icons for the "party" tab, which is only built while the "home_tab" preference is true.
 */
val partyTabs: List<Int> = listOf(
    R.mipmap.icon_tab_hi00, R.mipmap.icon_tab_hi01, R.mipmap.icon_tab_hi02,
    R.mipmap.icon_tab_hi03, R.mipmap.icon_tab_hi04, R.mipmap.icon_tab_hi05,
    R.mipmap.icon_tab_hi06, R.mipmap.icon_tab_hi07, R.mipmap.icon_tab_hi08,
    R.mipmap.icon_tab_hi09, R.mipmap.icon_tab_hi10, R.mipmap.icon_tab_hi11,
    R.mipmap.icon_tab_hi12, R.mipmap.icon_tab_hi13, R.mipmap.icon_tab_hi14,
    R.mipmap.icon_tab_hi15, R.mipmap.icon_tab_hi16, R.mipmap.icon_tab_hi17,
    R.mipmap.icon_tab_hi18, R.mipmap.icon_tab_hi19, R.mipmap.icon_tab_hi20,
    R.mipmap.icon_tab_hi21, R.mipmap.icon_tab_hi22, R.mipmap.icon_tab_hi23,
    R.mipmap.icon_tab_hi24, R.mipmap.icon_tab_hi25, R.mipmap.icon_tab_hi26,
    R.mipmap.icon_tab_hi27, R.mipmap.icon_tab_hi28, R.mipmap.icon_tab_hi29,
    R.mipmap.icon_tab_hi30, R.mipmap.icon_tab_hi31, R.mipmap.icon_tab_hi32,
    R.mipmap.icon_tab_hi33, R.mipmap.icon_tab_hi34, R.mipmap.icon_tab_hi35,
    R.mipmap.icon_tab_hi36, R.mipmap.icon_tab_hi37, R.mipmap.icon_tab_hi38,
    R.mipmap.icon_tab_hi39, R.mipmap.icon_tab_hi40, R.mipmap.icon_tab_hi41,
    R.mipmap.icon_tab_hi42, R.mipmap.icon_tab_hi43, R.mipmap.icon_tab_hi44
)

/**
 * The location code arrives later through a callback, so the context is held until then and only
 * used to look up the warning text. Only an exact "CN" shows the toast; any other code, including
 * null, shows nothing.
 */
fun checkLocation(context: Context) {
    IpLocationHelper.getSingleton().getIpLocation {
        if (it == "CN") {
            ToastUtil.showToast(context.getString(R.string.network_is_slow_warning))
        }
    }
}

/**
 * A FlutterBoostFragment is built here only to read the arguments its builder fills in for the
 * "homePage" route. The fragment object is then dropped, and TabFragmentDelegate receives the
 * class and this Bundle instead. An empty Bundle is returned if the builder set no arguments.
 */
private fun createFlutterHomeArgs(): Bundle {
    val flutterRouteFragment = FlutterBoostFragment.CachedEngineFragmentBuilder()
        .url("homePage").uniqueId("homePage_tab").build<FlutterBoostFragment>()
    return flutterRouteFragment.arguments ?: Bundle()
}

/**
 * Same pattern as the home args, for the "messageTabPage" route. Each tab gets its own uniqueId,
 * so the home, message and party pages are distinct Flutter containers.
 */
private fun createFlutterMessageTabArgs(): Bundle {
    val flutterRouteFragment = FlutterBoostFragment.CachedEngineFragmentBuilder()
        .url("messageTabPage").uniqueId("messageTabPage_tab").build<FlutterBoostFragment>()
    return flutterRouteFragment.arguments ?: Bundle()
}

/**
 * Arguments for the "partyListPage" route, shared by the default list and getPartyFragment.
 */
private fun createFlutterPartyListArgs(): Bundle {
    val flutterRouteFragment = FlutterBoostFragment.CachedEngineFragmentBuilder()
        .url("partyListPage").uniqueId("partyListPage_tab").build<FlutterBoostFragment>()
    return flutterRouteFragment.arguments ?: Bundle()
}

/**
 * The quick order tab uses LazyFlutterFragment's own argument helper instead of the FlutterBoost
 * builder, and both tab lists pair these args with LazyFlutterFragment.
 */
private fun createFlutterQuickOrderArgs(): Bundle {
    return LazyFlutterFragment.createArgs("quickOrderPage", "quickOrderPage_tab")
}

/**
 * When no user is logged in, the request is skipped and onResult is never called, so callers must
 * not wait on it. On success the whole account data is cached in ConstantsGlobal.homeAccountInfo
 * before the coupon is passed on. Both failure callbacks report null, the same value as a response
 * whose mainCoupon is null.
 */
fun getAccountInfo(onResult: (Coupon?) -> Unit) {
    if (isLogin()) {
        val accountInfoObservable = ManagerFunctionApi.mIMeFunctionApi.accountInfo
        BaseRequest.request(accountInfoObservable, { response: AccountBean ->
            ConstantsGlobal.homeAccountInfo = response.data
            onResult(response.data.mainCoupon)
        }, {
            onResult(null)
        }, {
            onResult(null)
        })
    }
}

/**
 * Fixed fallback order: home, quick order, optional party, message, personal center. With
 * "home_tab" false, message gets position 2 and personal center 3; with it true, party takes 2,
 * message 3 and personal center 4.
 */
fun getDefaultFragments(context: Context): MutableList<TabFragmentDelegate> {
    val defaultTab = mutableListOf<TabFragmentDelegate>()
    defaultTab.add(
        TabFragmentDelegate(
            Tab(
                id = "home",
                title = RR.getString(R.string.tab_home),
                position = defaultTab.size,
                view = MainTabView(context, homeTabs)
            ),
            FlutterBoostFragment::class.java,
            createFlutterHomeArgs()
        )
    )
    defaultTab.add(
        TabFragmentDelegate(
            Tab(
                id = "quick_order",
                title = RR.getString(R.string.tab_quick_order),
                position = defaultTab.size,
                view = MainTabView(context, quickTabs)
            ),
            LazyFlutterFragment::class.java,
            createFlutterQuickOrderArgs()
        )
    )

    // The same preference check as getPartyFragment, written inline so the party tab lands between
    // quick order and message.
    if (SharePreferenceUtil.getBooleanData("home_tab")) {
        defaultTab.add(
            TabFragmentDelegate(
                Tab(
                    id = "party",
                    title = RR.getString(R.string.tab_list),
                    position = defaultTab.size,
                    view = MainTabView(context, partyTabs)
                ),
                FlutterBoostFragment::class.java,
                createFlutterPartyListArgs()
            )
        )
    }

    defaultTab.add(
        TabFragmentDelegate(
            Tab(
                id = "message",
                title = RR.getString(R.string.tab_message),
                position = defaultTab.size,
                view = MainTabView(context, messageTabs)
            ),
            FlutterBoostFragment::class.java,
            createFlutterMessageTabArgs()
        )
    )
    // This tab has no argument Bundle, unlike the Flutter-backed tabs above.
    defaultTab.add(
        TabFragmentDelegate(
            Tab(
                id = "personal_center",
                title = RR.getString(R.string.tab_profile),
                position = defaultTab.size,
                view = MainTabView(context, userCenterTabs)
            ),
            PersonalCenterFragment::class.java
        )
    )
    return defaultTab
}

/**
 * Parses the "tabs" preference into TabConfig entries, but only the first entry is used. Its value
 * picks which fragment backs the "me" slot, and its desc is a second JSON string: an ordered array
 * of tab names that sets the tab order. Names not listed in the when below are skipped, and a
 * repeated name adds the tab twice. A missing or empty preference returns the defaults at once.
 */
fun getMainTabFragments(context: Context): MutableList<TabFragmentDelegate> {
    val defaultTab = mutableListOf<TabFragmentDelegate>()
    val tabsConfig = SharePreferenceUtil.getStringData("tabs")
    if (tabsConfig != null && tabsConfig.isNotEmpty()) {
        val tabs = GsonUtil.json2bean(tabsConfig, Array<TabConfig>::class.java)
        // Guards against an empty array and against a JSON null element, which Gson turns into a
        // null array entry.
        if (tabs.isNotEmpty() && tabs.first() != null) {
            // A value of exactly "0" puts ProfileFragment under id "profile" in the "me" slot. Any
            // other value, including null, puts PersonalCenterFragment under id "personal_center".
            val personalCenterPage = tabs.first().value == "0"
            val desc = tabs.first().desc
            if (desc != null) {
                // desc holds JSON text such as ["home","feed","msg","me"], which yields home at 0,
                // feed at 1, message at 2 and the "me" tab at 3.
                val baseTab = GsonUtil.json2bean(desc, Array<String>::class.java)
                baseTab?.forEach {
                    // Config names are not the tab ids: "msg" becomes "message", "quickMatch"
                    // becomes "quick_order", "voiceRoom" becomes "party", and "me" becomes
                    // "profile" or "personal_center". getTabIcons keys on the tab ids, not on
                    // these names.
                    when (it) {
                        "home" -> {
                            defaultTab.add(
                                TabFragmentDelegate(
                                    Tab(
                                        id = "home",
                                        title = RR.getString(R.string.tab_home),
                                        position = defaultTab.size,
                                        view = MainTabView(context, homeTabs)
                                    ),
                                    FlutterBoostFragment::class.java,
                                    createFlutterHomeArgs()
                                )
                            )
                        }
                        "me" -> {

                            if (personalCenterPage) {
                                defaultTab.add(
                                    TabFragmentDelegate(
                                        Tab(
                                            id = "profile",
                                            title = RR.getString(R.string.tab_profile),
                                            position = defaultTab.size,
                                            view = MainTabView(context, userCenterTabs)
                                        ),
                                        ProfileFragment::class.java
                                    )
                                )
                            } else {
                                defaultTab.add(
                                    TabFragmentDelegate(
                                        Tab(
                                            id = "personal_center",
                                            title = RR.getString(R.string.tab_profile),
                                            position = defaultTab.size,
                                            view = MainTabView(context, userCenterTabs)
                                        ),
                                        PersonalCenterFragment::class.java
                                    )
                                )
                            }
                        }
                        "msg" -> {
                            defaultTab.add(
                                TabFragmentDelegate(
                                    Tab(
                                        id = "message",
                                        title = RR.getString(R.string.tab_message),
                                        position = defaultTab.size,
                                        view = MainTabView(context, messageTabs)
                                    ),
                                    FlutterBoostFragment::class.java,
                                    createFlutterMessageTabArgs()
                                )
                            )
                        }
                        "feed" -> {
                            defaultTab.add(
                                TabFragmentDelegate(
                                    Tab(
                                        id = "feed",
                                        title = RR.getString(R.string.tab_moment),
                                        position = defaultTab.size,
                                        view = MainTabView(context, momentTabs)
                                    ),
                                    MomentSquareFragment::class.java
                                )
                            )
                        }
                        "quickMatch" -> {
                            defaultTab.add(
                                TabFragmentDelegate(
                                    Tab(
                                        id = "quick_order",
                                        title = RR.getString(R.string.tab_quick_order),
                                        position = defaultTab.size,
                                        view = MainTabView(context, quickTabs)
                                    ),
                                    LazyFlutterFragment::class.java,
                                    createFlutterQuickOrderArgs()
                                )
                            )
                        }
                        "voiceRoom" -> {
                            // Receives the current size as its position, so when the preference is
                            // off nothing is added and later tabs take the next position, leaving
                            // no gap.
                            val partyFragment = getPartyFragment(context, defaultTab.size)
                            if (partyFragment != null) {
                                defaultTab.add(partyFragment)
                            }
                        }
                    }
                }
            }
        }
    } else {
        return getDefaultFragments(context)
    }

    // Falls back to the defaults when parsing produced no tab, for example a null desc, only
    // unknown names, or only "voiceRoom" while "home_tab" is false.
    return if (defaultTab.isEmpty()) getDefaultFragments(context) else defaultTab
}

/**
 * Returns null while the "home_tab" preference is false; the caller then adds nothing for this
 * slot.
 */
fun getPartyFragment(context: Context, position: Int): TabFragmentDelegate? {
    return if (SharePreferenceUtil.getBooleanData("home_tab")) {
        TabFragmentDelegate(
            Tab(
                id = "party",
                title = RR.getString(R.string.tab_list),
                position = position,
                view = MainTabView(context, partyTabs)
            ),
            FlutterBoostFragment::class.java,
            createFlutterPartyListArgs()
        )
    } else {
        null
    }
}

/**
 * Maps a tab id, as set in the Tab objects above, to its icon list. Any id not listed gets the
 * home icons.
 */
fun getTabIcons(tabId: String): List<Int> {
    return when (tabId) {
        "home" -> {
            homeTabs
        }
        "party" -> {
            partyTabs
        }
        "message" -> {
            messageTabs
        }
        "personal_center" -> {
            userCenterTabs
        }

        "profile" -> {
            userCenterTabs
        }
        "feed" -> {
            momentTabs
        }
        "quick_order" -> {
            quickTabs
        }
        else -> {
            homeTabs
        }
    }
}

/**
 * The token joins with "?" when the URL has no query yet and with "&" when it already contains
 * "?"; every later parameter uses "&". For example, "page" with statusBarHeight 24 becomes
 * "page?token=…&refreshToken=…&userId=…&userKind=…&webview_starttime=…&statusBarHeight=24". With
 * no userInfo, userId and userKind are empty, and webview_starttime is the clock in milliseconds
 * at the moment the URL is built.
 */
fun getTargetUrl(targetUrl: String, statusBarHeight: Int): String {
    return (if (targetUrl.contains(
            "?"
        )
    ) "$targetUrl&token=${ConstantsGlobal.token}" else "$targetUrl?token=${ConstantsGlobal.token}") +
            "&refreshToken=${ConstantsGlobal.refreshToken}&userId=${ConstantsGlobal.userInfo?.uuid ?: ""}&userKind=${ConstantsGlobal.userInfo?.userKind ?: ""}" +
            "&webview_starttime=${System.currentTimeMillis()}&statusBarHeight=$statusBarHeight"
}

/**
 * The view type arrives through a callback and is stored in ConstantsGlobal.newLoginView, with
 * null stored as an empty string.
 */
fun initLoginABTest(context: Context) {
    LoginABTestHelper(context).getLoginABTestViewType { loginViewType ->
        ConstantsGlobal.newLoginView = loginViewType ?: ""
    }
}

/**
 * Every value in the map is a string. service_available is "true" only when Play services reports
 * SUCCESS, and any other status gives "false".
 */
fun uploadPushRelatedEvent(context: Context) {
    val map = hashMapOf(
        "deviceId" to ConstantsGlobal.deviceUUID,
        "uuid" to (ConstantsGlobal.userInfo?.uuid ?: ""),
        "push_isOpen" to PushSettings.from(context).isEnabled().toString(),
        "service_available" to (GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS).toString()
    )
    // ActivityManager.isBackgroundRestricted exists from API 28, so on older devices the map has
    // no "restricted" key.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        map["restricted"] = manager.isBackgroundRestricted.toString()
    }
    // Sent under the event name "user_push_isOpen", together with the device id and user uuid
    // gathered above.
    AnalysisApi.reportFlurryEvent("user_push_isOpen", map)
}
