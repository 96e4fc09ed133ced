package com.obterex.teamup.module.recentvisit

import common.shared.core.contract.recentvisit.RecentVisitPresenterContract
import common.shared.core.contract.recentvisit.RecentVisitView
import common.shared.core.network.client.ApiClient
import common.shared.core.network.executor.ApiExecutor
import javax.inject.Inject

class RecentVisitPresenter @Inject constructor(
    val view: RecentVisitView
) : RecentVisitPresenterContract {
    override fun getRecentVisitList() {
        val observable = ApiClient.mRecentVisitApi.recentVisit()
        // Both failure callbacks pass an empty list, so the view always gets a list and can clear
        // stale entries.
        ApiExecutor.execute(observable, view, { bean: RecentVisitBean ->
            view.showRecentVisitList(
                bean.data
            )
        }, {
            view.showRecentVisitList(emptyList())
        }) {
            view.showRecentVisitList(emptyList())
        }
    }
}
