/*
 * An (Int) -> Unit callback that ignores the code it is given.
 */
package com.obterex.teamup.module.voice.presenter

object VoiceRoomActionNoop : (Int) -> Unit {
    override fun invoke(i: Int) {}
}
