/*
 * View contract that receives games grouped by category and shows them.
 */
package com.obterex.teamup.module.master.choosegame

import com.obterex.teamup.base.IBaseView

interface IChooseGameView : IBaseView {
    abstract fun showGameList(list: List<GameCategoryBean>)

}
