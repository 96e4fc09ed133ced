/*
 * Pairs each follow page tab with the string sent as tabName.
 */
package com.obterex.teamup.module.flutter

enum class FollowTab(val tabName: String) {
    Follow("follow"),
    Fans("fans");
}
