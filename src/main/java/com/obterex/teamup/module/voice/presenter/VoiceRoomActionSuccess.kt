/*
 * Success handler for voice-room actions that passes the response code to the caller's callback
 * and may show a success message for the action.
 */
package com.obterex.teamup.module.voice.presenter

import com.obterex.teamup.network.base.IntResponseBean

class VoiceRoomActionSuccess constructor(
        private val onCallback: (Int) -> Unit,
        private val toast: Boolean,
        private val presenter: RoomPresenter,
        private val action: String
) : (IntResponseBean) -> Unit {

    override fun invoke(bean: IntResponseBean) {
        // The callback always runs first, whatever the toast flag is.
        onCallback(bean.code)
        if (toast) {
            presenter.view.voiceRoomActionSuccess(action)
        }
    }
}
