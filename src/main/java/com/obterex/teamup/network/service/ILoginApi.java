/*
 * Declares the sign-in and login-identity calls: SMS and email codes, phone and email login, and
 * the bind, login and unbind paths for facebook, firebase and line. Login calls parse into
 * UserInfoBean, bind calls into BindBean and unbind calls into BaseStatusBean. A caller therefore
 * reads the same bean shape whichever provider it used. Except for the GET calls and the two
 * unbinds without parameters, every request body is a RequestBody the caller builds.
 */
package com.obterex.teamup.network.service;

import com.obterex.teamup.module.account.bean.CheckValidBean;
import com.obterex.teamup.module.account.bean.SmsCodeBean;
import com.obterex.teamup.module.home.refactor.helper.LoginABTestHelper;
import com.obterex.teamup.module.setting.LogoutBean;
import com.obterex.teamup.module.setting.bind.bean.BindBean;
import com.obterex.teamup.module.setting.bind.bean.ThirdLoginInfoBean;
import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfoBean;
import com.obterex.teamup.network.base.BaseStatusBean;
import com.obterex.teamup.network.base.IntResponseBean;
import com.obterex.teamup.network.base.StringResponseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ILoginApi {

    @POST("/user/telephone/login/sms/send")
    Observable<SmsCodeBean> sendSmsCode(@Body RequestBody body);

    @GET("/user/logout")
    Observable<LogoutBean> logout();

    @POST("/user/telephone/login")
    Observable<UserInfoBean> login(@Body RequestBody body);

    /**
     * verifyCode only checks an SMS code and returns a plain status, while login and bindPhone
     * return the full UserInfoBean.
     */
    @POST("/user/telephone/sms/verify")
    Observable<BaseStatusBean> verifyCode(@Body RequestBody body);

    @POST("/user/telephone")
    Observable<BaseStatusBean> changePhone(@Body RequestBody body);

    @POST("/user/telephone/bind")
    Observable<UserInfoBean> bindPhone(@Body RequestBody body);

    // 邮箱登录
    @POST("/login/email/regOrLogin")
    Observable<UserInfoBean> emailLogin(@Body RequestBody body);

    @POST("/login/email/code")
    Observable<StringResponseBean> getVerifyCode(@Body RequestBody body);

    @GET("/login/email/check")
    Observable<CheckValidBean> getEmail(@Query("email") String email);

    /**
     * The query key is param, and it is filled from the token argument; a null token leaves the
     * key out.
     */
    @GET("/adjust/query/abtest/window")
    Observable<LoginABTestHelper.ABTestBean> getLoginABTest(@Query("param") String token);

    /**
     * This is separate from IMeFunctionApi.changeEmail, which posts to /user/email and returns
     * BaseStatusBean; this call returns an int result instead.
     */
    @POST("/login/email/change")
    Observable<IntResponseBean> changeEmail(@Body RequestBody body);

    // 验证验证码
    @POST("/login/email/verify/check")
    Observable<IntResponseBean> checkVerify(@Body RequestBody body);

    @POST("/login/facebook/add")
    Observable<BindBean> facebookBind(@Body RequestBody body);

    @POST("/login/facebook/login")
    Observable<UserInfoBean> facebookLogin(@Body RequestBody body);

    @GET("/user/login/info")
    Observable<ThirdLoginInfoBean> thirdLoginInfo();

    @POST("/login/facebook/cancel")
    Observable<BaseStatusBean> facebookUnbind();

    @POST("/login/firebase/add")
    Observable<BindBean> firebaseBind(@Body RequestBody body);

    /**
     * The firebase and line logins use the login2 paths, while their add and cancel paths carry no
     * suffix.
     */
    @POST("/login/firebase/login2")
    Observable<UserInfoBean> firebaseLogin(@Body RequestBody body);

    @POST("/login/firebase/cancel")
    Observable<BaseStatusBean> firebaseUnbind(@Body RequestBody body);

    @POST("/login/line/add")
    Observable<BindBean> lineBind(@Body RequestBody body);

    @POST("/login/line/login2")
    Observable<UserInfoBean> lineLogin(@Body RequestBody body);

    @POST("/login/line/cancel")
    Observable<BaseStatusBean> lineUnbind();

}
