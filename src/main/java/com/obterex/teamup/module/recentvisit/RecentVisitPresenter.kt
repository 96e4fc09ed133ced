/*
 * Requests the recent-visit list from the recent-visit API and passes the observable, the view and
 * three callbacks to BaseRequest.request, which decides which callback runs.
 */
package com.obterex.teamup.module.recentvisit

import com.obterex.teamup.module.recentvisit.RecentVisitPresenterContract
import com.obterex.teamup.module.recentvisit.RecentVisitView
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.network.base.BaseRequest
import javax.inject.Inject

class RecentVisitPresenter @Inject constructor(
    val view: RecentVisitView
) : RecentVisitPresenterContract {
    override fun getRecentVisitList() {
        val observable = ManagerFunctionApi.mRecentVisitApi.recentVisit()
        BaseRequest.request(observable, view, { bean: RecentVisitBean ->
            view.showRecentVisitList(
                bean.data
            )
        }, {
            // Both of the other callbacks show an empty list, so on those paths the view is
            // cleared.
            view.showRecentVisitList(emptyList())
        }, {
            view.showRecentVisitList(emptyList())
        })
    }
}
