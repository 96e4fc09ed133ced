/*
 * Presenter contract for loading the list of games for the choose-game screen.
 */
package com.obterex.teamup.module.master.choosegame

import com.obterex.teamup.base.IBasePresenter

interface IChooseGamePresenter : IBasePresenter {
    abstract fun getGameList()
}
