/*
 * Runs a keyword search through the network API, sends the results to the view, and reports the
 * keyword as an analytics event.
 */
package com.obterex.teamup.module.search.presenter

import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.library.analysis.AnalysisApi
import com.obterex.teamup.module.search.view.ISearchResultView
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi

import javax.inject.Inject

class SearchResultPresenter @Inject constructor(
    val view: ISearchResultView
) : ISearchResultPresenter {

    override fun search(searchKey: String) {
        val observable = ManagerFunctionApi.mIMeFunctionApi.search(searchKey)
        // Only the first callback does anything here; it passes the result data to
        // showPlayersList.
        BaseRequest.request(observable, view, { bean ->
            view.showPlayersList(bean.data)
        }, {}, {})

        // The event is built and reported on every call, separately from the result callbacks.
        val eventMap = HashMap<String, String>()
        // An empty string stands in when no user info is present.
        eventMap["user_uuid"] = ConstantsGlobal.userInfo?.uuid ?: ""
        eventMap["search_keywords"] = searchKey
        AnalysisApi.reportFlurryEvent("search_keywords", eventMap)
    }

}
