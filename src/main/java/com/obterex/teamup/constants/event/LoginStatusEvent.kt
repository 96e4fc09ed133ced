/*
 * Wraps one status string fixed at construction. The companion names LOGIN, LOGOUT and UPDATE,
 * though the constructor accepts any string.
 */
package com.obterex.teamup.constants.event

/**
 * 登录状态
 */
class LoginStatusEvent {

    private val status: String

    constructor(status: String) {
        this.status = status
    }

    fun getStatus(): String {
        return status
    }

    companion object {
        const val LOGIN = "login"
        const val LOGOUT = "logout"

        //用户信息改变
        const val UPDATE = "update"
    }

}
