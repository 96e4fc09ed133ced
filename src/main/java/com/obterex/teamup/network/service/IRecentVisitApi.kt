package com.obterex.teamup.network.service

import com.obterex.teamup.module.recentvisit.RecentVisitBean
import io.reactivex.Observable
import retrofit2.http.GET

/**
 * Recent visitors of the logged-in user, read by the older native visitors screen
 * (module/recentvisit). The whole list comes in one response. The path is not named anywhere else
 * in the app (the current app shows the visitors on the H5 user-visitor page), so it is chosen here
 * beside the other /user paths.
 */
interface IRecentVisitApi {

    //最近来访
    @GET("/user/visitor/list")
    fun recentVisit(): Observable<RecentVisitBean>
}
