package com.obterex.teamup.network.service;

import com.obterex.teamup.module.game.bean.RoomStateBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IGameApi {

    /**
     * The body is sent as built, and the caller's RequestBody sets the content type.
     */
    @POST("/roomState")
    Observable<RoomStateBean> getRoomState(@Body RequestBody body);
}
