package com.obterex.teamup.utils

import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfo

/** The name shown for a user: the nickname, or the uuid when there is none. */
fun UserInfo.displayName(): String =
    if (!nickname.isNullOrEmpty()) nickname else uuid ?: ""

/**
 * An order the user paid for became invalid: its amount goes back to the account, so the balance
 * shown is loaded again.
 */
fun onOrderInvalid() {
    updateAccountInfo()
}
