/*
 * Contract for running a keyword search and sending the results to the view.
 */
package com.obterex.teamup.module.search.presenter

import com.obterex.teamup.base.IBasePresenter

interface ISearchResultPresenter : IBasePresenter {

    fun search(searchKey: String)

}
