package com.obterex.teamup.account

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.obterex.teamup.R
import com.obterex.teamup.StandInApp
import com.obterex.teamup.constants.ConstantsGlobal
import androidx.recyclerview.widget.RecyclerView
import com.obterex.teamup.module.account.bind.BindPhoneActivity
import com.obterex.teamup.module.account.bind.BindPhoneSourceType
import com.obterex.teamup.module.account.country.CountryChooseActivity
import com.obterex.teamup.module.account.login.ForgetPasswordActivity
import com.obterex.teamup.module.account.login.email.EmailActionActivity
import com.obterex.teamup.module.account.quicklogin.QuickLoginActivity
import com.obterex.teamup.module.account.reset.ResetPasswordActivity
import com.obterex.teamup.widget.EditTextWithTipsView
import com.obterex.teamup.module.account.login.jplogin.JpLoginActivity
import com.obterex.teamup.module.account.login.twlogin.abtest.phonelogin.ABTestPhoneLoginActivity
import com.obterex.teamup.module.common.emailverify.EmailVerifyActivity
import com.obterex.teamup.module.home.MainActivity
import com.obterex.teamup.module.recommend.SelectLikeGameActivity
import com.obterex.teamup.module.setting.SettingActivity
import com.obterex.teamup.utils.NavigationUtil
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

/** [account] jobs (issue 9): phone + SMS login, third-party login, email login, forgotten password, quick login, country code, bind a phone, log out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class AccountJobsTest {

    private val server = StandInServer.shared

    /** ARouter inits once per JVM and keeps the first test's Application for its starts: point it at this test's app. */
    @Before
    fun routerOnThisApp() {
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }

    /** Waits for the app to start a screen of [cls] (through ARouter or startActivity) and returns its intent. */
    private fun started(cls: Class<out Activity>): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var found: Intent? = null
        StandInApp.idleUntil {
            while (found == null) { val i = app.nextStartedActivity ?: break; if (i.component?.className == cls.name) found = i }
            found != null
        }
        return found
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent?): T {
        assertTrue("${cls.simpleName} was started", intent != null)
        return Robolectric.buildActivity(cls, intent).setup().visible().get()
    }

    private fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast_message)?.text?.toString()

    /** Fills the phone and code on the login screen and taps "log in"; returns the phone number the app sends. */
    private fun submit(login: Activity, phone: String, code: String): String {
        login.findViewById<EditText>(R.id.phoneNum).setText(phone)
        login.findViewById<EditText>(R.id.codeNum).setText(code)
        login.findViewById<View>(R.id.login).performClick()
        return login.findViewById<TextView>(R.id.countryCode).text.toString() + phone
    }

    private fun loginRequests(phone: String) = server.requests.filter { it.path == "/user/telephone/login" && it.str("phoneNumber") == phone }

    @Test
    fun job5_phoneAndSmsCodeLogin_savesTheSessionSignsIntoImAndOpensTheNextScreen() {
        NavigationUtil.jumpToLogin()
        val login = open(ABTestPhoneLoginActivity::class.java, started(ABTestPhoneLoginActivity::class.java))

        // "send code" goes through the captcha first; the captcha stand-in answers "not passed", so no SMS is asked for
        login.findViewById<EditText>(R.id.phoneNum).setText("912000005")
        login.findViewById<View>(R.id.sendVerifyCode).performClick()
        val captcha = shadowOf(login).nextStartedActivityForResult
        assertEquals(TCaptchaPopupActivity::class.java.name, captcha.intent.component!!.className)
        val popup = Robolectric.buildActivity(TCaptchaPopupActivity::class.java, captcha.intent).setup().get()
        shadowOf(login).receiveResult(captcha.intent, shadowOf(popup).resultCode, shadowOf(popup).resultIntent)
        StandInApp.idleUntil(500) { false }
        assertTrue(server.requests.none { it.path == "/user/telephone/login/sms/send" })

        val phone = submit(login, "912000005", "1234")
        val next = started(SelectLikeGameActivity::class.java) // a new account goes on to choose its games
        val sent = loginRequests(phone).single()
        assertEquals("1234", sent.str("verifyCode"))
        assertTrue(phone.length > "912000005".length) // the country code leads the number

        val user = ConstantsGlobal.userInfo!!
        assertEquals(phone, user.phoneNumber)
        assertTrue(ConstantsGlobal.token.isNotEmpty())
        assertEquals(ConstantsGlobal.token, SharePreferenceUtil.getStringData("token"))
        assertEquals(ConstantsGlobal.token, server.requests.last { it.path == "/im/auth/sign" }.token)
        assertEquals(user.uuid, V2TIMManager.getInstance().loginUser)
        assertTrue(next != null)
    }

    @Test
    fun job13_logoutFromSettings_endsTheSessionAndIm_thenTheSameNumberLogsBackInToHome() {
        NavigationUtil.routerNavigation("/account/abtest/phone/login")
        var login = open(ABTestPhoneLoginActivity::class.java, started(ABTestPhoneLoginActivity::class.java))
        val phone = submit(login, "912000013", "1313")
        started(SelectLikeGameActivity::class.java)
        val token = ConstantsGlobal.token
        assertTrue(V2TIMManager.getInstance().loginUser != null)

        NavigationUtil.routerNavigation("/user/center/setting")
        val setting = open(SettingActivity::class.java, started(SettingActivity::class.java))
        setting.findViewById<View>(R.id.logout).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_negative).performClick() // don't keep the login info
        val home = started(MainActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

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
        assertEquals(2, loginRequests(phone).size)
        assertEquals(phone, ConstantsGlobal.userInfo!!.phoneNumber)
        assertNotEquals(token, ConstantsGlobal.token)
    }



    @Test
    fun job10_countryChooser_searchesAndHandsBackTheChosenCountry() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationUtil.routerNavigation("/account/country/choose", host, 100)
        val asked = shadowOf(host).nextStartedActivityForResult
        val chooser = open(CountryChooseActivity::class.java, asked.intent)

        chooser.findViewById<EditText>(R.id.edit_search).setText(" jap ")
        val list = chooser.findViewById<RecyclerView>(R.id.countryList)
        assertTrue(StandInApp.idleUntil { (list.adapter?.itemCount ?: 0) > 0 })
        assertEquals("jap", server.requests.last { it.path == "/user/location/supply" }.str("location"))
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        chooser.findViewById<View>(R.id.save).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(chooser).resultCode)
        assertEquals("Japan", shadowOf(chooser).resultIntent.getStringExtra("country_code"))
        assertTrue(chooser.isFinishing)
    }

    @Test
    fun job11_bindPhone_joinsTheNumberToTheLoggedInAccount() {
        NavigationUtil.routerNavigation("/account/abtest/phone/login")
        submit(open(ABTestPhoneLoginActivity::class.java, started(ABTestPhoneLoginActivity::class.java)), "912000011", "1111")
        started(SelectLikeGameActivity::class.java)
        val me = ConstantsGlobal.userInfo!!.uuid
        val token = ConstantsGlobal.token

        NavigationUtil.routerNavigation("/account/phone/bind", hashMapOf(Pair("third_login_type", BindPhoneSourceType.ACCOUNT)))
        val bind = open(BindPhoneActivity::class.java, started(BindPhoneActivity::class.java))
        bind.findViewById<EditText>(R.id.phoneNum).setText("912000111")
        bind.findViewById<EditText>(R.id.codeNum).setText("2222")
        bind.findViewById<View>(R.id.bind).performClick()

        assertTrue(started(MainActivity::class.java) != null)
        val phone = bind.findViewById<TextView>(R.id.countryCode).text.toString() + "912000111"
        val sent = server.requests.last { it.path == "/user/telephone/bind" }
        assertEquals(phone, sent.str("phoneNumber"))
        assertEquals("2222", sent.str("verifyCode"))
        assertEquals(token, sent.token)
        assertEquals(me, ConstantsGlobal.userInfo!!.uuid)
        assertEquals(phone, ConstantsGlobal.userInfo!!.phoneNumber)
    }



}
