/*
 * Drives the account-binding screen. It loads which third-party logins are linked, binds a new one
 * or unbinds an existing one, and reports each outcome to IBindView, usually with a toast. Binding
 * takes two steps: facebookBind, googleBind or lineBind starts a ThirdLoginHelper login, and the
 * token from that login's callback goes to askThirdUserInfo, which calls the matching bind
 * endpoint. The host must pass its activity results through onActivityResult to the same helper.
 * Every request goes through BaseRequest.request, which takes separate callbacks for success,
 * business failure and error.
 */
package com.obterex.teamup.module.setting.bind

import android.content.Intent

import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.account.ThirdLoginHelper
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi

import javax.inject.Inject

/**
 * Gets its view by constructor injection. The view supplies both the UI callbacks and the Activity
 * that the login helper is built from.
 */
class BindPresenter @Inject constructor(view: IBindView) : IBindPresenter {

    val view: IBindView = view

    /**
     * Built on first use rather than at construction, so view.getActivity() is first called when a
     * bind or an activity result arrives. After that, one helper serves every call, so the login
     * that is started and the result that finishes it use the same object.
     */
    private val thirdLoginHelper: ThirdLoginHelper by lazy {
        ThirdLoginHelper(view.getActivity())
    }

    override fun getThirdLoginInfo() {
        // On success the returned data goes straight to showThirdLoginInfo. Both failure callbacks
        // are empty, so a failed fetch leaves the view unchanged and shows no message.
        BaseRequest.request(ManagerFunctionApi.mLoginApi.thirdLoginInfo(), view,
                onHandleSuccessCustom = {
                    view.showThirdLoginInfo(it.data)
                },
                onHandleBizFail = {

                },
                onHandleErrorCustom = {

                })
    }

    /**
     * Each supported type calls its own unbind endpoint. On success the view is updated before the
     * toast. Business failures and errors both show unbind_fail. Any other ThirdLoginType value
     * sends nothing and shows nothing.
     */
    override fun unbind(loginType: ThirdLoginHelper.ThirdLoginType) {
        when (loginType) {
            ThirdLoginHelper.ThirdLoginType.FACEBOOK -> {
                BaseRequest.request(ManagerFunctionApi.mLoginApi.facebookUnbind(), view,
                        onHandleSuccessCustom = {
                            view.unbindSuccess(loginType)
                            ToastUtil.showToast(ObteRexApplication.context.getString(R.string.unbind_success))
                        },
                        onHandleBizFail = {
                            ToastUtil.showToast(ObteRexApplication.context.getString(R.string.unbind_fail))
                        },
                        onHandleErrorCustom = {
                            ToastUtil.showToast(ObteRexApplication.context.getString(R.string.unbind_fail))
                        })
            }
            ThirdLoginHelper.ThirdLoginType.LINE -> {
                BaseRequest.request(ManagerFunctionApi.mLoginApi.lineUnbind(), view,
                        onHandleSuccessCustom = {
                            view.unbindSuccess(loginType)
                            ToastUtil.showToast(ObteRexApplication.context.getString(R.string.unbind_success))
                        },
                        onHandleBizFail = {
                            ToastUtil.showToast(ObteRexApplication.context.getString(R.string.unbind_fail))
                        },
                        onHandleErrorCustom = {
                            ToastUtil.showToast(ObteRexApplication.context.getString(R.string.unbind_fail))
                        })
            }
            ThirdLoginHelper.ThirdLoginType.GOOGLE -> {
                // Only GOOGLE sends a body, carrying loginType.value as loginChannelKind; FACEBOOK
                // and LINE unbind with no body. Google goes through the firebase endpoint, just as
                // Google binding does below.
                BaseRequest.request(ManagerFunctionApi.mLoginApi.firebaseUnbind(BaseRequest.makeRequestBody(hashMapOf("loginChannelKind" to loginType.value))), view,
                        onHandleSuccessCustom = {
                            view.unbindSuccess(loginType)
                            ToastUtil.showToast(ObteRexApplication.context.getString(R.string.unbind_success))
                        },
                        onHandleBizFail = {
                            ToastUtil.showToast(ObteRexApplication.context.getString(R.string.unbind_fail))
                        },
                        onHandleErrorCustom = {
                            ToastUtil.showToast(ObteRexApplication.context.getString(R.string.unbind_fail))
                        })
            }
            else -> {
            }
        }
    }

    /**
     * Starts a Facebook login and hands the resulting token to askThirdUserInfo for binding.
     * googleBind and lineBind follow the same path with their own type.
     */
    override fun facebookBind() {
        thirdLoginHelper.facebookLogin {
            askThirdUserInfo(it, ThirdLoginHelper.ThirdLoginType.FACEBOOK)
        }
    }

    override fun googleBind() {
        thirdLoginHelper.googleLogin {
            askThirdUserInfo(it, ThirdLoginHelper.ThirdLoginType.GOOGLE)
        }
    }

    override fun lineBind() {
        thirdLoginHelper.lineLogin {
            askThirdUserInfo(it, ThirdLoginHelper.ThirdLoginType.LINE)
        }
    }

    /**
     * The host Activity must call this for its results to reach the helper that started the login.
     * If no bind has run yet, the lazy delegate creates the helper here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        thirdLoginHelper.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Sends a login token to the bind endpoint for its type. On success it.data goes to
     * bindSuccess as the display name, then bind_success is shown. Any other type sends nothing.
     */
    private fun askThirdUserInfo(token: String, type: ThirdLoginHelper.ThirdLoginType) {
        when (type) {
            ThirdLoginHelper.ThirdLoginType.FACEBOOK -> {
                // Facebook sends only the token, under facebookToken, with no loginChannelKind.
                BaseRequest.request(ManagerFunctionApi.mLoginApi.facebookBind(BaseRequest.makeRequestBody(hashMapOf("facebookToken" to token))), view,
                        onHandleSuccessCustom = {
                            view.bindSuccess(it.data, type)
                            ToastUtil.showToast(ObteRexApplication.context.getString(R.string.bind_success))
                        },
                        onHandleBizFail = {
                            if (it.code == 432) {
                                // Business code 432 gets the third_account_binded message. Any
                                // other business code, and every error, shows the generic
                                // bind_fail.
                                ToastUtil.showToast(ObteRexApplication.context.getString(R.string.third_account_binded))
                            } else {
                                ToastUtil.showToast(ObteRexApplication.context.getString(R.string.bind_fail))
                            }
                        },
                        onHandleErrorCustom = {
                            ToastUtil.showToast(ObteRexApplication.context.getString(R.string.bind_fail))
                        })
            }
            ThirdLoginHelper.ThirdLoginType.GOOGLE -> {
                // The Google token goes to the firebase endpoint as firebaseToken, together with
                // loginChannelKind = type.value.
                BaseRequest.request(ManagerFunctionApi.mLoginApi.firebaseBind(BaseRequest.makeRequestBody(hashMapOf("firebaseToken" to token, "loginChannelKind" to type.value))), view,
                        onHandleSuccessCustom = {
                            view.bindSuccess(it.data, type)
                            ToastUtil.showToast(ObteRexApplication.context.getString(R.string.bind_success))
                        },
                        onHandleBizFail = {
                            if (it.code == 432) {
                                // Same 432 split as the Facebook branch.
                                ToastUtil.showToast(ObteRexApplication.context.getString(R.string.third_account_binded))
                            } else {
                                ToastUtil.showToast(ObteRexApplication.context.getString(R.string.bind_fail))
                            }
                        },
                        onHandleErrorCustom = {
                            ToastUtil.showToast(ObteRexApplication.context.getString(R.string.bind_fail))
                        })
            }
            ThirdLoginHelper.ThirdLoginType.LINE -> {
                // LINE sends lineToken plus loginChannelKind. Its result handling matches the
                // other two branches.
                BaseRequest.request(ManagerFunctionApi.mLoginApi.lineBind(BaseRequest.makeRequestBody(hashMapOf("lineToken" to token, "loginChannelKind" to type.value))), view,
                        onHandleSuccessCustom = {
                            view.bindSuccess(it.data, type)
                            ToastUtil.showToast(ObteRexApplication.context.getString(R.string.bind_success))
                        },
                        onHandleBizFail = {
                            if (it.code == 432) {
                                ToastUtil.showToast(ObteRexApplication.context.getString(R.string.third_account_binded))
                            } else {
                                ToastUtil.showToast(ObteRexApplication.context.getString(R.string.bind_fail))
                            }
                        },
                        onHandleErrorCustom = {
                            ToastUtil.showToast(ObteRexApplication.context.getString(R.string.bind_fail))
                        })
            }
            else -> {
            }
        }
    }

}
