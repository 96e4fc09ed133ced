/*
 * Holds one nullable string for each sign-in or contact channel, and any of them may be absent.
 */
package com.obterex.teamup.module.setting.bind.bean

import com.obterex.teamup.network.base.BaseBean

data class ThirdLoginInfo(
    val appleInfo: String?,
    val facebookInfo: String?,
    val googleInfo: String?,
    val lineInfo: String?,
    val phoneNumber: String?,
    val email: String?
) : BaseBean
