/*
 * Declares the calls the chat layer relies on, from fetching its SDK id, room id and signature to
 * quick replies, block checks and friend remarks. Every method returns an Observable that issues
 * its request on subscription. Each POST carries a RequestBody the caller builds.
 */
package com.obterex.teamup.network.service;

import com.obterex.teamup.module.account.bean.ImSignBean;
import com.obterex.teamup.module.common.emailverify.EmailVerifyCodeBean;
import com.obterex.teamup.module.home.bean.ImSdkIdBean;
import com.obterex.teamup.module.imcore.bean.BlackCheckBean;
import com.obterex.teamup.module.imcore.bean.FriendRemarkListEntity;
import com.obterex.teamup.module.imcore.bean.LevelBean;
import com.obterex.teamup.module.imcore.bean.QuickTalkMessageBean;
import com.obterex.teamup.module.imcore.bean.RoomBean;
import com.obterex.teamup.network.base.BaseStatusBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IImApi {

    @GET("/config/im/ios")
    Observable<ImSdkIdBean> getImSdkId();

    /**
     * This is a GET to a create path, so each subscription sends the request again and asks for a
     * room anew.
     */
    @GET("/im/trtc/room/create")
    Observable<RoomBean> getRoomId();

    //获取im的sign值
    @GET("/im/auth/sign")
    Observable<ImSignBean> getImSign();

    @POST("/im/sendImByCode")
    Observable<BaseStatusBean> sendMessageByCode(@Body RequestBody body);

    /**
     * Retrofit omits a query parameter whose argument is null, so either kind or skillId can be
     * left out.
     */
    @GET("/im/quickTalk/list")
    Observable<QuickTalkMessageBean> getQuickTalkMessage(@Query("kind") String kind, @Query("skillId") String skillId);

    @GET("/user/level")
    Observable<LevelBean> getUserLevel();

    @POST("/im/email")
    Observable<EmailVerifyCodeBean> emailVerify(@Body RequestBody body);

    /**
     * blackCheck and checkBlackedByMe both parse into BlackCheckBean but post to different paths;
     * the second uses the black/self path.
     */
    @POST("/user/black/check")
    Observable<BlackCheckBean> blackCheck(@Body RequestBody body);

    @POST("/user/black/self/check")
    Observable<BlackCheckBean> checkBlackedByMe(@Body RequestBody body);

    /**
     * setFriendRemark posts the remark in the caller's body, and getFriendRemarkList reads the
     * stored remarks back as a list.
     */
    @POST("/im/friend/remark")
    Observable<BaseStatusBean> setFriendRemark(@Body RequestBody body);

    @GET("/im/friend/remark/list")
    Observable<FriendRemarkListEntity> getFriendRemarkList();
}
