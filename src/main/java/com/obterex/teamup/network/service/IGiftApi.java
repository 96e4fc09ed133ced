/*
 * Declares the gift calls. The gift list and the marquee are plain GETs with no arguments. Sending
 * a gift, the wall, the rank and the user's own record are POSTs, so their filters and paging
 * travel in a body the caller builds.
 */
package com.obterex.teamup.network.service;

import com.obterex.teamup.module.gift.bean.GiftListEntity;
import com.obterex.teamup.module.gift.bean.GiftMarqueeEntity;
import com.obterex.teamup.module.gift.bean.GiftRankEntity;
import com.obterex.teamup.module.gift.bean.GiftWallEntity;
import com.obterex.teamup.module.gift.bean.MyGiftEntity;
import com.obterex.teamup.module.gift.bean.SendGiftEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface IGiftApi {

    @GET("/gift/list")
    Observable<GiftListEntity> getGiftList();

    @POST("/gift/send")
    Observable<SendGiftEntity> sendGift(@Body RequestBody body);

    @GET("/gift/marquee")
    Observable<GiftMarqueeEntity> getGiftMarquee();

    @POST("/gift/wall")
    Observable<GiftWallEntity> getGiftWall(@Body RequestBody body);

    @POST("/gift/rank")
    Observable<GiftRankEntity> getGiftRank(@Body RequestBody body);
    
    /**
     * Although it reads the user's own gift record, this call maps to the search path and parses
     * into MyGiftEntity.
     */
    @POST("/gift/search")
    Observable<MyGiftEntity> getMyGiftRecord(@Body RequestBody body);
}
