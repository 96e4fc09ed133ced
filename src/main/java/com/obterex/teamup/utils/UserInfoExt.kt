package com.obterex.teamup.utils

import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfo
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi

/** The name shown for a user: the nickname, or the uuid when there is none. */
fun UserInfo.displayName(): String =
    if (!nickname.isNullOrEmpty()) nickname else uuid ?: ""

/**
 * Loads the profile of [uuid] from the user detail endpoint and hands on whether that user is a
 * player; a failed request calls back nothing.
 */
fun queryUserInfo(uuid: String, callback: (isPlayer: Boolean, info: UserInfo) -> Unit) {
    BaseRequest.request(ManagerFunctionApi.mProfileApi.isPlayer(uuid), { bean ->
        callback(bean.data.isPlayer(), bean.data)
    })
}

/**
 * An order the user paid for became invalid: its amount goes back to the account, so the balance
 * shown is loaded again.
 */
fun onOrderInvalid() {
    updateAccountInfo()
}
