package com.obterex.teamup.application

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.obterex.teamup.R
import com.obterex.teamup.StandInApp
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.module.account.login.twlogin.abtest.phonelogin.ABTestPhoneLoginActivity
import com.obterex.teamup.module.home.MainActivity
import com.obterex.teamup.module.home.MainBottomNavFragment
import com.obterex.teamup.module.home.tab.MainTabView
import com.obterex.teamup.module.product.stored.PaymentStoredActivity
import com.obterex.teamup.module.splash.SplashActivity
import com.obterex.teamup.module.setting.debug.ImEnvHelper
import com.obterex.teamup.utils.SharePreferenceUtil
import com.obterex.teamup.utils.clearUserInfo
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer
import java.time.Duration

/** The app starts from its launcher: the splash asks the server for its config and opens the main screen with its tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class StartTest {

    /** Each start is a new install's: the session an earlier test class left in the preferences is cleared. */
    @Before
    fun newInstall() = clearUserInfo()

    @Test
    fun launcherReachesTheMainScreenWithItsTabs() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        var next: Intent? = null
        assertTrue("the splash opens the next screen; the server got ${StandInServer.shared.requests.map { it.path }}",
            StandInApp.idleUntil { next = shadowOf(splash).nextStartedActivity; next != null })
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(StandInServer.shared.requests.any { it.path == "/basic/env" })

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().visible().get()
        StandInApp.idleUntil(2_000) { false }
        val nav = main.supportFragmentManager.fragments.filterIsInstance<MainBottomNavFragment>().single()
        assertEquals("home", nav.getCurrentTabId())
        val tabs = mutableListOf<MainTabView>()
        fun collect(v: View) { if (v is MainTabView) tabs += v; if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i)) }
        collect(main.window.decorView)
        assertTrue("the bottom bar shows the tabs, got ${tabs.size}", tabs.size >= 4)
    }

    /**
     * A user who logged in on the login screen and starts the app again is logged back into IM: the new start
     * (Application.onCreate, whose IM set-up logs a saved session in) reads the sign that the login kept.
     */
    @Test
    fun aUserWhoLoggedInIsLoggedBackIntoImWhenTheAppStartsAgain() {
        // the preferences outlive a test here (SharePreferenceUtil keeps the first test's): no sign kept, as on a new install
        SharePreferenceUtil.saveStringData("im_sign", "")
        assertTrue(StandInApp.idleUntil { ImEnvHelper.imInitFinish }) // this start's IM set-up, with nobody logged in
        val login = Robolectric.buildActivity(ABTestPhoneLoginActivity::class.java).setup().visible().get()
        login.findViewById<EditText>(R.id.phoneNum).setText("912003211")
        login.findViewById<EditText>(R.id.codeNum).setText("1234")
        assertTrue(StandInApp.tappable(login.findViewById(R.id.login)))
        login.findViewById<View>(R.id.login).performClick()
        assertTrue(StandInApp.idleUntil { ConstantsGlobal.userInfo?.uuid.let { it != null && it == V2TIMManager.getInstance().loginUser } })
        assertTrue(StandInApp.idleUntil { login.isFinishing }) // the login screen hands on to its next screen (the new user's game choice)
        val uuid = ConstantsGlobal.userInfo!!.uuid

        // the process ends, and its IM login with it; the app starts again
        V2TIMManager.getInstance().logout(null)
        RuntimeEnvironment.getApplication().onCreate()
        assertTrue(StandInApp.idleUntil { V2TIMManager.getInstance().loginUser == uuid })
    }

    /** A link to the main screen given to the splash (its nicee://main/?<link> filter) is opened by the main screen. */
    @Test
    fun aMainLinkGivenToTheSplashIsOpenedByTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("nicee://main/?stored")).addCategory(Intent.CATEGORY_BROWSABLE)
        val landing = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(SplashActivity::class.java.name, landing)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link.setClassName(app, landing)).setup().get()
        var main: Intent? = null
        assertTrue(StandInApp.idleUntil { main = shadowOf(splash).nextStartedActivity; main != null })
        Robolectric.buildActivity(MainActivity::class.java, main).setup().visible()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_100)) // the main screen reads its launch extras after 1 s
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == PaymentStoredActivity::class.java.name })
    }
}
