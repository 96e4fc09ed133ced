/*
 * Enum of three phone-binding source types: THIRD_LOGIN, ACCOUNT and WEB.
 */
package com.obterex.teamup.module.account.bind

enum class BindPhoneSourceType {
    THIRD_LOGIN, ACCOUNT, WEB
}
