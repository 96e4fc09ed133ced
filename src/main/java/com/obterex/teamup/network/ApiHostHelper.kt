package com.obterex.teamup.network

import android.net.Uri
import com.obterex.teamup.library.utils.isJpApp
import com.obterex.teamup.utils.SharePreferenceUtil

/**
 * The area follows isJpApp() and is never read from a stored choice.
 */
object ApiHostHelper {
    const val TYPE_ONLINE = "online"
    const val TYPE_TEST = "test"
    const val TYPE_DEV = "dev"

    private val defaultEvn: String
        get() {
            return TYPE_ONLINE
        }

    const val TYPE_CUSTOM = "custom"
    const val TYPE_CUSTOM_H5 = "custom_h5"

    /**
     * ApiHost.customApi reads this back in either area.
     */
    fun saveCustomApi(host: String) {
        SharePreferenceUtil.saveStringData("api_host_custom", host)
    }

    fun saveCustomH5Api(host: String) {
        SharePreferenceUtil.saveStringData("api_host_h5_custom", host)
    }

    /**
     * 默认
     * 返回当前的apk域名
     */
    val apiHost: String
        get() = if (isCustom) localHostArea.customApi else localHostArea.appOnlineApi

    /**
     * 当前选中环境： 在线/dev/test
     */
    val localHostType: String
        get() {
            val targetType = SharePreferenceUtil.getStringData("api_host_type")
            // An unset type falls back to TYPE_ONLINE.
            return if (targetType.isEmpty()) defaultEvn else targetType
        }

    /**
     * The value is stored as given and is not checked against the TYPE_ constants.
     */
    fun saveSelectedHostType(type: String) {
        SharePreferenceUtil.saveStringData("api_host_type", type)
    }

    /**
     * With TYPE_CUSTOM saved, the API hosts read the saved custom API; with either custom type,
     * the H5 hosts read the saved custom H5 host.
     */
    private val isCustom: Boolean
        get() = localHostType == TYPE_CUSTOM

    private val isCustomH5: Boolean
        get() = isCustom || localHostType == TYPE_CUSTOM_H5

    /**
     * 当前选中区域：【台区/日区】
     */
    val localHostArea: ApiHost
        get() = if (isJpApp()) ApiHost.JP else ApiHost.TW

    /**
     * 当前选中环境：【台区/日区】
     */
    val currentAreaName: String
        get() = localHostArea.name

    val currentEnv: String
        get() = "当前环境： " + localHostType

    /**
     * 游戏apk域名
     */
    val gameApiHost: String
        get() = if (isCustom) localHostArea.customApi else localHostArea.gameOnlineApi

    /**
     * 问题反馈域名
     */
    val problemFeedbackHost: String
        get() = if (isCustom) localHostArea.customApi else "https://api.service.example"

    /**
     * h5环境域名
     */
    val h5Host: String
        get() = if (isCustomH5) localHostArea.customH5Api else localHostArea.h5OnlineApi

    /**
     * 游戏h5域名
     */
    val gameH5Host: String
        get() = if (isCustomH5) localHostArea.customH5Api else localHostArea.gameH5OnlineHost

    /**
     * 官网域名
     */
    val webHost: String
        get() = if (isCustomH5) localHostArea.customH5Api else localHostArea.webOnlineApi

    /**
     * This URL is fixed and does not change with the area.
     */
    val shareLineUrl: String
        get() = "https://www.gamma.example/ls"

    /**
     * Whether the url is on one of [hosts], compared case-insensitively; a url without a host is on none. By default
     * these are the app's own hosts (API, H5, game H5, web), the pages given the "Android" bridge.
     */
    fun isAppHost(url: String, hosts: List<String> = listOf(apiHost, h5Host, gameH5Host, webHost)): Boolean {
        val host = Uri.parse(url).host ?: return false
        return hosts.any { Uri.parse(it).host?.equals(host, true) == true }
    }

    /**
     * 当前非游戏域名是否为线上环境的域名
     */
    val isOnline: Boolean
        get() = apiHost == localHostArea.appOnlineApi

}
