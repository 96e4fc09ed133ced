/*
 * Declares the Retrofit endpoints for the anonymous call feature. They cover creating a call,
 * joining and leaving its voice room, and reading details, end-of-call results, remaining counts,
 * config and the room token. They also cover handling game invites, checking orders and revealing
 * identity. Each method is one HTTP request whose response Retrofit parses into the named bean and
 * emits through an RxJava Observable. Bodies arrive as ready-made RequestBody values, so callers
 * decide their contents.
 */
package com.obterex.teamup.network.service

import com.obterex.teamup.module.anonymouscall.bean.AnonymousCallConfigBean
import com.obterex.teamup.module.anonymouscall.bean.AnonymousCallEndingDetailBean
import com.obterex.teamup.module.anonymouscall.bean.CallDetailBean
import com.obterex.teamup.module.anonymouscall.bean.CallTimesBean
import com.obterex.teamup.module.anonymouscall.bean.CreateAnonymousBean
import com.obterex.teamup.module.anonymouscall.bean.RoomTokenResBean
import com.obterex.teamup.module.anonymouscall.bean.StatusBean
import com.obterex.teamup.network.base.BaseStatusBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every path here starts with a slash and so resolves from the host root, except the room-token
 * path, which Retrofit resolves relative to the base URL's path. For the two nullable roomUid
 * query parameters, Retrofit leaves the parameter out of the URL when it is null.
 */
interface IAnonymousCallApi {

    /**
     * 创建匿名通话
     */
    @POST("/anonymous/create")
    fun createAnonymousCall(@Body requestBody: RequestBody?): Observable<CreateAnonymousBean>

    /**
     * 加入房间
     */
    @POST("/anonymous/joinRoom")
    fun joinRoom(): Observable<StatusBean>

    /**
     * 获取通话详情
     */
    @POST("/anonymous/dynamic")
    fun getDetail(@Body requestBody: RequestBody?): Observable<CallDetailBean>

    /**
     *
     * 离开房间语音房
     */
    @POST("/anonymous/leaveRoom")
    fun leaveRoom(@Body requestBody: RequestBody?): Observable<BaseStatusBean>

    /**
     * Sends the caller-built body to the continuous endpoint; the reply is parsed only as a
     * BaseStatusBean, with no feature-specific bean.
     */
    @POST("/anonymous/continuous")
    fun continuous(@Body requestBody: RequestBody?): Observable<BaseStatusBean>

    /**
     * 通话结束详情
     */
    @GET("/anonymous/getFinal")
    fun getCallEndingDetail(@Query("roomUid") roomUid : String?): Observable<AnonymousCallEndingDetailBean>

    /**
     * 剩余次数接口
     */
    @GET("/anonymous/getCount")
    fun getTimes(): Observable<CallTimesBean>

    /**
     * 增加次数接口
     */
    @POST("/anonymous/plusCount")
    fun plusCount(): Observable<CallTimesBean>

    /**
     * 获取token
     */
    @GET("voiceRoom/normal/get/token")
    fun getRoomToken(@Query("roomUid") roomId: String?): Observable<RoomTokenResBean>

    /**
     * 获取配置
     */
    @GET("/anonymous/getConstant")
    fun getConfig(): Observable<AnonymousCallConfigBean>

    /**
     * 邀请玩游戏
     */
    @POST("/anonymous/game/invite")
    fun invitePlayGame(@Body requestBody: RequestBody?): Observable<BaseStatusBean>

    /**
     *离开游戏
     */
    @POST("/anonymous/game/leave")
    fun leaveGame(@Body requestBody: RequestBody?): Observable<BaseStatusBean>

    /**
     * 处理邀请与拒绝
     */
    @POST("/anonymous/game/invitePass")
    fun handleInvite(@Body requestBody: RequestBody?): Observable<BaseStatusBean>

    /**
     * 查询订单
     */
    @GET("/anonymous/checkOrder")
    fun checkOrder(): Observable<StatusBean>

    /**
     * 公开身份
     */
    @POST("/anonymous/unveil")
    fun publishIdentity(@Body requestBody: RequestBody?): Observable<BaseStatusBean>
}
