/*
 * Loads a page of players through the shared request helper and hands the result to the injected
 * view. The view always gets the list with the refresh flag, and on a refresh it also gets an
 * empty-state toggle.
 */
package com.obterex.teamup.module.product.list

import com.obterex.teamup.module.product.list.PlayerListPresenter
import com.obterex.teamup.module.product.list.PlayerListView
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.network.base.BaseRequest
import okhttp3.RequestBody
import javax.inject.Inject

class ProductListPresenter @Inject constructor(
    val view: PlayerListView
) : PlayerListPresenter {

    /**
     * showLoading is passed through as loadingDialog, so the caller decides whether a loading
     * dialog appears.
     */
    override fun getPlayerList(body: RequestBody, refresh: Boolean, showLoading: Boolean) {
        BaseRequest.request(
            ManagerFunctionApi.mIMeFunctionApi.getPlayerList(body),
            view,
            onHandleSuccessCustom = {
                view.showPlayerList(it, refresh)
                if (refresh) {
                    // If data or pageContent is null, the size is null rather than 0, so the empty
                    // state is hidden, not shown.
                    if (it.data?.pageContent?.size == 0) {
                        view.showEmpty(true)
                    } else {
                        view.showEmpty(false)
                    }
                }

            },
            onHandleBizFail = {

            },
            loadingDialog = showLoading
        )

    }
}
