package com.obterex.teamup.module.product.filter

import com.obterex.teamup.base.IBasePresenter

interface IProductFilterPresenter : IBasePresenter {
    /**
     * Results come back through IProductFilterView.showGameLevel.
     */
    fun getGameInfo(gameId: Int)
}
