/*
 * Contract for saving a search term to the search history.
 */
package com.obterex.teamup.module.search.presenter

import com.obterex.teamup.base.IBasePresenter

interface ISearchPresenter : IBasePresenter {

    fun saveSearchRecordItem(record: String)

}
