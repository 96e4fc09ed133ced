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
import com.obterex.teamup.module.home.bean.FindBossBean
import com.obterex.teamup.module.home.bean.UserInfo
import com.obterex.teamup.module.home.view.FindBossDialog
import com.obterex.teamup.module.flutter.MyFlutterActivity
import com.obterex.teamup.module.webview.activity.WebViewJsBridgeCommonActivity
import com.obterex.teamup.network.OkHttpManager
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
import standin.server.StandInServer
import java.time.Duration

/** Home feed and player discovery: the home page's Dart side asks the app for the player list, the ranking,
 *  the skill list and the suggested player (H5 pages when no screen is in front); a push opens the newcomer zone. */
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

    /**
     * An earlier test's request still in flight when it ended answers on this test's main looper: a /user/info answer then
     * saves that test's user over this test's login. Let such answers land first (all calls go through OkHttpManager's client).
     */
    @Before
    fun letEarlierAnswersLand() {
        val calls = OkHttpManager.okHttpClient.dispatcher
        var quietSince = 0L
        assertTrue("earlier requests end", StandInApp.idleUntil(40_000) {
            if (calls.runningCallsCount() + calls.queuedCallsCount() > 0) { quietSince = 0L; false }
            else { if (quietSince == 0L) quietSince = System.currentTimeMillis(); System.currentTimeMillis() - quietSince >= 200 }
        })
    }

    /** The address of the H5 page the app opened in its WebView screen (route /web/view); other started screens are skipped. */
    private fun openedH5(): String {
        var web: Intent? = null
        assertTrue("an H5 page opens", StandInApp.idleUntil {
            web = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == WebViewJsBridgeCommonActivity::class.java.name }
            web != null
        })
        return web!!.getStringExtra("url")!!
    }

    @Test
    fun homePageOpensThePlayerListRankingSkillsAndSuggestedPlayerItsDartSideAsksFor() {
        val me = ManagerFunctionApi.mLoginApi.login(BaseRequest.makeRequestBody(hashMapOf<String, Any>("phoneNumber" to "9160054", "code" to "1234"))).blockingFirst().data
        saveUserInfoAndToken(me)
        Robolectric.buildActivity(FragmentActivity::class.java).setup().visible()

        callFromDart("pushNewPage", mapOf("type" to "openPlayerList", "gameId" to "12", "gameName" to "Valorant"))
        val list = startedPage("playerListPage")
        assertEquals(12, list["gameId"])
        assertEquals("Valorant", list["gameName"])
        assertEquals("home", list["from"])

        callFromDart("pushNewPage", mapOf("type" to "openHomeRanking", "activeIndex" to 1))
        val ranking = startedPage("homeRankingPage")
        assertEquals(1, ranking["activeIndex"])
        assertEquals(0, ranking["showRankingIndex"])

        callFromDart("pushNewPage", mapOf("type" to "openSkillAll", "prepage" to "home", "isReview" to true))
        val skills = startedPage("skillAllPage")
        assertEquals(true, skills["isReview"])
        assertEquals("home", skills["prepage"])

        callFromDart("pushNewPage", mapOf("type" to "home_suggest"))
        assertEquals(me.uuid, startedPage("playerDetailPage")["uuid"])

        callFromDart("pushNewPage", mapOf("type" to "openPlayerList", "gameId" to 0))
        StandInApp.idleUntil(500) { false }
        assertNull("no game, no player list", shadowOf(app).nextStartedActivity)
    }

    /** With no screen in front (Boost has no current activity) the skill list falls back to its H5 page; "guess you like" is H5 only. */
    @Test
    fun withNoScreenInFrontTheHomeOpensItsH5Pages() {
        assertNull(FlutterBoost.instance().currentActivity())
        callFromDart("pushNewPage", mapOf("type" to "openSkillAll", "prepage" to "home", "isReview" to true))
        assertEquals(StandInServer.shared.baseUrl + "/#/skill-add?prepage=home&isReview=1", openedH5())

        callFromDart("pushNewPage", mapOf("type" to "OPEN_USER_WATCH"))
        assertEquals(StandInServer.shared.baseUrl + "/#/user-watch", openedH5())
    }


    @Test
    fun mainScreenOpensThePushedNewcomerZoneShowsTheRecommendedPlayerAndFollowOpensTheirPage() {
        fun login(phone: String, name: String) = ManagerFunctionApi.mLoginApi.login(BaseRequest.makeRequestBody(
            hashMapOf<String, Any>("phoneNumber" to phone, "code" to "1234", "nickname" to name))).blockingFirst().data.also { saveUserInfoAndToken(it) }
        val suggested = login("9160055", "Rec Ommended")
        login("9160056", "Home Viewer")

        // Opened from a push whose link is the newcomer zone ("newer"): the main screen handles the link a second after it starts.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)
            .putExtra("URLScheme", "3uplay://newer")).setup().visible().get()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(StandInServer.shared.baseUrl + "/#/player-new", openedH5())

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

    /** The find-boss card of a male user: the male mark on the male background. */
    @Test
    fun findBossCardOfAMaleUserShowsTheMaleMark() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        val card = FindBossDialog(screen, FindBossBean("", "Hi", UserInfo(21, "", 0.0, "Max", "", "Male", emptyList(), "u1")))
        card.show()
        assertEquals(R.drawable.shape_male, shadowOf(card.binding.ivGender.drawable).createdFromResId)
        card.dismiss()
    }

    companion object {
        /** A method call as the Flutter home page's Dart side makes it on the app's channel; returns the reply. */
        fun callFromDart(method: String, args: Any?): Any? {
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
        fun startedPage(route: String): Map<*, *> {
            var started: Intent? = null
            assertTrue("$route opens", StandInApp.idleUntil { started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; started != null })
            assertEquals(MyFlutterActivity::class.java.name, started!!.component!!.className)
            assertEquals(route, started!!.getStringExtra(FlutterBoostActivity.EXTRA_URL))
            return started!!.getSerializableExtra(FlutterBoostActivity.EXTRA_URL_PARAM) as Map<*, *>
        }
    }
}
