/*
 * Signs users in by phone code, email code or a third-party provider (Facebook, Google, Twitter,
 * LINE), then finishes the session. Phone and email logins post their codes straight to the
 * backend. The provider methods go through ThirdLoginHelper, whose callback hands a token to
 * askThirdUserInfo, and that method picks the backend endpoint for the provider. Each login's
 * success callback goes through checkUserStatus, which can ask the user to confirm an account that
 * is pending deletion before loginResult stores the session and tells the view. The helper is
 * built lazily from the view's activity, and onActivityResult must be forwarded to it so provider
 * results come back.
 */
package com.obterex.teamup.module.account.login

import android.content.Intent
import android.text.TextUtils
import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.library.analysis.AnalysisApi
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.account.ThirdLoginHelper
import com.obterex.teamup.module.account.reportLoginEvent
import com.obterex.teamup.module.imcore.IMManager
import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfoBean
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.KeyboardUtil
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.SharePreferenceUtil
import com.obterex.teamup.utils.saveUserInfoAndToken
import com.obterex.teamup.utils.updateAccountInfo
import javax.inject.Inject

/**
 * The injected view is passed to BaseRequest.request by every request except the tab fetch in
 * loginResult. It also supplies the activity used by the helper, the delete alert and keyboard
 * hiding.
 */
open class BaseLoginPresenter @Inject constructor(open val view: IBaseLoginView) : IBaseLoginPresenter {

    val TAG = "BaseLoginPresenter"

    /**
     * Lazy, so the view's activity is read on the first third-party or activity-result call rather
     * than at construction. Provider results only reach this one instance through
     * onActivityResult.
     */
    private val thirdLoginHelper by lazy {
        ThirdLoginHelper(view.getActivity())
    }

    /**
     * Read from shared preferences on every access, so a value saved after this presenter was
     * built is still sent. Only the Facebook request uses it.
     */
    private val inviterUnique: String
        get() = SharePreferenceUtil.getStringData(KEY_INVITER_UNIQUE)

    /**
     * Also read fresh on each access and sent only with the Facebook login.
     */
    private val signUpUniqueCode: String
        get() = SharePreferenceUtil.getStringData(KEY_SIGN_UP_UNIQUE_CODE)

    /**
     * Sends the provider token to the matching endpoint. Facebook uses its own endpoint and adds
     * the inviter and sign-up codes. Google and Twitter share the firebase endpoint and are told
     * apart by loginChannelKind. LINE has its own endpoint. Any other type sends nothing.
     */
    private fun askThirdUserInfo(
        token: String,
        type: ThirdLoginHelper.ThirdLoginType,
        registerEntry: Int
    ) {
        when (type) {
            ThirdLoginHelper.ThirdLoginType.FACEBOOK -> {
                BaseRequest.request(
                    ManagerFunctionApi.mLoginApi.facebookLogin(
                        BaseRequest.makeRequestBody(
                            hashMapOf(
                                "facebookToken" to token,
                                "inviterUnique" to inviterUnique,
                                "signUpUniqueCode" to signUpUniqueCode
                            )
                        )
                    ),
                    view,
                    {
                        // type.name must match a literal in loginResult, such as "FACEBOOK", or
                        // the channel falls back to PHONE.
                        checkUserStatus(it, type.name, registerEntry)
                    }, {
                        ToastUtil.showToast(it.msg)
                    }, {
                        ToastUtil.showToast(ObteRexApplication.context.getString(R.string.login_fail))
                    }
                )
                // Sits outside the callbacks, so the event is reported whether or not the backend
                // accepts the token.
                AnalysisApi.reportFlurryEvent("facebook_auth_success")
            }

            ThirdLoginHelper.ThirdLoginType.GOOGLE, ThirdLoginHelper.ThirdLoginType.TWITTER -> {
                BaseRequest.request(
                    ManagerFunctionApi.mLoginApi.firebaseLogin(
                        BaseRequest.makeRequestBody(
                            hashMapOf(
                                "firebasetoken" to token,
                                "loginChannelKind" to type.value
                            )
                        )
                    ),
                    view,
                    {
                        checkUserStatus(it, type.name, registerEntry)
                    }, {
                        ToastUtil.showToast(it.msg)
                    }, {
                        ToastUtil.showToast(ObteRexApplication.context.getString(R.string.login_fail))
                    }
                )
                // Twitter shares this request but reports no auth event.
                if (type == ThirdLoginHelper.ThirdLoginType.GOOGLE) {
                    AnalysisApi.reportFlurryEvent("google_auth_success")
                }
            }

            ThirdLoginHelper.ThirdLoginType.LINE -> {
                BaseRequest.request(
                    ManagerFunctionApi.mLoginApi.lineLogin(
                        BaseRequest.makeRequestBody(
                            hashMapOf(
                                "lineToken" to token,
                                "loginChannelKind" to type.value
                            )
                        )
                    ),
                    view,
                    {
                        checkUserStatus(it, type.name, registerEntry)
                    }, {
                        ToastUtil.showToast(it.msg)
                    }, {
                        ToastUtil.showToast(ObteRexApplication.context.getString(R.string.login_fail))
                    })
                AnalysisApi.reportFlurryEvent("line_auth_success")
            }
            else -> {}
        }
    }

    /**
     * A response with null data returns here without calling loginResult or touching the view.
     */
    private fun checkUserStatus(it: UserInfoBean, type: String, registerEntry: Int) {
        if (it.data == null) {
            return
        }
        // For an account with a pending deletion request, the alert decides the outcome: login
        // continues only when its callback passes true. A missing uuid is sent as an empty string.
        if (it.data.isDeleteApply()) {
            thirdLoginHelper.showDeleteUserAlert(
                view.getActivity(),
                it.data.uuid ?: "",
                view
            ) { isLogin ->
                if (isLogin) {
                    loginResult(it, type, registerEntry)
                }
            }
        } else {
            loginResult(it, type, registerEntry)
        }
    }

    /**
     * Reports true only when the config's checkCode is exactly "Close". Both failure callbacks
     * report false, so the verification step stays enabled when config cannot be loaded.
     */
    override fun checkVerificationSwitch() {
        BaseRequest.request(ManagerFunctionApi.mConfigApi.config(), view, {
            view.checkVerificationSwitchResult(it.data.checkCode == "Close")
        }, {
            view.checkVerificationSwitchResult(false)
        }, {
            view.checkVerificationSwitchResult(false)
        })
    }

    override fun emailLogin(
        email: String,
        keyUuid: String,
        verifyCode: String,
        registerEntry: Int
    ) {
        view.showLoading()
        // useCodeSign is always true for email login. On success the loading indicator is left to
        // later steps, since this callback does not hide it.
        BaseRequest.request(ManagerFunctionApi.mLoginApi.emailLogin(BaseRequest.makeRequestBody(
            hashMapOf(
                "email" to email,
                "keyUuid" to keyUuid,
                "verifyCode" to verifyCode,
                "useCodeSign" to true
            )
        )), view, {
            checkUserStatus(it, "EMAIL", registerEntry)
        }, {
            // Any code other than 618 or 621 falls back to the generic login-failure text.
            // hideLoading runs after the toast for every code.
            when (it.code) {
                // wrong verification code
                618 -> {
                    ToastUtil.showToast(ObteRexApplication.context.getString(R.string.verify_code_error))
                }
                // server supplies the message to show
                621 -> {
                    ToastUtil.showToast(it.msg)
                }
                else -> {
                    ToastUtil.showToast(ObteRexApplication.context.getString(R.string.login_fail))
                }
            }
            view.hideLoading()
        }, {
            view.hideLoading()
        }, false)
    }

    override fun facebookLogin(registerEntry: Int) {
        return thirdLoginHelper.facebookLogin {
            askThirdUserInfo(it, ThirdLoginHelper.ThirdLoginType.FACEBOOK, registerEntry)
        }
    }

    /**
     * Fetches an IM signature and then logs into IM with it. If the IM login fails, loading is
     * hidden and a toast shown, but showImSign is not called. If the signature request itself
     * fails, both failure callbacks still call showImSign, so the view carries on without IM.
     */
    override fun getImSign(isNewRegistration: Boolean) {
        BaseRequest.request(ManagerFunctionApi.mImApi.getImSign(), view, {
            IMManager.imLogin(it.data) { isSuc ->
                if (isSuc) {
                    view.showImSign(isNewRegistration)
                    view.hideLoading()
                } else {
                    view.hideLoading()
                    ToastUtil.showToast(RR.getString((R.string.im_login_failed)))
                }
            }
        }, {
            view.showImSign(isNewRegistration)
            view.hideLoading()
        }, {
            view.showImSign(isNewRegistration)
            view.hideLoading()
        }, false)
    }

    override fun googleLogin(registerEntry: Int) {
        return thirdLoginHelper.googleLogin {
            askThirdUserInfo(it, ThirdLoginHelper.ThirdLoginType.GOOGLE, registerEntry)
        }
    }

    override fun lineLogin(registerEntry: Int) {
        return thirdLoginHelper.lineLogin {
            askThirdUserInfo(it, ThirdLoginHelper.ThirdLoginType.LINE, registerEntry)
        }
    }

    /**
     * Mirrors emailLogin, but sends the phone number and does not send useCodeSign.
     */
    override fun login(keyUuid: String, phoneNum: String, verifyCode: String, registerEntry: Int) {
        view.showLoading()
        BaseRequest.request(
            ManagerFunctionApi.mLoginApi.login(
                BaseRequest.makeRequestBody(
                    hashMapOf(
                        "keyUuid" to keyUuid,
                        "phoneNumber" to phoneNum,
                        "verifyCode" to verifyCode
                    )
                )
            ), view, {
                checkUserStatus(it, "PHONE", registerEntry)
                // Runs after checkUserStatus returns; the delete alert may still be open at this
                // point.
                KeyboardUtil.hideKeyBoardActivity(view.getActivity())
            }, {
                when (it.code) {
                    // wrong verification code
                    618 -> {
                        ToastUtil.showToast(ObteRexApplication.context.getString(R.string.verify_code_error))
                    }
                    // server supplies the message to show
                    621 -> {
                        ToastUtil.showToast(it.msg)
                    }
                    else -> {
                        ToastUtil.showToast(ObteRexApplication.context.getString(R.string.login_fail))
                    }
                }
                view.hideLoading()
            }, {
                view.hideLoading()
            }, false
        )
    }

    /**
     * Saves the user data and token, updates account info, and reports the login event with
     * success set to true, all before the view is told.
     */
    private fun loginResult(
        it: UserInfoBean,
        type: String,
        registerEntry: Int
    ) {
        saveUserInfoAndToken(it.data)
        updateAccountInfo()
        reportLoginEvent(
            it.data.isNewRegistration,
            type, registerEntry, true
        )
        // Defaults to PHONE, so "PHONE" and any unlisted string map there. For example, a Google
        // login passes type.name "GOOGLE", which becomes LoginChannel.GOOGLE.
        var channel = LoginChannel.PHONE
        when (type) {
            "FACEBOOK" -> {
                channel = LoginChannel.FACEBOOK
            }
            "EMAIL" -> {
                channel = LoginChannel.EMAIL
            }
            "TWITTER" -> {
                channel = LoginChannel.TWITTER
            }
            "GOOGLE" -> {
                channel = LoginChannel.GOOGLE
            }
            "LINE" -> {
                channel = LoginChannel.LINE
            }
        }
        // All three outcomes call loginStatusSuccess with the same values. The tab fetch only
        // decides whether "home_tab" is saved first, and its failure does not block login.
        BaseRequest.request(ManagerFunctionApi.mConfigApi.getListTab(), { tabBean ->
            SharePreferenceUtil.saveBooleanData("home_tab", tabBean.data)
            view.loginStatusSuccess(it.data.isNewRegistration, channel)
        }, { _ ->
            view.loginStatusSuccess(it.data.isNewRegistration, channel)
        }, { _ ->
            view.loginStatusSuccess(it.data.isNewRegistration, channel)
        })

    }

    /**
     * Needed so the lazily created helper receives provider results from the sign-in activities.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        thirdLoginHelper.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * ticket and rand are added only when non-null, so the body holds one to three keys. For
     * example, a null ticket with rand "x" sends phoneNumber and rand.
     */
    override fun sendSmsCode(phoneNum: String, ticket: String?, rand: String?) {
        val params = hashMapOf<String, Any>()
        params["phoneNumber"] = phoneNum
        ticket?.run {
            params["ticket"] = ticket
        }
        rand?.run {
            params["rand"] = rand
        }
        BaseRequest.request(
            ManagerFunctionApi.mLoginApi.sendSmsCode(BaseRequest.makeRequestBody(params)), view, {
                view.showSmsCode(it.data)
            }, {
                // Code 621 shows the server's message; every other code shows the generic
                // send-failure text.
                if (it.code == 621) {
                    ToastUtil.showToast(it.msg)
                } else {
                    ToastUtil.showToast(ObteRexApplication.context.getString(R.string.verify_code_send_fail))
                }
                // The flag is true only for code 650. The failure callback with no code does
                // nothing.
                view.showSmsCodeFail(it.code == 650)
            }, { }
        )
    }

    override fun twitterLogin(registerEntry: Int) {
        return thirdLoginHelper.twitterLogin {
            // TextUtils.isEmpty is true for null too, so a missing or empty token sends no
            // request, and the assertion below only runs on a non-empty value.
            if (!TextUtils.isEmpty(it)) {
                askThirdUserInfo(it!!, ThirdLoginHelper.ThirdLoginType.TWITTER, registerEntry)
            }
        }
    }

    /**
     * Shared-preference keys read by the inviterUnique and signUpUniqueCode getters.
     */
    companion object {
        private const val KEY_INVITER_UNIQUE = "inviter_unique"
        private const val KEY_SIGN_UP_UNIQUE_CODE = "sign_up_unique_code"
    }
}
