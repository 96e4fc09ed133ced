/*
 * Closes the given room screen by finishing its activity.
 */
package com.obterex.teamup.module.voice

fun finishRoom(activity: RoomActivity) {
    activity.finish()
}
