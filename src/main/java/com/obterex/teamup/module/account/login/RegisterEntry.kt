/*
 * Each constant carries an integer code. desc is only a constructor parameter and is not kept as a
 * property.
 */
package com.obterex.teamup.module.account.login

//登录的入口（哪个入口的登录打的点）
enum class RegisterEntry(val code: Int, desc: String) {
    //底部注册按钮
    BOTTOM_REGISTER(0, ""),
    OTHER(10, "");
}
