/*
 * Declares the follow-relation calls: two POSTs whose request bodies the caller builds, and one
 * GET that reads a user's follow info. Each Observable sends its request when subscribed.
 */
package com.obterex.teamup.network.service;

import com.obterex.teamup.module.imcore.bean.FollowInfoBean;
import com.obterex.teamup.module.usercenter.followfans.bean.FollowListEntity;
import com.obterex.teamup.network.base.BaseStatusBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IFollowApi {

    @POST("/user/follow/list")
    Observable<FollowListEntity> followList(@Body RequestBody body);

    @POST("/user/follow/operation")
    Observable<BaseStatusBean> follow(@Body RequestBody body);

    /**
     * The uuid query key is filled from myUuid; Retrofit leaves the parameter out of the query
     * when the argument is null.
     */
    @GET("/user/follow/info")
    Observable<FollowInfoBean> followInfo(@Query("uuid") String myUuid);
}
