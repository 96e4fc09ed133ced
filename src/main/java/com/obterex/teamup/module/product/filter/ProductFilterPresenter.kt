/*
 * Loads a game's skill metadata by id through the network API and hands a successful result to the
 * view's showGameLevel; the failure callback is left empty.
 */
package com.obterex.teamup.module.product.filter

import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import javax.inject.Inject

class ProductFilterPresenter @Inject constructor(val view: IProductFilterView) : IProductFilterPresenter {
    override fun getGameInfo(gameId: Int) {
        val observable = ManagerFunctionApi.mIMeFunctionApi.getGameInfo(gameId)
        BaseRequest.request(observable, view, {
            view.showGameLevel(it)
        }, {

        })
    }
}
