/*
 * Declares the order calls: reading an order's detail and payment state by order number, creating
 * normal and quick orders, accepting or grabbing them, and checking call conditions. Every
 * Observable sends its request on subscription, so subscribing again repeats the request.
 */
package com.obterex.teamup.network.service;

import com.obterex.teamup.module.imcore.bean.BlackCheckBean;
import com.obterex.teamup.module.imcore.bean.OrderCountBean;
import com.obterex.teamup.module.imcore.bean.OrderDetailBean;
import com.obterex.teamup.module.product.payment.PaymentBean;
import com.obterex.teamup.module.product.payment.PaymentCheckBean;
import com.obterex.teamup.module.quickorder.bean.QuickOrderDoingEntity;
import com.obterex.teamup.network.base.BaseStatusBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IOrderApi {

    @Deprecated
    @GET("/order/unCompete/count/user")
    Observable<OrderCountBean> getOrderCount(@Query("userKind") String userKind);

    /**
     * checkOrderStatus and paymentCheck both take an orderNo; the first reads the order detail,
     * and the second reads the payment result.
     */
    @GET("/order/detail")
    Observable<OrderDetailBean> checkOrderStatus(@Query("orderNo") String orderNo);

    @GET("/match/quick/doing")
    Observable<QuickOrderDoingEntity> checkQuickOrderStatus();

    /**
     * createOrder and createQuickOrder both parse into PaymentBean; the quick one posts to the
     * quick match finish path.
     */
    @POST("/order/create")
    Observable<PaymentBean> createOrder(@Body RequestBody body);

    @POST("/match/quick/finish")
    Observable<PaymentBean> createQuickOrder(@Body RequestBody body);

    @POST("/order/accept/master")
    Observable<BaseStatusBean> acceptOrder(@Body RequestBody body);

    @POST("/match/quick/grab/player/apply")
    Observable<BaseStatusBean> grabOrder(@Body RequestBody body);

    @POST("/master/visitor/skill/add")
    Observable<BaseStatusBean> reportingSkill(@Body RequestBody body);

    /**
     * This returns BlackCheckBean, the same bean that IImApi's block checks use.
     */
    @GET("/order/checkCallCondition")
    Observable<BlackCheckBean> checkCallCondition();

    @GET("/payment/check/success")
    Observable<PaymentCheckBean> paymentCheck(@Query("orderNo") String orderNo);

}
