/*
 * Declares the calls behind the user's own screens: profile and account, skill certification,
 * custom game lists, albums, uploads, password and email changes, notification settings, invite
 * codes and red dots. Every method returns an RxJava Observable that sends its request when
 * subscribed. POST bodies are RequestBody objects the caller builds, except in checkVerify, where
 * the configured converter turns a HashMap into the body. Uploads come in two forms, a multipart
 * part or a prepared body, and uploadFile is the only call here tagged with DynamicTimeout.
 */
package com.obterex.teamup.network.service;

import com.obterex.teamup.module.alias.bean.AliasListBean;
import com.obterex.teamup.module.flutter.voiceroom.bean.VoiceRoomInfoBean;
import com.obterex.teamup.module.home.bean.MasterQueryBean;
import com.obterex.teamup.module.home.bean.RedDotBean;
import com.obterex.teamup.module.home.refactor.bean.GameListBean;
import com.obterex.teamup.module.master.bean.SkillMetaInfo;
import com.obterex.teamup.module.master.choosegame.ChooseGameBean;
import com.obterex.teamup.module.master.skilledit.SkillEditBean;
import com.obterex.teamup.module.personalcenter.bean.AllowIncomingBean;
import com.obterex.teamup.module.personalcenter.bean.HasBindInviteCodeBean;
import com.obterex.teamup.module.personalcenter.bean.InviteCodeBean;
import com.obterex.teamup.module.product.list.bean.SpecificPlayerListBean;
import com.obterex.teamup.module.product.payment.PaymentTokenBean;
import com.obterex.teamup.module.search.bean.SearchBean;
import com.obterex.teamup.module.setting.notification.NotificationConfigureBean;
import com.obterex.teamup.module.usercenter.bean.AccountBean;
import com.obterex.teamup.module.usercenter.bean.UploadBean;
import com.obterex.teamup.module.usercenter.upload.bean.AlbumInfoBean;
import com.obterex.teamup.module.usercenter.upload.bean.AlbumListBean;
import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfoBean;
import com.obterex.teamup.network.base.BaseStatusBean;
import com.obterex.teamup.network.base.IntResponseBean;
import com.obterex.teamup.network.helper.DynamicTimeout;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface IMeFunctionApi {

    @GET("/user/getAllAlias")
    Observable<AliasListBean> getAllAlias();

    // 技能开启状态
    @GET("/player/skill/certification/applyinfo")
    Observable<MasterQueryBean> queryApplyStatus();

    /**
     * Both getSkillInfo and getSkillDetail send their accid argument under the id query key.
     */
    @GET("/player/skill/order/skill")
    Observable<MasterQueryBean> getSkillInfo(@Query("id") int accid);

    @GET("/player/skill/detail/info")
    Observable<MasterQueryBean> getSkillDetail(@Query("id") int accid);

    /**
     * GameListBean here is the imported class from the refactor.bean package. homeGameList below
     * returns a different class with the same simple name, which is why that one is written fully
     * qualified.
     */
    @GET("/game/list/custom")
    Observable<GameListBean> getCustomGameList();

    @POST("/game/userCustom/save")
    Observable<GameListBean> saveCustomGameList(@Body RequestBody body);

    /**
     * This reads /user/account into AccountBean; IGameApi.getUserAccount reads the same path into
     * UserAccountBean.
     */
    @GET("/user/account")
    Observable<AccountBean> getAccountInfo();

    @GET("/user/info")
    Observable<UserInfoBean> getUserInfo();

    @POST("/user/save")
    Observable<UserInfoBean> uploadUserInfo(@Body RequestBody body);

    /**
     * The gameGroupKind=CATEGORY query is fixed in the path, so every call asks for the same
     * grouping and the method takes no arguments.
     */
    @GET("/player/skill/certification/gamelist?gameGroupKind=CATEGORY")
    Observable<ChooseGameBean> getGameList();

    /**
     * The id argument is sent under the gameId query key.
     */
    @GET("/player/skill/certification/gameinfo")
    Observable<SkillMetaInfo> getGameInfo(@Query("gameId") int id);

    /**
     * skillSave and submitSkill post to separate save and submit paths, and both answer with a
     * plain status.
     */
    @POST("/player/skill/certification/save")
    Observable<BaseStatusBean> skillSave(@Body RequestBody body);

    @POST("/player/skill/certification/submit")
    Observable<BaseStatusBean> submitSkill(@Body RequestBody body);

    @GET("/reddot/info")
    Observable<RedDotBean> getRedDotMessage();

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path, while
     * every other path here starts from the host root.
     */
    @GET("iap/yao")
    Observable<AllowIncomingBean> getAllowIncome();

    /**
     * The caller builds the MultipartBody.Part, including its field name and file name.
     * DynamicTimeout 120 sets this call apart from uploadImageFile below.
     */
    @Multipart
    @POST("/basic/s3/upload")
    @DynamicTimeout(timeout = 120)
    Observable<UploadBean> uploadFile(@Part MultipartBody.Part part);

    @Multipart
    @POST("/basic/image/upload")
    Observable<UploadBean> uploadImageFile(@Part MultipartBody.Part part);

    /**
     * This uses the same path as uploadImageFile, but the caller supplies the whole RequestBody,
     * so the caller must set the content type and any extra fields.
     */
    @POST("/basic/image/upload")
    Observable<UploadBean> uploadImageWithParams(@Body RequestBody body);

    // 获取用户相册
    @GET("/user/photo/list")
    Observable<AlbumListBean> getUserAlbum();

    // 删除用户相册
    @POST("/user/photo/delete")
    Observable<UserInfoBean> removeUserAlbum(@Body RequestBody body);

    // 上传用户头像
    @POST("/user/photo/create")
    Observable<AlbumInfoBean> uploadUserPortrait(@Body RequestBody body);

    @POST("/user/email/verify")
    Observable<BaseStatusBean> verifyEmail(@Body RequestBody body);

    @POST("/user/password/check")
    Observable<BaseStatusBean> verifyPassword(@Body RequestBody body);

    @POST("/user/password")
    Observable<BaseStatusBean> changePassword(@Body RequestBody body);

    @POST("/user/email")
    Observable<BaseStatusBean> changeEmail(@Body RequestBody body);

    /**
     * Unlike the other POSTs in this interface, the body is a HashMap, which Retrofit passes to
     * the configured converter for serialization.
     */
    @POST("/user/email/verify/check")
    Observable<BaseStatusBean> checkVerify(@Body HashMap<String, Object> params);

    /**
     * The older login and register screens ask how a Firebase account goes on: data 1 logs in with
     * the token, 2 registers, 4 logs in with the account's password.
     */
    @GET("/login/firebase/check")
    Observable<IntResponseBean> checkThirdAccount(@Query("idToken") String idToken, @Query("email") String email);

    @GET("/payment/token/init")
    Observable<PaymentTokenBean> getPaymentToken();

    @POST("/push/token/report")
    Observable<BaseStatusBean> pushTokenReport(@Body RequestBody body);

    @POST("/account/withdraw/apply")
    Observable<BaseStatusBean> withdraw(@Body RequestBody body);

    /**
     * The caller's body says which red dots to clear, and the reply parses into RedDotBean, the
     * same bean getRedDotMessage uses.
     */
    @POST("/reddot/clean")
    Observable<RedDotBean> cleanRedDotMessage(@Body RequestBody body);

    @GET("/user/search")
    Observable<SearchBean> search(@Query("searchKey") String searchKey);

    /**
     * switchOnlineStatus and switchUserOnlineStatus post to separate save paths, and both parse
     * into RedDotBean.
     */
    @POST("/user/save/onlineStatus")
    Observable<RedDotBean> switchOnlineStatus(@Body RequestBody body);

    @POST("/user/save/userOnlineStatus")
    Observable<RedDotBean> switchUserOnlineStatus(@Body RequestBody body);

    /**
     * A null gameId leaves the query parameter out, because Retrofit skips null query values.
     */
    @GET("/player/skill/certification/recheckinfo")
    Observable<SkillEditBean> reCheckInfo(@Query("gameId") Long gameId);

    /**
     * This hits the same path as IPartyApi.getRoomInfo but reads the reply into VoiceRoomInfoBean
     * instead of RoomInfoBean.
     */
    @GET("/voiceRoom/normal/roomInfo")
    Observable<VoiceRoomInfoBean> getVoiceRoom(@Query("roomUid")String uid);

    @GET("/push/detail")
    Observable<NotificationConfigureBean> getNotificationConfigure();

    @POST("/push/save")
    Observable<BaseStatusBean> saveNotificationConfigure(@Body RequestBody body);

    /**
     * getInviteCode fetches the user's own code, while getHasBindInviteCode asks whether a code
     * has already been bound.
     */
    @GET("/acquisition/getCode")
    Observable<InviteCodeBean> getInviteCode();

    @GET("/acquisition/hasBind")
    Observable<HasBindInviteCodeBean> getHasBindInviteCode();

    /**
     * A page of the players of a skill column (ProductListActivity): the body carries gameId, skillColumnId,
     * pageIndex, pageSize, sortType and, when filtered, sex and salesPrice [low, high].
     */
    @POST("/player/skill/column/list")
    Observable<SpecificPlayerListBean> getPlayerList(@Body RequestBody body);

    /**
     * The older home list's games and player sections (HomePresenter, which nothing opens now). No file of this tree
     * names their paths; these two are this build's.
     */
    @GET("/home/game/list")
    Observable<com.obterex.teamup.module.home.bean.GameListBean> homeGameList();

    /**
     * Like homeGameList, this names its bean by its full package path, so the imported names in
     * this file do not apply to it.
     */
    @GET("/home/player/list")
    Observable<com.obterex.teamup.module.home.bean.PlayerListBean> homePlayerList();
}
