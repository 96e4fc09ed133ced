/*
 * Declares the Retrofit GET calls that read startup and configuration data from the server. Each
 * call returns an RxJava Observable that sends its request only when subscribed, and again on
 * every later subscription. Most calls take no arguments. getHomeTab and getOfficialPersonnel both
 * hit the dictionary endpoint and differ only in the dictTypes value sent and the bean the reply
 * is parsed into.
 */
package com.obterex.teamup.network.service;

import com.obterex.teamup.module.home.bean.ABConfigEntity;
import com.obterex.teamup.module.home.bean.BasicConfigBean;
import com.obterex.teamup.module.home.bean.ConfigBean;
import com.obterex.teamup.module.home.bean.EnvBean;
import com.obterex.teamup.module.home.bean.MatchConfigEntity;
import com.obterex.teamup.module.home.bean.OfficialPersonnelEntity;
import com.obterex.teamup.module.home.bean.SLSSwitchEntity;
import com.obterex.teamup.module.home.bean.StartUpEntity;
import com.obterex.teamup.module.home.bean.TabConfigEntity;
import com.obterex.teamup.network.base.BooleanResponseBean;
import com.obterex.teamup.network.helper.DynamicTimeout;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IConfigApi {

    @GET("/gray/scale/config")
    Observable<ConfigBean> config();

    @GET("/basic/getDict")
    Observable<TabConfigEntity> getHomeTab(@Query("dictTypes") String dictTypes);

    @GET("/basic/config")
    Observable<BasicConfigBean> basicConfig();

    @GET("/voiceRoom/listShow")
    Observable<BooleanResponseBean> getListTab();

    @GET("/basic/getDict")
    Observable<OfficialPersonnelEntity> getOfficialPersonnel(@Query("dictTypes") String dictTypes);

    /**
     * The int goes out as its decimal text under the versionCode key, so which switches come back
     * depends on the version number the caller passes.
     */
    @GET("/abSwitch/getAll")
    Observable<SLSSwitchEntity> getSLSSwitch(@Query("versionCode") int code);

    @GET("/ab/getAb")
    Observable<ABConfigEntity> getABTestConfig();

    @GET("/match/quick/config")
    Observable<MatchConfigEntity> getMatchQuickConfig();

    /**
     * getEnv, getServiceCurrentTime and startUp are the only calls in this interface tagged with
     * DynamicTimeout, each with a value of 10.
     */
    @DynamicTimeout(timeout = 10)
    @GET("/basic/env")
    Observable<EnvBean> getEnv();

    /**
     * The current-time reply is parsed into EnvBean, the same bean getEnv uses.
     */
    @DynamicTimeout(timeout = 10)
    @GET("/basic/time/current")
    Observable<EnvBean> getServiceCurrentTime();

    @DynamicTimeout(timeout = 10)
    @GET("/advert/startUp")
    Observable<StartUpEntity> startUp();
}
