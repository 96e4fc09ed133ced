package com.obterex.teamup.network.service;

import com.obterex.teamup.module.dressup.bean.AllDressUpResBean;
import com.obterex.teamup.module.dressup.bean.DressUpResBean;
import com.obterex.teamup.module.party.bean.RoomInfoBean;
import com.obterex.teamup.module.voice.bean.CharmValueBean;
import com.obterex.teamup.module.voice.bean.CheckRedPacketBean;
import com.obterex.teamup.module.voice.bean.ApplyListBean;
import com.obterex.teamup.module.voice.bean.BannerResBean;
import com.obterex.teamup.module.voice.bean.BoxDesBean;
import com.obterex.teamup.module.voice.bean.FollowResBean;
import com.obterex.teamup.module.voice.bean.GameConfigBean;
import com.obterex.teamup.module.voice.bean.GameListBean;
import com.obterex.teamup.module.voice.bean.GiftBean;
import com.obterex.teamup.module.voice.bean.GiftWallBean;
import com.obterex.teamup.module.voice.bean.InviteListBean;
import com.obterex.teamup.module.voice.bean.PackageBean;
import com.obterex.teamup.module.voice.bean.RankListBean;
import com.obterex.teamup.module.voice.bean.RoomManagerListBean;
import com.obterex.teamup.module.voice.bean.RoomSeatInfoBean;
import com.obterex.teamup.module.voice.bean.RoomTokenResBean;
import com.obterex.teamup.module.voice.bean.SearchRedPacketBean;
import com.obterex.teamup.module.voice.bean.SendGiftBean;
import com.obterex.teamup.module.voice.bean.SendRedPacketBean;
import com.obterex.teamup.module.voice.bean.UserAccountBean;
import com.obterex.teamup.module.voice.bean.UserCardBean;
import com.obterex.teamup.network.base.BaseStatusBean;
import com.obterex.teamup.network.base.BooleanResponseBean;
import com.obterex.teamup.network.base.IntResponseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit endpoints for dress-up items, voice room info, its voice token, seat charm values and
 * the red packet check, and the rest of the native voice room: room and admin actions, seats,
 * managers, ranks, banners, red packets, mic applications, games, gift boxes and the user card.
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

    // 房间操作: the body carries roomUid, action and playerQueue
    @POST("/voiceRoom/action")
    Observable<BaseStatusBean> voiceRoomAction(@Body RequestBody requestBody);

    // 管理员对用户的操作: the body adds targetUuid
    @POST("/voiceRoom/admin/action")
    Observable<BaseStatusBean> voiceAdminAction(@Body RequestBody requestBody);

    // 房间使用上报
    @POST("/voiceRoom/dynamicUse")
    Observable<BaseStatusBean> dynamicUse(@Query("roomUid") String roomUid);

    // 关闭房间
    @POST("/voiceRoom/delete")
    Observable<BooleanResponseBean> voiceRoomDelete(@Query("roomUid") String roomUid);

    // 创建房间: data is the new room
    @POST("/voiceRoom/create")
    Observable<com.obterex.teamup.module.voice.bean.RoomInfoBean> createRoom(@Body RequestBody requestBody);

    // 麦位信息
    @GET("/voiceRoom/seat/list")
    Observable<RoomSeatInfoBean> getRoomSeat(@Query("roomUid") String roomUid);

    // 上麦/换麦: the body carries roomUid and seatIndex
    @POST("/voiceRoom/seat/change")
    Observable<BaseStatusBean> changerSeat(@Body RequestBody requestBody);

    // 独麦 and its cancel: the body carries roomUid and userUuid
    @POST("/voiceRoom/mic/single")
    Observable<BaseStatusBean> micToSingle(@Body RequestBody requestBody);

    @POST("/voiceRoom/mic/single/cancel")
    Observable<BaseStatusBean> cancelMicToSingle(@Body RequestBody requestBody);

    // 管理员列表
    @GET("/voiceRoom/manager/list")
    Observable<RoomManagerListBean> getRoomManager(@Query("roomUid") String roomUid);

    // 排行榜: the body carries roomUid, type and rankingType
    @POST("/voiceRoom/rank/list")
    Observable<RankListBean> getRankList(@Body RequestBody requestBody);

    @GET("/voiceRoom/banner/list")
    Observable<BannerResBean> getBannerList();

    // 是否展示游戏入口
    @GET("/voiceRoom/game/show")
    Observable<BooleanResponseBean> gameShow();

    // 清除魅力值 (the write beside getCharmVal)
    @POST("/voiceRoom/cleanCharmVal")
    Observable<BaseStatusBean> cleanCharmVal(@Body RequestBody requestBody);

    // 禁言: the body carries roomUid, accounts and muteTime
    @POST("/voiceRoom/forbidMsg")
    Observable<BaseStatusBean> forbidMsg(@Body RequestBody requestBody);

    // 踢出房间前拉黑
    @POST("/voiceRoom/blackList/add")
    Observable<BaseStatusBean> blackListAdd(@Query("roomUid") String roomUid, @Query("targetUuid") String targetUuid);

    // 红包 (beside /redPacket/check)
    @POST("/redPacket/open")
    Observable<BaseStatusBean> redPacketOpen(@Body RequestBody requestBody);

    @POST("/redPacket/search")
    Observable<SearchRedPacketBean> redPacketSearch(@Body RequestBody requestBody);

    @POST("/redPacket/send")
    Observable<SendRedPacketBean> redPacketSend(@Body RequestBody requestBody);

    // 上麦申请列表 and the user search of the invite list
    @GET("/voiceRoom/apply/list")
    Observable<ApplyListBean> getApplyList(@Query("roomUid") String roomUid);

    @POST("/voiceRoom/user/search")
    Observable<InviteListBean> getSearchUser(@Body RequestBody requestBody);

    // 房间游戏
    @GET("/voiceRoom/game/config")
    Observable<GameConfigBean> getGameConfig(@Query("type") String type);

    @POST("/voiceRoom/game/list")
    Observable<GameListBean> getGameList(@Body RequestBody requestBody);

    // 礼物与盲盒: gifts and boxes of a scene ("VOICE_ROOM"), the box contents, sending, the
    // 999-box open time, the backpack
    @GET("/voiceRoom/box/list")
    Observable<GiftBean> boxList(@Query("scene") String scene);

    @GET("/voiceRoom/box/gifts")
    Observable<BoxDesBean> getGiftBox();

    @POST("/voiceRoom/box/send")
    Observable<SendGiftBean> sendBox(@Body RequestBody requestBody);

    @GET("/voiceRoom/box/num999")
    Observable<IntResponseBean> getBoxNum999();

    @GET("/voiceRoom/box/packSack")
    Observable<PackageBean> boxPackSack();

    // 用户账户 (the endpoint of IWalletApi.getWalletAccount, read into the room's bean)
    @GET("/user/account")
    Observable<UserAccountBean> userAccount();

    // 用户卡片: the endpoints of IProfileApi.isPlayer, IFollowApi.follow/followInfo and IGiftApi.getGiftWall
    @GET("/user/detail/info")
    Observable<UserCardBean> getUserInfo(@Query("uuid") String uuid);

    @POST("/user/follow/operation")
    Observable<BaseStatusBean> followOperation(@Body RequestBody requestBody);

    @GET("/user/follow/info")
    Observable<FollowResBean> followInfo(@Query("uuid") String uuid);

    @POST("/gift/wall")
    Observable<GiftWallBean> giftWall(@Body RequestBody requestBody);

}
