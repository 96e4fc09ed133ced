/*
 * Declares Retrofit endpoints for the user's profile: location search, nickname and username
 * checks, password reset, user info, album photos, face verification, master details, skills and
 * comments, the block list, reports and account deletion. Each method maps to one HTTP call whose
 * JSON answer is read into the named bean and returned as an RxJava Observable, which sends the
 * request when it is subscribed. Request bodies are ready-made okhttp RequestBody values, so the
 * caller decides the body's format and fields.
 */
package com.obterex.teamup.network.service;

import com.obterex.teamup.module.account.bean.CheckValidBean;
import com.obterex.teamup.module.account.bean.CountryListBean;
import com.obterex.teamup.module.face.bean.FaceVerifyEntity;
import com.obterex.teamup.module.face.bean.FaceVerifyStatusEntity;
import com.obterex.teamup.module.imcore.bean.SkillListBean;
import com.obterex.teamup.module.setting.accountsetting.bean.DeleteAccountBean;
import com.obterex.teamup.module.usercenter.bean.BlackListEntity;
import com.obterex.teamup.module.usercenter.bean.BlackRelatedUuidsEntity;
import com.obterex.teamup.module.usercenter.report.mvp.ReportReasonModel;
import com.obterex.teamup.module.usercenter.upload.bean.AlbumInfoBean;
import com.obterex.teamup.module.usercenter.upload.bean.AlbumListBean;
import com.obterex.teamup.module.usercenter.userinfo.bean.PlayerCommentEntity;
import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfoBean;
import com.obterex.teamup.network.base.BaseStatusBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IProfileApi {

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's own path. A
     * path starting with "/", as in most methods here, replaces that path and keeps only the
     * scheme and host. The two forms give the same address only when the base URL has no path
     * segment.
     */
    @GET("user/location/supply")
    public Observable<CountryListBean> searchLocation(
            @Query("location") String location,
            @Query("length") String length);

    @GET("/user/nickname/check")
    public Observable<CheckValidBean> checkNickname(@Query("nickname") String nickname);

    @GET("/user/username/check")
    public Observable<CheckValidBean> checkUsername(@Query("username") String username);

    @POST("/user/email/password")
    public Observable<CheckValidBean> resetPassword(@Body RequestBody requestBody);

    /**
     * Returns the same UserInfoBean type as getUserWithReservedToken and getMasterDetail. Here the
     * user is picked by the uuid query value, not by a token header.
     */
    @GET("/user/detail/info")
    public Observable<UserInfoBean> isPlayer(@Query("uuid") String uuid);

    /**
     * Sends the given string as a "token" header on this single request. Retrofit leaves the
     * header out when the value is null.
     */
    @GET("/user/info")
    public Observable<UserInfoBean> getUserWithReservedToken(@Header("token") String reservedToken);

    @POST("/user/photo/create")
    public Observable<AlbumInfoBean> createAlbumInfo(@Body RequestBody requestBody);

    @POST("/user/photo/save")
    public Observable<AlbumListBean> updateUserAlbum(@Body RequestBody requestBody);

    @POST("/user/photo/change")
    public Observable<AlbumInfoBean> updateAlbumImage(@Body RequestBody requestBody);

    @POST("/user/photo/delete")
    public Observable<UserInfoBean> removeAlbumInfo(@Body RequestBody requestBody);

    @GET("/user/face/find")
    Observable<FaceVerifyStatusEntity> checkFaceVerifyStatus();

    @POST("/user/face/apply")
    Observable<FaceVerifyEntity> faceVerify(@Body RequestBody body);

    @POST("/account/convertAccount")
    Observable<BaseStatusBean> convertAccount(@Body RequestBody body);

    @GET("/master/detail")
    Observable<UserInfoBean> getMasterDetail(@Query("uuid") String uuid);

    @POST("/master/skill")
    Observable<SkillListBean> getMasterSkill(@Body RequestBody requestBody);

    /**
     * Retrofit drops any String query value that is null from the URL, but offset is an int and is
     * always sent. For example, with lastItemId and lastItemUuid null and offset 0, only
     * playerUserUuid, playerSkillId and offset=0 appear in the query.
     */
    @GET("/comment/list")
    Observable<PlayerCommentEntity> getMasterComment(@Query("playerUserUuid") String playerUserUuid,
                                                     @Query("playerSkillId") String playerSkillId,
                                                     @Query("lastItemId") String lastItemId,
                                                     @Query("lastItemUuid") String lastItemUuid,
                                                     @Query("offset") int offset);

    @GET("/user/black/relatedUuids")
    Observable<BlackRelatedUuidsEntity> getBlackRelatedUuids();

    @POST("/user/black/list")
    Observable<BlackListEntity> getBlackList(@Body RequestBody body);

    @POST("/user/black/active")
    Observable<BaseStatusBean> addToBlackList(@Body RequestBody body);

    @POST("/user/black/inactive")
    Observable<BaseStatusBean> removeFromBlackList(@Body RequestBody body);

    /**
     * Like searchLocation, this is a relative path, so any path in the base URL stays in front of
     * user/warningWindowClear.
     */
    @GET("user/warningWindowClear")
    Observable<BaseStatusBean> warningWindowClear(@Query("uuid") String uuid);

    @POST("/user/report")
    Observable<BaseStatusBean> reportUser(@Body RequestBody body);

    @GET("/basic/reportReason")
    Observable<ReportReasonModel> getReportReason();

    @GET("/basic/reportRoomReason")
    Observable<ReportReasonModel> getRoomReportReason();

    @POST("/master/skill/moment")
    Observable<SkillListBean> getMomentSkill(@Body RequestBody body);

    @POST("/user/delete/add")
    Observable<DeleteAccountBean> deleteAccount(@Body RequestBody body);

    /**
     * cancelDeleteAccount and queryDeleteAccountStatus pass the account as a uuid query on a GET,
     * while deleteAccount sends its data in a POST body.
     */
    @GET("/user/delete/cancel")
    Observable<DeleteAccountBean> cancelDeleteAccount(@Query("uuid") String uuid);

    @GET("/user/delete/query")
    Observable<BaseStatusBean> queryDeleteAccountStatus(@Query("uuid") String uuid);
}
