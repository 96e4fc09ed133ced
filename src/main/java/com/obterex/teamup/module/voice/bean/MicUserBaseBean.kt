/*
 * Base class for seat users: subclasses supply the id and name, and the nullable profile fields
 * are shared.
 */
package com.obterex.teamup.module.voice.bean

abstract  class MicUserBaseBean {
    abstract fun getUserId():String

    abstract fun getUserName():String
    // 头像
    var avatarUrl: String? = null
    // 性别
    var sex:String? = null
    // 消费
    var spendAmount: Long? = null
    // 等级
    var userLevel:Int? = null
}
