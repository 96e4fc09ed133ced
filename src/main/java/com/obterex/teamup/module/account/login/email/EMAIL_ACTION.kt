package com.obterex.teamup.module.account.login.email

/**
 * Sent as a Serializable extra; a missing extra reads as LOGIN.
 */
enum class EMAIL_ACTION {
    LOGIN,//登录
    BIND,//绑定
    UPDATE_CONFIRM,//验证旧邮箱
    UPDATE//更新
}
