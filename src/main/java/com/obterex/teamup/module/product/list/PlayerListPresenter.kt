package com.obterex.teamup.module.product.list

import com.obterex.teamup.base.IBasePresenter
import okhttp3.RequestBody

/**
 * Loads a page of players for a [PlayerListView]; refresh marks a first page.
 */
interface PlayerListPresenter : IBasePresenter {

    fun getPlayerList(body: RequestBody, refresh: Boolean, showLoading: Boolean = true)
}
