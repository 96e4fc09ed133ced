/*
 * Declares Retrofit GETs for the language and region whitelists; both share one path and differ
 * only in its fixed final segment, each parsed into its own bean.
 */
package com.obterex.teamup.network.service

import com.obterex.teamup.module.personalcenter.bean.LanguageWhiteListBean
import com.obterex.teamup.module.personalcenter.bean.RegionWhiteListBean
import io.reactivex.Observable
import retrofit2.http.GET

interface IWhitelistApi {

    //获取语言白名单列表
    @GET("/player/skill/userWhite/list/30")
    fun getLanguageWhiteList(): Observable<LanguageWhiteListBean>

    //获取地区白名单列表
    @GET("/player/skill/userWhite/list/31")
    fun getRegionWhiteList(): Observable<RegionWhiteListBean>

}
