/*
 * Status-failure handler for voice-room actions that passes the status code to the caller's
 * callback.
 */
package com.obterex.teamup.module.voice.presenter

import com.obterex.teamup.network.base.BaseStatusBean

class VoiceRoomStatusFailure constructor(
        private val onCallback: (Int) -> Unit,
        private val toast: Boolean,
        private val presenter: RoomPresenter
) : (BaseStatusBean) -> Unit {

    override fun invoke(it: BaseStatusBean) {
        // The callback runs first, and the view gets that same code only when toast is true.
        onCallback(it.code)
        if (toast) {
            presenter.view.voiceRoomActionFail(it.code)
        }
    }
}
