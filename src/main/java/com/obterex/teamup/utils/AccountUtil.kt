/*
 * Keeps the signed-in account in two places at once: fields on ConstantsGlobal for in-memory reads
 * and SharePreferenceUtil entries for persistence, and the save and clear functions write both.
 * Login state is judged only by ConstantsGlobal.userInfo being non-null, while getUserToken,
 * getUserRefreshToken and getImSign read the preference entries instead. Server refreshes go
 * through BaseRequest.request, whose success callbacks call saveUserInfo or set ConstantsGlobal
 * fields and whose failure callbacks mostly do nothing. Remembered accounts are stored under
 * numbered keys "other_user_key_1" to "other_user_key_N", with N kept in "other_user_num", and the
 * add, read and remove functions all depend on that numbering.
 */
package com.obterex.teamup.utils

import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.LoginStatusEvent
import com.obterex.teamup.enumerate.Local
import com.obterex.teamup.library.utils.getLocal
import com.obterex.teamup.module.account.bean.KeepUserInfo
import com.obterex.teamup.module.home.bean.Player
import com.obterex.teamup.module.imcore.IMManager
import com.obterex.teamup.module.push.FirebasePushManager
import com.obterex.teamup.module.search.bean.Search
import com.obterex.teamup.module.usercenter.order.PageContent
import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfo
import com.obterex.teamup.network.base.BaseBean
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi

/**
 * Time of the last gotoLoginActivity call that passed the debounce check; starting at 0 lets the
 * first call through.
 */
private var lastGotoLoginTime = 0L
private const val GOTO_LOGIN_INTERVAL_MS = 2000L

/**
 * 获取用户信息
 *
 * @return
 */
fun getUserInfo(): UserInfo {
    val userInfo = SharePreferenceUtil.getStringData("user_info")
    return GsonUtil.json2bean(userInfo, UserInfo::class.java)
}

/**
 * 获取用户 token
 *
 * @return
 */
fun getUserToken(): String {
    return SharePreferenceUtil.getStringData("token")
}

/**
 * 获取用户 refresh token
 *
 * @return
 */
fun getUserRefreshToken(): String {
    return SharePreferenceUtil.getStringData("refresh_token")
}

/**
 * 判断是否登录
 *
 * @return
 */
fun isLogin(): Boolean {
    return com.obterex.teamup.constants.ConstantsGlobal.userInfo != null
}

/**
 * 判断是否是 Online 状态
 * @return true 是，false 否
 */
fun isOnline(status: String?): Boolean {
    return "Online" == status
}

/**
 * 去登录页面
 */
fun gotoLoginActivity() {
    // When no user is logged in, only local state is cleared: no event, navigation, server logout
    // or push token deletion happens.
    if (!isLogin()) {
        clearUserInfo()
        return
    }
    val now = System.currentTimeMillis()
    // Example: an accepted call at 10000 ms blocks a call at 11500 ms (1500 < 2000), but a call at
    // 12000 ms passes; the window counts from the last accepted call, because lastGotoLoginTime is
    // updated only past this check.
    if (now - lastGotoLoginTime < GOTO_LOGIN_INTERVAL_MS) {
        return // 防抖窗口内忽略重复调用
    }
    lastGotoLoginTime = now
    // Local state is cleared before the "logout" event is posted, so listeners already see
    // isLogin() as false.
    clearUserInfo()
    FunEventBus.loginStatusChange().post(LoginStatusEvent("logout"))
    NavigationUtil.routerNavigationAsSingleTask(
        "/home/main",
        hashMapOf("URLScheme" to "3uplay://JumpToLogin")
    )
    // The result of the logout request is ignored; push token deletion follows whether or not it
    // succeeds.
    logout()
    FirebasePushManager.deletePushToken()

}

// 保存快速登录账号后清除当前登录状态
fun fakeLogout() {
    // The snapshot must be built before the fields below are cleared; unlike saveOtherAccount, it
    // leaves uuid unset.
    val userInfo = KeepUserInfo(com.obterex.teamup.constants.ConstantsGlobal.userInfo?.nickname
        ,com.obterex.teamup.constants.ConstantsGlobal.userInfo?.avatarUrl,com.obterex.teamup.constants.ConstantsGlobal.token,
        com.obterex.teamup.constants.ConstantsGlobal.refreshToken)
    SharePreferenceUtil.saveStringData("quick_login_user_info",GsonUtil.bean2json(userInfo))
    // Same clearing as clearUserInfo, but "quick_login_user_info" keeps the snapshot so
    // getQuickLoginUserInfo can read it back.
    com.obterex.teamup.constants.ConstantsGlobal.token = ""
    com.obterex.teamup.constants.ConstantsGlobal.refreshToken = ""
    com.obterex.teamup.constants.ConstantsGlobal.userInfo = null
    com.obterex.teamup.constants.ConstantsGlobal.quickMatchOpen = false
    SharePreferenceUtil.saveStringData("user_info", "")
    SharePreferenceUtil.saveStringData("token", com.obterex.teamup.constants.ConstantsGlobal.token)
    SharePreferenceUtil.saveStringData("refresh_token", com.obterex.teamup.constants.ConstantsGlobal.refreshToken)
}

/**
 * 登出请求
 */
fun logout() {
    // Both callbacks are empty, so success and failure look the same to the caller.
    BaseRequest.request(
        ManagerFunctionApi.mLoginApi.logout(),
        onHandleSuccessCustom = {

        }, onHandleErrorCustom = {

        }
    )
}

/**
 * 保存用户 token 与用户信息
 *
 * @param info
 */
fun saveUserInfoAndTokenWithQuickLogin(reservedToken: String, refresh_token: String, info: UserInfo) {
    // The given tokens also overwrite those inside info, so the stored user_info JSON matches the
    // "token" entries; unlike saveUserInfoAndToken, no remembered-account entry is added.
    com.obterex.teamup.constants.ConstantsGlobal.token = reservedToken
    com.obterex.teamup.constants.ConstantsGlobal.refreshToken = refresh_token
    info.accessToken = reservedToken
    info.refreshToken = refresh_token
    SharePreferenceUtil.saveStringData("token", com.obterex.teamup.constants.ConstantsGlobal.token)
    SharePreferenceUtil.saveStringData("refresh_token", com.obterex.teamup.constants.ConstantsGlobal.refreshToken)
    saveUserInfo(info)
}

/**
 * 保存用户 token 与用户信息
 *
 * @param info
 */
fun saveUserInfoAndToken(info: UserInfo?) {
    // A null info makes this a no-op; null tokens inside info become empty strings.
    if (info == null) return
    com.obterex.teamup.constants.ConstantsGlobal.token = info.accessToken.orEmpty()
    com.obterex.teamup.constants.ConstantsGlobal.refreshToken = info.refreshToken.orEmpty()
    SharePreferenceUtil.saveStringData("token", com.obterex.teamup.constants.ConstantsGlobal.token)
    SharePreferenceUtil.saveStringData("refresh_token", com.obterex.teamup.constants.ConstantsGlobal.refreshToken)
    saveUserInfo(info)
    // Must run after saveUserInfo, because saveOtherAccount reads uuid, nickname and avatar from
    // ConstantsGlobal.userInfo.
    saveOtherAccount()
}

/**
 * 更新用户信息
 */
fun updateUserInfo() {
    // The "update" event is posted only on success; on failure the cached info stays as it was.
    BaseRequest.request(
        ManagerFunctionApi.mIMeFunctionApi.getUserInfo(),
        onHandleSuccessCustom = {
            saveUserInfo(it.data)
            FunEventBus.loginStatusChange().post(LoginStatusEvent("update"))
        }, onHandleErrorCustom = {

        }, onHandleBizFail = {

        }
    )
}

/**
 * Works like updateUserInfo but calls loaded instead of posting an event; loaded is never called
 * on failure.
 */
fun updateUserInfoWithResult(loaded: () -> Unit) {
    BaseRequest.request(
        ManagerFunctionApi.mIMeFunctionApi.getUserInfo(),
        onHandleSuccessCustom = {
            saveUserInfo(it.data)
            loaded.invoke()
        }, onHandleErrorCustom = {

        }, onHandleBizFail = {

        }
    )
}

/**
 * 静默更新用户信息（不发送事件，不关闭页面，仅在更新成功后执行回调）
 */
fun updateUserInfoSilently(onSuccess: (() -> Unit)? = null) {
    BaseRequest.request(
        ManagerFunctionApi.mIMeFunctionApi.getUserInfo(),
        onHandleSuccessCustom = {
            saveUserInfo(it.data)
            onSuccess?.invoke()
        }, onHandleErrorCustom = {

        }, onHandleBizFail = {

        }
    )
}


/**
 * 保存用户信息
 *
 * @param info
 */
fun saveUserInfo(info: UserInfo) {
    // Sets memory first, then the preference, then the IM profile; a missing avatar is sent as ""
    // and userLevel is sent as a string.
    com.obterex.teamup.constants.ConstantsGlobal.userInfo = info
    SharePreferenceUtil.saveStringData("user_info", GsonUtil.bean2json(info))
    IMManager.setSelfNameAndAvatar(getUserName(info),info.avatarUrl ?: "",info.sex,info.locationName,""+info.userLevel,info.findBoss)
}

/**
 * 保存用户 imSign
 * @param sign
 */
fun saveImSign(sign: String) {
    // Written both to memory and to a preference, but getImSign reads only the preference.
    com.obterex.teamup.constants.ConstantsGlobal.imSign = sign
    SharePreferenceUtil.saveStringData("im_sign", sign)
}

/**
 * 获取 imSign
 * @return
 */
fun getImSign(): String {
    return SharePreferenceUtil.getStringData("im_sign")
}

/**
 * 更新首页账户信息
 *
 */
fun updateAccountInfo() {
    // When not logged in, no request is made and homeAccountInfo keeps its previous value.
    if (isLogin()) {
        BaseRequest.request(
            ManagerFunctionApi.mIMeFunctionApi.accountInfo,
            onHandleSuccessCustom = {
                com.obterex.teamup.constants.ConstantsGlobal.homeAccountInfo = it.data
            }, onHandleErrorCustom = {

            }, onHandleBizFail = {

            }
        )
    }
}

/**
 * 更新首页账户信息，成功后执行回调
 *
 * @param callBack
 */
fun updateAccountInfo(callBack: () -> Unit) {
    // callBack runs only when logged in and the request succeeds.
    if (isLogin()) {
        BaseRequest.request(
            ManagerFunctionApi.mIMeFunctionApi.accountInfo,
            onHandleSuccessCustom = {
                com.obterex.teamup.constants.ConstantsGlobal.homeAccountInfo = it.data
                callBack.invoke()
            }, onHandleErrorCustom = {

            }, onHandleBizFail = {

            }
        )
    }
}

/**
 * 根据当前语言获取用户显示名称
 */
fun getUserName(bean: BaseBean?): String {
    // For Local.TW the nickname fields are used, otherwise the username-style fields; Search uses
    // nickname in both cases, and a null or unlisted bean gives "".
    return if (getLocal() == Local.TW.value) {
        when (bean) {
            is UserInfo -> bean.nickname ?: ""
            is PageContent -> bean.nickname
            is Player -> bean.nickname
            is Search -> bean.nickname
            else -> ""
        }
    } else {
        when (bean) {
            is UserInfo -> bean.username ?: ""
            is PageContent -> bean.playerUserNickname
            is Player -> bean.userNickname
            is Search -> bean.nickname
            else -> ""
        }
    }
}

/**
 * 保存用户名类型
 * @return
 */
fun saveUserNameKind(): String {
    // Uses the same locale test as getUserName, so the returned field name matches the one
    // getUserName reads from UserInfo.
    return if (getLocal() == Local.TW.value) {
        "nickname"
    } else {
        "username"
    }
}

/**
 * 保存其他账号
 */
fun saveOtherAccount() {
    // An account whose uuid is already listed makes this return with no change, so the tokens
    // stored for it are not refreshed.
    val list = getKeepAccountList()
    var accountExists: KeepUserInfo? = null
    for (keepUserInfo in list) {
        if (keepUserInfo.uuid == com.obterex.teamup.constants.ConstantsGlobal.userInfo?.uuid) {
            accountExists = keepUserInfo
            break
        }
    }
    if (accountExists != null)return
    // Example: with "other_user_num" at 2, the new account is written to "other_user_key_3" and
    // the count becomes 3.
    var other_user_num = SharePreferenceUtil.getIntData("other_user_num",0)
    other_user_num++
    val newAccount = KeepUserInfo(com.obterex.teamup.constants.ConstantsGlobal.userInfo?.nickname
        ,com.obterex.teamup.constants.ConstantsGlobal.userInfo?.avatarUrl,com.obterex.teamup.constants.ConstantsGlobal.token
        ,com.obterex.teamup.constants.ConstantsGlobal.refreshToken)
    newAccount.uuid = com.obterex.teamup.constants.ConstantsGlobal.userInfo?.uuid?:""
    SharePreferenceUtil.saveStringData("other_user_key_"+other_user_num,GsonUtil.bean2json(newAccount))
    // The count is written after the entry, so the count never points past a slot that has been
    // written.
    SharePreferenceUtil.saveIntData("other_user_num",other_user_num)
}

/**
 * 获取保持登录的用户列表
 */
fun getKeepAccountList():List<KeepUserInfo> {
    val list = mutableListOf<KeepUserInfo>()
    val other_user_max = SharePreferenceUtil.getIntData("other_user_num",0)
    // A count of 0 gives the empty range 1..0; slots holding an empty string are skipped.
    for (i in 1..other_user_max) {
        val keepUserString = SharePreferenceUtil.getStringData("other_user_key_" + i)
        if (!keepUserString.isNullOrEmpty()) {
           val info = GsonUtil.json2bean(keepUserString, KeepUserInfo::class.java)
           list.add(info)
        }
    }
    // compareBy on a Boolean sorts false before true, so the current user's entry comes first; the
    // sort is stable, so the other entries keep their slot order.
    return list.sortedWith(compareBy {
        it.uuid != com.obterex.teamup.constants.ConstantsGlobal.userInfo?.uuid
    })
}

/**
 * 删除快速登录过的账号
 */
fun clearQuickLoginUser() {
    // The entry is set to an empty string rather than removed.
    SharePreferenceUtil.saveStringData("quick_login_user_info", "")
}

/**
 * 获取快速登录过的账号
 */
fun getQuickLoginUserInfo(): KeepUserInfo? {
    return GsonUtil.json2bean(SharePreferenceUtil.getStringData("quick_login_user_info"), KeepUserInfo::class.java)
}

/**
 * 删除用户信息
 *
 */
fun clearUserInfo() {
    // The remembered-account slots and the quick-login entry are left in place.
    com.obterex.teamup.constants.ConstantsGlobal.token = ""
    com.obterex.teamup.constants.ConstantsGlobal.refreshToken = ""
    com.obterex.teamup.constants.ConstantsGlobal.userInfo = null
    com.obterex.teamup.constants.ConstantsGlobal.quickMatchOpen = false
    SharePreferenceUtil.saveStringData("user_info", "")
    SharePreferenceUtil.saveStringData("token", com.obterex.teamup.constants.ConstantsGlobal.token)
    SharePreferenceUtil.saveStringData("refresh_token", com.obterex.teamup.constants.ConstantsGlobal.refreshToken)
}

/**
 * Unlike clearUserInfo, this leaves the "user_info" preference in place but empties
 * "quick_login_user_info".
 */
fun clearQuickLoginUserAndToken() {
    com.obterex.teamup.constants.ConstantsGlobal.token = ""
    com.obterex.teamup.constants.ConstantsGlobal.refreshToken = ""
    com.obterex.teamup.constants.ConstantsGlobal.userInfo = null
    com.obterex.teamup.constants.ConstantsGlobal.quickMatchOpen = false
    SharePreferenceUtil.saveStringData("token", com.obterex.teamup.constants.ConstantsGlobal.token)
    SharePreferenceUtil.saveStringData("refresh_token", com.obterex.teamup.constants.ConstantsGlobal.refreshToken)
    SharePreferenceUtil.saveStringData("quick_login_user_info", "")
}

/**
 * 删除其他用户保持登录的信息
 * @param uid
 */
fun clearKeepAccount(uid: String) {
    // Compacts the slots: kept entries are rewritten from slot 1 upward. Example: with count 3 and
    // slot 2 matching uid, slot 3 moves to slot 2 and the count becomes 2; the old slot 3 is still
    // stored but lies past the count, so readers ignore it.
    val other_user_max = SharePreferenceUtil.getIntData("other_user_num",0)
    var finallyNum = 1
    for (i in 1..other_user_max) {
        val keepUserString = SharePreferenceUtil.getStringData("other_user_key_" + i)
        if (keepUserString != null) {
            val info = GsonUtil.json2bean(keepUserString, KeepUserInfo::class.java)
            if (info?.uuid != uid) {
                SharePreferenceUtil.saveStringData("other_user_key_"+finallyNum,keepUserString)
                finallyNum++
            }
        }
    }
    SharePreferenceUtil.saveIntData("other_user_num",finallyNum - 1)
}

/**
 * When no user is logged in, a null uuid compares equal and gives true.
 */
fun isMe(uuid:String?):Boolean{
    return com.obterex.teamup.constants.ConstantsGlobal.userInfo?.uuid == uuid
}

/**
 * True only when the cached user exists and userDeleteStatus is exactly "Active".
 */
fun isUserActive():Boolean {
    if (com.obterex.teamup.constants.ConstantsGlobal.userInfo != null) {
        return com.obterex.teamup.constants.ConstantsGlobal.userInfo!!.userDeleteStatus == "Active"
    }
    return false
}

/**
 * 是否为 player
 */
fun isPlayer(userId: String, onResult: ((Boolean,UserInfo?) -> Unit)) {
    // Each of the three outcomes calls onResult; error and business failure both report false with
    // null info.
    BaseRequest.request(
        ManagerFunctionApi.mProfileApi.isPlayer(userId),
        onHandleSuccessCustom = {
            onResult.invoke(it.data.isPlayer(),it.data)
        }, onHandleErrorCustom = {
            onResult.invoke(false,null)
        }, onHandleBizFail = {
            onResult.invoke(false,null)
        }
    )
}
