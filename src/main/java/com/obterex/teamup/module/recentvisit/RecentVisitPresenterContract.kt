package com.obterex.teamup.module.recentvisit

import com.obterex.teamup.base.IBasePresenter

/**
 * Presenter side of the recent-visitors screen: loads the whole visitor list in one request.
 */
interface RecentVisitPresenterContract : IBasePresenter {
    fun getRecentVisitList()
}
