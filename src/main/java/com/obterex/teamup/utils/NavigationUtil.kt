/*
 * Routes navigation requests, mostly by building ARouter postcards with a fade transition and
 * copying map entries into them as typed extras. Any request for the exact path "/im/chat" that
 * goes through the intercepting overloads is diverted to a Flutter chat page before ARouter is
 * used, with its parameters read from either of two key sets. The login-checking variants go to
 * the quick-login page when getQuickLoginUserInfo() is non-null and otherwise to the phone-login
 * page. Calls through jumpToLogin and jumpToLoginWithCheckQuickLogin share one timestamp, so a
 * second login jump within one second is dropped. The result-returning variants resolve the route
 * and start the Activity themselves, while the voice-room, decorate and follow helpers hand off to
 * FlutterRouter or HybridPageNavigator.
 */
package com.obterex.teamup.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.flutter.FlutterRouter
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXUserInfo
import com.obterex.teamup.module.imcore.config.ImCoreConfigs
import com.obterex.teamup.module.party.bean.RoomBean
import com.obterex.teamup.module.webview.bean.VoiceRoomBean
import java.io.Serializable

/**
 * Being an object, its single lastLoginJumpTime is shared by every caller in the process.
 */
object NavigationUtil {

    // 缓存上次跳转登录的时间，避免重复跳转
    private var lastLoginJumpTime = 0L

    // 反抖动间隔（毫秒）
    private const val LOGIN_JUMP_INTERVAL_MS = 1000L

    /**
     * 距上次跳转登录不足间隔时返回 false，否则记录本次时间并返回 true
     */
    private fun canJumpToLogin(): Boolean {
        // Only accepted jumps update the timestamp, so the window runs from the last accepted
        // jump: after an accepted jump at 10_000, a call at 10_600 is refused (600 < 1000), and a
        // call at 11_000 is accepted (1000 is not < 1000). The initial value 0 lets the first call
        // through.
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastLoginJumpTime < LOGIN_JUMP_INTERVAL_MS) {
            return false
        }
        lastLoginJumpTime = currentTimeMillis
        return true
    }

    /**
     * 从 Map 的 "id" 或对象的 getId() 中取出聊天 id
     */
    private fun extractChatId(chatInfo: Any?): String? {
        if (chatInfo == null) {
            return null
        }
        // Map payloads use the "id" entry; other objects fall through to a reflective getter.
        if (chatInfo is Map<*, *>) {
            return chatInfo["id"]?.toString()
        }
        // getMethod finds only public methods, including inherited ones; a missing getId or any
        // failure while invoking it becomes null instead of throwing.
        return runCatching {
            chatInfo.javaClass.getMethod("getId").invoke(chatInfo)?.toString()
        }.getOrNull()
    }

    /**
     * 将 Map 中的数值或数字字符串转换为 Int
     */
    private fun Map<String, Any?>?.toIntOrNull(key: String): Int? {
        // Returns null for a null map, a missing key or a null value.
        val value = this?.get(key) ?: return null
        // Fractions are truncated toward zero (3.9 becomes 3), Long keeps only its low 32 bits,
        // and strings must be plain integers: "12" gives 12, while "12.0" and " 12" give null.
        return when (value) {
            is Int -> value
            is Long -> value.toInt()
            is Double -> value.toInt()
            is Float -> value.toInt()
            is Number -> value.toInt()
            is String -> value.toIntOrNull()
            else -> null
        }
    }

    /**
     * 聊天页路由改为打开 Flutter 聊天页，返回 true 表示已处理
     */
    private fun openFlutterChatIfNeeded(path: String, map: MutableMap<String, Any>? = null): Boolean {
        // Returning false tells the caller to continue with its normal ARouter navigation.
        if (path != "/im/chat") {
            return false
        }
        // Falls back to the application context when no Activity is current.
        val context: Context = ActivityManager.currentActivity ?: ObteRexApplication.context
        // "uuid" takes priority over "chat_info"; with {"chat_info": {"id": 42}} the uuid is "42".
        // The overloads that pass no map always end up with null here.
        val uuid = map?.get("uuid")?.toString() ?: extractChatId(map?.get("chat_info"))
        // Returns true even on failure, so the caller does not also send the chat path to ARouter.
        if (uuid.isNullOrBlank()) {
            ToastUtil.showToast("打开聊天失败：缺少 uuid")
            return true
        }
        // Each value tries the direct key first and then the "chat_" key; {"chat_skill_id": "7"}
        // gives 7, and if neither key is present the result is 0.
        val skillId = map.toIntOrNull("skillId") ?: map.toIntOrNull("chat_skill_id") ?: 0
        // Only a real Boolean counts: {"isFromPay": "true", "chat_source": "pay"} ignores the
        // string and becomes true through chat_source.
        val isFromPay = (map?.get("isFromPay") as? Boolean) ?: ((map?.get("chat_source") as? String) == "pay")
        // Unlike skillId, priceMode has no default and may be passed on as null.
        val priceMode = map.toIntOrNull("priceMode") ?: map.toIntOrNull("chat_price_mode")
        val giftUrl = map?.get("giftUrl")?.toString() ?: map?.get("chat_gift_url")?.toString()
        FlutterRouter.openChatPage(context, uuid, skillId, isFromPay, priceMode, giftUrl)
        return true
    }

    fun routerNavigation(path: String) {
        if (openFlutterChatIfNeeded(path)) {
            return
        }
        // Only the login path also gets SINGLE_TOP, so an existing login screen on top of the
        // stack is reused instead of stacked.
        val flags = if (path == "/account/abtest/phone/login") {
            Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_NEW_TASK
        } else {
            // NEW_TASK is set because navigation() is called here without an Activity to start
            // from.
            Intent.FLAG_ACTIVITY_NEW_TASK
        }
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path)
            .withTransition(R.anim.fade_in, R.anim.fade_out)
            .withFlags(flags)
            .navigation()
    }

    /**
     * Unlike the path-only overload, this one sets no intent flags, including for the login path.
     */
    fun routerNavigation(path: String, map: MutableMap<String, Any>) {
        if (openFlutterChatIfNeeded(path, map)) {
            return
        }
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path)
            .withTransition(R.anim.fade_in, R.anim.fade_out)
            .apply {
                // Order matters: String, Int, Long and Boolean are all Serializable, so they must
                // be matched first. A Double is not listed and goes through withSerializable, and
                // an object that is both Serializable and Parcelable is stored as Serializable.
                map.forEach { (key, value) ->
                    when(value) {
                        is String -> this.withString(key, value)
                        is Int -> this.withInt(key, value)
                        is Float -> this.withFloat(key, value)
                        is Long -> this.withLong(key, value)
                        is Boolean -> this.withBoolean(key, value)
                        is Serializable -> this.withSerializable(key, value)
                        is Parcelable -> this.withParcelable(key, value)
                        else -> this.withObject(key, value)
                    }
                }
            }
            .navigation()
    }

    /**
     * 判断登陆状态，已经登陆就直接跳转，没有登陆就跳登录页面
     */
    fun routerNavigationCheckLoginStatus(path: String) {
        //判断登陆状态
        if (isLogin()) {
            // With no map, the chat path can never find a uuid, so it ends in the failure toast.
            if (openFlutterChatIfNeeded(path)) {
                return
            }
            routerNavigation(path)
        } else {
            // This branch does not go through canJumpToLogin, so only the phone-login fallback is
            // throttled. The requested path is not kept for after login.
            if (getQuickLoginUserInfo() != null) {
                // 快速登录
                routerNavigation("/account/quick_login")
            } else {
                // 正常登录
                jumpToLogin()
            }
        }
    }

    /**
     * 判断登陆状态，已经登陆就直接跳转，没有登陆就跳登录页面
     */
    fun routerNavigationCheckLoginStatus(path: String, key: String, value: Any) {
        // Wraps the single pair so it follows the same extra-typing rules as the map overload.
        routerNavigationCheckLoginStatus(path, mutableMapOf(Pair(key, value)))
    }

    /**
     * 判断登陆状态，已经登陆就直接跳转，没有登陆就跳登录页面
     */
    fun routerNavigationCheckLoginStatus(path: String, map: MutableMap<String, Any>) {
        // Same flow as the path-only version, but it builds the postcard inline and sets no intent
        // flags.
        if (isLogin()) {
            if (openFlutterChatIfNeeded(path, map)) {
                return
            }
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path)
                .withTransition(R.anim.fade_in, R.anim.fade_out)
                .apply {
                    map.forEach { (key, value) ->
                        when(value) {
                            is String -> this.withString(key, value)
                            is Int -> this.withInt(key, value)
                            is Float -> this.withFloat(key, value)
                            is Long -> this.withLong(key, value)
                            is Boolean -> this.withBoolean(key, value)
                            is Serializable -> this.withSerializable(key, value)
                            is Parcelable -> this.withParcelable(key, value)
                            else -> this.withObject(key, value)
                        }
                    }
                }
                .navigation()
        } else {
            if (getQuickLoginUserInfo() != null) {
                // 快速登录
                routerNavigation("/account/quick_login")
            } else {
                // 正常登录
                jumpToLogin()
            }
        }
    }

    fun routerNavigation(path: String, key: String, value: Any) {
        routerNavigation(path, mutableMapOf(Pair(key, value)))
    }

    /**
     * The requestCode result comes back to this Activity. This overload and the two that follow do
     * not check for the chat path.
     */
    fun routerNavigation(path: String, activity: Activity, requestCode: Int) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path)
            .withTransition(R.anim.fade_in, R.anim.fade_out)
            .navigation(activity, requestCode)
    }

    fun routerNavigation(path: String, activity: Activity, callback: () -> Unit) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path)
            .withTransition(R.anim.fade_in, R.anim.fade_out)
            .navigation(activity, object : NavCallback() {
                // Only arrival triggers the callback; lost or interrupted routes use NavCallback's
                // defaults and never call it.
                override fun onArrival(postcard: Postcard?) {
                    callback.invoke()
                }
            })
    }

    fun routerNavigation(path: String, info: Parcelable) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path)
            .withTransition(R.anim.fade_in, R.anim.fade_out)
            .apply {
                // The receiving screen must read this fixed key.
                withParcelable("intent_voice_room", info)
            }
            .navigation()
    }

    fun routerNavigationWithResult(activity: Activity, path: String, requestCode: Int) {
        val postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path)
        // completion fills in the postcard's destination class and extras from the route table.
        // This is required before destination and extras are read below.
        com.alibaba.android.arouter.core.LogisticsCenter.completion(postcard)
        // Starting the Intent directly skips the fade transition and any flags used elsewhere.
        val intent = Intent(activity, postcard.destination)
        intent.putExtras(postcard.extras)
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Extras are typed with the same ordered dispatch as routerNavigation, so the rules for
     * String-before-Serializable apply here too.
     */
    fun routerNavigationWithResult(activity: Activity, path: String, requestCode: Int, map: MutableMap<String, Any>) {
        val postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path)
            .apply {
                map.forEach { (key, value) ->
                    when(value) {
                        is String -> this.withString(key, value)
                        is Int -> this.withInt(key, value)
                        is Float -> this.withFloat(key, value)
                        is Long -> this.withLong(key, value)
                        is Boolean -> this.withBoolean(key, value)
                        is Serializable -> this.withSerializable(key, value)
                        is Parcelable -> this.withParcelable(key, value)
                        else -> this.withObject(key, value)
                    }
                }
            }
        com.alibaba.android.arouter.core.LogisticsCenter.completion(postcard)
        val intent = Intent(activity, postcard.destination)
        intent.putExtras(postcard.extras)
        activity.startActivityForResult(intent, requestCode)
    }

    fun routerNavigationWithResult(activity: Activity, path: String, requestCode: Int, key: String, value: Any) {
        routerNavigationWithResult(activity, path, requestCode, mutableMapOf(Pair(key, value)))
    }

    /**
     * The result is delivered to this fragment's onActivityResult rather than the host Activity's.
     */
    fun routerNavigationWithResult(fragment: Fragment, path: String, requestCode: Int, map: MutableMap<String, Any>) {
        val postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path)
            .apply {
                map.forEach { (key, value) ->
                    when(value) {
                        is String -> this.withString(key, value)
                        is Int -> this.withInt(key, value)
                        is Float -> this.withFloat(key, value)
                        is Long -> this.withLong(key, value)
                        is Boolean -> this.withBoolean(key, value)
                        is Serializable -> this.withSerializable(key, value)
                        is Parcelable -> this.withParcelable(key, value)
                        else -> this.withObject(key, value)
                    }
                }
            }
        com.alibaba.android.arouter.core.LogisticsCenter.completion(postcard)
        val intent = Intent(fragment.activity, postcard.destination)
        intent.putExtras(postcard.extras)
        fragment.startActivityForResult(intent, requestCode)
    }

    fun routerNavigationWithResult(fragment: Fragment, path: String, requestCode: Int, key: String, value: Any) {
        routerNavigationWithResult(fragment, path, requestCode, mutableMapOf(Pair(key, value)))
    }

    /**
     * CLEAR_TOP finishes any activities above an existing instance of the destination in the task.
     * A null bundle is passed through as is.
     */
    fun routerNavigationAsSingleTaskWithBundle(path: String, bundleKey: String, bundle: Bundle?) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path)
            .withTransition(R.anim.fade_in, R.anim.fade_out)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .withBundle(bundleKey, bundle)
            .navigation()
    }

    /**
     * The map is optional, so the chat path without a map falls into the missing-uuid toast.
     */
    fun routerNavigationAsSingleTask(path: String, map: MutableMap<String, Any>? = null) {
        if (openFlutterChatIfNeeded(path, map)) {
            return
        }
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path)
            .withTransition(R.anim.fade_in, R.anim.fade_out)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .apply {
                map?.forEach { (key, value) ->
                    when(value) {
                        is String -> this.withString(key, value)
                        is Int -> this.withInt(key, value)
                        is Float -> this.withFloat(key, value)
                        is Long -> this.withLong(key, value)
                        is Boolean -> this.withBoolean(key, value)
                        is Serializable -> this.withSerializable(key, value)
                        is Parcelable -> this.withParcelable(key, value)
                        else -> this.withObject(key, value)
                    }
                }
            }
            .navigation()
    }

    /**
     * 跳转到登录页面
     */
    fun jumpToLogin(map: MutableMap<String, Any>? = null) {
        // A refused call does nothing at all and does not queue the jump.
        if (!canJumpToLogin()) {
            return
        }
        // Without a map the login gets SINGLE_TOP plus NEW_TASK; with a map it goes through the
        // flagless overload.
        if (map == null) {
            routerNavigation("/account/abtest/phone/login")
        } else {
            routerNavigation("/account/abtest/phone/login", map)
        }
    }

    /**
     * 有快速登录信息时跳快速登录页面，否则跳登录页面
     */
    fun jumpToLoginWithCheckQuickLogin() {
        // Shares the same one-second window as jumpToLogin, so a call to either one blocks the
        // other.
        if (!canJumpToLogin()) {
            return
        }
        if (getQuickLoginUserInfo() != null) {
            routerNavigation("/account/quick_login")
        } else {
            routerNavigation("/account/abtest/phone/login")
        }
    }

    /**
     * 跳转客服聊天
     */
    fun jumpToCustomerServiceAssistant() {
        // Nothing happens, with no message, when no Activity is current.
        val activity = ActivityManager.currentActivity ?: return
        FlutterRouter.openChatPage(
            context = activity,
            uuid = ImCoreConfigs.customerServiceId(),
            isFromPay = false,
        )
    }

    /**
     * 跳转装修中心
     */
    fun jumpToDecorateCenter(user: TXUserInfo, roomUid: String = "") {
        // Passes null as the first and last arguments and forwards roomUid unchanged, including
        // the empty default.
        HybridPageNavigator.navigateToDecorateCenter(null, user, roomUid, null)
    }

    /**
     * 跳转语音房列表
     */
    fun jumpToVoiceRoomList(myRoom: Boolean = false) {
        HybridPageNavigator.navigateToVoiceRoomList(null, myRoom, null)
    }

    /**
     * 创建/编辑语音房间
     */
    fun jumpToVoiceRoomCreateOrEdit(roomUid: String? = null) {
        // With a null or empty roomUid the call opens nothing.
        val activity = ActivityManager.currentActivity ?: return
        if (!roomUid.isNullOrEmpty()) {
            FlutterRouter.openVoiceRoomPage(context = activity, roomUid = roomUid)
        }
    }

    /**
     * 语音房间管理
     */
    fun jumpToVoiceRoomManager(roomId: String) {
        val activity = ActivityManager.currentActivity ?: return
        FlutterRouter.openVoiceRoomPage(
            context = activity,
            roomUid = roomId,
        )
    }

    /**
     * 房间排行榜
     */
    fun jumpToVoiceRoomRanking(roomId: String, user: TXUserInfo) {
        // Opens the same voice room page as jumpToVoiceRoomManager for roomId, and the user
        // argument is not passed on.
        val activity = ActivityManager.currentActivity ?: return
        FlutterRouter.openVoiceRoomPage(
            context = activity,
            roomUid = roomId,
        )
    }

    /**
     * 房间装修
     */
    fun jumpToVoiceRoomDecorate(roomId: String, user: TXUserInfo) {
        // The room id becomes the roomUid argument of the decorate center.
        jumpToDecorateCenter(user, roomId)
    }

    /**
     * 跳转语音房
     */
    fun jumpToVoiceRoom(info: VoiceRoomBean){
        val activity = ActivityManager.currentActivity ?: return
        if (!info.roomUid.isNullOrEmpty()) {
            FlutterRouter.openVoiceRoomPage(context = activity, roomUid = info.roomUid)
        }
    }

    /**
     * 跳转语音房
     */
    fun jumpToVoiceRoom(info: RoomBean){
        val activity = ActivityManager.currentActivity ?: return
        // Copied to a local so the null check below also covers the value passed to
        // openVoiceRoomPage.
        val roomUid = info.roomUid
        if (!roomUid.isNullOrEmpty()) {
            FlutterRouter.openVoiceRoomPage(context = activity, roomUid = roomUid)
        }
    }

    /**
     * 跳转网页
     */
    fun jumpToWebview(webViewUrl:String, needTitle:Boolean = false){
        // Both entries go through the map overload: "url" as a String extra and "title_need" as a
        // Boolean extra.
        routerNavigation("/web/view", hashMapOf("url" to webViewUrl,"title_need" to needTitle))
    }

    /**
     * @deprecated 请使用 jumpToDecorateCenter(user, "")，调用处先 TXRoomService.queryUserInfo 获取 user
     */
    @Deprecated("请使用 jumpToDecorateCenter(user, \"\")，调用处先 TXRoomService.queryUserInfo 获取 user")
    fun jumpToDecoratePage() {
    }

    /**
     * 跳转我的粉丝
     */
    fun jumpToFans(){
        // The "fans" and "follow" strings select which list HybridPageNavigator shows.
        HybridPageNavigator.navigateToFollowFans(null, "fans", null)
    }

    /**
     * 跳转我的关注
     */
    fun jumpToMyFollow(){
        HybridPageNavigator.navigateToFollowFans(null, "follow", null)
    }
    /**
     * 跳转匿名通话首页
     */
    fun jumpToAnonymousCall(){
        routerNavigation("/anonymous/home")
    }

    /**
     * 跳转匿名通话首页并带上房间 id
     */
    fun jumpToAnonymousCall(roomId: String){
        // The room id is sent as the String extra "roomUid".
        routerNavigation("/anonymous/home", hashMapOf<String, Any>("roomUid" to roomId))
    }

    /**
     * @deprecated Flutter 已移除，请使用 FlutterReplacementRouter
     */
    @Deprecated("Flutter 已移除，请使用 FlutterReplacementRouter")
    fun jumpToFlutter(currentPage:Any, pageName:String, mapOption:HashMap<String, String>) {
    }
}
