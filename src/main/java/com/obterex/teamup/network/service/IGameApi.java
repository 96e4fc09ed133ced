package com.obterex.teamup.network.service;

import com.obterex.teamup.module.game.bean.GameCodeBean;
import com.obterex.teamup.module.game.bean.RoomStateBean;
import com.obterex.teamup.module.voice.bean.UserAccountBean;
import com.obterex.teamup.network.base.BooleanResponseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IGameApi {

    /**
     * The body is sent as built, and the caller's RequestBody sets the content type.
     */
    @POST("/roomState")
    Observable<RoomStateBean> getRoomState(@Body RequestBody body);

    // 游戏登录code: the code that a game of the game SDK loads with
    @GET("/game/code")
    Observable<GameCodeBean> getGameCode(@Query("gameId") String gameId);

    // 用户账户 (the endpoint of IWalletApi.getWalletAccount): the diamond balance is the game's score
    @GET("/user/account")
    Observable<UserAccountBean> getUserAccount();

    // 游戏内下单: the body carries cmd, toUid, value, payload, roomUid and mgId; data is whether it went through
    @POST("/game/order/create")
    Observable<BooleanResponseBean> createOrder(@Body RequestBody body);
}
