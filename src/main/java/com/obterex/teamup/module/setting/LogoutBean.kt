/*
 * Logout response carrying an integer payload on top of the common status fields.
 */
package com.obterex.teamup.module.setting

import com.obterex.teamup.network.base.BaseStatusBean

class LogoutBean(
    val data: Int = 0,
    msg: String = "",
    code: Int = -1,
    success: Boolean = false
) : BaseStatusBean(msg, code, success)
