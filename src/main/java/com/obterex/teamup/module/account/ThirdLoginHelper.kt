/*
 * Starts Facebook, Google, LINE and Twitter sign-in from one Activity and passes the resulting
 * token string to a caller-supplied callback. Google and LINE results come back through the shared
 * callback field and depend on the host Activity forwarding its onActivityResult here, which
 * routes by request code. Facebook also returns through that forwarding, but its token goes to the
 * callback captured when the flow started. Google is exchanged through Firebase, so its callback
 * gets a Firebase ID token, while Twitter runs entirely on Firebase tasks. A dialog can also
 * withdraw a pending account-deletion request over the network.
 */
package com.obterex.teamup.module.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.obterex.teamup.R
import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.constants.ConstantsIntent
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.RR
import com.obterex.teamup.widget.CommonAlertDialog
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.OAuthProvider
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.Scope
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginApi

class ThirdLoginHelper(val activity: Activity) {
    private lateinit var callbackManager: CallbackManager
    private var googleSignInClient: GoogleSignInClient? = null

    /**
     * Read only by the Google and LINE result paths; each login start overwrites it, so only the
     * callback from the most recent Google or LINE start receives a token.
     */
    private var callback: ((String) -> Unit)? = null

    fun facebookLogin(callback: (String) -> Unit) {
        this.callback = callback
        // A fresh manager is made on every call; onActivityResult forwards to it only after this
        // lateinit field has been set once.
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onCancel() {
            }

            override fun onError(exception: FacebookException) {
                LoginManager.getInstance().logOut()
            }

            override fun onSuccess(loginResult: LoginResult) {
                val accessToken = loginResult.accessToken
                val token = accessToken?.token
                // Each rejected case (no access token, a null or empty token, the literal compared
                // here, or an expired token) logs out and returns without calling the callback;
                // onCancel and onError never call it either.
                if (accessToken == null) {
                    LoginManager.getInstance().logOut()
                    return
                } else if (token == null || token.isEmpty() || token == "ACCESS_TOKEN_REMOVED") {
                    LoginManager.getInstance().logOut()
                    return
                } else if (accessToken.isExpired) {
                    LoginManager.getInstance().logOut()
                    return
                }

                // This is the facebookLogin parameter, not the shared field, so the Facebook path
                // is unaffected if another flow replaces the field meanwhile.
                callback(token)
            }

        })
        // The Facebook result arrives through the fallback branch of onActivityResult, which hands
        // it to callbackManager.
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf("public_profile", "email"))
    }


    fun googleLogin(callback: (String) -> Unit) {
        this.callback = callback
        // Requesting an ID token is required because firebaseAuthWithGoogle builds the Firebase
        // credential from acct.idToken.
        val googleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build()


        googleSignInClient = GoogleSignIn.getClient(activity, googleSignInOptions)
        val signInIntent = googleSignInClient?.signInIntent
        // The result returns in onActivityResult under the Google request code.
        activity.startActivityForResult(signInIntent, ConstantsIntent.third_login_google_request_code)
    }

    fun lineLogin(callback: (String) -> Unit) {
        this.callback = callback
        // Any exception while building the intent is swallowed, so the callback is simply never
        // called.
        try {
            val loginIntent = LineLoginApi.getLoginIntent(
                activity,
                "YOUR_LINE_CHANNEL_ID",
                LineAuthenticationParams.Builder().scopes(
                    listOf(
                        Scope.PROFILE,
                        Scope.OPENID_CONNECT
                    )
                ).build()
            )
            activity.startActivityForResult(loginIntent, ConstantsIntent.third_login_line_request_code)
        } catch (e: Exception) {
        }
    }


    /**
     * The Google code is checked first, then LINE; every other request code goes to the Facebook
     * manager, but only if facebookLogin has run at least once.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == ConstantsIntent.third_login_google_request_code) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account = task.getResult(ApiException::class.java)!!
                // An ApiException (cancelled or failed sign-in) is caught and ignored, so no
                // callback follows.
                firebaseAuthWithGoogle(account)
            } catch (e: ApiException) {
            }
        } else if (requestCode == ConstantsIntent.third_login_line_request_code) {
            lineLoginResult(data)
        } else if (this::callbackManager.isInitialized) {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun firebaseAuthWithGoogle(acct: GoogleSignInAccount) {
        // Only the ID token is passed; the access-token argument is null.
        val credential = GoogleAuthProvider.getCredential(acct.idToken, null)
        FirebaseAuth.getInstance()
            .signInWithCredential(credential)
            .addOnCompleteListener(activity) { task ->
                if (task.isSuccessful) {
                    val user = FirebaseAuth.getInstance().currentUser
                    val email = task.result?.additionalUserInfo?.profile?.get("email") as String?
                    checkUserStatus(user, email)
                }
            }
        // These sign-outs are issued right after signInWithCredential is started, not from inside
        // its completion listener.
        FirebaseAuth.getInstance().signOut()
        googleSignInClient?.signOut()
    }

    private fun checkUserStatus(user: FirebaseUser?, email: String?) {
        if (user != null) {
            // Passing true forces a token refresh; the callback gets the Firebase ID token, not
            // the Google one, and nothing is reported when the user is null or the task fails.
            val token = user.getIdToken(true)
            token?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val idToken = task.result?.token
                    if (idToken != null) {
                        callback?.invoke(idToken)
                    }

                }
            }
        }

    }

    private fun lineLoginResult(data: Intent?) {
        val result = LineLoginApi.getLoginResultFromIntent(data)
        when (result.responseCode) {
            LineApiResponseCode.SUCCESS -> {
                // A successful result without an ID token reports an empty string; every other
                // response code reports nothing.
                callback?.invoke(result.lineIdToken?.rawString ?: "")
            }
            else -> {

            }

        }
    }

    /**
     * Twitter ignores the shared callback field and always answers: the Firebase ID token on
     * success, or an empty string on failure or when the token is null.
     */
    fun twitterLogin(callback: (String) -> Unit) {
        val provider = OAuthProvider.newBuilder("twitter.com")
        // A non-null pending result means a provider sign-in is already in progress, so it is
        // finished here instead of starting a second one.
        val pendingResultTask = FirebaseAuth.getInstance().pendingAuthResult
        if (pendingResultTask != null) {
            // There's something already here! Finish the sign-in for your user.
            pendingResultTask
                .addOnSuccessListener {
                    it?.user?.getIdToken(true)?.addOnSuccessListener {
                        callback.invoke(it.token ?: "")
                    }
                }
                .addOnFailureListener {
                    callback.invoke("")
                }
        } else {
            FirebaseAuth.getInstance().startActivityForSignInWithProvider(activity, provider.build())
                .addOnSuccessListener {
                    it?.user?.getIdToken(true)?.addOnSuccessListener {
                        callback.invoke(it.token ?: "")
                    }
                }
                .addOnFailureListener {
                    callback.invoke("")
                }
        }
    }


    /**
     * The dialog cannot be dismissed with cancel, so the user must choose one of the two buttons:
     * the positive one reports false without any request, and the negative one sends the
     * withdrawal request.
     */
    fun showDeleteUserAlert(context: Context, uuid: String, view: IBaseView? = null, onResult: (Boolean) -> Unit) {
        //弹窗信息
        CommonAlertDialog.Builder(context)
            .title(RR.getString(R.string.cancel_account_withdraw_application))
            .content(RR.getString(R.string.cancel_account_withdraw_application_alert))
            .positiveText(RR.getString(R.string.think_more))
            .negativeText(RR.getString(R.string.cancel_account_withdraw_login))
            .cancelable(false)
            .onNegative { _, _ ->
                cancelDeleteAccountApply(uuid, view, onResult)
            }
            .onPositive { _, _ ->
                onResult(false)
            }
            .buttonOrientation(CommonAlertDialog.ButtonOrientation.BUTTON_VERTICAL)
            .show()
    }

    /**
     * onResult receives the server's data value on success and false on a business failure or an
     * error.
     */
    private fun cancelDeleteAccountApply(uuid: String, view: IBaseView? = null, onResult: (Boolean) -> Unit) {
        BaseRequest.request(
            ManagerFunctionApi.mProfileApi.cancelDeleteAccount(uuid),
            view,
            onHandleSuccessCustom = {
                onResult(it.data)
            },
            onHandleBizFail = {
                onResult(false)
            },
            onHandleErrorCustom = {
                onResult(false)
            }
        )
    }

    /**
     * Pairs each status with the integer code stored in value.
     */
    enum class ThirdLoginStatus(val value: Int) {
        NotBind(612),
        TELEPHONE_BOUND(434),
        VERIFY_CODE_WRONG(618)
    }

    /**
     * EMAIL has a label here but no login method in this class.
     */
    enum class ThirdLoginType(val value: String) {
        FACEBOOK("Facebook"),
        GOOGLE("Google"),
        LINE("Line"),
        TWITTER("Twitter"),
        EMAIL("Email")
    }

}
