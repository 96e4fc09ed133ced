/*
 * Apply entry that exposes uuid and nickname as the user id and name, reading null as empty.
 */
package com.obterex.teamup.module.voice.bean

class ApplyListItemBean : MicUserBaseBean(){
    var nickname: String? = null
    var uuid: String? = null

    override fun getUserId(): String {
        return uuid?:""
    }

    override fun getUserName(): String {
        return nickname?:""
    }
}
