/*
 * Requests the game configuration, pages of game rooms and room creation for the injected
 * IGameView. gameConfig also refills the shared RoomVoiceGameManager.gameConfigs list, so other
 * code reading that list sees new values only after this call succeeds. Each method reports either
 * its result or the error code to the matching view callback.
 */
package com.obterex.teamup.module.voice.presenter

import com.obterex.teamup.base.BasePresenter
import com.obterex.teamup.module.game.RoomVoiceGameManager
import com.obterex.teamup.module.voice.view.IGameView
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import javax.inject.Inject

class GamePresenter @Inject constructor(val view: IGameView) : BasePresenter {
    fun gameConfig() {
        BaseRequest.request(ManagerFunctionApi.mRoomApi.getGameConfig("1"),
            { it ->
                it.data.games?.let {
                    // The list is replaced only when games is non-null. A null games keeps the
                    // previous configs, yet the view is still told of success.
                    RoomVoiceGameManager.gameConfigs.clear()
                    RoomVoiceGameManager.gameConfigs.addAll(it)
                }
                view.getGameConfigSuccess(it.data)
            },
            { view.getGameConfigFail(it.code) },
            { view.getGameConfigFail(it.code) })
    }

    /**
     * pageIndex has a default but comes first, so callers that leave it out must name roomUid and
     * gameType. Each request asks for 20 entries per page.
     */
    fun getGameList(pageIndex: Int = 0, roomUid: String, gameType: String) {
        val map = hashMapOf(
            "gameType" to gameType,
            "roomUid" to roomUid,
            "pageIndex" to pageIndex,
            "pageSize" to 20,
        )


        BaseRequest.request(ManagerFunctionApi.mRoomApi.getGameList(BaseRequest.makeRequestBody(map)),
            { view.getGameListSuccess(it) },
            { view.getGameListFail(it.code) },
            { view.getGameListFail(it.code) })
    }

    fun createRoom(
        roomUid: String,
        roomName: String,
        seatCount: Int,
        gameType: String,
        backImgUrl: String
    ) {
        // The cover image reuses backImgUrl, and the password is sent as an empty string.
        val map = hashMapOf(
            "desc" to "1",
            "password" to "",
            "gameType" to gameType,
            "roomUid" to roomUid,
            "roomType" to 1,
            "roomTheme" to 1,
            "name" to roomName,
            "seats" to seatCount,
            "backImgUrl" to backImgUrl,
            "coverImgUrl" to backImgUrl,
        )
        BaseRequest.request(ManagerFunctionApi.mRoomApi.createRoom(BaseRequest.makeRequestBody(map)),
            { view.createGameSuccess(it.data) },
            { view.createGameFail(it.code) },
            { view.createGameFail(it.code) })
    }
}
