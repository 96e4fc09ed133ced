/*
 * Contract for a view that displays search results as Search items.
 */
package com.obterex.teamup.module.search.view

import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.module.search.bean.Search

interface ISearchResultView : IBaseView {

    fun showPlayersList(list: List<Search>)
}
