/*
 * Tells which notification toggle caused a save, so the view can update only that one.
 */
package com.obterex.teamup.module.setting.notification

enum class SwitchType {
    Message,Order,System,Anonymous
}
