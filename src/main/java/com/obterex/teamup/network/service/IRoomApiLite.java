package com.obterex.teamup.network.service;

import com.obterex.teamup.module.dressup.bean.AllDressUpResBean;
import com.obterex.teamup.module.dressup.bean.DressUpResBean;
import com.obterex.teamup.module.party.bean.RoomInfoBean;
import com.obterex.teamup.network.base.BaseStatusBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for dress-up items and voice room info.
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

}
