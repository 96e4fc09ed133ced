package com.obterex.teamup.network.service;

import com.obterex.teamup.module.dressup.bean.AllDressUpResBean;
import com.obterex.teamup.module.dressup.bean.DressUpResBean;
import com.obterex.teamup.module.party.bean.RoomInfoBean;
import com.obterex.teamup.module.voice.bean.CharmValueBean;
import com.obterex.teamup.module.voice.bean.CheckRedPacketBean;
import com.obterex.teamup.module.voice.bean.RoomTokenResBean;
import com.obterex.teamup.network.base.BaseStatusBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit endpoints for dress-up items, voice room info, its voice token, seat charm values and
 * the red packet check.
 */
public interface IRoomApiLite {

    // ================= 装扮相关 ======================

    @GET("/dressup/getDressupInfoAll")
    Observable<AllDressUpResBean> getAllDressUp();

    @POST("/dressup/getUseDressupAll")
    Observable<DressUpResBean> getDressUpList(@Body RequestBody requestBody);


    @POST("/dressup/getUserDressupInfo")
    Observable<AllDressUpResBean> getUserDressupInfo(@Body RequestBody requestBody);

    /**
     * Buy, use and release return only a status, so lists must be fetched again to show the
     * change.
     */
    @POST("/dressup/buy")
    Observable<BaseStatusBean> buyDress(@Body RequestBody requestBody);

    @POST("/dressup/use")
    Observable<BaseStatusBean> useDress(@Body RequestBody requestBody);

    @POST("/dressup/release")
    Observable<BaseStatusBean> releaseDress(@Body RequestBody requestBody);

    // 房间相关
    // 获取房间信息
    @GET("/voiceRoom/normal/roomInfo")
    Observable<RoomInfoBean> getRoomInfo(@Query("roomUid") String roomUid);

    // 获取房间语音token (the endpoint of IAnonymousCallApi.getRoomToken, read into the room's bean)
    @GET("voiceRoom/normal/get/token")
    Observable<RoomTokenResBean> getRoomToken(@Query("roomUid") String roomUid);

    /**
     * 麦位魅力值: the caller passes the whole address, ApiUrls.baseUrl + "/voiceRoom/getCharmVal/{roomUid}".
     */
    @GET
    Observable<CharmValueBean> requestCharmValue(@Url String url);

    /**
     * 房间红包检查: the caller passes the whole address, ApiUrls.baseUrl() + "/redPacket/check/{roomUid}".
     */
    @GET
    Observable<CheckRedPacketBean> redPacketCheck(@Url String url);

}
