/*
 * Declares the voice room calls: one room's info looked up by roomUid, and a list of rooms whose
 * filters the caller puts in the POST body.
 */
package com.obterex.teamup.network.service;

import com.obterex.teamup.module.party.bean.PartyListBean;
import com.obterex.teamup.module.party.bean.RoomInfoBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IPartyApi {

    /**
     * IMeFunctionApi.getVoiceRoom hits this same path but parses the reply into VoiceRoomInfoBean.
     */
    @GET("/voiceRoom/normal/roomInfo")
    Observable<RoomInfoBean> getRoomInfo(@Query("roomUid") String roomUid);

    @POST("/voiceRoom/outside/list")
    Observable<PartyListBean> getPartyList(@Body RequestBody body);
}
