/*
 * Holds a nullable name, avatar, token and refresh token.
 */
package com.obterex.teamup.module.account.bean

import com.obterex.teamup.network.base.BaseBean

data class KeepUserInfo(
        val name:String?,
        val avatar:String?,
        val token:String?,
        val refreshToken:String?
):BaseBean{
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var uuid:String?=""
}
