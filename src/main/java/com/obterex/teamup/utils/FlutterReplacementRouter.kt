/*
 * Provides navigation entry points for voice-room and social pages as singleton methods.
 * jumpToVoiceRoom hands its VoiceRoomBean to NavigationUtil.routerNavigation under the route
 * "/voice/room".
 */
package com.obterex.teamup.utils

import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXUserInfo
import com.obterex.teamup.module.webview.bean.VoiceRoomBean

/**
 * 描述：替换Flutter的路由
 */
object FlutterReplacementRouter {

    /**
     * 前往我的粉丝页面
     */
    fun jumpToFans() {
        ToastUtil.showToast("TODO: 我的粉丝页面功能待实现")
    }

    /**
     * 前往我的追踪页面
     */
    fun jumpToMyFollow() {
        ToastUtil.showToast("TODO: 我的追踪页面功能待实现")
    }

    /**
     * 创建语音房页面
     */
    fun jumpToCreateVoiceRoom() {
        ToastUtil.showToast("TODO: 创建语音房页面功能待实现")
    }

    /**
     * 语音房前往房间
     */
    fun jumpToVoiceRoom(info: VoiceRoomBean) {
        // The whole bean goes along as the route argument, and nothing in it is checked here.
        NavigationUtil.routerNavigation("/voice/room", info)
    }

    /**
     * 语音房前往装饰中心
     */
    fun jumpToVoiceRoomDecorate(roomId: String, user: TXUserInfo) {
        ToastUtil.showToast("TODO: 装饰中心页面功能待实现")
    }

    /**
     * 语音房前往房间列表
     */
    fun jumpToVoiceRoomList() {
        ToastUtil.showToast("TODO: 语音房列表页面功能待实现")
    }

    /**
     * 语音房管理
     */
    fun jumpToVoiceRoomManager(roomId: String) {
        ToastUtil.showToast("TODO: 语音房管理页面功能待实现")
    }

    /**
     * 语音房排行榜页面
     */
    fun jumpToVoiceRoomRanking(roomId: String, user: TXUserInfo) {
        ToastUtil.showToast("TODO: 语音房排行榜页面功能待实现")
    }
}
