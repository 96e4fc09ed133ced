/*
 * Routes app actions to native screens. Room blacklist and admin pages, arbitrary URLs and the
 * store all open through NavigationUtil.jumpToWebview with false as the second argument. Profiles
 * open through PersonalProfileActivity, the message list through a single-task route to
 * /home/main, and unread counts come from IMManager.
 */
package com.obterex.teamup.utils

import android.content.Context

import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.module.home.bean.SwitchTab
import com.obterex.teamup.module.imcore.IMManager
import com.obterex.teamup.module.usercenter.userinfo.PersonalProfileActivity
import com.obterex.teamup.network.ApiHostHelper

/**
 * 描述：替换Flutter的一些功能
 */
object FlutterReplacementHelper {

    /**
     * 打开小黑屋
     */
    fun openBlackList(roomId: String) {
        // For a roomId of "42" the query ends "?pageType=black&roomUid=42". roomId is inserted
        // unencoded, so it must not contain characters such as & or #.
        val url = "${ConstantsNet.voice_room}?pageType=black&roomUid=$roomId"
        NavigationUtil.jumpToWebview(url, false)
    }

    /**
     * 打开房管
     */
    fun openAdminList(roomId: String) {
        // Same URL shape as the blacklist, with pageType=admin.
        val url = "${ConstantsNet.voice_room}?pageType=admin&roomUid=$roomId"
        NavigationUtil.jumpToWebview(url, false)
    }

    /**
     * 打开个人页
     */
    fun openPersonHomePage(uuid: String?) {
        // A null uuid returns without opening anything.
        if (uuid == null)
            return
        PersonalProfileActivity.launch(uuid)
    }

    /**
     * 打开H5页面
     */
    fun openWeb(url: String) {
        NavigationUtil.jumpToWebview(url, false)
    }

    /**
     * 打开商店页
     */
    fun openStorePage() {
        // The store URL is the current h5Host followed by the hash route /#/store.
        NavigationUtil.jumpToWebview("${ApiHostHelper.h5Host}/#/store", false)
    }

    /**
     * 一些红点
     */
    fun updateRedDot(
        followers: Int = 0,
        orders: Int = 0,
        skills: Int = 0,
        visitedTimes: Int = 0,
        coupons: Int = 0,
        firstOrderPrivilege: Int = 0
    ) {
    }

    /**
     * 会话列表
     */
    fun openConversationList() {
        // Passes a switch_tab entry holding SwitchTab("message") to the /home/main route.
        NavigationUtil.routerNavigationAsSingleTask(
            "/home/main",
            hashMapOf("switch_tab" to SwitchTab("message"))
        )
    }

    /**
     * 实时获取未读消息数
     */
    fun requestUnreadMessageCount(onResult: (Int?) -> Unit) {
        // onResult takes a nullable Int, so callers must handle a null count.
        IMManager.requestUnreadMessageCount(onResult)
    }

    /**
     * 是否为语音房页面
     */
    fun isVoiceRoomPage(context: Context?): Boolean {
        return false
    }
}
