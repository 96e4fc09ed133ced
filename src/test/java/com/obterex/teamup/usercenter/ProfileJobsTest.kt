package com.obterex.teamup.usercenter

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import com.obterex.teamup.R
import com.obterex.teamup.StandInApp
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.module.home.MainActivity
import com.obterex.teamup.module.recommend.SelectLikeGameActivity
import com.obterex.teamup.module.search.SearchActivity
import com.obterex.teamup.module.userlevel.home.UserLevelHomeActivity
import com.obterex.teamup.module.usercenter.blacklist.BlackListActivity
import com.obterex.teamup.module.usercenter.edit.EditInfoActivity
import com.obterex.teamup.module.usercenter.followfans.FollowFansActivity
import com.obterex.teamup.module.usercenter.report.ReportActivity
import com.obterex.teamup.module.usercenter.report.UserActionListener
import com.obterex.teamup.module.usercenter.report.showUserActionSheet
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.FaskClickUitl
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.schema.SchemaUtil
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.module.webview.activity.WebViewJsBridgeCommonActivity
import com.obterex.teamup.utils.getUserName
import com.obterex.teamup.utils.saveUserInfoAndToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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

/** Profile jobs (issue 11): each test logs a user in through the app's email login call and opens the screen by its route. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class ProfileJobsTest {

    private val server = StandInServer.shared

    /** ARouter keeps the Application of its first init (once per sandbox); each test runs a new one, so point it there. */
    @Before
    fun routeFromThisTestsApp() {
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        // the fast-click guard keeps its last click time across tests, while each test's clock starts again
        FaskClickUitl::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(FaskClickUitl, 0L)
    }

    /** Logs in as the login presenter does: the email login call, then saveUserInfoAndToken with its answer. */
    private fun login(email: String) {
        val bean = ManagerFunctionApi.mLoginApi.emailLogin(
            BaseRequest.makeRequestBody(hashMapOf("email" to email, "keyUuid" to "k", "verifyCode" to "1234", "useCodeSign" to true))
        ).blockingFirst()
        saveUserInfoAndToken(bean.data)
    }

    /** Runs the app's own navigation call and builds the activity from the Intent it started. */
    private inline fun <reified A : Activity> open(navigate: () -> Unit): A {
        navigate()
        val intent = started(A::class.java)
        return Robolectric.buildActivity(A::class.java, intent).setup().visible().get()
    }

    /** The Intent of the next [cls] screen the app starts (ARouter may start it a moment later). */
    private fun started(cls: Class<out Activity>): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        assertTrue("${cls.simpleName} was started", StandInApp.idleUntil {
            while (intent == null) { val i = app.nextStartedActivity ?: break; if (i.component?.className == cls.name) intent = i }
            intent != null
        })
        return intent!!
    }

    /** A user's tap: spaced from the last one, as the app's fast-click guard expects. */
    private fun tap(v: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        v.performClick()
    }

    /** The views with this id under [root], in layout order (list rows included). */
    private fun all(root: View, id: Int): List<View> =
        (if (root.id == id) listOf(root) else emptyList()) +
            ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), id) } } ?: emptyList())

    /** Logs a second user in, names them, and returns their uuid. */
    private fun otherUser(email: String, nickname: String): String {
        login(email)
        ManagerFunctionApi.mIMeFunctionApi.uploadUserInfo(BaseRequest.makeRequestBody(hashMapOf("nickname" to nickname))).blockingFirst()
        return ConstantsGlobal.userInfo!!.uuid!!
    }

    private fun sent(path: String) = server.requests.lastOrNull { it.path == path }





    @Test
    fun searchFindsAUserByPartOfTheirName() {
        otherUser("zelda@example.com", "Zelda")
        login("seeker@example.com")
        val screen = open<SearchActivity> { NavigationUtil.routerNavigation("/home/search") }
        val box = screen.findViewById<EditText>(R.id.search)
        box.setText("zel")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val root = screen.window.decorView
        assertTrue("the match is listed; server got ${server.requests.map { it.path }}",
            StandInApp.idleUntil { all(root, R.id.nickName).any { it.isShown && (it as TextView).text == "Zelda" } })
        assertEquals("zel", sent("/user/search")!!.str("searchKey"))
    }

    @Test
    fun recentVisitorsLinkOpensTheVisitorPageWithTheToken() {
        login("host@example.com")
        SchemaUtil.openWithUrl("3uplay://RecentVisitors")
        val web = started(WebViewJsBridgeCommonActivity::class.java)
        assertEquals(ConstantsNet.visitor, web.getStringExtra("url"))
        assertTrue(web.getBooleanExtra("need_token", false))
    }

    @Test
    fun userLevelHomeShowsTheLevelCard() {
        login("level@example.com")
        val screen = open<UserLevelHomeActivity> { NavigationUtil.routerNavigation("/user/level/home") }
        StandInApp.idleUntil(500) { false }
        assertEquals(1, all(screen.window.decorView, R.id.myLevelArea).size)
    }

    @Test
    fun reportFromTheUserSheetNeedsAPictureBeforeItIsSent() {
        val target = otherUser("troll@example.com", "Tro")
        login("judge@example.com")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        showUserActionSheet(host, target, null, false)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_report))
        val screen = open<ReportActivity> { }
        val radio = screen.findViewById<RadioGroup>(R.id.layout_radio)
        assertTrue("the reasons load; server got ${server.requests.map { it.path }}", StandInApp.idleUntil { radio.childCount > 0 })
        radio.check(radio.childCount - 1) // the last reason takes free text
        screen.findViewById<EditText>(R.id.edit_other_reason).setText("spam")
        val before = server.requests.size
        tap(screen.findViewById(R.id.btn_save))
        StandInApp.idleUntil(500) { false }
        assertEquals(screen.getString(R.string.report_img_not_empty),
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast_message)?.text?.toString())
        assertTrue("no report without a picture", server.requests.drop(before).none { it.path == "/user/report" })
        assertEquals(target, screen.intent.getStringExtra("intent_user_key"))
    }

}
