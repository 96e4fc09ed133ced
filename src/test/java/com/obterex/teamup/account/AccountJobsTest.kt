/*
 * Robolectric tests that drive the account screens end to end against StandInServer. Each test
 * starts logged out through the @Before step. It opens a screen by route or by a tap, catches the
 * intent the app started with started() or startedForResult(), and builds the screen with open().
 * It then fills in and taps views, and checks the requests the server recorded, the session in
 * ConstantsGlobal, SharePreferenceUtil and the IM login. Server answers arrive on the main looper,
 * so the tests pump it through StandInApp.idleUntil before reading results.
 */
package com.obterex.teamup.account

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.obterex.teamup.R
import com.obterex.teamup.StandInApp
import com.obterex.teamup.constants.ConstantsGlobal
import androidx.recyclerview.widget.RecyclerView
import com.obterex.teamup.module.account.bind.BindPhoneActivity
import com.obterex.teamup.module.account.bind.BindPhoneSourceType
import com.obterex.teamup.module.account.country.CountryChooseActivity
import com.obterex.teamup.module.account.login.ForgetPasswordActivity
import com.obterex.teamup.module.account.login.LoginActivity
import com.obterex.teamup.widget.PasswordView
import com.obterex.teamup.module.account.login.email.EmailActionActivity
import com.obterex.teamup.module.account.quicklogin.QuickLoginActivity
import com.obterex.teamup.module.account.select.SelectAccountActivity
import com.obterex.teamup.module.account.reset.ResetPasswordActivity
import com.obterex.teamup.widget.EditTextWithTipsView
import com.obterex.teamup.module.account.login.jplogin.JpLoginActivity
import com.obterex.teamup.module.account.login.twlogin.abtest.phonelogin.ABTestPhoneLoginActivity
import com.obterex.teamup.module.account.login.twlogin.abtest.thirdlogin.ABTestLoginActivity
import com.obterex.teamup.module.common.emailverify.EmailVerifyActivity
import com.obterex.teamup.module.home.MainActivity
import com.obterex.teamup.module.home.refactor.helper.LoginABTestHelper
import com.obterex.teamup.module.recommend.SelectLikeGameActivity
import com.obterex.teamup.module.setting.SettingActivity
import com.obterex.teamup.module.setting.helper.SettingHelper
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.clearQuickLoginUserAndToken
import com.obterex.teamup.utils.clearUserInfo
import com.obterex.teamup.utils.SharePreferenceUtil
import com.linecorp.linesdk.auth.LineLoginStandInActivity
import com.tencent.captchasdk.TCaptchaPopupActivity
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import java.time.Duration

/** Account jobs: phone + SMS login, third-party login, email login, forgotten password, quick login, country code, bind a phone, log out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class AccountJobsTest {

    /**
     * The server is shared by every test in the JVM, so its request log keeps growing. Tests
     * filter by path and field, take the last match, or count only requests made after a recorded
     * size.
     */
    private val server = StandInServer.shared

    /**
     * ARouter inits once per JVM and keeps the first test's Application for its starts: point it at this test's app.
     * The app's statics also outlive a test here (SharePreferenceUtil keeps the first test's preferences, ConstantsGlobal the
     * session, SettingHelper its cache, NavigationUtil its last login jump): start logged out as the app's logout leaves it,
     * with the settings cache reloaded as the app does on a session change, and no login jump in the last second.
     */
    @Before
    fun startLoggedOut() {
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        clearUserInfo()
        clearQuickLoginUserAndToken()
        SettingHelper.reLoadData()
        NavigationUtil::class.java.getDeclaredField("lastLoginJumpTime").apply { isAccessible = true }.setLong(NavigationUtil, 0L)
    }

    /** The screens [host] started for a result, in order, until one of [cls] (null if none). */
    private fun startedForResult(host: Activity, cls: Class<out Activity>) =
        generateSequence { shadowOf(host).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == cls.name }

    /** Waits for the app to start a screen of [cls] (through ARouter or startActivity) and returns its intent. */
    private fun started(cls: Class<out Activity>): Intent? {
        // The application shadow's queue of started intents is read here, so this method depends
        // on the queue, not on which screen made the call.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var found: Intent? = null
        StandInApp.idleUntil {
            // Draining the queue drops every non-matching intent it passes. A later started()
            // therefore cannot find a screen that was started before this call's match.
            while (found == null) { val i = app.nextStartedActivity ?: break; if (i.component?.className == cls.name) found = i }
            found != null
        }
        // The result is null when no matching start shows up within idleUntil's default 10
        // seconds.
        return found
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent?): T {
        // A null intent from started() fails here with a message that names the screen, rather
        // than crashing inside buildActivity.
        assertTrue("${cls.simpleName} was started", intent != null)
        // visible() attaches the window so views lay out and get sizes. StandInApp.tappable checks
        // depend on that.
        return Robolectric.buildActivity(cls, intent).setup().visible().get()
    }

    /** Shown on the screen with a size, where a finger can reach it. */

    private fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast_message)?.text?.toString()

    /** Fills the phone and code on the login screen and taps "log in"; returns the phone number the app sends. */
    private fun submit(login: Activity, phone: String, code: String): String {
        // Text is set straight on the fields, and the click below goes through the view's own
        // listener.
        login.findViewById<EditText>(R.id.phoneNum).setText(phone)
        login.findViewById<EditText>(R.id.codeNum).setText(code)
        login.findViewById<View>(R.id.login).performClick()
        // The returned number is the country code label's text joined to the typed number.
        // loginRequests matches phoneNumber against this string.
        return login.findViewById<TextView>(R.id.countryCode).text.toString() + phone
    }

    /**
     * Matching on both path and phoneNumber keeps logins from other tests on the shared server out
     * of the count.
     */
    private fun loginRequests(phone: String) = server.requests.filter { it.path == "/user/telephone/login" && it.str("phoneNumber") == phone }

    @Test
    fun job5_phoneAndSmsCodeLogin_savesTheSessionSignsIntoImAndOpensTheNextScreen() {
        // jumpToLogin is expected to land on the phone login screen. The @Before step resets
        // lastLoginJumpTime so this jump is not treated as a repeat.
        NavigationUtil.jumpToLogin()
        val login = open(ABTestPhoneLoginActivity::class.java, started(ABTestPhoneLoginActivity::class.java))

        // "send code" goes through the captcha first; the captcha stand-in answers "not passed", so no SMS is asked for
        login.findViewById<EditText>(R.id.phoneNum).setText("912000005")
        // Sending a code first starts the captcha screen for a result; the SMS request waits on
        // that result.
        login.findViewById<View>(R.id.sendVerifyCode).performClick()
        val captcha = startedForResult(login, TCaptchaPopupActivity::class.java)!!
        val popup = Robolectric.buildActivity(TCaptchaPopupActivity::class.java, captcha.intent).setup().get()
        // The test hands the captcha screen's result back to the login screen itself, as the app's
        // onActivityResult would receive it.
        shadowOf(login).receiveResult(captcha.intent, shadowOf(popup).resultCode, shadowOf(popup).resultIntent)
        // The predicate is never true, so this pumps the main looper for the full 500 ms. That
        // gives any SMS request time to reach the server before its absence is checked.
        StandInApp.idleUntil(500) { false }
        assertTrue(server.requests.none { it.path == "/user/telephone/login/sms/send" })

        val phone = submit(login, "912000005", "1234")
        // Waiting for the next screen also lets the login answer land before the checks below.
        val next = started(SelectLikeGameActivity::class.java) // a new account goes on to choose its games
        // single() fails if the login was sent twice or not at all.
        val sent = loginRequests(phone).single()
        assertEquals("1234", sent.str("verifyCode"))
        assertTrue(phone.length > "912000005".length) // the country code leads the number

        val user = ConstantsGlobal.userInfo!!
        assertEquals(phone, user.phoneNumber)
        assertTrue(ConstantsGlobal.token.isNotEmpty())
        // The same token must appear in memory, in preferences, and on the IM sign request.
        assertEquals(ConstantsGlobal.token, SharePreferenceUtil.getStringData("token"))
        assertEquals(ConstantsGlobal.token, server.requests.last { it.path == "/im/auth/sign" }.token)
        // The IM SDK's logged-in user is expected to be the account's uuid.
        assertEquals(user.uuid, V2TIMManager.getInstance().loginUser)
        assertTrue(next != null)
    }

    @Test
    fun job13_logoutFromSettings_endsTheSessionAndIm_thenTheSameNumberLogsBackInToHome() {
        NavigationUtil.routerNavigation("/account/abtest/phone/login")
        // This is a var because the same screen is opened again for the second login.
        var login = open(ABTestPhoneLoginActivity::class.java, started(ABTestPhoneLoginActivity::class.java))
        val phone = submit(login, "912000013", "1313")
        started(SelectLikeGameActivity::class.java)
        val token = ConstantsGlobal.token
        assertTrue(V2TIMManager.getInstance().loginUser != null)

        NavigationUtil.routerNavigation("/user/center/setting")
        val setting = open(SettingActivity::class.java, started(SettingActivity::class.java))
        setting.findViewById<View>(R.id.logout).performClick()
        // The negative button discards the kept login, which is why quick_login_user_info is empty
        // below.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_negative).performClick() // don't keep the login info
        val home = started(MainActivity::class.java)
        // This advances the main looper's clock by 600 ms and runs any tasks posted with delays up
        // to then, before the logout state is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

        // The logout request must carry the session's token, which was captured before logging
        // out.
        assertEquals(token, server.requests.last { it.path == "/user/logout" }.token)
        assertNull(ConstantsGlobal.userInfo)
        assertEquals("", SharePreferenceUtil.getStringData("token"))
        assertEquals("", SharePreferenceUtil.getStringData("quick_login_user_info"))
        assertNull(V2TIMManager.getInstance().loginUser)
        assertEquals(setting.getString(R.string.log_out_toast), toastText())
        assertTrue(home != null)

        // the same number again is a returning account: it goes straight to /home/main with a new session
        NavigationUtil.routerNavigation("/account/abtest/phone/login")
        login = open(ABTestPhoneLoginActivity::class.java, started(ABTestPhoneLoginActivity::class.java))
        submit(login, "912000013", "1414")
        assertTrue(started(MainActivity::class.java) != null)
        // Both submits build the same number with the same country code, so the filter sees both
        // logins: 2.
        assertEquals(2, loginRequests(phone).size)
        assertEquals(phone, ConstantsGlobal.userInfo!!.phoneNumber)
        // A returning login must get a fresh token, not the one from before logout.
        assertNotEquals(token, ConstantsGlobal.token)
    }



    @Test
    fun phoneLogin_emptyPhoneOrCode_showsItsMessageAndSendsNothing() {
        NavigationUtil.routerNavigation("/account/abtest/phone/login")
        val login = open(ABTestPhoneLoginActivity::class.java, started(ABTestPhoneLoginActivity::class.java))
        // Only requests after this size are checked at the end, so earlier tests' traffic does not
        // count.
        val before = server.requests.size

        login.findViewById<View>(R.id.sendVerifyCode).performClick()
        // With no number typed, tapping send code must not start the captcha.
        assertNull("no number: no captcha", startedForResult(login, TCaptchaPopupActivity::class.java))
        submit(login, "", "1234")
        // Each submit is checked against the latest toast, so the empty-phone and empty-code
        // messages are told apart.
        assertEquals(login.getString(R.string.please_type_in_phone_num), toastText())
        submit(login, "912000099", "")
        assertEquals(login.getString(R.string.please_input_verify_code), toastText())

        StandInApp.idleUntil(300) { false }
        // The prefix covers both the login path and its sms/send path.
        assertFalse(server.requests.drop(before).any { it.path.startsWith("/user/telephone/login") })
    }

    @Test
    fun job7_emailLogin_mailsACodeToTheAddressAndLogsInWithIt() {
        NavigationUtil.routerNavigation("/account/login/jp")
        val jp = open(JpLoginActivity::class.java, started(JpLoginActivity::class.java))
        jp.findViewById<View>(R.id.layout_email).performClick()
        val action = open(EmailActionActivity::class.java, started(EmailActionActivity::class.java))

        // An address without @ must be refused with a toast, and the verify screen must not open.
        action.findViewById<EditText>(R.id.edit_email).setText("amy.example.com")
        action.findViewById<View>(R.id.btn_send).performClick()
        assertEquals(action.getString(R.string.invalid_email_address), toastText())
        assertNull(startedForResult(action, EmailVerifyActivity::class.java))

        action.findViewById<EditText>(R.id.edit_email).setText("amy@example.com")
        action.findViewById<View>(R.id.btn_send).performClick()
        val verify = startedForResult(action, EmailVerifyActivity::class.java)!!
        // The verify screen is started for a result with request code 105.
        assertEquals(105, verify.requestCode)
        val screen = open(EmailVerifyActivity::class.java, verify.intent)
        // The verify screen itself asks the server to mail the code once it opens.
        assertTrue(StandInApp.idleUntil { server.requests.any { it.path == "/login/email/code" && it.str("email") == "amy@example.com" } })
        StandInApp.idleUntil(300) { false } // the code's sign lands with the answer
        val code = screen.findViewById<EditText>(R.id.edit_text_view)
        code.setText("0000") // not the code mailed (codes are from 1000): refused, nobody logged in
        // The wrong code is checked against the server's answer, so the toast appears only after
        // the looper delivers it.
        assertTrue(StandInApp.idleUntil { toastText() == screen.getString(R.string.verify_code_error) })
        assertNull(ConstantsGlobal.userInfo)
        // The test expects that typing the full correct code logs in without any button tap, so no
        // click follows.
        code.setText(server.mailedCode("amy@example.com"))

        assertTrue(started(SelectLikeGameActivity::class.java) != null)
        val sent = server.requests.last { it.path == "/login/email/regOrLogin" }
        assertEquals("amy@example.com", sent.str("email"))
        // The code sent is compared with the field's text, which is the mailed code set above.
        assertEquals(code.text.toString(), sent.str("verifyCode"))
        assertEquals("amy@example.com", ConstantsGlobal.userInfo!!.email)
        assertEquals(ConstantsGlobal.token, SharePreferenceUtil.getStringData("token"))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun job10_countryChooser_searchesAndHandsBackTheChosenCountry() {
        // A bare Activity hosts the chooser, so the chooser's result is read from its own shadow
        // with request code 100.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationUtil.routerNavigation("/account/country/choose", host, 100)
        val asked = shadowOf(host).nextStartedActivityForResult
        val chooser = open(CountryChooseActivity::class.java, asked.intent)

        // The search has spaces around it. The request check below expects them trimmed to "jap".
        chooser.findViewById<EditText>(R.id.edit_search).setText(" jap ")
        val list = chooser.findViewById<RecyclerView>(R.id.countryList)
        assertTrue(StandInApp.idleUntil { (list.adapter?.itemCount ?: 0) > 0 })
        assertEquals("jap", server.requests.last { it.path == "/user/location/supply" }.str("location"))
        // A further idle lets the RecyclerView lay out the rows that arrived with the answer,
        // before findViewHolderForAdapterPosition reads row 0.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.also { assertTrue(StandInApp.tappable(it)) }.performClick()
        chooser.findViewById<View>(R.id.save).also { assertTrue(StandInApp.tappable(it)) }.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(chooser).resultCode)
        // The result extra named country_code is expected to carry the country name, "Japan".
        assertEquals("Japan", shadowOf(chooser).resultIntent.getStringExtra("country_code"))
        assertTrue(chooser.isFinishing)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun job11_bindPhone_joinsTheNumberToTheLoggedInAccount() {
        NavigationUtil.routerNavigation("/account/abtest/phone/login")
        submit(open(ABTestPhoneLoginActivity::class.java, started(ABTestPhoneLoginActivity::class.java)), "912000011", "1111")
        started(SelectLikeGameActivity::class.java)
        // The uuid and token are kept to prove that binding changes the same account rather than
        // making a new one.
        val me = ConstantsGlobal.userInfo!!.uuid
        val token = ConstantsGlobal.token

        // ACCOUNT as the source type sends the bind screen down its logged-in-account path.
        NavigationUtil.routerNavigation("/account/phone/bind", hashMapOf(Pair("third_login_type", BindPhoneSourceType.ACCOUNT)))
        val bind = open(BindPhoneActivity::class.java, started(BindPhoneActivity::class.java))
        bind.findViewById<EditText>(R.id.phoneNum).setText("912000111")
        bind.findViewById<EditText>(R.id.codeNum).setText("2222")
        // Pumping the looper after the text changes lets the layout settle before the tappable
        // checks.
        shadowOf(Looper.getMainLooper()).idle()
        // Each bind control must be on screen with a size. The failure message prints the view and
        // its size.
        listOf(R.id.countryCode, R.id.phoneNum, R.id.codeNum, R.id.sendVerifyCode, R.id.bind).map { bind.findViewById<View>(it) }.forEach {
            assertTrue("$it on screen: ${it.width}x${it.height}",
                StandInApp.tappable(it))
        }
        bind.findViewById<View>(R.id.bind).performClick()

        assertTrue(started(MainActivity::class.java) != null)
        val phone = "886912000111" // no country chosen: the app's default code leads the number
        val sent = server.requests.last { it.path == "/user/telephone/bind" }
        assertEquals(phone, sent.str("phoneNumber"))
        assertEquals("2222", sent.str("verifyCode"))
        assertEquals(token, sent.token)
        // An unchanged uuid shows the number joined the logged-in account.
        assertEquals(me, ConstantsGlobal.userInfo!!.uuid)
        assertEquals(phone, ConstantsGlobal.userInfo!!.phoneNumber)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun job6_lineLogin_opensLineAndACancelledAnswerLogsNobodyIn() {
        NavigationUtil.routerNavigation("/account/abtest/phone/login")
        val login = open(ABTestPhoneLoginActivity::class.java, started(ABTestPhoneLoginActivity::class.java))
        // the third-party buttons and the back icon show on the screen with a size, where a finger can tap them
        for (id in listOf(R.id.ivLine, R.id.ivGoogle, R.id.ivFaceBook, R.id.iv_left_title_back)) assertTrue(StandInApp.tappable(login.findViewById(id)))
        login.findViewById<View>(R.id.ivLine).performClick()

        val asked = startedForResult(login, LineLoginStandInActivity::class.java)!!
        // The LINE screen is started with request code 1030, and the third-party screen below must
        // use the same code.
        assertEquals(1030, asked.requestCode)
        val line = Robolectric.buildActivity(LineLoginStandInActivity::class.java, asked.intent).setup().get()
        shadowOf(login).receiveResult(asked.intent, shadowOf(line).resultCode, shadowOf(line).resultIntent)
        // This timed pump gives any LINE login request a chance to appear before its absence is
        // checked.
        StandInApp.idleUntil(300) { false }

        assertTrue(server.requests.none { it.path == "/login/line/login2" })
        assertEquals("", SharePreferenceUtil.getStringData("token"))
        assertNull(ConstantsGlobal.userInfo)
        // A cancelled LINE login leaves the phone login screen open.
        assertFalse(login.isFinishing)

        // the third-party login screen under it: its LINE row opens LINE too
        NavigationUtil.routerNavigation("/account/abtest/third/login")
        val third = open(ABTestLoginActivity::class.java, started(ABTestLoginActivity::class.java))
        // All five controls on the third-party screen must be reachable, not just the LINE row.
        assertTrue(listOf(R.id.layout_line, R.id.layout_google, R.id.layout_facebook, R.id.layout_phone, R.id.close).all { StandInApp.tappable(third.findViewById(it)) })
        third.findViewById<View>(R.id.layout_line).performClick()
        assertEquals(1030, startedForResult(third, LineLoginStandInActivity::class.java)!!.requestCode)
    }

    @Test
    fun job9_forgottenPassword_checksTheAddress_mailsACode_thenResetSendsTheNewPassword() {
        // an account that registered by email (amy9@example.com) earlier, through the app's email login request
        val key = ManagerFunctionApi.mLoginApi.getVerifyCode(BaseRequest.makeRequestBody(hashMapOf("email" to "amy9@example.com"))).blockingFirst().data
        // The key from the code request goes in as keyUuid. blockingFirst makes both calls finish
        // on the test thread, so the account exists before the screen opens.
        ManagerFunctionApi.mLoginApi.emailLogin(BaseRequest.makeRequestBody(hashMapOf("email" to "amy9@example.com", "keyUuid" to key,
            "verifyCode" to server.mailedCode("amy9@example.com")!!))).blockingFirst()
        NavigationUtil.routerNavigation("/account/password/forget")
        val forget = open(ForgetPasswordActivity::class.java, started(ForgetPasswordActivity::class.java))
        val email = forget.findViewById<EditText>(R.id.edit_email)
        val tip = forget.findViewById<TextView>(R.id.text_error_tips)
        email.setText("nobody")
        forget.findViewById<View>(R.id.btn_next).performClick()
        // On this screen a bad address shows in the tip text, not as a toast.
        assertEquals(forget.getString(R.string.invalid_email_address), tip.text.toString())
        email.setText("nobody9@example.com")
        forget.findViewById<View>(R.id.btn_next).performClick()
        // An unknown address is reported only after the server's check answer comes back, so the
        // test waits on the tip text.
        assertTrue(StandInApp.idleUntil { tip.text.toString() == forget.getString(R.string.email_not_find) })
        assertEquals("nobody9@example.com", server.requests.last { it.path == "/login/email/check" }.str("email"))

        // a known address: the code is mailed, typed on the verify screen and handed back, checked, and the reset screen opens
        email.setText("amy9@example.com")
        forget.findViewById<View>(R.id.btn_next).performClick()
        var asked: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // The verify screen starts only after the address check answers, so the lookup is retried
        // inside the wait.
        assertTrue(StandInApp.idleUntil { asked = startedForResult(forget, EmailVerifyActivity::class.java); asked != null })
        val verify = open(EmailVerifyActivity::class.java, asked!!.intent)
        assertTrue(StandInApp.idleUntil { server.requests.any { it.path == "/login/email/code" && it.str("email") == "amy9@example.com" } })
        StandInApp.idleUntil(300) { false } // the code's sign lands with the answer
        val code = server.mailedCode("amy9@example.com")!!
        verify.findViewById<EditText>(R.id.edit_text_view).setText(code)
        // Typing the correct code sets RESULT_OK on the verify screen. Its intent carries
        // email_verify_sign.
        assertEquals(Activity.RESULT_OK, shadowOf(verify).resultCode)
        val sign = shadowOf(verify).resultIntent.getStringExtra("email_verify_sign")
        // The test delivers the verify result to the forgot-password screen itself, which then
        // opens the reset screen.
        shadowOf(forget).receiveResult(asked!!.intent, Activity.RESULT_OK, shadowOf(verify).resultIntent)
        val reset = open(ResetPasswordActivity::class.java, started(ResetPasswordActivity::class.java))
        val checked = server.requests.last { it.path == "/user/email/verify/check" }
        // The sign from the verify screen is sent as keyUuid alongside the email and code.
        assertEquals(listOf("amy9@example.com", code, sign), listOf("email", "verifyCode", "keyUuid").map { checked.str(it) })

        val pwd = reset.findViewById<EditTextWithTipsView>(R.id.edit_new_pwd)
        val again = reset.findViewById<EditTextWithTipsView>(R.id.edit_re_pwd)
        pwd.editValue!!.setText("abc12345")
        again.editValue!!.setText("abc12346")
        reset.findViewById<View>(R.id.btn_next).performClick()
        // Mismatched passwords put the error on the second field's tip, and the request must not
        // be sent.
        assertEquals(reset.getString(R.string.reset_password_not_match), again.findViewById<TextView>(R.id.text_error_tip).text.toString())
        assertTrue(server.requests.none { it.path == "/user/email/password" && it.str("email") == "amy9@example.com" })

        again.editValue!!.setText("abc12345")
        reset.findViewById<View>(R.id.btn_next).performClick()
        assertTrue(StandInApp.idleUntil { server.requests.any { it.path == "/user/email/password" && it.str("email") == "amy9@example.com" } })
        val sent = server.requests.last { it.path == "/user/email/password" }
        assertEquals(listOf("abc12345", "abc12345", code, sign), listOf("newPassword", "confirmPwd", "verifyCode", "keyUuid").map { sent.str(it) })
        // The confirm dialog appears only after the password answer lands.
        assertTrue(StandInApp.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        // The dialog's positive button is expected to send the user to log in again.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_positive).performClick()
        assertTrue(started(ABTestPhoneLoginActivity::class.java) != null) // logged out: on to log in with the new password
        assertTrue(reset.isFinishing)
    }

    /** Logs [phone] in through the login screen (a new account: on to the game choice). */
    private fun loginByPhone(phone: String, code: String) {
        NavigationUtil.routerNavigation("/account/abtest/phone/login")
        submit(open(ABTestPhoneLoginActivity::class.java, started(ABTestPhoneLoginActivity::class.java)), phone, code)
        // A new number is taken to be a new account, so the game choice screen follows the login.
        assertTrue(started(SelectLikeGameActivity::class.java) != null)
    }

    @Test
    fun job8_quickLogin_afterKeepingTheLogin_logsBackInWithTheKeptToken() {
        loginByPhone("912000008", "8888")
        val me = ConstantsGlobal.userInfo!!
        val token = ConstantsGlobal.token
        NavigationUtil.routerNavigation("/user/center/setting")
        open(SettingActivity::class.java, started(SettingActivity::class.java)).findViewById<View>(R.id.logout).performClick()
        // The positive button keeps the login, which quick login relies on below.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_positive).performClick() // keep the login
        started(MainActivity::class.java)
        // Logging out clears the session even though the login is kept.
        assertNull(ConstantsGlobal.userInfo)

        NavigationUtil.jumpToLoginWithCheckQuickLogin() // a kept login: the quick login screen
        val quick = open(QuickLoginActivity::class.java, started(QuickLoginActivity::class.java))
        // orEmpty lets a null nickname match the empty name field.
        assertEquals(me.nickname.orEmpty(), quick.findViewById<TextView>(R.id.text_name).text.toString())
        quick.findViewById<View>(R.id.btn_next).performClick()

        assertTrue(started(MainActivity::class.java) != null)
        // Quick login is checked by the kept token being sent on /user/info.
        assertEquals(token, server.requests.last { it.path == "/user/info" }.token)
        assertEquals(me.uuid, ConstantsGlobal.userInfo!!.uuid)
        assertEquals(token, SharePreferenceUtil.getStringData("token"))
        assertEquals(me.uuid, V2TIMManager.getInstance().loginUser)
    }

    /** A login kept from before whose token the server no longer takes (say, from an earlier install): quick login sends the user to log in. */
    @Test
    fun job8_quickLogin_withATokenTheServerRefuses_goesToTheLoginScreen() {
        // A phone account is logged in through the API with no screen. The kept login saved next
        // belongs to a different uuid and token.
        ManagerFunctionApi.mLoginApi.login(BaseRequest.makeRequestBody(hashMapOf("phoneNumber" to "912000084", "verifyCode" to "8484"))).blockingFirst()
        // The kept login is written as JSON in the form the quick login screen reads: name, token,
        // refreshToken and uuid.
        SharePreferenceUtil.saveStringData("quick_login_user_info", """{"name":"Old Me","token":"token-from-before","refreshToken":"","uuid":"user-gone"}""")
        NavigationUtil.routerNavigation("/account/quick_login") // where the app's login entry sends a kept login
        val quick = open(QuickLoginActivity::class.java, started(QuickLoginActivity::class.java))
        assertEquals("Old Me", quick.findViewById<TextView>(R.id.text_name).text.toString())
        val next = quick.findViewById<View>(R.id.btn_next)
        // This is a plain shown-and-sized check, without StandInApp.tappable's window rect.
        assertTrue("shown with a size", next.isShown && next.width > 0 && next.height > 0)
        next.performClick()

        assertTrue(started(ABTestPhoneLoginActivity::class.java) != null)
        // The refused token is the one that was sent, and nobody ends up logged in.
        assertEquals("token-from-before", server.requests.last { it.path == "/user/info" }.token)
        assertNull(ConstantsGlobal.userInfo)
    }

    @Test
    fun job8_switchAccount_logsTheCurrentOneOutAndTheChosenKeptOneIn() {
        loginByPhone("912000081", "8181")
        val first = ConstantsGlobal.userInfo!!.uuid
        val firstToken = ConstantsGlobal.token
        // The test expects both logins to be kept, so the switch list offers the first one.
        loginByPhone("912000082", "8282")
        val secondToken = ConstantsGlobal.token

        NavigationUtil.routerNavigation("/user/center/setting")
        open(SettingActivity::class.java, started(SettingActivity::class.java)).findViewById<View>(R.id.accountSelect).performClick()
        val select = open(SelectAccountActivity::class.java, started(SelectAccountActivity::class.java))
        val list = select.findViewById<RecyclerView>(R.id.rvUsers)
        // An exact height of 100000 px lets the layout manager bind every row in one layout, so no
        // kept account stays off screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 100_000) // every kept account in one pass
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvUserId).text.toString() == first }.performClick()

        assertTrue(started(MainActivity::class.java) != null)
        // Switching logs out with the current, second token and fetches the chosen account with
        // its own kept token.
        assertEquals(secondToken, server.requests.last { it.path == "/user/logout" }.token)
        assertEquals(firstToken, server.requests.last { it.path == "/user/info" }.token)
        assertEquals(first, ConstantsGlobal.userInfo!!.uuid)
        assertEquals(firstToken, ConstantsGlobal.token)
        assertEquals(first, V2TIMManager.getInstance().loginUser)
    }

    @Test
    fun job12_olderEmailLoginScreen_checksTheAddress_thenLogsInWithThePasswordAndOpensHome() {
        // the older screen has no route or caller left: it is started as its manifest entry allows
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().visible().get()
        // The forgot-password link is checked first; its start stays in the queue until started()
        // drains it.
        login.findViewById<View>(R.id.text_forget_password).performClick()
        assertTrue(started(ForgetPasswordActivity::class.java) != null)

        val email = login.findViewById<EditText>(R.id.email)
        val password = login.findViewById<PasswordView>(R.id.passwordView).findViewById<EditText>(R.id.password)
        email.setText("bob12")
        // The listener is called directly with hasFocus false, which stands in for leaving the
        // field.
        email.onFocusChangeListener.onFocusChange(email, false) // leaving the address checks it
        password.setText("pass1234")
        assertEquals(login.getString(R.string.invalid_email_address), login.findViewById<TextView>(R.id.emailTip).text.toString())
        // The login button stays unclickable while the address is invalid.
        assertFalse(login.findViewById<View>(R.id.login).isClickable)

        email.setText("bob12@example.com")
        email.onFocusChangeListener.onFocusChange(email, false)
        assertTrue(login.findViewById<View>(R.id.login).isClickable)
        login.findViewById<View>(R.id.login).performClick()

        assertTrue(started(MainActivity::class.java) != null)
        val sent = server.requests.last { it.path == "/login/email/regOrLogin" }
        assertEquals(listOf("bob12@example.com", "pass1234"), listOf("email", "password").map { sent.str(it) })
        assertEquals("bob12@example.com", ConstantsGlobal.userInfo!!.email)
        assertTrue(ConstantsGlobal.token.isNotEmpty())
        assertEquals(ConstantsGlobal.token, server.requests.last { it.path == "/im/auth/sign" }.token)
        // The saved IM sign is expected to start with "sig-" and the user's uuid, the form the
        // server returns.
        assertTrue(SharePreferenceUtil.getStringData("im_sign").startsWith("sig-" + ConstantsGlobal.userInfo!!.uuid + "-"))
        // A successful login closes the older screen.
        assertTrue(login.isFinishing)
    }

    /** The login window's A/B group: a new user is given one and keeps it; a saved group is the one used. */
    @Test
    fun loginWindowGroup_isAssignedOnceToANewUserAndTheSavedOneIsUsed() {
        val key = LoginABTestHelper.LOGIN_AB_TEST_KEY
        // The callback must fire before getLoginABTestViewType returns. Otherwise the list is
        // empty and first() throws NoSuchElementException.
        fun group() = mutableListOf<String>().also { got -> LoginABTestHelper(RuntimeEnvironment.getApplication()).getLoginABTestViewType { got += it } }.first()
        // An empty saved value makes the helper treat the user as new and pick a group.
        SharePreferenceUtil.saveStringData(key, "")
        val first = group()
        assertTrue(first, first in listOf(LoginABTestHelper.TYPE_NEW, LoginABTestHelper.TYPE_OLD))
        // The picked group is saved and returned on the next call.
        assertEquals(first, SharePreferenceUtil.getStringData(key))
        assertEquals(first, group())
        SharePreferenceUtil.saveStringData(key, LoginABTestHelper.TYPE_NEW)
        assertEquals(LoginABTestHelper.TYPE_NEW, group())
    }

    @Test
    fun resetPassword_tappingTheNewPasswordField_bringsUpTheKeyboard() {
        // The reset screen is opened with its extras set directly rather than through the
        // forgot-password flow.
        val reset = open(ResetPasswordActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ResetPasswordActivity::class.java)
            .putExtra("key_reset_pw_email", "amy9@example.com").putExtra("key_reset_pw_code", "1234").putExtra("key_reset_pw_sign", "sign"))
        val field = reset.findViewById<EditTextWithTipsView>(R.id.edit_new_pwd).editValue!!
        assertTrue("the field shows", StandInApp.tappable(field))
        // A down and then an up at (5, 5) with time 0 acts as a tap inside the field.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) field.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5f, 5f, 0))
        assertTrue("the keyboard comes up to type the new password", shadowOf(reset.getSystemService(InputMethodManager::class.java)).isSoftInputVisible)
    }

    @Test
    fun emailCodeScreen_typingTheFirstDigit_keepsEverySlotsUnderlineShown() {
        val intent = Intent(RuntimeEnvironment.getApplication(), EmailVerifyActivity::class.java).putExtra("email_verify", "amy@example.com")
        val screen = open(EmailVerifyActivity::class.java, intent)
        // Only one digit is typed, so three slots are still empty.
        screen.findViewById<EditText>(R.id.edit_text_view).setText("1")

        val slots = screen.findViewById<View>(R.id.verifyCode).findViewById<LinearLayout>(R.id.content)
        // Each slot is a LinearLayout whose second child is its underline. Other children are
        // skipped by filterIsInstance.
        val underlines = (0 until slots.childCount).map { slots.getChildAt(it) }
            .filterIsInstance<LinearLayout>().map { it.getChildAt(1) }
        assertEquals(4, underlines.size)
        // Every slot, typed or not, must keep a background on its underline.
        underlines.forEachIndexed { i, line -> assertTrue("underline $i is drawn", line.background != null) }
    }
}
