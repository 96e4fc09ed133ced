/*
 * Declares Retrofit endpoints for in-app purchase: listing SKUs, creating an order, checking it by
 * order number and reporting the payment result. It also covers the user account, paged account
 * statements, a tip text and the grab-order apply call. Each method returns an RxJava Observable
 * of its answer bean.
 */
package com.obterex.teamup.network.service;

import com.obterex.teamup.module.product.bills.bean.BillsListBean;
import com.obterex.teamup.module.product.stored.model.StoredOrderBean;
import com.obterex.teamup.module.product.stored.model.StoredReportBean;
import com.obterex.teamup.module.product.stored.model.StoredSkuBean;
import com.obterex.teamup.module.product.stored.model.StoredSkuListBean;
import com.obterex.teamup.module.wallet.TipBean;
import com.obterex.teamup.module.wallet.WalletAccountBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IWalletApi {

    @GET("/iap/item/list/detail")
    Observable<StoredSkuListBean> getStoredSkuList();

    @POST("/iap/create")
    Observable<StoredOrderBean> createStoredOrder(@Body RequestBody requestBody);

    @GET("/iap/check")
    Observable<StoredSkuBean> checkStoredOrder(@Query("orderNo") String orderNo);

    @POST("/iap/report")
    Observable<StoredReportBean> reportPaymentResult(@Body RequestBody requestBody);

    @GET("/user/account")
    Observable<WalletAccountBean> getWalletAccount();

    /**
     * Paged by lastItemUuid and offset. Retrofit drops a null statementReceiptKind or lastItemUuid
     * from the URL, but the int offset is always sent.
     */
    @GET("/account/statement/list")
    Observable<BillsListBean> getStatementList(@Query("statementReceiptKind") String statementReceiptKind, @Query("lastItemUuid") String lastItemUuid, @Query("offset") int offset);

    @GET("/account/stolen/content")
    Observable<TipBean> tipContent();

    @POST("/grab/order/player/apply")
    Observable<StoredReportBean> grabOrder(@Body RequestBody requestBody);
}
