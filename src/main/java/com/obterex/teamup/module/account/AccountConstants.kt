/*
 * Groups the intent extra keys used when resetting a password and the two text values for a user's
 * online status.
 */
package com.obterex.teamup.module.account

object AccountConstants {
    object PasswordConstants {
        /**
         * Intent 重置密码，参数
         */
        const val intent_reset_password_sign_key = "key_reset_pw_sign"
        const val intent_reset_password_email_key = "key_reset_pw_email"
        const val intent_reset_password_code_key = "key_reset_pw_code"
    }

    object UserOnlineStatus {
        const val ONLINE = "Online"
        const val OFFLINE = "Offline"
    }
}
