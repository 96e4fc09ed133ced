/*
 * Declares the calls for notify authorization, token reporting and the notification switch; each
 * request runs when its Observable is subscribed.
 */
package com.obterex.teamup.network.service;

import com.obterex.teamup.network.base.BaseStatusBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ILineApi {

    @POST("/login/notify/authorize")
    Observable<BaseStatusBean> authorize(@Body RequestBody body);

    @POST("/login/notify/token")
    Observable<BaseStatusBean> token(@Body RequestBody body);

    /**
     * Because switch is a Java keyword, the parameter is named switchCondition, but it is sent
     * under the switch query key as the int's decimal text.
     */
    @GET("/push/line/switch")
    Observable<BaseStatusBean> switchNotify(@Query("switch") int switchCondition);
}
