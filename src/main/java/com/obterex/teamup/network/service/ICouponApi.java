/*
 * A single POST that sends a request body the caller builds and parses the coupon reply into
 * CouponBean.
 */
package com.obterex.teamup.network.service;

import com.obterex.teamup.module.wallet.CouponBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ICouponApi {

    @POST("/coupon/getUserCouponInfo")
    Observable<CouponBean> getCouponCount(@Body RequestBody body);
}
