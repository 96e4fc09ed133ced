/*
 * Drives the settings area screen by screen. Each test opens a screen by its ARouter path or from
 * another screen, builds the started activity with Robolectric, acts on its views, and then checks
 * the shared server's requests and the saved session. Helpers carry the shared flows: logging in,
 * pulling started screens, running the email verify screen, setting a known password through the
 * forgotten-password path, and acting only on views a user could reach. The server and several app
 * singletons outlive a test, so the before hook resets routing, the session and the settings
 * cache, and the checks filter by path, by token or by counts taken beforehand.
 */
package com.obterex.teamup.setting

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.obterex.teamup.R
import com.obterex.teamup.StandInApp
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.module.account.login.twlogin.abtest.phonelogin.ABTestPhoneLoginActivity
import com.obterex.teamup.module.line.LineNotifyActivity
import com.obterex.teamup.module.setting.phonechange.PhoneChangeHolderActivity
import com.obterex.teamup.module.common.emailverify.EmailVerifyActivity
import com.obterex.teamup.module.common.NewScoreGuideDialog
import com.obterex.teamup.module.imcore.config.ImCoreConfigs
import com.obterex.teamup.module.setting.debug.fragment.DebugOtherFragment
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.obterex.teamup.module.setting.debug.schema.NormalSchemaFragment
import com.obterex.teamup.module.setting.debug.schema.SchemaDebugActivity
import com.obterex.teamup.module.setting.debug.game.GameEntryActivity
import com.obterex.teamup.module.game.GameWebViewActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.obterex.teamup.module.setting.phonechange.fragment.PhoneChangeFragment
import com.obterex.teamup.widget.ThreeSectionItemView
import org.robolectric.shadows.ShadowToast
import com.obterex.teamup.module.setting.SettingActivity
import com.obterex.teamup.module.home.HomeDialogQueue
import com.obterex.teamup.module.home.MainActivity
import com.obterex.teamup.module.setting.accountsetting.AccountSettingActivity
import com.obterex.teamup.module.setting.accountsetting.CancelAccountActivity
import com.obterex.teamup.module.setting.bind.BindActivity
import com.obterex.teamup.module.account.ThirdLoginHelper
import com.facebook.FacebookActivity
import com.linecorp.linesdk.auth.LineLoginStandInActivity
import com.obterex.teamup.module.setting.changeemail.ChangeEmailActivity
import com.obterex.teamup.module.setting.changeemail.VerifyPasswordFragment
import com.obterex.teamup.module.setting.changepassword.ChangePasswordActivity
import com.obterex.teamup.module.account.login.email.EmailActionActivity
import com.obterex.teamup.module.account.reset.ResetPasswordActivity
import com.obterex.teamup.widget.EditTextWithTipsView
import com.obterex.teamup.module.setting.legal.LegalActivity
import com.obterex.teamup.module.setting.device.DeviceInfoActivity
import com.obterex.teamup.module.webview.activity.WebViewJsBridgeCommonActivity
import com.obterex.teamup.utils.SystemUtil
import com.obterex.teamup.module.setting.debug.DebugActivity
import com.obterex.teamup.module.setting.debug.LocationDebugActivity
import com.obterex.teamup.module.setting.debug.fragment.DebugApiConfigFragment
import com.obterex.teamup.module.setting.helper.SettingHelper
import com.obterex.teamup.module.setting.notification.NotificationActivity
import com.obterex.teamup.network.ApiHostHelper
import com.obterex.teamup.network.OkHttpManager
import com.obterex.teamup.utils.FileUtil
import com.obterex.teamup.module.flutter.FlutterEngineManager
import com.obterex.teamup.module.personalcenter.dialog.ProblemFeedbackDialog
import android.view.ViewGroup
import android.webkit.WebView
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.clearQuickLoginUserAndToken
import com.obterex.teamup.utils.clearUserInfo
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

/** Settings jobs run from their ARouter routes against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class SettingsJobsTest {

    private val server = StandInServer.shared

    /**
     * ARouter keeps the Application of its first init (once per sandbox); each test runs a new one, so point it there.
     * The session (ConstantsGlobal, and SharePreferenceUtil's preferences of the first test) and SettingHelper's cache outlive
     * a test too: start logged out as the app's logout leaves it, with the settings cache reloaded as on a session change.
     */
    @Before
    fun routeFromThisTestsApp() {
        // ARouter's internal mContext field is set by reflection, so route starts land in this
        // test's Application without a full re-init.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        clearUserInfo()
        // The quick-login entry is cleared too, so a kept login from an earlier test cannot be
        // offered.
        clearQuickLoginUserAndToken()
        // Reloaded after both clears, so the cache reflects a logged-out state.
        SettingHelper.reLoadData()
    }

    /** Logs in as the phone login presenter does: the login answer is saved with saveUserInfoAndToken. */
    private fun login(phone: String, vararg profile: Pair<String, String>) {
        // The profile pairs join the same body as phone and verifyCode, and blockingFirst waits
        // for the answer before the session is saved.
        val answer = ManagerFunctionApi.mLoginApi
            .login(BaseRequest.makeRequestBody(hashMapOf("phoneNumber" to phone, "verifyCode" to "1234", *profile))).blockingFirst()
        saveUserInfoAndToken(answer.data)
    }

    /** Waits for the app to start a screen of [cls] (through ARouter) and builds it. */
    private fun <T : Activity> started(cls: Class<T>): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var found: Intent? = null
        // The started queue is drained until an intent for cls turns up, and intents for other
        // screens are dropped. An empty queue ends the search, so idleUntil can run the looper and
        // look again.
        assertTrue(StandInApp.idleUntil { found = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == cls.name }; found != null })
        // setup() and visible() bring the screen to resumed with a window, so its views get a
        // size.
        return Robolectric.buildActivity(cls, found).setup().visible().get()
    }

    /**
     * The verify screen that [host] opens: once it has mailed its code, [code] is typed there, and its result goes back to
     * [host] unless the screen itself [submits] the code.
     */
    private fun typeCode(host: Activity, submits: Boolean = false, code: () -> String): EmailVerifyActivity {
        // The verify screen is started for a result by host, so it is looked for in host's
        // for-result queue rather than the application's.
        var asked: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        assertTrue(StandInApp.idleUntil { asked = generateSequence { shadowOf(host).nextStartedActivityForResult }
            .firstOrNull { it.intent.component?.className == EmailVerifyActivity::class.java.name }; asked != null })
        // Built without visible(), since only its fields and its code field are used.
        val verify = Robolectric.buildActivity(EmailVerifyActivity::class.java, asked!!.intent).setup().get()
        // emailVerifySign is private, so it is read by reflection; null means the mailing has not
        // answered yet.
        val sign = EmailVerifyActivity::class.java.getDeclaredField("emailVerifySign").apply { isAccessible = true }
        assertTrue(StandInApp.idleUntil { sign.get(verify) != null }) // the code's sign lands with the mailing's answer
        // code is called only here, after the mailing, so a lambda that asks the server for the
        // mailed code finds one.
        verify.findViewById<EditText>(R.id.edit_text_view).setText(code())
        // When the screen does not submit the code itself, its result code and intent are handed
        // back to host by hand, as the framework would do when it finishes.
        if (!submits) shadowOf(host).receiveResult(asked!!.intent, shadowOf(verify).resultCode, shadowOf(verify).resultIntent)
        return verify
    }

    /**
     * Sets [password] through the change-password [screen]'s forgotten-password link: the code mailed to the account's address,
     * then the reset screen. The reset logs out, and [phone] logs in again.
     */
    private fun setPassword(screen: ChangePasswordActivity, phone: String, password: String) {
        // The session must hold an email, since the forgotten-password code is mailed there; the
        // !! fails the test otherwise.
        val email = ConstantsGlobal.userInfo!!.email!!
        onScreen(screen.findViewById(R.id.forgetPassword)).performClick()
        // The server's mailedCode answers the code it mailed to that address.
        typeCode(screen) { server.mailedCode(email)!! }
        // The verify result takes the flow on to the reset screen, which is waited for and built.
        val reset = started(ResetPasswordActivity::class.java)
        // Both fields get the same password, so the reset passes its match check.
        listOf(R.id.edit_new_pwd, R.id.edit_re_pwd).forEach { reset.findViewById<EditTextWithTipsView>(it).editValue!!.setText(password) }
        reset.findViewById<View>(R.id.btn_next).performClick()
        // The reset answers with a dialog; its positive button is what logs out.
        assertTrue(StandInApp.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_positive).performClick()
        assertTrue(StandInApp.idleUntil { ConstantsGlobal.userInfo == null })
        // The email is passed again at login, so the new session carries the address the next step
        // needs.
        login(phone, "email" to email)
    }

    /** Opens [path] the way the app's menus do and builds the Activity that ARouter started. */
    private fun <T : Activity> open(path: String, type: Class<T>): T {
        // routerNavigation starts the screen at once, so the next started intent must be type's or
        // the helper fails.
        NavigationUtil.routerNavigation(path)
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().visible().get()
    }

    /** Shown on the screen with a size, where a finger can reach it. */

    private fun sent(path: String) = server.requests.lastOrNull { it.path == path }

    /** A row a user can see on the phone's screen: shown, with a size, within the window. */
    private fun onScreen(v: View): View {
        // Pending layout runs first, so tappable sees the view's final size and position.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("$v on screen: ${v.width}x${v.height}", StandInApp.tappable(v))
        return v
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun settingsHomeChecksTheVersionOpensNotificationsAndLogsOutKeepingTheUser() {
        login("0911000014")
        // Kept to check that the logout request and the quick-login entry carry the same token.
        val token = ConstantsGlobal.token
        // A baseline, so the wait below sees only the version check this screen sends.
        val before = server.requests.size
        // The dot counts only while it and all its parents are shown.
        val dot = { screen: Activity -> screen.findViewById<View>(R.id.vRedDot).isShown }
        // The server answers nothing while it is held: until the version check answers, the screen shows no new-version dot.
        val home = synchronized(server) { open("/user/center/setting", SettingActivity::class.java).also { assertFalse(dot(it)) } }
        // Only requests after the baseline count, so an earlier test's version check cannot end
        // the wait.
        assertTrue(StandInApp.idleUntil { server.requests.drop(before).any { it.path == "/basic/version/check" } })
        // The version check names the platform in its kind field.
        assertEquals("Android", sent("/basic/version/check")!!.str("kind"))
        // the page shows the version the check sends
        assertEquals(home.getString(R.string.version, sent("/basic/version/check")!!.str("version")), home.findViewById<TextView>(R.id.versionName).text.toString())
        // The logout row shows for a logged-in user.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.logout).visibility)
        assertFalse("the title bar has no right-hand text here", home.findViewById<View>(R.id.tv_right_title_text).isShown)

        onScreen(home.findViewById(R.id.notification)).performClick()
        // The notifications row starts its screen directly, so it is the next intent in the queue.
        assertEquals(NotificationActivity::class.java.name, shadowOf(home.application).nextStartedActivity.component!!.className)

        // The first logout asks whether to keep the login; "keep" logs out on the server and keeps a quick-login entry.
        onScreen(home.findViewById(R.id.logout)).performClick()
        // The positive button of the first-logout dialog is the keep choice.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_positive).performClick()
        assertTrue(StandInApp.idleUntil { ConstantsGlobal.userInfo == null })
        // The server logout is sent with the session's token.
        assertEquals(token, sent("/user/logout")!!.token)
        // SettingHelper records that the alert has been shown and that the user chose to keep the
        // login.
        assertTrue(SettingHelper.hasShowLogoutAlert && SettingHelper.keepUserInfoWhenLogout)
        // The kept quick-login entry holds the token of the session that logged out.
        assertEquals(token, getQuickLoginUserInfo()!!.token)
    }

    @Test
    fun notificationSwitchIsSavedWithTheOtherValuesAndShownOnReopen() {
        login("0911000017")
        // this user's saves (the tests share the server: a save an earlier test's screen still sends lands in between)
        fun mine() = server.requests.filter { it.path == "/push/save" && it.token == ConstantsGlobal.token }
        // This user's saves so far, which must stay unchanged while the screen loads.
        val saves = mine().size
        val screen = open("/user/center/notification/setting", NotificationActivity::class.java)
        val message = screen.findViewById<CompoundButton>(R.id.messageSwitch)
        // The screen asks for the saved settings on open.
        assertTrue(StandInApp.idleUntil { sent("/push/detail") != null })
        // Half a second more, so a save set off by filling in the switches would already have been
        // sent.
        StandInApp.idleUntil(500) { false }
        assertEquals("loading the settings saves nothing", saves, mine().size)

        val wasOn = message.isChecked
        // tap waits for the loading spinner to go, so a save started earlier cannot swallow this
        // one.
        tap(message)
        assertTrue(StandInApp.idleUntil { mine().size == saves + 1 })
        val want = if (wasOn) "Close" else "Open"
        // The saved value follows the switch's new state: a switch that was on sends Close, one
        // that was off sends Open.
        assertEquals(want, mine().last().str("imNotificationReminder"))

        // Another switch resends the message value just saved, and a reopened screen shows what the server holds.
        tap(screen.findViewById(R.id.pubgSwitch))
        assertTrue(StandInApp.idleUntil { mine().size == saves + 2 })
        assertEquals(want, mine().last().str("imNotificationReminder"))
        // A second screen loads from the server, so it shows what was saved, not what the first
        // screen holds.
        val again = open("/user/center/notification/setting", NotificationActivity::class.java)
        // The reopened message switch shows the flipped state once its load answers.
        assertTrue(StandInApp.idleUntil { again.findViewById<CompoundButton>(R.id.messageSwitch).isChecked == !wasOn })
    }

    /** A user's tap: on what the screen shows, with a size, once the loading spinner (a save's, until its answer is applied) no longer covers it. */
    private fun tap(v: View) {
        // The spinner is looked for in the whole window from the view's root; a window with no
        // spinner counts as uncovered.
        assertTrue("covered by the loading spinner", StandInApp.idleUntil { v.rootView.findViewById<View>(R.id.iv_dialogloading_img)?.isShown != true })
        assertTrue("shown with a size", v.isShown && v.width > 0 && v.height > 0)
        // performClick runs the click the same way a finger would after these checks.
        v.performClick()
    }

    @Test
    fun aNewUsersRemindersAreAllOnAndEachUserKeepsTheirOwn() {
        fun screen(): NotificationActivity {
            // The detail request count before opening, so the wait knows when this screen's load
            // has gone out.
            val asked = server.requests.count { it.path == "/push/detail" }
            return open("/user/center/notification/setting", NotificationActivity::class.java)
                .also { assertTrue(StandInApp.idleUntil { server.requests.count { it.path == "/push/detail" } > asked }); StandInApp.idleUntil(300) { false } }
        }
        login("0911000031")
        val first = screen()
        // The four reminder switches of the screen.
        val switches = listOf(R.id.messageSwitch, R.id.pubgSwitch, R.id.systemReminderSwitch, R.id.anonymousSwitch)
        // A fresh account has all four reminders on.
        assertTrue("a new user has every reminder on", switches.all { first.findViewById<CompoundButton>(it).isChecked })
        tap(first.findViewById(R.id.messageSwitch))
        // The newest save turns the message reminder off.
        assertTrue(StandInApp.idleUntil { sent("/push/save")?.str("imNotificationReminder") == "Close" })

        login("0911000032")
        // Another account's screen still shows the message reminder on.
        assertTrue("the first user's choice is not another's", screen().findViewById<CompoundButton>(R.id.messageSwitch).isChecked)
        login("0911000031")
        // Back as the first user, the server's saved value turns the switch off again.
        assertFalse(screen().findViewById<CompoundButton>(R.id.messageSwitch).isChecked)
    }

    @Test
    fun anonymousCallSwitchKeepsItsOwnValueWhenTheOrderSwitchIsSavedAfterIt() {
        login("0911003202")
        // Only this user's saves, so the counts below are exact.
        fun mine() = server.requests.filter { it.path == "/push/save" && it.token == ConstantsGlobal.token }
        val asked = server.requests.count { it.path == "/push/detail" }
        val screen = open("/user/center/notification/setting", NotificationActivity::class.java)
        assertTrue(StandInApp.idleUntil { server.requests.count { it.path == "/push/detail" } > asked })
        StandInApp.idleUntil(300) { false }
        tap(screen.findViewById(R.id.anonymousSwitch))
        // The anonymous switch's own save.
        assertTrue(StandInApp.idleUntil { mine().size == 1 })
        tap(screen.findViewById(R.id.pubgSwitch))
        assertTrue(StandInApp.idleUntil { mine().size == 2 })
        // The order switch's save still sends anonymousReminder as Close, together with its own
        // orderReminder value.
        assertEquals(listOf("Close", "Close"), listOf("anonymousReminder", "orderReminder").map { mine().last().str(it) })
        val again = open("/user/center/notification/setting", NotificationActivity::class.java)
        // The reopened screen shows both switches off.
        assertTrue(StandInApp.idleUntil { listOf(R.id.anonymousSwitch, R.id.pubgSwitch).none { again.findViewById<CompoundButton>(it).isChecked } })
    }

    @Test
    fun quickOrderSwitchKeepsItsNewValueWhenTheOrderSwitchIsSavedAfterIt() {
        // The account logs in with userKind Player.
        login("0911003203", "userKind" to "Player")
        fun mine() = server.requests.filter { it.path == "/push/save" && it.token == ConstantsGlobal.token }
        val asked = server.requests.count { it.path == "/push/detail" }
        val screen = open("/user/center/notification/setting", NotificationActivity::class.java)
        assertTrue(StandInApp.idleUntil { server.requests.count { it.path == "/push/detail" } > asked })
        StandInApp.idleUntil(300) { false }
        tap(screen.findViewById(R.id.quickOrderSwitch))
        // The quick-order switch's own save.
        assertTrue(StandInApp.idleUntil { mine().size == 1 })
        tap(screen.findViewById(R.id.pubgSwitch))
        assertTrue(StandInApp.idleUntil { mine().size == 2 })
        // The order switch's later save keeps quickMatchReminder at Close.
        assertEquals("Close", mine().last().str("quickMatchReminder"))
    }

    @Test
    fun settingsMarkTheVersionOnlyWhenAReleaseNewerThanTheAppsIsOut() {
        login("0911000033")
        fun dotShown(release: String): Boolean {
            // The server reports a release one version code above the app's, under the given
            // version name.
            server.publishRelease(SystemUtil.versionCode + 1, versionName = release)
            val asked = server.requests.count { it.path == "/basic/version/check" }
            // Each call opens a new settings screen, which sends its own version check.
            val home = open("/user/center/setting", SettingActivity::class.java)
            assertTrue(StandInApp.idleUntil { server.requests.count { it.path == "/basic/version/check" } > asked })
            StandInApp.idleUntil(300) { false }
            // The dot is read by its own visibility, not by isShown.
            return home.findViewById<View>(R.id.vRedDot).visibility == View.VISIBLE
        }
        try {
            // Both releases carry a code above the app's; only the name differs, so the dot
            // follows the name.
            assertFalse("the app's own version is not an update", dotShown("1.92.3")) // the version the app sends
            assertTrue(dotShown("1.93.0"))
        } finally {
            // Cleared in finally, so later tests see no published release.
            server.publishRelease(null)
        }
    }

    @Test
    fun debugScreenSetsTheCustomApiHostAndLogsOut() {
        login("0911000020")
        val debug = open("/user/center/setting/debug", DebugActivity::class.java)
        // Collects every fragment and all fragments nested in their child managers, depth first.
        fun all(fs: List<androidx.fragment.app.Fragment>): List<androidx.fragment.app.Fragment> = fs + fs.flatMap { all(it.childFragmentManager.fragments) }
        // The api config fragment is awaited until its view exists.
        assertTrue(StandInApp.idleUntil(2_000) { all(debug.supportFragmentManager.fragments).any { it is DebugApiConfigFragment && it.view != null } })
        val view = all(debug.supportFragmentManager.fragments).first { it is DebugApiConfigFragment }.requireView()
        // The shown host is the server's base url with a trailing slash, after the screen's own
        // label.
        assertEquals("当前api:  " + server.baseUrl + "/", view.findViewById<TextView>(R.id.text_current_host).text.toString())

        // An empty field only clears the custom address: the host type stays and the user stays logged in.
        view.findViewById<View>(R.id.btn_sure).performClick()
        // An empty field sets the custom address to empty.
        assertEquals("", ApiHostHelper.localHostArea.customApi)
        assertNotNull(ConstantsGlobal.userInfo)

        view.findViewById<View>(R.id.text_dev_host).performClick()
        // The dev host button sets the host type to dev and marks itself selected.
        assertEquals("dev", ApiHostHelper.localHostType)
        assertTrue(view.findViewById<View>(R.id.text_dev_host).isSelected)
        assertNull("switching the host logs the user out", ConstantsGlobal.userInfo)

        val host = server.baseUrl + "/api/"
        // A typed address is used as it is.
        view.findViewById<EditText>(R.id.edit_api).setText(host)
        view.findViewById<View>(R.id.btn_sure).performClick()
        // Confirming a typed address switches the type to TYPE_CUSTOM, and apiHost becomes that
        // address.
        assertEquals(ApiHostHelper.TYPE_CUSTOM, ApiHostHelper.localHostType)
        assertEquals(host, ApiHostHelper.apiHost)
    }

    @Test
    fun locationDebugScreenWaitingForAFixStopsAskingWhenClosed() {
        val app = RuntimeEnvironment.getApplication()
        // With permissions granted, location on and the network provider enabled, the screen can
        // ask for updates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setLocationEnabled(true)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        NavigationUtil.routerNavigation("/user/center/setting/location_debug")
        // Built from the intent the route started.
        val screen = Robolectric.buildActivity(LocationDebugActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible()
        // Asks for a location.
        screen.get().findViewById<View>(R.id.text_location).performClick()
        // While no fix is cached, one update listener is registered.
        assertTrue("no fix cached: the screen waits for one", StandInApp.idleUntil(2_000) { locations.locationUpdateListeners.size == 1 })
        // pause, stop and destroy are driven in order, as closing the screen would.
        screen.pause().stop().destroy()
        // Once destroyed, the screen has removed its listener.
        assertTrue("closed, it no longer asks for a fix", locations.locationUpdateListeners.isEmpty())
    }

    @Test
    @Config(qualifiers = "ja-w360dp-h640dp-xhdpi")
    fun onAJapanesePhoneTheSettingsRowOpensAccountSettingWhoseChangePasswordChecksTheFieldsAndSaves() {
        // The account logs in with an email, which the password reset later needs.
        login("0911000015", "email" to "pat15@example.com")
        val home = open("/user/center/setting", SettingActivity::class.java)
        onScreen(home.findViewById(R.id.accountSetting)).performClick() // the row shown outside the TW locale
        // The account row starts AccountSettingActivity directly.
        val opened = shadowOf(home.application).nextStartedActivity
        assertEquals(AccountSettingActivity::class.java.name, opened.component!!.className)
        val account = Robolectric.buildActivity(AccountSettingActivity::class.java, opened).setup().visible().get()
        // The email status shows for an address that has not been verified.
        assertEquals("a fresh account's email is unverified", View.VISIBLE, account.findViewById<View>(R.id.emailStatus).visibility)
        // Both rows are reachable on this screen size.
        assertTrue(StandInApp.tappable(account.findViewById(R.id.changeEmail)) && StandInApp.tappable(account.findViewById(R.id.changePassword)))
        account.findViewById<View>(R.id.changePassword).performClick()
        val intent = shadowOf(account.application).nextStartedActivity
        assertEquals(ChangePasswordActivity::class.java.name, intent.component!!.className)
        // setPassword gives the account the known password oldpass12 before the change screen is
        // tested.
        setPassword(Robolectric.buildActivity(ChangePasswordActivity::class.java, intent).setup().visible().get(), "0911000015", "oldpass12")
        val screen = open("/user/center/change/password", ChangePasswordActivity::class.java)
        // Each typed value is followed by 900 ms of main-looper time, so checks the screen posts
        // after a change have run.
        fun type(id: Int, text: String) { screen.findViewById<EditText>(id).setText(text); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900)) }

        // each password field's eye icon shows with a size; a tap on it hides the typed characters, a second shows them
        assertTrue(listOf(R.id.currentPasswordEye, R.id.firstNewPasswordEye, R.id.secondNewPasswordEye).all { StandInApp.tappable(screen.findViewById(it)) })
        // The first tap applies PasswordTransformationMethod, hiding the characters.
        screen.findViewById<View>(R.id.currentPasswordEye).performClick()
        assertTrue(screen.findViewById<EditText>(R.id.currentPassword).transformationMethod is PasswordTransformationMethod)
        // The second tap removes it again.
        screen.findViewById<View>(R.id.currentPasswordEye).performClick()
        assertFalse(screen.findViewById<EditText>(R.id.currentPassword).transformationMethod is PasswordTransformationMethod)
        type(R.id.currentPassword, "oldpass12")
        // The current password is checked with the server once it has been typed.
        assertTrue(StandInApp.idleUntil { sent("/user/password/check")?.str("password") == "oldpass12" })
        type(R.id.firstNewPassword, "newpass12")
        type(R.id.secondNewPassword, "newpass13")
        // Mismatched new passwords show the not-match tip under the second field.
        assertEquals(screen.getString(R.string.reset_password_not_match), screen.findViewById<TextView>(R.id.secondNewPasswordTip).text.toString())
        // Save stays unclickable while the tip shows.
        assertFalse(screen.findViewById<View>(R.id.save).isClickable)
        type(R.id.firstNewPassword, "short")
        type(R.id.secondNewPassword, "short")
        // short fails both rules: it has no digits and only five characters.
        assertFalse("a password without digits or under 8 characters is refused", screen.findViewById<View>(R.id.save).isClickable)

        type(R.id.firstNewPassword, "newpass12")
        type(R.id.secondNewPassword, "newpass12")
        // Matching passwords of eight characters with digits make save clickable, once the current
        // password check has passed.
        assertTrue(StandInApp.idleUntil { screen.findViewById<View>(R.id.save).isClickable })
        screen.findViewById<View>(R.id.save).performClick()
        // A successful save finishes the screen.
        assertTrue(StandInApp.idleUntil { screen.isFinishing })
        val save = sent("/user/password")!!
        // The save sends the current password, then the new one twice.
        assertEquals(listOf("oldpass12", "newpass12", "newpass12"), listOf("password", "newPassword", "confirmPwd").map { save.str(it) })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun changePasswordRefusesAWrongCurrentPasswordAndAfterASaveOnlyTheNewOnePasses() {
        login("0911000415", "email" to "kim415@example.com")
        // The account's password is set to first1234 first.
        setPassword(open("/user/center/change/password", ChangePasswordActivity::class.java), "0911000415", "first1234")
        var screen = open("/user/center/change/password", ChangePasswordActivity::class.java)
        // screen is a var, so the helpers act on whichever change screen is open.
        fun type(id: Int, text: String) { screen.findViewById<EditText>(id).setText(text); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900)) }
        /** Types [password] as the current one and waits for the tip the check leaves: the refusal's message, or none. */
        fun current(password: String, tip: String) {
            type(R.id.currentPassword, password)
            assertTrue(StandInApp.idleUntil { screen.findViewById<TextView>(R.id.currentPasswordTip).text.toString() == tip })
        }
        // The new passwords are typed first, so the current password alone decides whether save
        // becomes clickable.
        type(R.id.firstNewPassword, "second1234")
        type(R.id.secondNewPassword, "second1234")
        // The server refuses wrong1234 and the tip shows its message.
        current("wrong1234", "wrong password")
        // Save stays unclickable while the current password is refused.
        assertFalse(screen.findViewById<View>(R.id.save).isClickable)
        // The right password clears the tip.
        current("first1234", "")
        // Save is clickable since the new passwords already match.
        assertTrue(screen.findViewById<View>(R.id.save).isClickable)
        screen.findViewById<View>(R.id.save).performClick()
        assertTrue(StandInApp.idleUntil { screen.isFinishing })

        screen = open("/user/center/change/password", ChangePasswordActivity::class.java)
        // After the save the old password is refused.
        current("first1234", "wrong password")
        // The new password passes.
        current("second1234", "")
    }

    @Test
    fun changeEmailChecksTheAddressAndPasswordThenSendsTheMailedCode() {
        login("0911000115", "email" to "old115@example.com")
        setPassword(open("/user/center/change/password", ChangePasswordActivity::class.java), "0911000115", "oldpass12")
        val screen = open("/user/center/change/email", ChangeEmailActivity::class.java)
        val input = screen.findViewById<EditText>(R.id.emailInput)
        input.setText("not-an-address")
        screen.findViewById<View>(R.id.next).performClick()
        // The tip is read right after the click without waiting, so the address form is checked on
        // the screen itself.
        assertEquals(screen.getString(R.string.invalid_email_address), screen.findViewById<TextView>(R.id.tip).text.toString())

        input.setText("new.mail@example.com")
        screen.findViewById<View>(R.id.next).performClick()
        // A well-formed address leads to the password step once the server has checked it.
        assertTrue(StandInApp.idleUntil { screen.supportFragmentManager.fragments.any { it is VerifyPasswordFragment && it.view != null } })
        // The server check carries the new address.
        assertEquals("new.mail@example.com", sent("/login/email/check")!!.str("email"))

        // The password step refuses a wrong password; then the code mailed to the new address is handed back and the change is sent.
        val step = screen.supportFragmentManager.fragments.first { it is VerifyPasswordFragment }.requireView()
        step.findViewById<EditText>(R.id.password).setText("wrong1234")
        step.findViewById<View>(R.id.next).performClick()
        // A wrong password is refused inside the step with this tip.
        assertTrue(StandInApp.idleUntil { step.findViewById<TextView>(R.id.passwordTip).text.toString() == "wrong password" })
        /** The password, Next, then the verify screen where [code] is typed and handed back. */
        fun verify(code: () -> String): EmailVerifyActivity {
            step.findViewById<EditText>(R.id.password).setText("oldpass12")
            step.findViewById<View>(R.id.next).performClick()
            return typeCode(screen, code = code)
        }
        verify { "0000" } // not the code mailed (codes are from 1000)
        // A wrong code is refused with a toast.
        assertTrue(StandInApp.idleUntil { toastText() == "wrong verification code" })
        // After the refusal the screen stays open.
        assertFalse(screen.isFinishing)
        // The second pass runs the password step again, then types the code mailed to the new
        // address.
        val verify = verify { server.mailedCode("new.mail@example.com")!! }
        // A successful change finishes the screen.
        assertTrue(StandInApp.idleUntil { screen.isFinishing })
        assertEquals("oldpass12", sent("/user/password/check")!!.str("password"))
        val saved = sent("/user/email")!!
        // The change sends the new address, the mailed code and, as keyUuid, the sign the verify
        // screen handed back.
        assertEquals(listOf("new.mail@example.com", server.mailedCode("new.mail@example.com"), shadowOf(verify).resultIntent.getStringExtra("email_verify_sign")),
            listOf("email", "verifyCode", "keyUuid").map { saved.str(it) })
        // The session's email becomes the new address.
        assertTrue(StandInApp.idleUntil { ConstantsGlobal.userInfo?.email == "new.mail@example.com" })
    }

    @Test
    fun changeEmailsPasswordStepTurnedWithThePhoneStillChangesToTheNewAddress() {
        login("0911000116", "email" to "old116@example.com")
        setPassword(open("/user/center/change/password", ChangePasswordActivity::class.java), "0911000116", "oldpass12")
        NavigationUtil.routerNavigation("/user/center/change/email")
        // Built through its controller, so the same screen can be recreated below.
        val controller = Robolectric.buildActivity(ChangeEmailActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().visible()
        controller.get().findViewById<EditText>(R.id.emailInput).setText("turned116@example.com")
        // Next is pressed before the recreate, so the address is typed only in the first screen.
        controller.get().findViewById<View>(R.id.next).performClick()
        assertTrue(StandInApp.idleUntil { controller.get().supportFragmentManager.fragments.any { it is VerifyPasswordFragment && it.view != null } })

        controller.recreate() // the phone turned: the screen and its fragments are made anew from the saved state
        val screen = controller.get()
        // The password step is found again among the recreated screen's fragments.
        val step = screen.supportFragmentManager.fragments.first { it is VerifyPasswordFragment }.requireView()
        step.findViewById<EditText>(R.id.password).setText("oldpass12")
        step.findViewById<View>(R.id.next).performClick()
        typeCode(screen) { server.mailedCode("turned116@example.com")!! }
        assertTrue(StandInApp.idleUntil { screen.isFinishing })
        // The change still sends the address typed before the screen was recreated.
        assertEquals("turned116@example.com", sent("/user/email")!!.str("email"))
    }

    @Test
    @Config(qualifiers = "ja-w360dp-h640dp-xhdpi")
    fun onAJapanesePhoneAnEmailIsBoundFromTheAccountScreenOnlyWithTheCodeMailedToIt() {
        login("0911000515")
        // A var, since each attempt ends on a new BindActivity that replaces it.
        var account = open("/bind/third/account", BindActivity::class.java)
        // The email row's subtitle, which shows the bound address.
        fun shown() = account.findViewById<ThreeSectionItemView>(R.id.layout_email).subTitle
        /** The email row, the address, then the verify screen where [code] is typed; the app goes back to the account screen. */
        fun bind(code: () -> String) {
            // Waits until the row can be reached before tapping it.
            assertTrue(StandInApp.idleUntil { StandInApp.tappable(account.findViewById(R.id.layout_email)) })
            account.findViewById<View>(R.id.layout_email).performClick()
            val action = started(EmailActionActivity::class.java)
            action.findViewById<EditText>(R.id.edit_email).setText("sam515@example.com")
            action.findViewById<View>(R.id.btn_send).performClick()
            typeCode(action, submits = true, code = code) // the verify screen binds the address itself
            // After the verify screen submits, the app starts the account screen again.
            account = started(BindActivity::class.java)
        }
        bind { "0000" } // not the code mailed (codes are from 1000)
        // The wrong code is still sent to the server.
        assertEquals("0000", sent("/login/email/change")!!.str("verifyCode"))
        // The row must not show the address within a second, so the wrong code bound nothing.
        assertFalse("the address is not bound", StandInApp.idleUntil(1_000) { shown() == "sam515@example.com" })
        bind { server.mailedCode("sam515@example.com")!! }
        // The mailed code binds the address, and the row shows it.
        assertTrue(StandInApp.idleUntil { shown() == "sam515@example.com" })
    }

    @Test
    fun deleteAccountSendsTheReasonAndLogsOut() {
        login("0911000016")
        val account = open("/bind/third/account", BindActivity::class.java)
        // Delete account starts the reason screen.
        account.findViewById<View>(R.id.cancel_account).performClick()
        var intent = shadowOf(account.application).nextStartedActivity
        val input = Robolectric.buildActivity(CancelAccountActivity::class.java, intent).setup().visible().get()
        val next = input.findViewById<View>(R.id.btn_next)
        input.findViewById<EditText>(R.id.user_desc).setText("no")
        // Two characters keep Next disabled.
        assertFalse("a reason needs 3 characters", next.isEnabled)
        input.findViewById<EditText>(R.id.user_desc).setText("no time to play")
        // A longer reason enables Next.
        assertTrue(next.isEnabled)
        next.performClick()

        // Next starts a second CancelAccountActivity, which submits the request.
        intent = shadowOf(account.application).nextStartedActivity
        val submit = Robolectric.buildActivity(CancelAccountActivity::class.java, intent).setup().visible().get()
        submit.findViewById<View>(R.id.btn_next).performClick()
        // Waits for both the submitted dialog and the delete request.
        assertTrue(StandInApp.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && sent("/user/delete/add") != null })
        // The request carries the typed reason.
        assertEquals("no time to play", sent("/user/delete/add")!!.str("reason"))
        assertEquals(submit.getString(R.string.cancel_account_submitted), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.title).text.toString())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_positive).performClick()
        // Confirming the dialog logs out.
        assertTrue(StandInApp.idleUntil { ConstantsGlobal.userInfo == null })
        // The logout also reaches the server.
        assertNotNull(sent("/user/logout"))
        assertNull("the deleted account is not offered for quick login", getQuickLoginUserInfo())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun legalPageOpensTheTermsOnTheH5HostAndTheDeviceInfo() {
        val legal = open("/user/center/setting/legal", LegalActivity::class.java)
        // Both rows are reachable on this screen size.
        assertTrue(StandInApp.tappable(legal.findViewById(R.id.terms)) && StandInApp.tappable(legal.findViewById(R.id.llVersion)))
        legal.findViewById<View>(R.id.terms).performClick()
        val web = shadowOf(legal.application).nextStartedActivity
        assertEquals(WebViewJsBridgeCommonActivity::class.java.name, web.component!!.className)
        // The terms row opens the web view on the server's h5 page at privacy-ios.
        assertEquals(server.baseUrl + "/#/privacy-ios", web.getStringExtra("url"))
        // The title's right-hand area opens the device info screen.
        legal.findViewById<View>(R.id.layout_title_right).performClick()
        val device = shadowOf(legal.application).nextStartedActivity
        assertEquals(DeviceInfoActivity::class.java.name, device.component!!.className)
        val info = Robolectric.buildActivity(DeviceInfoActivity::class.java, device).setup().get()
        // The device info shows the app's version name after a V.
        assertEquals("V" + SystemUtil.versionName, info.findViewById<TextView>(R.id.versionName).text.toString())
    }

    @Test
    fun lineNotifyAuthorizesInTheWebPageThenSwitchesOff() {
        login("0911000018")
        val screen = open("/bind/line/notify", LineNotifyActivity::class.java)
        val switch = screen.findViewById<CompoundButton>(R.id.messageSwitch)
        // The switch's state comes from the user info the screen loads.
        assertTrue(StandInApp.idleUntil { sent("/user/info") != null })
        // Not yet bound, so the switch is off.
        assertFalse(switch.isChecked)

        // Not bound yet: the switch opens LINE's authorize page in the web view, which catches LINE's redirect to the
        // redirect_uri the app gave and hands its code back.
        switch.performClick()
        // The authorize page is started for a result by this screen.
        val web = shadowOf(screen).nextStartedActivityForResult
        assertEquals(WebViewJsBridgeCommonActivity::class.java.name, web.intent.component!!.className)
        val authorize = Uri.parse(web.intent.getStringExtra("url"))
        // The page opens on LINE Notify's authorize address.
        assertTrue(authorize.toString().startsWith("https://notify-bot.line.me/oauth/authorize?"))
        val page = Robolectric.buildActivity(WebViewJsBridgeCommonActivity::class.java, web.intent).setup().get()
        // Walks the view tree depth first and answers the first WebView found.
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val view = find(page.window.decorView)!!
        // The web view's client is handed LINE's redirect to the redirect_uri carrying a code; it
        // takes the url over and finishes the page.
        assertTrue(view.webViewClient.shouldOverrideUrlLoading(view, authorize.getQueryParameter("redirect_uri") + "?code=line-code-1&state=NO_STATE"))
        assertTrue(page.isFinishing)
        // The page's result goes back to the LINE screen by hand.
        shadowOf(screen).receiveResult(web.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        // The session's lineNotifyOpen flag turns true after the token exchange.
        assertTrue(StandInApp.idleUntil { ConstantsGlobal.userInfo?.lineNotifyOpen == true })
        // The code from the redirect is sent to be exchanged for a notify token.
        assertEquals("line-code-1", sent("/login/notify/token")!!.str("code"))
        // The exchange names the logged-in user.
        assertEquals(ConstantsGlobal.userInfo!!.uuid, sent("/login/notify/token")!!.str("userUuid"))
        assertTrue(switch.isChecked)

        // A baseline count, so the wait below sees the reload that follows switching off.
        val infos = server.requests.count { it.path == "/user/info" }
        switch.performClick()
        assertTrue(StandInApp.idleUntil { server.requests.count { it.path == "/user/info" } > infos })
        // Switching off sends switch 0.
        assertEquals("0", sent("/push/line/switch")!!.str("switch"))
        // The reloaded user info turns lineNotifyOpen false.
        assertTrue(StandInApp.idleUntil { ConstantsGlobal.userInfo?.lineNotifyOpen == false })
        assertFalse(switch.isChecked)
    }

    /**
     * Reads the latest toast's text from the app's toast layout, or null when no toast has shown.
     */
    private fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast_message)?.text?.toString()

    @Test
    fun phoneChangeVerifiesTheOldNumberThenSendsTheNewOne() {
        login("0911000215")
        val account = open("/bind/third/account", BindActivity::class.java)
        val row = account.findViewById<ThreeSectionItemView>(R.id.phoneNum)
        // The phone row shows the logged-in number after a plus sign.
        assertTrue(StandInApp.idleUntil { row.subTitle == "+0911000215" })
        row.performClick()
        val intent = shadowOf(account.application).nextStartedActivity
        assertEquals(PhoneChangeHolderActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(PhoneChangeHolderActivity::class.java, intent).setup().visible().get()
        // The change screen shows the current number the same way.
        assertEquals("+0911000215", screen.findViewById<TextView>(R.id.phoneNumTv).text.toString())

        screen.findViewById<View>(R.id.next).performClick() // no code typed
        // Next with an empty code only shows a toast.
        assertEquals(screen.getString(R.string.please_input_verify_code), toastText())
        screen.findViewById<EditText>(R.id.codeNum).setText("5555")
        screen.findViewById<View>(R.id.next).performClick()
        // A code moves the screen on to the new-number step.
        assertTrue(StandInApp.idleUntil { screen.supportFragmentManager.fragments.any { it is PhoneChangeFragment && it.view != null } })
        val verify = sent("/user/telephone/sms/verify")!!
        // The old number is verified with the code typed.
        assertEquals(listOf("0911000215", "5555"), listOf("phoneNumber", "verifyCode").map { verify.str(it) })

        val change = screen.supportFragmentManager.fragments.first { it is PhoneChangeFragment }.requireView()
        // The new number is typed without a country code.
        change.findViewById<EditText>(R.id.phoneNum).setText("912000215")
        change.findViewById<EditText>(R.id.codeNum).setText("6666")
        change.findViewById<View>(R.id.confirm).performClick()
        // Confirming finishes the holder screen.
        assertTrue(StandInApp.idleUntil { screen.isFinishing })
        val saved = sent("/user/telephone")!!
        assertEquals("the app's default country code (none chosen) leads the number", "886912000215", saved.str("phoneNumber"))
        // The change carries the second code.
        assertEquals("6666", saved.str("verifyCode"))
        // The success toast uses the bind_success text.
        assertEquals(screen.getString(R.string.bind_success), toastText())
    }

    @Test
    fun bindScreenShowsTheBoundLineAccountUnbindsItAndABindRunsToLinesAnswer() {
        login("0911000315")
        // LINE was bound earlier: the request the screen sends once LINE's sign-in gives a token
        var bound = false
        // The binding is made through the API before the screen opens, with LINE's channel kind.
        BaseRequest.request(ManagerFunctionApi.mLoginApi.lineBind(BaseRequest.makeRequestBody(hashMapOf("lineToken" to "line-token-15",
            "loginChannelKind" to ThirdLoginHelper.ThirdLoginType.LINE.value))), { bound = true })
        assertTrue(StandInApp.idleUntil { bound })
        val screen = open("/bind/third/account", BindActivity::class.java)
        val line = screen.findViewById<ThreeSectionItemView>(R.id.line)
        // The LINE row shows the bound text once the screen's load answers.
        assertTrue(StandInApp.idleUntil { line.subTitle == screen.getString(R.string.binded) })
        // The Facebook row offers binding.
        assertEquals(screen.getString(R.string.bind), screen.findViewById<ThreeSectionItemView>(R.id.facebook).subTitle)

        // With a phone number on the account LINE may go: the sheet's button sends the unbind and the row offers binding again.
        line.performClick()
        // The row's sheet holds the unbind button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.unbind).performClick()
        // After the unbind the row offers binding again.
        assertTrue(StandInApp.idleUntil { line.subTitle == screen.getString(R.string.bind) })
        // The unbind is sent with the session's token.
        assertEquals(ConstantsGlobal.token, sent("/login/line/cancel")!!.token)
        // Unbinding shows a success toast.
        assertTrue(StandInApp.idleUntil { toastText() == screen.getString(R.string.unbind_success) })

        // Binding opens LINE's sign-in; LINE can't be had here and answers "cancelled": nothing is sent and the row stays unbound.
        val adds = server.requests.count { it.path == "/login/line/add" }
        line.performClick()
        // LINE's sign-in is started for a result; it is pulled from this screen's for-result
        // queue.
        val asked = generateSequence { shadowOf(screen).nextStartedActivityForResult }
            .first { it.intent.component?.className == LineLoginStandInActivity::class.java.name }
        val answer = Robolectric.buildActivity(LineLoginStandInActivity::class.java, asked.intent).setup().get()
        // The sign-in's answer is built and handed back to the bind screen by hand.
        shadowOf(screen).receiveResult(asked.intent, shadowOf(answer).resultCode, shadowOf(answer).resultIntent)
        StandInApp.idleUntil(300) { false }
        // A cancelled answer sends no bind request.
        assertEquals(adds, server.requests.count { it.path == "/login/line/add" })
        // The row stays unbound.
        assertEquals(screen.getString(R.string.bind), line.subTitle)
    }

    @Test
    fun bindScreensFacebookRowOpensFacebooksLoginAndACancelledAnswerSendsNothing() {
        login("0911000325")
        val screen = open("/bind/third/account", BindActivity::class.java)
        val facebook = screen.findViewById<ThreeSectionItemView>(R.id.facebook)
        // The screen loads the account's login info before the row is tapped.
        assertTrue(StandInApp.idleUntil { sent("/user/login/info") != null })
        // The row is tapped only once it is laid out.
        assertTrue(facebook.isShown && facebook.width > 0 && facebook.height > 0)
        facebook.performClick()

        // The SDK opens its own login screen; the user backs out of it, and the answer goes to the SDK's cancel path.
        val asked = generateSequence { shadowOf(screen).nextStartedActivityForResult }
            .first { it.intent.component?.className == FacebookActivity::class.java.name }
        // A cancelled result with no data is what backing out of the SDK's screen gives.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_CANCELED, null)
        StandInApp.idleUntil(300) { false }
        // No Facebook bind request appears in the log.
        assertTrue(server.requests.none { it.path == "/login/facebook/add" })
        // The row still offers binding.
        assertEquals(screen.getString(R.string.bind), facebook.subTitle)
    }

    @Test
    fun aPendingDeleteIsWithdrawnAtTheNextLoginOnlyWhenChosen() {
        // The login screen is opened first, so the country code it shows prefixes the number used
        // below.
        val screen = open("/account/abtest/phone/login", ABTestPhoneLoginActivity::class.java)
        login(screen.findViewById<TextView>(R.id.countryCode).text.toString() + "912000116")
        // The account's uuid, which the withdrawal must name.
        val me = ConstantsGlobal.userInfo!!.uuid
        var applied = false
        // A delete request is filed while logged in.
        BaseRequest.request(ManagerFunctionApi.mProfileApi.deleteAccount(BaseRequest.makeRequestBody(hashMapOf("reason" to "moving away"))), { applied = true })
        assertTrue(StandInApp.idleUntil { applied })
        // The session is cleared on the device only, without a server logout.
        clearUserInfo()
        // A baseline, so only withdrawals after this point count.
        val before = server.requests.size

        fun logInAndAnswer(button: Int) {
            screen.findViewById<EditText>(R.id.phoneNum).setText("912000116")
            screen.findViewById<EditText>(R.id.codeNum).setText("1161")
            screen.findViewById<View>(R.id.login).performClick()
            // Each login attempt waits for the withdraw-application dialog, matched by its title.
            assertTrue(StandInApp.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true &&
                ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.title)?.text?.toString() == screen.getString(R.string.cancel_account_withdraw_application) })
            ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
        }
        logInAndAnswer(R.id.button_positive) // "think more": nobody logs in, the application stands
        StandInApp.idleUntil(300) { false }
        // No session is saved.
        assertNull(ConstantsGlobal.userInfo)
        // No withdrawal is sent.
        assertTrue(server.requests.drop(before).none { it.path == "/user/delete/cancel" })

        logInAndAnswer(R.id.button_negative) // withdraw the application and log in
        assertTrue(StandInApp.idleUntil { ConstantsGlobal.userInfo != null })
        // The withdrawal names the account's uuid.
        assertEquals(me, sent("/user/delete/cancel")!!.str("uuid"))
        // The same account is logged in.
        assertEquals(me, ConstantsGlobal.userInfo!!.uuid)
    }

    @Test
    fun debugToolsSchemaAndGameEntryOpenTheScreensTheyName() {
        val debug = open("/schema/debug", SchemaDebugActivity::class.java)
        // Collects every fragment and all fragments nested in their child managers, depth first.
        fun all(fs: List<androidx.fragment.app.Fragment>): List<androidx.fragment.app.Fragment> = fs + fs.flatMap { all(it.childFragmentManager.fragments) }
        assertTrue(StandInApp.idleUntil(2_000) { all(debug.supportFragmentManager.fragments).any { it is NormalSchemaFragment && it.view != null } })
        val list = all(debug.supportFragmentManager.fragments).first { it is NormalSchemaFragment }.requireView().findViewById<RecyclerView>(R.id.recycler)
        // The list is measured and laid out 20,000 px tall, so every row is bound as a child and
        // can be found by its url.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20_000)
        // Finds the row whose url text equals url; first throws when none does.
        fun row(url: String) = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.text_url).text.toString() == url }
        val app = shadowOf(debug.application)

        row("https://app.example?to=account_security").performClick()
        // An https link with to=account_security routes to BindActivity.
        assertEquals(BindActivity::class.java.name, app.nextStartedActivity.component!!.className)
        row("3uplay://xxxxx").performClick()
        // An unknown 3uplay link starts nothing.
        assertNull(app.nextStartedActivity)

        // the game entry opens the game web view on the typed address
        val entry = open("/game/entry", GameEntryActivity::class.java)
        entry.findViewById<EditText>(R.id.urlInput).setText("https://game.example/play")
        entry.findViewById<View>(R.id.open).performClick()
        // The game entry starts GameWebViewActivity directly.
        val game = app.nextStartedActivity
        assertEquals(GameWebViewActivity::class.java.name, game.component!!.className)
        // The typed address is passed in the intent_url_key extra.
        assertEquals("https://game.example/play", game.getStringExtra("intent_url_key"))
    }

    @Test
    fun ratingDialogOfTheDebugToolsSendsADislikeToCustomerServiceAndALikeToTheStoreReview() {
        login("0911000021")
        val debug = open("/user/center/setting/debug", DebugActivity::class.java)
        // Collects every fragment and all fragments nested in their child managers, depth first.
        fun all(fs: List<androidx.fragment.app.Fragment>): List<androidx.fragment.app.Fragment> = fs + fs.flatMap { all(it.childFragmentManager.fragments) }
        // The pager's adapter is awaited before the page is turned.
        assertTrue(StandInApp.idleUntil(2_000) { debug.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager)?.adapter != null })
        debug.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager).currentItem = 2 // the "other" tab
        assertTrue(StandInApp.idleUntil(2_000) { all(debug.supportFragmentManager.fragments).any { it is DebugOtherFragment && it.view != null } })
        val other = all(debug.supportFragmentManager.fragments).first { it is DebugOtherFragment }.requireView()

        other.findViewById<View>(R.id.text_comment_dialog).performClick()
        var dialog = ShadowDialog.getLatestDialog()
        // The comment row shows a NewScoreGuideDialog.
        assertTrue(dialog is NewScoreGuideDialog && dialog.isShowing)
        dialog.findViewById<View>(R.id.hate).performClick()
        // Hate closes the dialog.
        assertFalse(dialog.isShowing)
        var chat: Intent? = null
        // The started queue is drained until a Flutter page with the chatPage url turns up.
        assertTrue(StandInApp.idleUntil { chat = generateSequence { shadowOf(debug.application).nextStartedActivity }
            .firstOrNull { it.getStringExtra(FlutterBoostActivity.EXTRA_URL) == "chatPage" }; chat != null })
        // A dislike opens the chat with customer service, whose id is passed as the page's uuid.
        assertEquals(ImCoreConfigs.customerServiceId(), (chat!!.getSerializableExtra(FlutterBoostActivity.EXTRA_URL_PARAM) as Map<*, *>)["uuid"])

        // "like" hands over to Play's in-app review (the Play store can't answer here); the dialog closes
        other.findViewById<View>(R.id.text_comment_dialog).performClick()
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.like).performClick()
        // Like closes the dialog as well.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aNewerReleaseIsOfferedOnTheMainScreenAndItsButtonHandsOverToThePlayStore() {
        login("0911000121")
        // A release five codes above the app's; its features text is how the offer dialog is
        // found.
        server.publishRelease(SystemUtil.versionCode + 5, features = "Rooms for eight")
        try {
            val app = RuntimeEnvironment.getApplication()
            val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().visible().get()
            // the offer, among what the main screen shows (the server's recommended player may come first in its dialog queue)
            fun offer() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.feature)?.text?.toString() == "Rooms for eight" }
            // The offer is waited for up to 20 s.
            val offered = StandInApp.idleUntil(20_000) {
                // the recommendation closed as a user closes it
                main.supportFragmentManager.findFragmentByTag("RecommendationDialog")?.view?.findViewById<View>(R.id.mask_view)?.let {
                    it.performClick()
                    // its closing animation, then the queue's wait before its next popup
                    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400 + HomeDialogQueue.DELAY_AFTER_DISMISS_MS))
                }
                // Each poll ends by looking for the offer.
                offer() != null }
            // Lists a view and all its descendants, depth first.
            fun vs(x: View): List<View> = listOf(x) + ((x as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { c -> vs(g.getChildAt(c)) } } ?: emptyList())
            // On failure, the message says whether the version request went out and lists each
            // dialog's texts.
            assertTrue("the offer shows: version check sent ${sent("/app/info/android") != null}, dialogs " +
                ShadowDialog.getShownDialogs().map { d -> "${d.isShowing} ${d.window?.decorView?.let { v -> vs(v).filterIsInstance<TextView>().map { t -> t.text } }}" }, offered)
            // The offer follows the server's answer to the version request.
            assertNotNull(sent("/app/info/android"))
            val dialog = offer()!!
            // The close button shows, so the offer is not forced.
            assertEquals("not forced: it can be closed", View.VISIBLE, dialog.findViewById<View>(R.id.img_close).visibility)

            // no Play store here: the app says it can't open it, and the offer closes
            tap(dialog.findViewById(R.id.update))
            assertEquals(app.getString(R.string.can_not_open_google_play), toastText())
            assertFalse(dialog.isShowing)
        } finally {
            server.publishRelease(null)
        }
    }

    @Test
    fun debugScreensApiLogTabListsTheCallsMade() {
        // the client's call log is made at the first call of a process, in its app's cache: here, this test's app
        OkHttpManager::class.java.getDeclaredField("apiRecordLogger").apply { isAccessible = true }.set(OkHttpManager, null)
        login("0911000022")
        // The directory the logger writes its files to.
        val logs = java.io.File(FileUtil.getExternalCacheDirPath(RuntimeEnvironment.getApplication(), "api_logger"))
        // A log file with the login path shows the login call was recorded.
        assertTrue(StandInApp.idleUntil { logs.listFiles().orEmpty().any { it.readText().contains("/user/telephone/login") } })
        val debug = open("/user/center/setting/debug", DebugActivity::class.java)
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        var tab: View? = null
        // The tab is found by its label text, in the screen's own wording.
        assertTrue(StandInApp.idleUntil(2_000) { tab = views(debug.window.decorView).firstOrNull { (it as? TextView)?.text == "接口日志" }; tab != null })
        // tap checks that the tab is shown with a size before clicking.
        tap(tab!!)
        // the tab turns the pager to its page; the slide moves as frames are drawn, which Robolectric does not: a frame after the slide's time
        views(debug.window.decorView).filterIsInstance<ViewPager>().single().let {
            // The pager is on page 1 after the tap; a second of looper time, then one
            // computeScroll call by hand, brings the page into place.
            assertEquals(1, it.currentItem); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); it.computeScroll()
        }
        // single fails unless exactly one shown list has this id.
        val list = onScreen(views(debug.window.decorView).single { it.id == R.id.recycler_view_in_network_debug && it.isShown }) as RecyclerView
        // Each row's title text, in row order.
        val rows = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.text_title).text.toString() }
        // The row for the login call holds the server's full login url.
        val row = rows.firstOrNull { it.contains(server.baseUrl + "/user/telephone/login") }
        assertNotNull("the tab lists the login call: $rows", row)
        // The row also holds the phone number the login sent.
        assertTrue(row, row!!.contains("0911000022"))
    }

    @Test
    fun flutterFeedbackSendsTheProblemToTheServer() {
        login("0911000023")
        val main = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().visible().get() // the Flutter page's host
        // The call is sent on the app's method channel as if from Dart; the result object ignores
        // whatever answer comes back.
        FlutterEngineManager.getEngine(main).dartExecutor.sendFromDart("com.obterex.teamup/channel", "pushNewPage", mapOf("type" to "FeedBack"),
            object : io.flutter.plugin.common.MethodChannel.Result {
                override fun success(result: Any?) {}
                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {}
                override fun notImplemented() {}
            })
        // The FeedBack page type opens the problem dialog.
        assertTrue(StandInApp.idleUntil { ShadowDialog.getLatestDialog() is ProblemFeedbackDialog })
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.editTextProblem).setText("The map does not load")
        // A short idle lets the typed text reach the dialog before submit.
        StandInApp.idleUntil(200) { false }
        tap(dialog.findViewById(R.id.btnSubmit))
        // Submitting closes the dialog.
        assertTrue(StandInApp.idleUntil { !dialog.isShowing })
        val sentFeedback = sent("/check_haoping/userfeedback_negative")!!
        // The typed problem is sent as negative_comment.
        assertEquals("The map does not load", sentFeedback.str("negative_comment"))
        // The feedback names the logged-in user.
        assertEquals(ConstantsGlobal.userInfo!!.uuid, sentFeedback.str("user_uuid"))
        // The feedback_success toast confirms the send.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.feedback_success), toastText())
    }
}
