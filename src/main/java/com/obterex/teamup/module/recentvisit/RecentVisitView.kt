package com.obterex.teamup.module.recentvisit

import com.obterex.teamup.base.IBaseView

/**
 * View side of the recent-visitors screen. The presenter always hands over a list, empty after a
 * failed request, so the screen can clear what it showed before.
 */
interface RecentVisitView : IBaseView {
    fun showRecentVisitList(list: List<RecentVisit>)
}
