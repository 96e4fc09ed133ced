/*
 * Failure handler for voice-room actions that passes the error code to the caller's callback.
 */
package com.obterex.teamup.module.voice.presenter

import com.obterex.teamup.network.base.BaseErrorBean

class VoiceRoomErrorFailure constructor(
        private val onCallback: (Int) -> Unit,
        private val toast: Boolean,
        private val presenter: RoomPresenter
) : (BaseErrorBean) -> Unit {

    override fun invoke(it: BaseErrorBean) {
        // When toast is true, the same code is also shown through the view.
        onCallback(it.code)
        if (toast) {
            presenter.view.voiceRoomActionFail(it.code)
        }
    }
}
