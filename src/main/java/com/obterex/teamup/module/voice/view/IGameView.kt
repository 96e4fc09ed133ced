/*
 * Callbacks for a game screen covering three requests: the game list, one game's config and game
 * creation. Each success method carries its bean and each fail method an Int code.
 */
package com.obterex.teamup.module.voice.view

import com.obterex.teamup.base.BaseView
import com.obterex.teamup.module.voice.bean.GameConfigItemBean
import com.obterex.teamup.module.voice.bean.GameListBean
import com.obterex.teamup.module.webview.bean.VoiceRoomBean

interface IGameView : BaseView {

    fun getGameListSuccess(gameList: GameListBean)

    fun getGameListFail(code: Int)

    fun getGameConfigFail(code: Int)

    fun getGameConfigSuccess(config: GameConfigItemBean)

    fun createGameFail(code: Int)

    /**
     * A created game comes back as a VoiceRoomBean.
     */
    fun createGameSuccess(res: VoiceRoomBean)

    override fun isContainFragment(): Boolean
}
