/*
 * Declares two Retrofit GETs: one fetches the Android app info as an UpdateBean, the other sends
 * kind and version as query values and gets a boolean answer.
 */
package com.obterex.teamup.network.service;

import com.obterex.teamup.module.update.UpdateBean;
import com.obterex.teamup.network.base.BooleanResponseBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IUpdateApi {

    @GET("/app/info/android")
    Observable<UpdateBean> checkUpdate();

    @GET("/basic/version/check")
    Observable<BooleanResponseBean> versionCheck(@Query("kind") String kind, @Query("version") String version);
}
