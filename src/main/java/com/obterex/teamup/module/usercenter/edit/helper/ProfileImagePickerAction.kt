/*
 * Two string keys naming the add and update picker actions.
 */
package com.obterex.teamup.module.usercenter.edit.helper

object ProfileImagePickerAction {

    const val ACTION_ADD = "action_add"
    const val ACTION_UPDATE = "action_update"
}
