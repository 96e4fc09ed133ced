/*
 * Declares the Retrofit POST that writes a moment; the caller builds the whole request body and
 * gets back a BaseStatusBean.
 */
package com.obterex.teamup.network.service;

import com.obterex.teamup.network.base.BaseStatusBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ISocialApi {

    @POST("/moment/moment/write")
    Observable<BaseStatusBean> postMoment(@Body RequestBody requestBody);
}
