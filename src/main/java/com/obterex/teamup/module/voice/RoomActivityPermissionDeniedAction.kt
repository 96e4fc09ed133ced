/*
 * A no-argument function object whose invocation does nothing.
 */
package com.obterex.teamup.module.voice

object RoomActivityPermissionDeniedAction: () -> Unit {
    override fun invoke(){}
}
