/*
 * Contract for reading, clearing and deleting history entries; the delete index follows the
 * stored, oldest-first order.
 */
package com.obterex.teamup.module.search.presenter

import com.obterex.teamup.base.IBasePresenter

interface ISearchRecordPresenter : IBasePresenter {

    fun getSearchRecord()

    fun clearSearchRecords()

    fun deleteSearchRecordItem(position: Int)

}
