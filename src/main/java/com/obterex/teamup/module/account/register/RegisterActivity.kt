package com.obterex.teamup.module.account.register

import android.content.Intent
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
import com.obterex.teamup.enumerate.UserInfoUpdateStatus
import com.obterex.teamup.extention.SpanBean
import com.obterex.teamup.widget.PasswordView
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

import f.i.d
import f.i.e_2
import app.ViewIds
import app.common.ApiUrls
import app.common.LoginStatusEvent
import app.extension.ViewUtils
import app.feature.account.register.RegisterPresenterContract
import app.feature.account.register.RegisterViewContract
import app.feature.im.ImSignStorage
import app.network.request.ApiExecutor
import app.util.PasswordChecker
import app.util.Router
import f.l.a.a.m.g_2

@Route(path = "/account/register")
class RegisterActivity : BaseInjectActivity<RegisterPresenterContract>(), RegisterViewContract {
    override val layoutId: Int
        get() = R.layout.activity_register_layout
    private val tag: String = "register"
    private var emailValid = false
    private var passwordValid = false

    /**
     * Assigned only in loginWithFacebook, so reading it before the first Facebook tap throws.
     */
    private lateinit var callbackManager: d
    override fun initData() {
    }

    override fun initViews() {
        // Closing goes to the main home route rather than back to the previous screen.
        findViewById<ImageView>(ViewIds.close).setOnClickListener {
            Router.navigate("/home/main")
        }
        initEmailInput()
        initPasswordView()
        initLoginButton()
        initThirdPartyLogins()
        initAgreementView()
    }

    private fun initAgreementView() {
        val agreementView = findViewById<TextView>(ViewIds.agreement)
        agreementView.apply {
            ViewUtils.setSpanText(
                this,
                getString(R.string.login_agreement),
                listOf(
                    SpanBean(
                        getString(R.string.login_term_of_use),
                        {
                            // Both agreement links open the same web route with a titled page.
                            // They differ only in URL and title.
                            Router.navigateWithParams(
                                "/web/view",
                                mapOf(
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
                            Router.navigateWithParams(
                                "/web/view",
                                mapOf(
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
        findViewById<EditText>(ViewIds.email).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only an emptied field clears emailValid here. Other edits just reset the divider
                // and hide the tip, so validity is recomputed when focus leaves the field.
                if (null != s && s.isEmpty()) {
                    findViewById<View>(ViewIds.emailDivider).setBackgroundColor(resources.getColor(R.color.color_CCCCCC))
                    findViewById<TextView>(ViewIds.emailTip).visibility = View.INVISIBLE
                    this@RegisterActivity.emailValid = false
                    this@RegisterActivity.updateLoginButton()
                } else {
                    findViewById<View>(ViewIds.emailDivider).setBackgroundColor(resources.getColor(R.color.color_CCCCCC))
                    findViewById<TextView>(ViewIds.emailTip).visibility = View.INVISIBLE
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
        findViewById<EditText>(ViewIds.email).setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Validation runs on focus loss, not on every keystroke, so each server check is
                // tied to a finished entry.
                this@RegisterActivity.validateEmail(findViewById<EditText>(ViewIds.email).text.toString())
            }
        }
    }

    private fun validateEmail(s: String) {

        if (!PasswordChecker.isValidEmail(s)) {
            showEmailError(getString(R.string.invalid_email_address))
            emailValid = false
            updateLoginButton()
        }
        // This runs whether or not the local format check passed. Its answer comes back through
        // onEmailCheckResult.
        mPresenter?.checkEmail(s)
    }

    private fun initPasswordView() {
        findViewById<PasswordView>(ViewIds.passwordView).bindValidation(
            this::checkPasswordStatus,
            PasswordChecker::checkPassword
        )
    }

    private fun initLoginButton() {
        findViewById<TextView>(ViewIds.login).setOnClickListener {
            // The button is not clickable until both flags are true, so this runs only after a
            // validated email and a long enough password.
            mPresenter?.register(
                ApiExecutor.buildBody(
                    mapOf(
                        "email" to findViewById<EditText>(ViewIds.email).text.toString(),
                        "password" to findViewById<PasswordView>(ViewIds.passwordView).password,
                        "username" to "abc"
                    )
                )
            )
        }
        // setOnClickListener makes the view clickable, so this has to come after it for the button
        // to start disabled until updateLoginButton enables it.
        findViewById<TextView>(ViewIds.login).isClickable = false
        findViewById<TextView>(ViewIds.loginStatusChange).setOnClickListener {
            Router.openLogin(
                mapOf(
                    "login_with_left_back" to true
                )
            )
        }
        ViewUtils.decorate(findViewById<TextView>(ViewIds.loginStatusChange))
    }

    private fun initThirdPartyLogins() {
        findViewById<ImageView>(ViewIds.facebook).setOnClickListener {
            this.loginWithFacebook()
        }
        findViewById<ImageView>(ViewIds.google).setOnClickListener {
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.p)
                .a("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .b()
                .a()
            val mGoogleSignInClient = f.l.a.a.b.a.g.a.a(this, gso)
            val signInIntent = mGoogleSignInClient.i()
            // The request code 103 must match the branch in onActivityResult, or the sign-in
            // result is dropped.
            startActivityForResult(signInIntent, 103)
        }
    }

    override fun onLoginSuccess() {
        p.a.a.c.b().a(
            p.a.a.c.b().a(
                LoginStatusEvent(
                    UserInfoUpdateStatus.Login
                )
            )
        )
        mPresenter?.loadSign()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Any other request code is only passed to super.
            103 -> {
                val task = f.l.a.a.b.a.g.a.a(data)
                try {
                    val account = task.a(ApiException::class.java)
                    this@RegisterActivity.firebaseAuthWithGoogle(account!!)
                } catch (e: ApiException) {
                    // Google sign-in failed; nothing else is done.
                }
            }
        }
    }

    /**
     * 0 means the address can be used and 1 means it is taken (email_exit). Any other code leaves
     * emailValid and the button as they are.
     */
    override fun onEmailCheckResult(code: Int) {
        when (code) {
            0 -> {
                emailValid = true
                updateLoginButton()
            }
            1 -> {
                emailValid = false
                showEmailError(getString(R.string.email_exit))
                updateLoginButton()
            }
        }
    }


    /**
     * Takes the length reported by the password view. A length of 7 gives false and 8 gives true.
     */
    private fun checkPasswordStatus(length: Int) {
        passwordValid = length >= 8
        updateLoginButton()
    }

    /**
     * Both flags must be true. emailValid is set by the empty-field watcher, validateEmail and
     * onEmailCheckResult; passwordValid is set only by checkPasswordStatus.
     */
    private fun updateLoginButton() {
        if (emailValid && passwordValid) {
            findViewById<TextView>(ViewIds.login).isClickable = true
            findViewById<TextView>(ViewIds.login).setBackgroundResource(R.drawable.selector_red_button_bg)
        } else {
            findViewById<TextView>(ViewIds.login).isClickable = false
            findViewById<TextView>(ViewIds.login).setBackgroundResource(R.mipmap.btn_disable_bg)
        }
    }

    private fun showEmailError(msg: String) {
        findViewById<View>(ViewIds.emailDivider)
            .setBackgroundColor(resources.getColor(R.color.color_E4514C))
        findViewById<TextView>(ViewIds.emailTip).apply {
            text = msg
            visibility = View.VISIBLE
        }
    }

    private fun firebaseAuthWithGoogle(acct: GoogleSignInAccount) {
        Log.d(tag, "firebaseAuthWithGoogle:" + acct.a0()!!)
        val credential = f.l.c.g.d.a(acct.b0(), null)
        FirebaseAuth.getInstance().a(credential)
            .a(this@RegisterActivity) { task ->
                if (task.e()) {
                    Log.d(tag, "signInWithCredential:success")
                    val user = FirebaseAuth.getInstance().a()
                    val account =
                        task.b()?.a()?.profile?.get("email") as String?
                    this@RegisterActivity.fetchFirebaseToken(
                        user, account
                    )
                } else {
                    // If sign in fails, display a message to the user.
                    Log.w(tag, "signInWithCredential:failure", task.a())
                    // Google failures show a Snackbar on the root layout, while Facebook failures
                    // show a Toast.
                    Snackbar.a(
                        findViewById<RelativeLayout>(
                            ViewIds.root
                        ), "Authentication Failed.", Snackbar.LENGTH_SHORT
                    ).k()
                }
            }
    }

    private fun fetchFirebaseToken(user: FirebaseUser?, email: String?) {
        // With no email in the provider profile, the activity finishes instead of continuing. With
        // an email but a null user, nothing happens.
        if (email != null && email.isNotEmpty()) {
            if (user != null) {
                user.a(true)?.a(object :
                    f.l.a.a.m.c<f.l.c.g.c> {
                    override fun a(task: g_2<f.l.c.g.c>) {
                        if (task.e()) {
                            // The token from the task may be null and is passed on as is.
                            this@RegisterActivity.mPresenter?.thirdPartyLogin(
                                email, task.b()?.c()
                            )
                        } else {
                            Snackbar.a(
                                findViewById<RelativeLayout>(
                                    ViewIds.root
                                ), "get token Failed.", Snackbar.LENGTH_SHORT
                            ).k()
                        }
                    }
                })
            }
        } else finish()
    }

    private fun loginWithFacebook() {
        // A new instance is made for every Facebook attempt.
        callbackManager = d.a.a()
        LoginManager.b().apply {
            a(callbackManager, object :
                e_2<f.i.y.e_2> {
                override fun onSuccess(result: f.i.y.e_2) {
                    Log.d(tag, "facebook:onSuccess:$result")
                    this@RegisterActivity.handleFacebookAccessToken(result.a())
                }

                override fun a() {
                    Log.d(tag, "facebook:onCancel")

                }

                override fun a(exception: FacebookException) {
                    Log.d(tag, "facebook:onError", exception)
                }
            })
            // Asks only for the public profile and friends list. The email later comes from the
            // Firebase sign-in result.
            LoginManager.b().b(
                this@RegisterActivity,
                listOf("public_profile", "user_friends"))
        }
    }

    private fun handleFacebookAccessToken(token: AccessToken) {
        Log.d(tag, "handleFacebookAccessToken:$token")
        val credential = f.l.c.g.a.a(token.i())
        FirebaseAuth.getInstance().a(credential)
            .a(this) { task ->
                if (task.e()) {
                    Log.d(tag, "signInWithCredential:success")
                    val user = FirebaseAuth.getInstance().a()
                    val account =
                        task.b()?.a()?.profile?.get("email") as String?
                    this@RegisterActivity.fetchFirebaseToken(user, account)
                } else {
                    // If sign in fails, display a message to the user.
                    Log.w(tag, "signInWithCredential:failure", task.a())
                    Toast.makeText(
                        this@RegisterActivity.baseContext, "Authentication failed.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
    }

    /**
     * Type 1 logs in straight away with the token, and token!! throws if it is null. Type 2 opens
     * third-party registration and type 4 opens third-party login, both with the email or an empty
     * string. Other types do nothing.
     */
    override fun onThirdPartyAuthResult(type: Int, email: String?, token: String?) {
        when (type) {
            1 -> {
                mPresenter?.loginWithToken(token!!)
            }
            2 -> {
                Router.navigateWithExtra(
                    "/account/third/register",
                    "third_email",
                    email ?: ""
                )

            }
            4 -> {
                Router.navigateWithExtra(
                    "/account/third/login",
                    "third_email",
                    email ?: ""
                )

            }
        }
    }

    /**
     * The sign is saved before leaving. finish() removes this screen so back does not return to
     * it.
     */
    override fun onTokenReceived(sign: String) {
        ImSignStorage.save(sign)
        Router.navigate("/home/main")
        finish()
    }
}
