/*
 * Kinds of user-state change: login, logout or user info update.
 */
package com.obterex.teamup.enumerate

enum class UserInfoUpdateStatus {
    Login, Logout, UserInfoUpdate
}
