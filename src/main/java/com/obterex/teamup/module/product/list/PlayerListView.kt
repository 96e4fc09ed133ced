package com.obterex.teamup.module.product.list

import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.module.product.list.bean.SpecificPlayerListBean

/**
 * The view that [PlayerListPresenter] fills with a page of players.
 */
interface PlayerListView : IBaseView {

    /** A page of the list; isFirstPage replaces what is shown, otherwise the page is appended. */
    fun showPlayerList(bean: SpecificPlayerListBean, isFirstPage: Boolean)

    /** Whether a refreshed first page came back empty. */
    fun showEmpty(empty: Boolean)
}
