/*
 * Runs the sign-in screen, which offers email and password login plus Facebook and Google sign-in,
 * with both social routes going through Firebase before reaching the presenter. Email and password
 * validity are kept in two flags, and every change to either one goes through updateLoginButton,
 * which makes the login button clickable only when both are true. A social login runs in this
 * order: the provider result, then a Firebase credential sign-in, then a freshly fetched Firebase
 * ID token, then the presenter's checkEmail, whose answer comes back in showCheckEmail. An account
 * login comes back in showUserInfo, which stores the user, posts a login event and requests an IM
 * signature; showImSign then stores that signature and opens the home screen.
 */
package com.obterex.teamup.module.account.login

import android.content.Intent
import androidx.viewbinding.ViewBinding
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.constants.ConstantsIntent
import com.obterex.teamup.common.ApiUrls
import com.obterex.teamup.constants.event.LoginStatusEvent
import com.obterex.teamup.enumerate.UserInfoUpdateStatus
import com.obterex.teamup.extention.SpanBean
import com.obterex.teamup.module.im.ImSignStorage
import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfoBean
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.base.BaseStatusBean
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.saveUserInfoAndToken
import com.obterex.teamup.extention.setUnderLine
import com.obterex.teamup.utils.ViewUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.obterex.teamup.widget.PasswordView
import org.greenrobot.eventbus.EventBus

@Route(path = "/account/login")
class LoginActivity : BaseInjectActivity<LoginPresenter, ViewBinding>(), LoginView {

    /**
     * Set to true only by validateEmail when the field loses focus, and set back to false on every
     * edit; updateLoginButton reads it together with isPasswordValid.
     */
    private var isEmailValid: Boolean = false
    private var isPasswordValid: Boolean = false
    /**
     * Created only when the Facebook button is pressed, so onActivityResult checks isInitialized
     * before forwarding results; otherwise a Google result that arrives before any Facebook
     * attempt would throw.
     */
    private lateinit var callbackManager: CallbackManager
    /**
     * Built on each Google button press; firebaseAuthWithGoogle later uses it to revoke access,
     * and the safe call does nothing if it was never built.
     */
    private var googleSignInClient: GoogleSignInClient? = null
    private val loginKey = "login"
    /**
     * Each view property is a getter, so every read calls findViewById again instead of caching;
     * none of them may be read before the layout is attached.
     */
    private val loginRoot: RelativeLayout get() = findViewById(R.id.loginRoot)
    private val close: ImageView get() = findViewById(R.id.close)
    private val img_left_back: ImageView get() = findViewById(R.id.img_left_back)
    private val email: EditText get() = findViewById(R.id.email)
    private val emailDivider: View get() = findViewById(R.id.emailDivider)
    private val emailTip: TextView get() = findViewById(R.id.emailTip)
    private val passwordView: PasswordView get() = findViewById(R.id.passwordView)
    private val text_forget_password: TextView get() = findViewById(R.id.text_forget_password)
    private val agreement: TextView get() = findViewById(R.id.agreement)
    private val login: TextView get() = findViewById(R.id.login)
    private val loginStatusChange: TextView get() = findViewById(R.id.loginStatusChange)
    private val facebook: ImageView get() = findViewById(R.id.facebook)
    private val google: ImageView get() = findViewById(R.id.google)
    private val btn_debug: TextView get() = findViewById(R.id.btn_debug)

    override fun initViews() {
        close.setOnClickListener(HomeClickListener)

        //渲染邮箱输入框、以及相关的状态
        setupEmailInput()

        //渲染密码输入框、以及相关的状态
        setupPasswordView()

        //登录按钮以及注册入口
        setupThirdPartyLogins()

        //三方登录按钮的交互
        setupSocialButtons()

        //登录协议（服务协议）
        setupAgreementText()

        //渲染忘记密码
        setupForgotPassword()

        //Debug按钮的点击事件
        setupDebugButton()

        // The back arrow is shown only when the launching intent passes login_with_left_back as
        // true; if the extra is missing it defaults to false and the arrow stays hidden.
        intent.getBooleanExtra("login_with_left_back", false).let {
            img_left_back.visibility = if (!it) View.GONE else View.VISIBLE
        }

        img_left_back.setOnClickListener {
            this.finish()
        }
    }

    /**
     * Both flags are needed; for example, a validated email with an empty password leaves the
     * button unclickable with the disabled background. Only clickability and the background change
     * here.
     */
    private fun updateLoginButton() {
        if(isEmailValid && isPasswordValid) {
            login.isClickable = true
            login.setBackgroundResource(R.drawable.selector_red_button_bg)
        }else{
            login.isClickable = false
            login.setBackgroundResource(R.mipmap.btn_disable_bg)
        }
    }

    /**
     * A new CallbackManager is created and a new callback registered on each press. The Facebook
     * result reaches onSuccess only after onActivityResult forwards it to callbackManager. Cancel
     * and error do nothing, so the user stays on this screen.
     */
    private fun startFacebookLogin() {
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile", "email"))
        // Callback registration
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                handleFacebookAccessToken(loginResult.accessToken)
            }

            override fun onCancel() {
            }

            override fun onError(exception: FacebookException) {
            }
        })
    }

    private fun setupForgotPassword() {
        text_forget_password.setOnClickListener(ForgotPasswordClickListener)
        text_forget_password.setUnderLine()
    }

    /**
     * 设置协议展示文字
     */
    private fun setupAgreementText() {
        // Two clickable spans are placed inside the agreement string, and each one's text comes
        // from its own string resource. A tap opens the /web/view route with that document's URL
        // and title, and title_use set to true.
        ViewUtils.setupSpan(
            agreement, getString(R.string.login_agreement), listOf(
                SpanBean(
                    getString(R.string.login_term_of_use),
                    {
                        NavigationUtil.routerNavigation(
                            "/web/view", mutableMapOf(
                                "url" to ApiUrls.termOfUseUrl,
                                "title_use" to true,
                                "title" to getString(R.string.terms_of_service)
                            )
                        )
                    },
                    resources.getColor(R.color.color_FB0046)
                ),
                SpanBean(
                    getString(R.string.login_privacy_policy),
                    {
                        NavigationUtil.routerNavigation(
                            "/web/view", mutableMapOf(
                                "url" to ApiUrls.privacyPolicyUrl,
                                "title_use" to true,
                                "title" to getString(R.string.privacy_policy)
                            )
                        )
                    },
                    resources.getColor(R.color.color_FB0046)
                )
            )
        )
    }

    /**
     * 设置Debug按钮的事件
     */
    private fun setupDebugButton() {
        btn_debug.setOnClickListener(DebugClickListener)
    }

    private fun setupEmailInput() {
        email.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Any edit marks the email invalid straight away and clears the error styling;
                // validity is checked again when the field loses focus.
                if (s != null && s.length == 0) {
                    emailDivider.setBackgroundColor(resources.getColor(R.color.color_CCCCCC))
                    emailTip.visibility = View.INVISIBLE
                    isEmailValid = false
                    updateLoginButton()
                } else {
                    emailDivider.setBackgroundColor(
                        resources.getColor(R.color.color_CCCCCC)
                    )
                    emailTip.visibility = View.INVISIBLE
                    isEmailValid = false
                    updateLoginButton()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Validation runs only here, so after any edit the login button stays disabled until the
        // email field loses focus.
        email.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validateEmail(email.text.toString())
            }
        }
    }

    private fun setupThirdPartyLogins() {
        login.setOnClickListener {
            // Sends the typed email, the password from PasswordView and a fixed username to the
            // presenter as a request body; the reply is handled in showUserInfo or
            // showStatusError.
            mPresenter?.login(
                BaseRequest.makeRequestBody(
                    hashMapOf(
                        "email" to email.text.toString(),
                        "password" to passwordView.getPassword(),
                        "username" to "abc"
                    )
                )
            )
        }
        // setOnClickListener above makes the view clickable, so the button is disabled again here;
        // updateLoginButton enables it once both flags are true.
        login.isClickable = false

        // Opening registration also finishes this activity, so pressing back from the register
        // screen does not return here.
        loginStatusChange.setOnClickListener {
            NavigationUtil.routerNavigation("/account/register")
            finish()
        }
        loginStatusChange.setUnderLine()
    }

    /**
     * PasswordView reports the current input length to checkPasswordStatus on every change.
     */
    private fun setupPasswordView() = passwordView.setInputLengthCallback(::checkPasswordStatus)

    private fun checkPasswordStatus(length: Int) {
        // Any length above zero counts as valid: one character enables the button if the email is
        // valid, and clearing the field disables it.
        isPasswordValid = length > 0
        updateLoginButton()
    }

    private fun setupSocialButtons() {
        // onclick listeners
        facebook.setOnClickListener {
            startFacebookLogin()
        }

        // The sign-in options and client are rebuilt on every press; the result comes back through
        // onActivityResult under third_login_google_request_code.
        google.setOnClickListener {
            // Configure Google Sign In
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build()
            this.googleSignInClient = GoogleSignIn.getClient(this, gso)
            val signInIntent = this.googleSignInClient?.signInIntent
            startActivityForResult(signInIntent, ConstantsIntent.third_login_google_request_code)
        }
    }

    /**
     * The only check is whether an '@' is present; for example, "a@" passes while "abc" shows the
     * invalid_email_address tip. A passing value does not hide the tip here, because the next edit
     * already hides it.
     */
    private fun validateEmail(emailStr: String) {
        if (emailStr.contains('@')) {
            isEmailValid = true
            updateLoginButton()
        } else {
            val message = getString(R.string.invalid_email_address)
            showEmailError(message)
            isEmailValid = false
            updateLoginButton()
        }
    }

    private fun showEmailError(message: String) {
        emailDivider.setBackgroundColor(resources.getColor(R.color.color_E4514C))
        emailTip.text = message
        emailTip.visibility = View.VISIBLE
    }

    /**
     * Both branches can run for one result: the Google branch matches on request code, then any
     * result is passed to the Facebook callbackManager once that exists. An ApiException from
     * Google is caught and ignored, so the user stays on this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ConstantsIntent.third_login_google_request_code) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // Google Sign In was successful, authenticate with Firebase
                val account = task.getResult(ApiException::class.java)!!
                firebaseAuthWithGoogle(account)
            } catch (e: ApiException) {
                // Google Sign In failed
            }
        }
        if (::callbackManager.isInitialized) {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun attachLayoutRes(): Int = R.layout.activity_login_layout

    override fun initData() {
    }

    /**
     * Type 1 logs in with the third-party openId, which is asserted non-null. Type 2 opens
     * third-party registration and type 4 opens third-party login, both passing the email or "" as
     * third_email. Any other type does nothing.
     */
    override fun showCheckEmail(type: Int, email: String?, openId: String?) {
        when (type) {
            1 -> {
                mPresenter?.thirdLogin(openId!!)
            }
            2 -> {
                NavigationUtil.routerNavigation("/account/third/register", "third_email", email ?: "")
            }
            4 -> {
                NavigationUtil.routerNavigation("/account/third/login", "third_email", email ?: "")
            }
        }
    }

    /**
     * Exchanges the Facebook access token for a Firebase credential. On success, the email from
     * the provider profile, which may be null, goes to fetchFirebaseToken; on failure a toast is
     * shown.
     */
    private fun handleFacebookAccessToken(token: AccessToken) {
        val credential = FacebookAuthProvider.getCredential(token.token)
        FirebaseAuth.getInstance().signInWithCredential(credential)
            .addOnCompleteListener(this, OnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Sign in success, update UI with the signed-in user's information
                    val user = FirebaseAuth.getInstance().currentUser
                    val email = task.result?.additionalUserInfo?.getProfile()?.get("email") as String?
                    fetchFirebaseToken(user, email)
                } else {
                    // If sign in fails, display a message to the user.
                    Toast.makeText(baseContext, "Authentication failed.", Toast.LENGTH_SHORT).show()
                }
            })

        FirebaseAuth.getInstance().signOut()
        LoginManager.getInstance().logOut()
    }

    /**
     * The user info and token are saved before the login event is posted, so listeners reacting to
     * the event can read them. Navigation waits for showImSign.
     */
    override fun showUserInfo(bean: UserInfoBean) {
        saveUserInfoAndToken(bean.data)
        //发送登录成功的事件
        EventBus.getDefault().post(LoginStatusEvent(LoginStatusEvent.LOGIN))
        mPresenter?.getImSign()
    }

    /**
     * Only codes 605 and 612 are shown on screen. Code 605 puts the message on the password view,
     * and 612 puts it in the email tip with the same red divider as showEmailError. All other
     * codes are ignored here, and isEmailValid is not changed.
     */
    override fun showStatusError(bean: BaseStatusBean) {
        val code = bean.code
        when (code) {
            605 -> {
                passwordView.setPasswordError(bean.msg)
            }
            612 -> {
                emailDivider.setBackgroundColor(resources.getColor(R.color.color_E4514C))
                emailTip.visibility = View.VISIBLE
                emailTip.text = bean.msg
            }
        }
    }

    /**
     * Last step of a successful login: the signature is stored, then the home screen opens and
     * this activity finishes.
     */
    override fun showImSign(sign: String) {
        ImSignStorage.save(sign)

        NavigationUtil.routerNavigation("/home/main")
        finish()
    }

    /**
     * Signs in to Firebase with the Google ID token, following the same success path as Facebook
     * through fetchFirebaseToken; a failure is reported as a Snackbar on loginRoot instead of a
     * toast.
     */
    private fun firebaseAuthWithGoogle(account: GoogleSignInAccount) {
        "firebaseAuthWithGoogle:" + account.id!!
        val credential = GoogleAuthProvider.getCredential(account.idToken, null)
        FirebaseAuth.getInstance().signInWithCredential(credential)
            .addOnCompleteListener(this, OnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Sign in success, update UI with the signed-in user's information
                    val user = FirebaseAuth.getInstance().currentUser
                    val email = task.result?.additionalUserInfo?.getProfile()?.get("email") as String?
                    fetchFirebaseToken(user, email)
                } else {
                    // If sign in fails, display a message to the user.
                    Snackbar.make(loginRoot, "Authentication Failed.", Snackbar.LENGTH_SHORT).show()
                }
            })
        FirebaseAuth.getInstance().signOut()
        googleSignInClient?.revokeAccess()
    }

    /**
     * A null or empty email sends the user to plain registration and finishes this activity.
     * Otherwise the ID token is force-refreshed (the true argument) and passed with the email to
     * checkEmail. If user is null, nothing happens and the user stays on this screen.
     */
    private fun fetchFirebaseToken(user: FirebaseUser?, email: String?) {
        if (email.isNullOrEmpty()) {
            NavigationUtil.routerNavigation("/account/register")
            finish()
        } else {
            user?.getIdToken(true)?.addOnCompleteListener(OnCompleteListener {
                if (it.isSuccessful) {
                    val token = it.result?.token
                    mPresenter?.checkEmail(email, token)
                } else {
                    Snackbar.make(loginRoot, "get token Failed.", Snackbar.LENGTH_SHORT).show()
                }
            })
        }
    }

    /**
     * The click listeners are stateless singletons that only route, so they hold no reference to
     * the activity.
     */
    companion object {
        private object DebugClickListener : View.OnClickListener {
            override fun onClick(v: View) {
                NavigationUtil.routerNavigation("/user/center/setting/debug")
            }
        }

        private object HomeClickListener : View.OnClickListener {
            override fun onClick(v: View) {
                NavigationUtil.routerNavigation("/home/main")
            }
        }

        private object ForgotPasswordClickListener : View.OnClickListener {
            override fun onClick(v: View) {
                NavigationUtil.routerNavigation("/account/password/forget")
            }
        }
    }


}
