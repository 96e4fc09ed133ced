/*
 * Joins the voice channel once a room token arrives, using the response's app id and token plus
 * the engine uid given at construction.
 */
package com.obterex.teamup.module.voice.presenter

import com.obterex.teamup.module.voice.RoomVoiceManager
import com.obterex.teamup.module.voice.bean.RoomTokenResBean

class GetRoomTokenSuccess constructor(
        private val engineUid: Int
) : (RoomTokenResBean) -> Unit {

    override fun invoke(bean: RoomTokenResBean) {
        // The message is built but not used
        "getRoomToken success appId:${bean.data.appId} token:${bean.data.token}"
        // A null app id or token becomes an empty string, so the join is still attempted.
        RoomVoiceManager.joinChannel(
                bean.data.appId ?: "",
                bean.data.token ?: "",
                engineUid
        )
    }

}
