/*
 * Runs the registration screen: an email field and a password field decide whether the register
 * button works, and Google or Facebook sign-in goes through Firebase. Email validity is checked in
 * two stages: a local regex check when the field loses focus, then a presenter check whose answer
 * arrives in onEmailChecked. Password validity comes from the PasswordView length callback, and
 * updateLoginButton combines both flags. Third-party sign-in runs provider → Firebase
 * signInWithCredential → fetchFirebaseToken → presenter checkThirdEmail, and the answer is handled
 * in onThirdEmailChecked. A login posts a LoginStatusEvent and requests an IM sign, which
 * onSignReceived stores before leaving for the main page.
 */
package com.obterex.teamup.module.account.register

import android.content.Intent
import androidx.viewbinding.ViewBinding
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Route
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.constants.ConstantsIntent
import com.obterex.teamup.enumerate.UserInfoUpdateStatus
import com.obterex.teamup.extention.SpanBean
import com.obterex.teamup.widget.PasswordView
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.GoogleAuthProvider
import com.obterex.teamup.common.ApiUrls
import com.obterex.teamup.constants.event.LoginStatusEvent
import com.obterex.teamup.utils.ViewUtils
import com.obterex.teamup.module.account.bean.CheckValidBean
import com.obterex.teamup.module.im.ImSignStorage
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.utils.RegexUtil
import com.obterex.teamup.utils.NavigationUtil

/**
 * Registered with ARouter under this path, so NavigationUtil.routerNavigation can open this screen
 * by string instead of by class.
 */
@Route(path = "/account/register")
class RegisterActivity : BaseInjectActivity<RegisterPresenterContract, ViewBinding>(), RegisterViewContract {
    override fun attachLayoutRes(): Int = R.layout.activity_register_layout
    private val tag: String = "register"
    /**
     * Starts false and becomes true only in onEmailChecked on an OK code. Any text edit sets it
     * back to false.
     */
    private var emailValid = false
    /**
     * True once PasswordView reports a length of at least 8. For example, 7 characters keeps it
     * false.
     */
    private var passwordValid = false

    /**
     * A new one is created on every Facebook button tap in loginWithFacebook. Because it is
     * lateinit, reading it before the first tap throws.
     */
    private lateinit var callbackManager: CallbackManager
    override fun initData() {
    }

    /**
     * The close icon routes to the main page, but this activity is not finished there.
     */
    override fun initViews() {
        findViewById<ImageView>(R.id.close).setOnClickListener {
            NavigationUtil.routerNavigation("/home/main")
        }
        initEmailInput()
        initPasswordView()
        initLoginButton()
        initThirdPartyLogins()
        initAgreementView()
    }

    private fun initAgreementView() {
        val agreementView = findViewById<TextView>(R.id.agreement)
        agreementView.apply {
            // The agreement text gets two SpanBeans, each built from a substring, a click lambda
            // and the same red color. Each lambda opens the in-app web view route with a URL,
            // title_use=true and a title.
            ViewUtils.setSpanText(
                this,
                getString(R.string.login_agreement),
                listOf(
                    SpanBean(
                        getString(R.string.login_term_of_use),
                        {
                            NavigationUtil.routerNavigation(
                                "/web/view",
                                mutableMapOf(
                                    "url" to ApiUrls.termsOfServiceUrl(),
                                    "title_use" to true,
                                    "title" to getString(R.string.terms_of_service)
                                )
                            )
                        },
                        this@RegisterActivity.resources.getColor(R.color.color_FB0046)
                    ),
                    SpanBean(
                        getString(R.string.login_privacy_policy),
                        {
                            NavigationUtil.routerNavigation(
                                "/web/view",
                                mutableMapOf(
                                    "url" to ApiUrls.privacyPolicyUrl(),
                                    "title_use" to true,
                                    "title" to getString(R.string.privacy_policy)
                                )
                            )
                        },
                        this@RegisterActivity.resources.getColor(R.color.color_FB0046)
                    )
                )
            )
        }
    }

    private fun initEmailInput() {
        findViewById<EditText>(R.id.email).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Any edit clears emailValid here, resets the divider and hides the tip, so
                // validity is recomputed when focus leaves the field.
                if (null != s && s.isEmpty()) {
                    findViewById<View>(R.id.emailDivider).setBackgroundColor(resources.getColor(R.color.color_CCCCCC))
                    findViewById<TextView>(R.id.emailTip).visibility = View.INVISIBLE
                    this@RegisterActivity.emailValid = false
                    this@RegisterActivity.updateLoginButton()
                } else {
                    findViewById<View>(R.id.emailDivider).setBackgroundColor(resources.getColor(R.color.color_CCCCCC))
                    findViewById<TextView>(R.id.emailTip).visibility = View.INVISIBLE
                    this@RegisterActivity.emailValid = false
                    this@RegisterActivity.updateLoginButton()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // Validation runs on focus loss, not on each keystroke. The presenter check in
        // validateEmail is therefore reached once per editing session rather than once per
        // character.
        findViewById<EditText>(R.id.email).setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                this@RegisterActivity.validateEmail(findViewById<EditText>(R.id.email).text.toString())
            }
        }
    }

    /**
     * An input that fails the regex, for example "abc@", shows the red tip and disables the button
     * immediately, without contacting the presenter.
     */
    private fun validateEmail(s: String) {

        if (!RegexUtil.checkEmailAddress(s)) {
            showEmailError(getString(R.string.invalid_email_address))
            emailValid = false
            updateLoginButton()
            return
        }
        // This runs only when the local format check passed. Its answer comes back through
        // onEmailChecked.
        mPresenter?.checkEmail(s)
    }

    private fun initPasswordView() {
        // PasswordView reports the input length to checkPasswordStatus. RegexUtil::checkPassword
        // is passed alongside it as a second argument.
        findViewById<PasswordView>(R.id.passwordView).setInputLengthCallback(
            this::checkPasswordStatus,
            RegexUtil::checkPassword
        )
    }

    private fun initLoginButton() {
        findViewById<TextView>(R.id.login).setOnClickListener {
            // The request body holds the email field's text, the password from PasswordView and a
            // fixed username, turned into a body by BaseRequest.makeRequestBody.
            mPresenter?.register(
                BaseRequest.makeRequestBody(
                    hashMapOf(
                        "email" to findViewById<EditText>(R.id.email).text.toString(),
                        "password" to findViewById<PasswordView>(R.id.passwordView).getPassword(),
                        "username" to "abc"
                    )
                )
            )
        }
        // The button starts unclickable, and only updateLoginButton turns it on, once both flags
        // are true. Its background is not set here, so the layout's background shows until the
        // first update.
        findViewById<TextView>(R.id.login).isClickable = false
        findViewById<TextView>(R.id.loginStatusChange).setOnClickListener {
            // Opens the login screen and passes login_with_left_back=true in the parameter map.
            NavigationUtil.jumpToLogin(
                mutableMapOf(
                    "login_with_left_back" to true
                )
            )
        }
        ViewUtils.decorate(findViewById<TextView>(R.id.loginStatusChange))
    }

    private fun initThirdPartyLogins() {
        findViewById<ImageView>(R.id.facebook).setOnClickListener {
            this.loginWithFacebook()
        }
        findViewById<ImageView>(R.id.google).setOnClickListener {
            // These options request an ID token and the email. The ID token is what
            // firebaseAuthWithGoogle turns into a Firebase credential.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build()
            val mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
            val signInIntent = mGoogleSignInClient.signInIntent
            // The result comes back in onActivityResult under this same request code.
            startActivityForResult(signInIntent, ConstantsIntent.third_login_google_request_code)
        }
    }

    /**
     * Posts the LOGIN event on the default EventBus first, then asks the presenter for an IM sign.
     * onSignReceived is where a sign is stored and this screen is closed.
     */
    override fun onLoginSuccess() {
        org.greenrobot.eventbus.EventBus.getDefault().post(
            LoginStatusEvent(
                LoginStatusEvent.LOGIN
            )
        )
        mPresenter?.getImSign()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the Google request code is handled here; any other code just passes through super.
        when (requestCode) {
            ConstantsIntent.third_login_google_request_code -> {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                try {
                    // getResult throws ApiException when the Google sign-in did not succeed, which
                    // lands in the catch below.
                    val account = task.getResult(ApiException::class.java)
                    this@RegisterActivity.firebaseAuthWithGoogle(account!!)
                } catch (e: ApiException) {
                    // Google sign-in failed; nothing else is done.
                }
            }
        }
    }

    /**
     * Codes other than OK and REPEATED leave emailValid and the button unchanged.
     */
    override fun onEmailChecked(code: Int) {
        when (code) {
            CheckValidBean.OK -> {
                emailValid = true
                updateLoginButton()
            }
            CheckValidBean.REPEATED -> {
                emailValid = false
                // REPEATED shows the email_exit string in the red tip and keeps the button
                // disabled.
                showEmailError(getString(R.string.email_exit))
                updateLoginButton()
            }
        }
    }


    private fun checkPasswordStatus(length: Int) {
        // Only the length is checked here: 8 characters enables the flag and 7 disables it,
        // whatever the content.
        passwordValid = length >= 8
        updateLoginButton()
    }

    /**
     * Both flags must be true. emailValid is set by the text watcher, validateEmail and
     * onEmailChecked; passwordValid is set only by checkPasswordStatus.
     */
    private fun updateLoginButton() {
        // For example, a format-valid, presenter-approved email with a 6-character password still
        // gives the disabled background and an unclickable button.
        if (emailValid && passwordValid) {
            findViewById<TextView>(R.id.login).isClickable = true
            findViewById<TextView>(R.id.login).setBackgroundResource(R.drawable.selector_red_button_bg)
        } else {
            findViewById<TextView>(R.id.login).isClickable = false
            findViewById<TextView>(R.id.login).setBackgroundResource(R.mipmap.btn_disable_bg)
        }
    }

    /**
     * Turns the divider red and shows the message. The text watcher resets both on the next edit.
     */
    private fun showEmailError(msg: String) {
        findViewById<View>(R.id.emailDivider)
            .setBackgroundColor(resources.getColor(R.color.color_E4514C))
        findViewById<TextView>(R.id.emailTip).apply {
            text = msg
            visibility = View.VISIBLE
        }
    }

    private fun firebaseAuthWithGoogle(acct: GoogleSignInAccount) {
        Log.d(tag, "firebaseAuthWithGoogle:" + acct.id!!)
        // Only the ID token is used; the access-token argument is null.
        val credential = GoogleAuthProvider.getCredential(acct.idToken, null)
        FirebaseAuth.getInstance().signInWithCredential(credential)
            .addOnCompleteListener(this@RegisterActivity) { task ->
                if (task.isSuccessful) {
                    Log.d(tag, "signInWithCredential:success")
                    val user = FirebaseAuth.getInstance().currentUser
                    // The email is read from the provider profile map, not from FirebaseUser. A
                    // missing key gives null, and fetchFirebaseToken then finishes the activity.
                    val account =
                        task.result?.additionalUserInfo?.profile?.get("email") as String?
                    this@RegisterActivity.fetchFirebaseToken(
                        user, account
                    )
                } else {
                    // If sign in fails, display a message to the user.
                    Log.w(tag, "signInWithCredential:failure", task.exception)
                    Snackbar.make(
                        findViewById<RelativeLayout>(
                            R.id.root
                        ), "Authentication Failed.", Snackbar.LENGTH_SHORT
                    ).show()
                }
            }
    }

    /**
     * A null or empty email finishes the screen. A null user with a non-empty email does nothing.
     * Otherwise the email and the fresh ID token go to checkThirdEmail, and a token failure shows
     * a Snackbar.
     */
    private fun fetchFirebaseToken(user: FirebaseUser?, email: String?) {
        if (email != null && email.isNotEmpty()) {
            if (user != null) {
                // Passing true forces a token refresh instead of returning a cached token.
                user.getIdToken(true)?.addOnCompleteListener(object :
                    OnCompleteListener<GetTokenResult> {
                    override fun onComplete(task: Task<GetTokenResult>) {
                        if (task.isSuccessful) {
                            this@RegisterActivity.mPresenter?.checkThirdEmail(
                                email, task.result?.token
                            )
                        } else {
                            Snackbar.make(
                                findViewById<RelativeLayout>(
                                    R.id.root
                                ), "get token Failed.", Snackbar.LENGTH_SHORT
                            ).show()
                        }
                    }
                })
            }
        } else finish()
    }

    private fun loginWithFacebook() {
        // A new CallbackManager and a new callback are created and registered on every tap. Cancel
        // and error are only logged.
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().apply {
            registerCallback(callbackManager, object :
                FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    Log.d(tag, "facebook:onSuccess:$result")
                    this@RegisterActivity.handleFacebookAccessToken(result.accessToken)
                }

                override fun onCancel() {
                    Log.d(tag, "facebook:onCancel")

                }

                override fun onError(exception: FacebookException) {
                    Log.d(tag, "facebook:onError", exception)
                }
            })
            // Requests the public_profile and user_friends permissions. Success goes to
            // handleFacebookAccessToken through the callback registered just above.
            LoginManager.getInstance().logInWithReadPermissions(
                this@RegisterActivity,
                listOf("public_profile", "user_friends"))
        }
    }

    private fun handleFacebookAccessToken(token: AccessToken) {
        Log.d(tag, "handleFacebookAccessToken:$token")
        // Success follows the same fetchFirebaseToken step as the Google path. Failure here shows
        // a Toast instead of a Snackbar.
        val credential = FacebookAuthProvider.getCredential(token.token)
        FirebaseAuth.getInstance().signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    Log.d(tag, "signInWithCredential:success")
                    val user = FirebaseAuth.getInstance().currentUser
                    val account =
                        task.result?.additionalUserInfo?.profile?.get("email") as String?
                    this@RegisterActivity.fetchFirebaseToken(user, account)
                } else {
                    // If sign in fails, display a message to the user.
                    Log.w(tag, "signInWithCredential:failure", task.exception)
                    Toast.makeText(
                        this@RegisterActivity.baseContext, "Authentication failed.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
    }

    /**
     * Type 1 logs in with the token, and token!! throws if that token is null. Types 2 and 4 route
     * to the third-party register or login screen with the email, or an empty string if the email
     * is null. Any other type does nothing.
     */
    override fun onThirdEmailChecked(type: Int, email: String?, token: String?) {
        when (type) {
            1 -> {
                mPresenter?.thirdLogin(token!!)
            }
            2 -> {
                NavigationUtil.routerNavigation(
                    "/account/third/register",
                    "third_email",
                    email ?: ""
                )

            }
            4 -> {
                NavigationUtil.routerNavigation(
                    "/account/third/login",
                    "third_email",
                    email ?: ""
                )

            }
        }
    }

    /**
     * Stores the sign first, then opens the main page and finishes, which removes this screen from
     * the back stack.
     */
    override fun onSignReceived(sign: String) {
        ImSignStorage.save(sign)
        NavigationUtil.routerNavigation("/home/main")
        finish()
    }
}
