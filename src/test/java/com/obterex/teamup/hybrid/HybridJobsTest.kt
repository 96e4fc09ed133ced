package com.obterex.teamup.hybrid

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.obterex.teamup.R
import com.obterex.teamup.StandInApp
import com.obterex.teamup.library.webview.BridgeWebView
import com.obterex.teamup.library.webview.WebViewFrameLayout
import com.obterex.teamup.module.entrypost.EntryPostActivity
import com.obterex.teamup.module.flutter.FlutterEngineManager
import com.obterex.teamup.module.home.MainActivity
import com.obterex.teamup.module.product.stored.PaymentStoredActivity
import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfo
import com.obterex.teamup.module.wallet.MyWalletActivity
import com.obterex.teamup.module.webview.activity.JsInterface
import com.obterex.teamup.module.webview.activity.WebViewJsBridgeCommonActivity
import com.obterex.teamup.network.ApiHostHelper
import com.obterex.teamup.utils.GsonUtil
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.saveUserInfoAndToken
import com.obterex.teamup.utils.schema.SchemaUtil
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import java.time.Duration

/** Issue 18: the H5 page's JS bridge, the schema links and the Flutter method channels. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class HybridJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** ARouter keeps the first test's Application (its init runs once per JVM): bind it to this test's app. */
    @Before
    fun rebindRouter() {
        ARouter.getInstance().destroy()
        ARouter.init(app)
    }

    /** The session as the login flow saves it. */
    private fun logIn() = saveUserInfoAndToken(GsonUtil.json2bean(
        """{"uuid":"u7","nickname":"Ann","accessToken":"tok-7","refreshToken":"ref-7","userKind":"Customer","follower":0}""",
        UserInfo::class.java))

    /** The activities the app started since the last call, oldest first (ARouter may start them a moment later). */
    private fun started(): List<Intent> {
        StandInApp.idleUntil(300) { false }
        return generateSequence { shadowOf(app).nextStartedActivity }.toList()
    }

    private fun List<Intent>.of(cls: Class<*>) = lastOrNull { it.component?.className == cls.name }

    private fun <T : View> find(v: View, cls: Class<T>): T? = if (cls.isInstance(v)) cls.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), cls) } }

    @Test
    fun h5PageBridgeOpensNativeScreensAndHandsTheSessionToThePage() {
        logIn()
        val pageUrl = StandInServer.shared.baseUrl + "/h5/mine"
        NavigationUtil.jumpToWebview(pageUrl, false)
        val open = started().of(WebViewJsBridgeCommonActivity::class.java)!!
        val page = Robolectric.buildActivity(WebViewJsBridgeCommonActivity::class.java, open).setup().get()
        val frame = find(page.window.decorView, WebViewFrameLayout::class.java)!!
        val web = find(frame, BridgeWebView::class.java)!!
        val loaded = shadowOf(web).lastLoadedUrl
        assertTrue(loaded, loaded.startsWith("$pageUrl?token=tok-7&refreshToken=ref-7&userId=u7"))

        // The page calls the "Android" bridge, as its script does.
        val bridge = shadowOf(web).getJavascriptInterface("Android") as JsInterface
        bridge.OPEN_WALLET("{}")
        val wallet = started().of(MyWalletActivity::class.java)
        assertFalse(wallet!!.getBooleanExtra("my_wallet_from_master", true))
        bridge.SEND_MOMENT("{}")
        assertTrue(started().of(EntryPostActivity::class.java)!!.getBooleanExtra(EntryPostActivity.INTENT_NEED_OPEN_ALBUM, false))
        bridge.CLIENT_COMMPARAMS("{}")
        shadowOf(Looper.getMainLooper()).idle()
        val js = shadowOf(web).lastEvaluatedJavascript
        assertTrue(js, js.startsWith("javascript:getCommparams(") && js.contains("u7"))
    }

    @Test
    fun pushSchemaLinkOnTheMainScreenOpensItsPage() {
        val push = Intent(app, MainActivity::class.java).putExtras(Bundle().apply { putString("URLScheme", "stored") })
        Robolectric.buildActivity(MainActivity::class.java, push).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_100))
        assertTrue(started().of(PaymentStoredActivity::class.java) != null)
    }

    @Test
    fun schemaHandlersMatchHostOrToAndUnknownLinksSayNotSupported() {
        SchemaUtil.openWithUrl("3uplay://home?to=jumptomywallet")   // "to" matches, any case
        assertTrue(started().of(MyWalletActivity::class.java) != null)
        SchemaUtil.openWithUrl("3uplay://Stored")                   // the stored host is case-sensitive
        assertTrue(started().isEmpty())
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(com.obterex.teamup.library.R.id.tv_toast_message)
        assertEquals(app.getString(R.string.schema_not_support), toast.text.toString())
    }

    @Test
    fun flutterChannelsOpenNativePagesAndAnswerTheSession() {
        logIn()
        val dart = FlutterEngineManager.getEngine(app).dartExecutor
        var answer: Any? = "none"
        val reply = object : MethodChannel.Result {
            override fun success(result: Any?) { answer = result }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answer = "error $errorCode" }
            override fun notImplemented() { answer = "notImplemented" }
        }
        dart.sendFromDart("com.obterex.teamup/channel", "userInfo", null, reply)
        val me = answer as Map<*, *>
        assertEquals("u7", me["uuid"]); assertEquals("tok-7", me["token"]); assertEquals("Ann", me["nickname"])

        dart.sendFromDart("com.obterex.teamup/router", "openNativePage",
            mapOf("pageName" to "OPEN_WEBVIEW", "params" to mapOf("targetUrl" to "quick-set")), reply)
        assertNull(answer)
        val plain = started().of(WebViewJsBridgeCommonActivity::class.java)!!
        assertEquals("${ApiHostHelper.h5Host}/#/quick-set", plain.getStringExtra("url"))

        // A title makes it the game page: absolute URLs get isApp=1 and the token is asked for.
        dart.sendFromDart("com.obterex.teamup/router", "openNativePage", mapOf("pageName" to "OPEN_WEBVIEW",
            "params" to mapOf("targetUrl" to "https://game.example/play?x=1", "title" to "Game", "showBack" to 1)), reply)
        val game = started().of(WebViewJsBridgeCommonActivity::class.java)!!
        assertEquals("https://game.example/play?x=1&isApp=1", game.getStringExtra("url"))
        assertTrue(game.getBooleanExtra("title_need", false) && game.getBooleanExtra("need_token", false))

        dart.sendFromDart("com.obterex.teamup/router", "openNativePage", mapOf("params" to mapOf("targetUrl" to "x")), reply)
        assertTrue(started().isEmpty())
        dart.sendFromDart("com.obterex.teamup/router", "noSuchMethod", null, reply)
        assertEquals("notImplemented", answer)
    }
}
