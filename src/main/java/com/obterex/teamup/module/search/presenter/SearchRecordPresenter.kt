/*
 * Reads, clears and deletes the history kept under "search_record". Only getSearchRecord pushes a
 * list to the view, so callers reload after a change.
 */
package com.obterex.teamup.module.search.presenter

import com.obterex.teamup.module.search.view.ISearchRecordView
import com.obterex.teamup.utils.SharePreferenceUtil

import javax.inject.Inject

class SearchRecordPresenter @Inject constructor(
    val view: ISearchRecordView
) : ISearchRecordPresenter {

    override fun getSearchRecord() {
        val list = SharePreferenceUtil.getDataList<String>("search_record")
        view.showSearchRecordList(list)
    }

    override fun clearSearchRecords() {
        SharePreferenceUtil.setDataList("search_record", emptyList<String>())
    }

    override fun deleteSearchRecordItem(position: Int) {
        // Removes by stored index. An index outside the list matches nothing and leaves the list
        // unchanged.
        val resultList = (SharePreferenceUtil.getDataList<String>("search_record") as ArrayList<String>).filterIndexed { index, _ ->
            index != position
        }
        SharePreferenceUtil.setDataList("search_record", resultList)
    }

}
