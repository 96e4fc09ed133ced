/*
 * Names the sign-in method that produced a login, as passed to loginStatusSuccess.
 */
package com.obterex.teamup.module.account.login

enum class LoginChannel {
    PHONE,
    FACEBOOK,
    GOOGLE,
    LINE,
    EMAIL,
    TWITTER,
}
