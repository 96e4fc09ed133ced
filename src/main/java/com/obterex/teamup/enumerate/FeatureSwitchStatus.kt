/*
 * Open/Close switch states; desc is passed in but not stored as a property, so only value is
 * readable.
 */
package com.obterex.teamup.enumerate

enum class FeatureSwitchStatus(val value: String, desc: String) {
    Open("Open", "打开"),
    Close("Close", "关闭"),
}
