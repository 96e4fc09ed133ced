/*
 * Saves a search term to the history kept under "search_record". The list is oldest first, has no
 * duplicates and holds at most six entries.
 */
package com.obterex.teamup.module.search.presenter

import com.obterex.teamup.module.search.view.ISearchView
import com.obterex.teamup.utils.SharePreferenceUtil

import javax.inject.Inject

class SearchPresenter @Inject constructor(
    val view: ISearchView
) : ISearchPresenter {

    override fun saveSearchRecordItem(record: String) {
        // Dropping an existing copy before appending moves a repeated term to the newest end.
        val resultList = (SharePreferenceUtil.getDataList<String>("search_record").filter {
            it != record
        }).toMutableList()
        // With six entries, the oldest at index 0 is dropped, so the list stays at six after the
        // append.
        if (resultList.size >= 6) {
            resultList.removeAt(0)
        }
        resultList.add(record)
        SharePreferenceUtil.setDataList("search_record", resultList)
    }

}
