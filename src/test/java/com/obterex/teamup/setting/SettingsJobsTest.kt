package com.obterex.teamup.setting

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.obterex.teamup.R
import com.obterex.teamup.StandInApp
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.module.line.LineNotifyActivity
import com.obterex.teamup.module.setting.SettingActivity
import com.obterex.teamup.module.setting.accountsetting.AccountSettingActivity
import com.obterex.teamup.module.setting.accountsetting.CancelAccountActivity
import com.obterex.teamup.module.setting.bind.BindActivity
import com.obterex.teamup.module.setting.changeemail.ChangeEmailActivity
import com.obterex.teamup.module.setting.changeemail.VerifyPasswordFragment
import com.obterex.teamup.module.setting.changepassword.ChangePasswordActivity
import com.obterex.teamup.module.setting.legal.LegalActivity
import com.obterex.teamup.module.setting.device.DeviceInfoActivity
import com.obterex.teamup.module.webview.activity.WebViewJsBridgeCommonActivity
import com.obterex.teamup.utils.SystemUtil
import com.obterex.teamup.module.setting.debug.DebugActivity
import com.obterex.teamup.module.setting.debug.fragment.DebugApiConfigFragment
import com.obterex.teamup.module.setting.helper.SettingHelper
import com.obterex.teamup.module.setting.notification.NotificationActivity
import com.obterex.teamup.network.ApiHostHelper
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.getQuickLoginUserInfo
import com.obterex.teamup.utils.saveUserInfoAndToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/** Settings jobs (issue 10) run from their ARouter routes against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class SettingsJobsTest {

    private val server = StandInServer.shared

    /** ARouter keeps the Application of its first init (once per sandbox); each test runs a new one, so point it there. */
    @Before
    fun routeFromThisTestsApp() {
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }

    /** Logs in as the phone login presenter does: the login answer is saved with saveUserInfoAndToken. */
    private fun login(phone: String) {
        val answer = ManagerFunctionApi.mLoginApi
            .login(BaseRequest.makeRequestBody(hashMapOf("phoneNumber" to phone, "verifyCode" to "1234"))).blockingFirst()
        saveUserInfoAndToken(answer.data)
    }

    /** Opens [path] the way the app's menus do and builds the Activity that ARouter started. */
    private fun <T : Activity> open(path: String, type: Class<T>): T {
        NavigationUtil.routerNavigation(path)
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().visible().get()
    }

    private fun sent(path: String) = server.requests.lastOrNull { it.path == path }

    @Test
    fun settingsHomeChecksTheVersionOpensNotificationsAndLogsOutKeepingTheUser() {
        login("0911000014")
        val token = ConstantsGlobal.token
        val before = server.requests.size
        val home = open("/user/center/setting", SettingActivity::class.java)
        assertTrue(StandInApp.idleUntil { server.requests.drop(before).any { it.path == "/basic/version/check" } })
        assertEquals("Android", sent("/basic/version/check")!!.str("kind"))
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.logout).visibility)

        home.findViewById<View>(R.id.notification).performClick()
        assertEquals(NotificationActivity::class.java.name, shadowOf(home.application).nextStartedActivity.component!!.className)

        // The first logout asks whether to keep the login; "keep" logs out on the server and keeps a quick-login entry.
        home.findViewById<View>(R.id.logout).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_positive).performClick()
        assertTrue(StandInApp.idleUntil { ConstantsGlobal.userInfo == null })
        assertEquals(token, sent("/user/logout")!!.token)
        assertTrue(SettingHelper.hasShowLogoutAlert && SettingHelper.keepUserInfoWhenLogout)
        assertEquals(token, getQuickLoginUserInfo()!!.token)
    }

    @Test
    fun notificationSwitchIsSavedWithTheOtherValuesAndShownOnReopen() {
        login("0911000017")
        val screen = open("/user/center/notification/setting", NotificationActivity::class.java)
        val message = screen.findViewById<CompoundButton>(R.id.messageSwitch)
        assertTrue(StandInApp.idleUntil { sent("/push/detail") != null })
        StandInApp.idleUntil(500) { false }
        val saves = server.requests.count { it.path == "/push/save" }
        assertEquals("loading the settings saves nothing", 0, saves)

        val wasOn = message.isChecked
        message.performClick()
        assertTrue(StandInApp.idleUntil { server.requests.count { it.path == "/push/save" } == 1 })
        val want = if (wasOn) "Close" else "Open"
        assertEquals(want, sent("/push/save")!!.str("imNotificationReminder"))

        // Another switch resends the message value just saved, and a reopened screen shows what the server holds.
        screen.findViewById<CompoundButton>(R.id.pubgSwitch).performClick()
        assertTrue(StandInApp.idleUntil { server.requests.count { it.path == "/push/save" } == 2 })
        assertEquals(want, sent("/push/save")!!.str("imNotificationReminder"))
        val again = open("/user/center/notification/setting", NotificationActivity::class.java)
        assertTrue(StandInApp.idleUntil { again.findViewById<CompoundButton>(R.id.messageSwitch).isChecked == !wasOn })
    }

    @Test
    fun debugScreenSetsTheCustomApiHostAndLogsOut() {
        login("0911000020")
        val debug = open("/user/center/setting/debug", DebugActivity::class.java)
        fun all(fs: List<androidx.fragment.app.Fragment>): List<androidx.fragment.app.Fragment> = fs + fs.flatMap { all(it.childFragmentManager.fragments) }
        assertTrue(StandInApp.idleUntil(2_000) { all(debug.supportFragmentManager.fragments).any { it is DebugApiConfigFragment && it.view != null } })
        val view = all(debug.supportFragmentManager.fragments).first { it is DebugApiConfigFragment }.requireView()
        assertEquals("当前api:  " + server.baseUrl + "/", view.findViewById<TextView>(R.id.text_current_host).text.toString())

        // An empty field only clears the custom address: the host type stays and the user stays logged in.
        view.findViewById<View>(R.id.btn_sure).performClick()
        assertEquals("", ApiHostHelper.localHostArea.customApi)
        assertNotNull(ConstantsGlobal.userInfo)

        view.findViewById<View>(R.id.text_dev_host).performClick()
        assertEquals("dev", ApiHostHelper.localHostType)
        assertTrue(view.findViewById<View>(R.id.text_dev_host).isSelected)
        assertNull("switching the host logs the user out", ConstantsGlobal.userInfo)

        val host = server.baseUrl + "/api/"
        view.findViewById<EditText>(R.id.edit_api).setText(host)
        view.findViewById<View>(R.id.btn_sure).performClick()
        assertEquals(ApiHostHelper.TYPE_CUSTOM, ApiHostHelper.localHostType)
        assertEquals(host, ApiHostHelper.apiHost)
    }

    @Test
    fun accountSettingOpensChangePasswordWhichChecksTheFieldsAndSaves() {
        login("0911000015")
        val account = open("/user/center/account/setting", AccountSettingActivity::class.java)
        assertEquals("a fresh account's email is unverified", View.VISIBLE, account.findViewById<View>(R.id.emailStatus).visibility)
        account.findViewById<View>(R.id.changePassword).performClick()
        val intent = shadowOf(account.application).nextStartedActivity
        assertEquals(ChangePasswordActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java, intent).setup().visible().get()
        fun type(id: Int, text: String) { screen.findViewById<EditText>(id).setText(text); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900)) }

        type(R.id.currentPassword, "oldpass12")
        assertTrue(StandInApp.idleUntil { sent("/user/password/check") != null })
        assertEquals("oldpass12", sent("/user/password/check")!!.str("password"))
        type(R.id.firstNewPassword, "newpass12")
        type(R.id.secondNewPassword, "newpass13")
        assertEquals(screen.getString(R.string.reset_password_not_match), screen.findViewById<TextView>(R.id.secondNewPasswordTip).text.toString())
        assertFalse(screen.findViewById<View>(R.id.save).isClickable)
        type(R.id.firstNewPassword, "short")
        type(R.id.secondNewPassword, "short")
        assertFalse("a password without digits or under 8 characters is refused", screen.findViewById<View>(R.id.save).isClickable)

        type(R.id.firstNewPassword, "newpass12")
        type(R.id.secondNewPassword, "newpass12")
        assertTrue(StandInApp.idleUntil { screen.findViewById<View>(R.id.save).isClickable })
        screen.findViewById<View>(R.id.save).performClick()
        assertTrue(StandInApp.idleUntil { screen.isFinishing })
        val save = sent("/user/password")!!
        assertEquals(listOf("oldpass12", "newpass12", "newpass12"), listOf("password", "newPassword", "confirmPwd").map { save.str(it) })
    }

    @Test
    fun changeEmailChecksTheAddressBeforeAskingForThePassword() {
        login("0911000115")
        val screen = open("/user/center/change/email", ChangeEmailActivity::class.java)
        val input = screen.findViewById<EditText>(R.id.emailInput)
        input.setText("not-an-address")
        screen.findViewById<View>(R.id.next).performClick()
        assertEquals(screen.getString(R.string.invalid_email_address), screen.findViewById<TextView>(R.id.tip).text.toString())

        input.setText("new.mail@example.com")
        screen.findViewById<View>(R.id.next).performClick()
        assertTrue(StandInApp.idleUntil { screen.supportFragmentManager.fragments.any { it is VerifyPasswordFragment } })
        assertEquals("new.mail@example.com", sent("/login/email/check")!!.str("email"))
    }

    @Test
    fun deleteAccountSendsTheReasonAndLogsOut() {
        login("0911000016")
        val account = open("/bind/third/account", BindActivity::class.java)
        account.findViewById<View>(R.id.cancel_account).performClick()
        var intent = shadowOf(account.application).nextStartedActivity
        val input = Robolectric.buildActivity(CancelAccountActivity::class.java, intent).setup().visible().get()
        val next = input.findViewById<View>(R.id.btn_next)
        input.findViewById<EditText>(R.id.user_desc).setText("no")
        assertFalse("a reason needs 3 characters", next.isEnabled)
        input.findViewById<EditText>(R.id.user_desc).setText("no time to play")
        assertTrue(next.isEnabled)
        next.performClick()

        intent = shadowOf(account.application).nextStartedActivity
        val submit = Robolectric.buildActivity(CancelAccountActivity::class.java, intent).setup().visible().get()
        submit.findViewById<View>(R.id.btn_next).performClick()
        assertTrue(StandInApp.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && sent("/user/delete/add") != null })
        assertEquals("no time to play", sent("/user/delete/add")!!.str("reason"))
        assertEquals(submit.getString(R.string.cancel_account_submitted), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.title).text.toString())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_positive).performClick()
        assertTrue(StandInApp.idleUntil { ConstantsGlobal.userInfo == null })
        assertNotNull(sent("/user/logout"))
        assertNull("the deleted account is not offered for quick login", getQuickLoginUserInfo())
    }

    @Test
    fun legalPageOpensTheTermsOnTheH5HostAndTheDeviceInfo() {
        val legal = open("/user/center/setting/legal", LegalActivity::class.java)
        legal.findViewById<View>(R.id.terms).performClick()
        val web = shadowOf(legal.application).nextStartedActivity
        assertEquals(WebViewJsBridgeCommonActivity::class.java.name, web.component!!.className)
        assertEquals(server.baseUrl + "/#/privacy-ios", web.getStringExtra("url"))
        legal.findViewById<View>(R.id.layout_title_right).performClick()
        val device = shadowOf(legal.application).nextStartedActivity
        assertEquals(DeviceInfoActivity::class.java.name, device.component!!.className)
        val info = Robolectric.buildActivity(DeviceInfoActivity::class.java, device).setup().get()
        assertEquals("V" + SystemUtil.versionName, info.findViewById<TextView>(R.id.versionName).text.toString())
    }

    @Test
    fun lineNotifyAuthorizesInTheWebPageThenSwitchesOff() {
        login("0911000018")
        val screen = open("/bind/line/notify", LineNotifyActivity::class.java)
        val switch = screen.findViewById<CompoundButton>(R.id.messageSwitch)
        assertTrue(StandInApp.idleUntil { sent("/user/info") != null })
        assertFalse(switch.isChecked)

        // Not bound yet: the switch opens LINE's authorize page, whose redirect hands the code back.
        switch.performClick()
        val web = shadowOf(screen).nextStartedActivityForResult
        assertEquals(WebViewJsBridgeCommonActivity::class.java.name, web.intent.component!!.className)
        assertTrue(web.intent.getStringExtra("url")!!.startsWith("https://notify-bot.line.me/oauth/authorize?"))
        shadowOf(screen).receiveResult(web.intent, Activity.RESULT_OK, Intent().putExtra("code", "line-code-1"))
        assertTrue(StandInApp.idleUntil { ConstantsGlobal.userInfo?.lineNotifyOpen == true })
        assertEquals("line-code-1", sent("/login/notify/token")!!.str("code"))
        assertEquals(ConstantsGlobal.userInfo!!.uuid, sent("/login/notify/token")!!.str("userUuid"))
        assertTrue(switch.isChecked)

        val infos = server.requests.count { it.path == "/user/info" }
        switch.performClick()
        assertTrue(StandInApp.idleUntil { server.requests.count { it.path == "/user/info" } > infos })
        assertEquals("0", sent("/push/line/switch")!!.str("switch"))
        assertTrue(StandInApp.idleUntil { ConstantsGlobal.userInfo?.lineNotifyOpen == false })
        assertFalse(switch.isChecked)
    }
}
