/*
 * Holds a call peer's id, name and avatar. All three are nullable and mutable, so callers build an
 * empty instance and fill it with apply.
 */
package com.obterex.teamup.module.im.voice.model

import com.obterex.teamup.network.base.BaseBean

data class UserModel constructor(var userId: String? = null,
                                 var userName: String? = null,
                                 var userAvatar: String? = null) : BaseBean {

    /**
     * Builds the text by plain concatenation, so a null field prints as the word null.
     */
    override fun toString(): String {
        return "UserModel{" +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                '}'
    }
}
