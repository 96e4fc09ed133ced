package com.obterex.teamup.product

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.obterex.teamup.R
import com.obterex.teamup.StandInApp
import android.widget.TextView
import com.obterex.teamup.module.home.MainActivity
import com.obterex.teamup.module.flutter.MyFlutterActivity
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.saveUserInfoAndToken
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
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

/** Home feed and player discovery (issue 16 job 54): the home page's Dart side asks the app for the player list, the ranking and the suggested player. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class HomeFeedJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** ARouter keeps the Application of its first init: bind it to this test's app. */
    @Before
    fun rebindRouter() {
        ARouter.getInstance().destroy()
        ARouter.init(app)
    }

    /** A method call as the Flutter home page's Dart side makes it on the app's channel; returns the reply. */
    private fun callFromDart(method: String, args: Any?): Any? {
        var answered = false
        var value: Any? = null
        FlutterBoost.instance().engine!!.dartExecutor.sendFromDart("com.obterex.teamup/channel", method, args, object : MethodChannel.Result {
            override fun success(result: Any?) { value = result; answered = true }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) = throw AssertionError("$errorCode $errorMessage")
            override fun notImplemented() = throw AssertionError("notImplemented $method")
        })
        assertTrue(StandInApp.idleUntil { answered })
        return value
    }

    /** The Flutter page the app started, with its route name checked; gives its parameters. */
    private fun startedPage(route: String): Map<*, *> {
        var started: Intent? = null
        assertTrue("$route opens", StandInApp.idleUntil { started = shadowOf(app).nextStartedActivity; started != null })
        assertEquals(MyFlutterActivity::class.java.name, started!!.component!!.className)
        assertEquals(route, started!!.getStringExtra(FlutterBoostActivity.EXTRA_URL))
        return started!!.getSerializableExtra(FlutterBoostActivity.EXTRA_URL_PARAM) as Map<*, *>
    }


    @Test
    fun mainScreenShowsTheServersRecommendedPlayerAndFollowOpensTheirPage() {
        fun login(phone: String, name: String) = ManagerFunctionApi.mLoginApi.login(BaseRequest.makeRequestBody(
            hashMapOf<String, Any>("phoneNumber" to phone, "code" to "1234", "nickname" to name))).blockingFirst().data.also { saveUserInfoAndToken(it) }
        val suggested = login("9160055", "Rec Ommended")
        login("9160056", "Home Viewer")

        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().visible().get()
        var dialog: androidx.fragment.app.DialogFragment? = null
        assertTrue("the recommendation pops up", StandInApp.idleUntil {
            dialog = main.supportFragmentManager.findFragmentByTag("RecommendationDialog") as? androidx.fragment.app.DialogFragment
            dialog?.view != null
        })
        assertEquals("Rec Ommended", dialog!!.requireView().findViewById<TextView>(R.id.nickname_text).text.toString())

        while (shadowOf(app).nextStartedActivity != null) Unit // what the main screen itself opened
        dialog!!.requireView().findViewById<android.view.View>(R.id.follow_button).performClick()
        var page: Intent? = null
        assertTrue("follow opens the player's page", StandInApp.idleUntil { page = shadowOf(app).nextStartedActivity; page != null })
        val extras = page!!.extras
        val said = extras?.keySet()?.joinToString { "$it=${extras.get(it)}" } + page!!.dataString
        assertTrue(said, said.contains(suggested.uuid!!))
    }
}
