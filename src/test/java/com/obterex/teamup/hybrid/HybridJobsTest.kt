/*
 * Robolectric tests of the hybrid layer: the "Android" JsInterface of the web page screens,
 * SchemaUtil links and push extras, dynamic links landing on SchemaJumpActivity, and the Flutter
 * method channels reached through the engine's dartExecutor. Most tests save a session with logIn,
 * trigger the app code, then read the activity starts through started(), which waits a fixed 300
 * ms and drains Robolectric's queue. Bridge calls are posted to a separate "JavaBridge"
 * HandlerThread and awaited with a latch. Anything they post to the main thread is seen only after
 * the main looper is idled. ARouter is rebound before each test and Firebase instances are cleared
 * after it.
 */
package com.obterex.teamup.hybrid

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.UtilsTransActivity
import com.obterex.teamup.R
import com.obterex.teamup.StandInApp
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.LoginStatusEvent
import com.obterex.teamup.library.widget.MsgView
import com.obterex.teamup.module.common.schemajump.SchemaJumpActivity
import com.obterex.teamup.module.home.tab.MainTabView
import com.obterex.teamup.library.webview.BridgeWebView
import com.obterex.teamup.library.webview.WebViewFrameLayout
import com.obterex.teamup.module.entrypost.EntryPostActivity
import com.obterex.teamup.module.flutter.FlutterEngineManager
import com.obterex.teamup.module.game.GameWebViewActivity
import com.obterex.teamup.module.flutter.MyFlutterActivity
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.obterex.teamup.module.home.MainActivity
import com.obterex.teamup.module.product.stored.PaymentStoredActivity
import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfo
import com.obterex.teamup.module.wallet.MyWalletActivity
import com.obterex.teamup.module.webview.activity.JsInterface
import com.obterex.teamup.module.webview.activity.WebViewJsBridgeCommonActivity
import com.obterex.teamup.module.webview.bean.VoiceRoomBean
import com.obterex.teamup.network.ApiHostHelper
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.GsonUtil
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.SharePreferenceUtil
import com.obterex.teamup.utils.saveUserInfoAndToken
import com.obterex.teamup.utils.schema.SchemaUtil
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.firebase.FirebaseApp
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import java.io.File
import java.time.Duration

/** The H5 page's JS bridge, the schema links and the Flutter method channels. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class HybridJobsTest {

    /**
     * A getter, so every use reads the running test's Application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** ARouter keeps the first test's Application (its init runs once per JVM): bind it to this test's app. */
    @Before
    fun rebindRouter() {
        // Resetting first lets the next init bind the router to this test's app.
        ARouter.getInstance().destroy()
        ARouter.init(app)
    }

    /** The test's Firebase app would outlive it (FirebaseApp keeps its instances in a static). */
    @After
    fun forgetFirebase() = FirebaseApp.clearInstancesForTest()

    /** The session as the login flow saves it. */
    private fun logIn() = saveUserInfoAndToken(GsonUtil.json2bean(
        """{"uuid":"u7","nickname":"Ann","accessToken":"tok-7","refreshToken":"ref-7","userKind":"Customer","follower":0}""",
        UserInfo::class.java))

    /** The activities the app started since the last call, oldest first (ARouter may start them a moment later). */
    private fun started(): List<Intent> {
        // The condition is never true, so this is a fixed 300 ms of looper time; routed starts
        // that are posted later land in the queue first.
        StandInApp.idleUntil(300) { false }
        // The sequence stops at the first null, so every recorded start is consumed; the next call
        // sees only newer ones.
        return generateSequence { shadowOf(app).nextStartedActivity }.toList()
    }

    /**
     * The most recent start of cls, or null when there is none; callers use !! or compare with
     * null.
     */
    private fun List<Intent>.of(cls: Class<*>) = lastOrNull { it.component?.className == cls.name }

    /**
     * Depth-first; the first match in child order wins, and the root itself is tested first.
     */
    private fun <T : View> find(v: View, cls: Class<T>): T? = if (cls.isInstance(v)) cls.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), cls) } }

    /** Opens the H5 page /h5/mine by the app's own call, as its links do, and gives the screen. */
    private fun openH5Page(): WebViewJsBridgeCommonActivity {
        // Opens /h5/mine on StandInServer through the app's navigation helper, with the same false
        // flag the other tests use.
        NavigationUtil.jumpToWebview(StandInServer.shared.baseUrl + "/h5/mine", false)
        return Robolectric.buildActivity(WebViewJsBridgeCommonActivity::class.java, started().of(WebViewJsBridgeCommonActivity::class.java)!!).setup().get()
    }

    /** Makes one call into the page's bridge on a JavaBridge thread, as WebView does, and waits for it to return. */
    private fun onJavaBridge(call: () -> Unit) {
        // A new looper thread for each call, because the app's code may check that it runs off the
        // main thread as it does under WebView.
        val bridgeThread = android.os.HandlerThread("JavaBridge").apply { start() }
        val done = java.util.concurrent.CountDownLatch(1)
        // The finally releases the latch whether or not call throws.
        android.os.Handler(bridgeThread.looper).post { try { call() } finally { done.countDown() } }
        assertTrue(done.await(10, java.util.concurrent.TimeUnit.SECONDS))
        // quitSafely lets messages already queued finish before the looper stops.
        bridgeThread.quitSafely()
    }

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
        // The page URL must gain token, refreshToken and userId query parameters from the saved
        // session.
        assertTrue(loaded, loaded.startsWith("$pageUrl?token=tok-7&refreshToken=ref-7&userId=u7"))

        // The page calls the "Android" bridge, as its script does: WebView runs each call on its JavaBridge looper thread.
        val bridge = shadowOf(web).getJavascriptInterface("Android") as JsInterface
        // One bridge thread serves every js call in this test and is quit after the last one.
        val bridgeThread = android.os.HandlerThread("JavaBridge").apply { start() }
        fun js(call: JsInterface.() -> Unit) {
            var failed: Throwable? = null
            val done = java.util.concurrent.CountDownLatch(1)
            // A failure on the bridge thread is stored and rethrown on the test thread by the next
            // lines, so it fails the test instead of being lost.
            android.os.Handler(bridgeThread.looper).post { try { bridge.call() } catch (t: Throwable) { failed = t } finally { done.countDown() } }
            assertTrue(done.await(10, java.util.concurrent.TimeUnit.SECONDS))
            failed?.let { throw it }
        }
        js { OPEN_WALLET("{}") }
        val wallet = started().of(MyWalletActivity::class.java)
        // The default is true, so passing means the extra was set to false explicitly.
        assertFalse(wallet!!.getBooleanExtra("my_wallet_from_master", true))
        js { SEND_MOMENT("{}") }
        assertTrue(started().of(EntryPostActivity::class.java)!!.getBooleanExtra(EntryPostActivity.INTENT_NEED_OPEN_ALBUM, false))
        js { OPEN_CHAT("""{"uuid":"","skillId":0}""") }                 // no one to chat with: its message, no chat
        // The failure toast is posted to the main thread, so the looper must run before it can be
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.join_chat_fail), ShadowToast.getLatestToast().view!!
            .findViewById<TextView>(com.obterex.teamup.library.R.id.tv_toast_message).text.toString())
        // After the failed attempt, no Flutter chat was started.
        assertNull(started().of(MyFlutterActivity::class.java))
        js { OPEN_CHAT("""{"uuid":"p-9","skillId":12,"isFromPay":false,"priceMode":1}""") }
        val chat = started().of(MyFlutterActivity::class.java)!!
        assertEquals("chatPage", chat.getStringExtra(FlutterBoostActivity.EXTRA_URL))
        // The JSON values arrive as the Int and Boolean params of the chatPage container, matched
        // here as a Kotlin map.
        assertEquals(mapOf("uuid" to "p-9", "skillId" to 12, "isFromPay" to false, "priceMode" to 1),
            chat.getSerializableExtra(FlutterBoostActivity.EXTRA_URL_PARAM))
        js { CLIENT_COMMPARAMS("{}") }
        // Quit before idling main; CLIENT_COMMPARAMS answers through evaluateJavascript posted to
        // the main thread.
        bridgeThread.quitSafely()
        shadowOf(Looper.getMainLooper()).idle()
        val answer = shadowOf(web).lastEvaluatedJavascript
        // The answer is a call to the page's getCommparams carrying the session uuid.
        assertTrue(answer, answer.startsWith("javascript:getCommparams(") && answer.contains("u7"))
    }

    @Test
    fun pushSchemaLinkOnTheMainScreenOpensItsPage() {
        // A push's extras reach MainActivity as the "URLScheme" value "stored".
        val push = Intent(app, MainActivity::class.java).putExtras(Bundle().apply { putString("URLScheme", "stored") })
        Robolectric.buildActivity(MainActivity::class.java, push).setup()
        // Advances the main clock 1.1 s so that work MainActivity schedules for later has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_100))
        assertTrue(started().of(PaymentStoredActivity::class.java) != null)
    }

    @Test
    fun schemaHandlersMatchHostOrToAndUnknownLinksSayNotSupported() {
        SchemaUtil.openWithUrl("3uplay://home?to=jumptomywallet")   // "to" matches, any case
        assertTrue(started().of(MyWalletActivity::class.java) != null)
        SchemaUtil.openWithUrl("3uplay://Stored")                   // the stored host is case-sensitive
        // The capitalised host matches no handler, so nothing starts and a not-supported toast
        // shows instead.
        assertTrue(started().isEmpty())
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(com.obterex.teamup.library.R.id.tv_toast_message)
        assertEquals(app.getString(R.string.schema_not_support), toast.text.toString())
    }

    @Test
    fun dynamicLinkLandingOpensTheLinkedPageOrElseTheMainScreen() {
        // A tapped link lands on SchemaJumpActivity through its intent filter; Play services hands the link's deep link with it.
        val tap = Intent(Intent.ACTION_VIEW, Uri.parse("https://link.app.example/s1")).addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolves through the manifest's intent filters, proving that a browsable link to this
        // host lands on SchemaJumpActivity.
        val landing = app.packageManager.resolveActivity(tap, 0)!!.activityInfo.name
        assertEquals(SchemaJumpActivity::class.java.name, landing)
        SafeParcelableSerializer.serializeToIntentExtra(DynamicLinkData("https://link.app.example/s1", "3uplay://stored", 0, 0L,
            Bundle(), null), tap, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
        // setClassName targets the resolved activity directly while the intent keeps the
        // serialized link data.
        val linked = Robolectric.buildActivity(SchemaJumpActivity::class.java, tap.setClassName(app, landing)).setup().get()
        // The landing screen finishes once it has handled the link.
        assertTrue(StandInApp.idleUntil { linked.isFinishing })
        assertTrue(started().of(PaymentStoredActivity::class.java) != null)

        // No deep link with it: the lookup goes to the Dynamic Links service, which can't answer here; the main screen opens.
        val bare = Intent(Intent.ACTION_VIEW, Uri.parse("https://link.app.example/s2")).setClassName(app, landing)
        // With no link data, the landing screen has to ask the service. Its failure still ends in
        // finish, and the main screen opens.
        val unresolved = Robolectric.buildActivity(SchemaJumpActivity::class.java, bare).setup().get()
        assertTrue("the lookup ended", StandInApp.idleUntil { unresolved.isFinishing })
        assertTrue(started().of(MainActivity::class.java) != null)
    }

    /**
     * Folds all three channel outcomes into one value: a success result as it is, an error as
     * "error <code>", and notImplemented as "notImplemented". Tests can then compare plain lists.
     */
    private fun reply(into: (Any?) -> Unit) = object : MethodChannel.Result {
        override fun success(result: Any?) = into(result)
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) = into("error $errorCode")
        override fun notImplemented() = into("notImplemented")
    }

    /**
     * Texts of every visible MsgView badge in the window, depth-first.
     */
    private fun unreadBadges(main: MainActivity): List<String> {
        val tips = mutableListOf<String>()
        // Hidden badges are skipped, but their children are still visited when the badge is a
        // ViewGroup.
        fun collect(v: View) { if (v is MsgView && v.visibility == View.VISIBLE) tips += v.text.toString(); if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i)) }
        collect(main.window.decorView)
        return tips
    }

    @Test
    fun loginIsToldToFlutterAndItsImBadgeShowsOnTheMessageTab() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().visible().get()
        // The same engine the app uses; callsToDart and sendFromDart are the test's ways to see
        // calls to Dart and to send calls from it.
        val dart = FlutterEngineManager.getEngine(app).dartExecutor
        // A fixed second of looper time, so that calls made while the main screen starts are
        // counted before the login.
        StandInApp.idleUntil(1_000) { false }
        // Only calls made after this point are compared.
        val before = dart.callsToDart.size
        logIn()
        // Posts the login change on the app's event bus, as the login screens do.
        FunEventBus.loginStatusChange().post(LoginStatusEvent("login"))       // as the login screens announce it
        StandInApp.idleUntil(1_000) { false }
        val told = dart.callsToDart.drop(before).map { it.call.method to it.call.arguments }
        // The filter ignores other calls. The order matters: the session change with reason
        // "login" must come before syncImTabBadge, whose arguments are null.
        assertEquals(listOf("userSessionChanged" to mapOf("reason" to "login"), "syncImTabBadge" to null),
            told.filter { it.first in setOf("userSessionChanged", "syncImTabBadge") })

        // Flutter's IM page answers with the unread count on the IM channel.
        var answer: Any? = null
        // The count arrives as the text "3" and is answered as the Int 3, the value the badge
        // shows.
        dart.sendFromDart("com.nicee.flutter/im", "updateIMBadge", mapOf("count" to "3"), reply { answer = it })
        StandInApp.idleUntil(1_000) { answer != null }
        assertEquals(3, answer)
        assertTrue(unreadBadges(main).toString(), "3" in unreadBadges(main))
        // Asserted with no idle: the answer arrives inside sendFromDart, and no official uuids
        // gives the string "[]".
        dart.sendFromDart("com.nicee.flutter/im", "getOfficialUuids", null, reply { answer = it })
        assertEquals("[]", answer)
    }

    @Test
    fun flutterAsksForAPageThatIsAFlutterRouteAndBoostOpensItsContainer() {
        logIn()
        // Created so that Boost has a current activity to open its container from.
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()   // Boost's current activity
        // Drains the starts made by the main screen, so the next lookup sees only the page start.
        started()
        // The page type OPEN_ORDER_LIST_RECEIVED maps to the Flutter route orderListPage with
        // checkType "received".
        FlutterEngineManager.getEngine(app).dartExecutor.sendFromDart("com.obterex.teamup/channel", "pushNewPage",
            mapOf("type" to "OPEN_ORDER_LIST_RECEIVED"), reply { })
        val page = started().of(MyFlutterActivity::class.java)!!
        assertEquals("orderListPage", page.getStringExtra(FlutterBoostActivity.EXTRA_URL))
        assertEquals(mapOf("checkType" to "received"), page.getSerializableExtra(FlutterBoostActivity.EXTRA_URL_PARAM))
    }

    @Test
    fun imBadgeCountsAreReadFromNumbersOrTextAndUnknownImCallsAreNotImplemented() {
        val dart = FlutterEngineManager.getEngine(app).dartExecutor
        val answers = mutableListOf<Any?>()
        // Worked cases: 3.9 is cut to 3, "12" parses to 12, and the unreadable "x" and a null
        // count both give 0.
        for (count in listOf(3.9, "12", "x", null)) {
            dart.sendFromDart("com.nicee.flutter/im", "updateIMBadge", mapOf("count" to count), reply { answers += it })
        }
        // A method the IM channel does not know is answered with notImplemented, the fifth answer.
        dart.sendFromDart("com.nicee.flutter/im", "noSuchCall", null, reply { answers += it })
        // Waits until all five answers are in, then compares them in the order they were sent.
        StandInApp.idleUntil(1_000) { answers.size == 5 }
        assertEquals(listOf(3, 12, 0, 0, "notImplemented"), answers)
    }

    @Test
    fun flutterChannelsOpenNativePagesAndAnswerTheSession() {
        logIn()
        val dart = FlutterEngineManager.getEngine(app).dartExecutor
        // Starts as "none", so a null success can be told apart from no answer at all.
        var answer: Any? = "none"
        val reply = object : MethodChannel.Result {
            override fun success(result: Any?) { answer = result }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answer = "error $errorCode" }
            override fun notImplemented() { answer = "notImplemented" }
        }
        // Read with no idle: the userInfo answer arrives inside the call. Its map keys are uuid,
        // token and nickname.
        dart.sendFromDart("com.obterex.teamup/channel", "userInfo", null, reply)
        val me = answer as Map<*, *>
        assertEquals("u7", me["uuid"]); assertEquals("tok-7", me["token"]); assertEquals("Ann", me["nickname"])

        dart.sendFromDart("com.obterex.teamup/router", "openNativePage",
            mapOf("pageName" to "OPEN_WEBVIEW", "params" to mapOf("targetUrl" to "quick-set")), reply)
        // A page that opens is answered with null success.
        assertNull(answer)
        val plain = started().of(WebViewJsBridgeCommonActivity::class.java)!!
        // A relative target becomes a hash route on h5Host: "quick-set" gives h5Host +
        // "/#/quick-set".
        assertEquals("${ApiHostHelper.h5Host}/#/quick-set", plain.getStringExtra("url"))

        // A title makes it the game page: absolute URLs get isApp=1 and the token is asked for.
        dart.sendFromDart("com.obterex.teamup/router", "openNativePage", mapOf("pageName" to "OPEN_WEBVIEW",
            "params" to mapOf("targetUrl" to "https://game.example/play?x=1", "title" to "Game", "showBack" to 1)), reply)
        val game = started().of(WebViewJsBridgeCommonActivity::class.java)!!
        // The target already has a query, so isApp=1 is appended with "&".
        assertEquals("https://game.example/play?x=1&isApp=1", game.getStringExtra("url"))
        assertTrue(game.getBooleanExtra("title_need", false) && game.getBooleanExtra("need_token", false))

        // Without a pageName nothing is opened.
        dart.sendFromDart("com.obterex.teamup/router", "openNativePage", mapOf("params" to mapOf("targetUrl" to "x")), reply)
        assertTrue(started().isEmpty())
        dart.sendFromDart("com.obterex.teamup/router", "noSuchMethod", null, reply)
        assertEquals("notImplemented", answer)
    }

    /** The device's microphone: a started recording writes its clip (Robolectric's recorder writes none). */
    @Implements(MediaRecorder::class)
    class Microphone : ShadowMediaRecorder() {
        @Implementation
        override fun start() { super.start(); File(outputPath).writeBytes(ByteArray(2048)) }
    }

    /** A page's file input opens the image picker once the permissions it asks for are allowed. */
    @Test
    fun h5FileInputOpensTheImagePickerWithThePermissionsAllowed() {
        logIn()
        val page = openH5Page()
        val web = find(page.window.decorView, BridgeWebView::class.java)!!
        // All five media, camera and microphone permissions are held, so the chooser goes straight
        // to the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val input = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
        }
        // true means the chrome client took the request; the result callback is ignored.
        assertTrue(shadowOf(web).webChromeClient.onShowFileChooser(web, { }, input))
        StandInApp.idleUntil(300) { false }
        // The picker is started for a result from the page screen with ACTION_PICK.
        assertEquals(Intent.ACTION_PICK, shadowOf(page).nextStartedActivityForResult?.intent?.action)
    }

    /** The page's RECORD_VOICE_START records with the microphone allowed; refused, the page hears code 1000 and the notice shows. */
    @Test
    @Config(shadows = [Microphone::class])
    fun h5VoiceRecordingStartsWithTheMicrophoneAndARefusalIsToldToThePage() {
        Utils.init(app)     // utilcode keeps the first test's Application (a static): its permission request starts from this one
        logIn()
        val page = openH5Page()
        val web = find(page.window.decorView, BridgeWebView::class.java)!!
        val bridge = shadowOf(web).getJavascriptInterface("Android") as JsInterface
        val bridgeThread = android.os.HandlerThread("JavaBridge").apply { start() }
        // Unlike the first test's js, this one passes bridge exceptions nowhere; only the latch
        // wait is asserted.
        fun js(call: JsInterface.() -> Unit) = java.util.concurrent.CountDownLatch(1).let { done ->
            android.os.Handler(bridgeThread.looper).post { bridge.call(); done.countDown() }
            assertTrue(done.await(10, java.util.concurrent.TimeUnit.SECONDS))
        }
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        js { RECORD_VOICE_START("""{"callbackId":7}""") }
        // Waits for a non-empty .aac recording in the bridge's audio directory.
        assertTrue(StandInApp.idleUntil(1_000) { bridge.audioDir.listFiles()!!.any { it.name.endsWith(".aac") && it.length() > 0 } })

        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        js { RECORD_VOICE_START("""{"callbackId":8}""") }
        // utilcode runs its permission request in UtilsTransActivity, started as a screen; the
        // test builds it from the recorded start.
        val ask = Robolectric.buildActivity(UtilsTransActivity::class.java, started().of(UtilsTransActivity::class.java)!!).setup().get()
        val asked = shadowOf(ask).lastRequestedPermission
        // Answers the recorded request code with a denial, as the user refusing would.
        ask.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        bridgeThread.quitSafely()
        val notice = app.getString(R.string.voice_recorde_permission_denied)
        // Waits up to 2 s for a snackbar in the page's window that shows the notice and is on
        // screen.
        assertTrue(StandInApp.idleUntil(2_000) {
            find(page.window.decorView, SnackbarContentLayout::class.java)?.messageView?.let { it.text.toString() == notice && StandInApp.tappable(it) } == true
        })
        // The refusal reaches the page as nativeCallback with callback id 8 and code 1000.
        assertEquals("javascript:nativeCallback(8, {\"code\": 1000, \"msg\": \"permission denied\"}, '')", shadowOf(web).lastEvaluatedJavascript)
    }

    /** The page shares to LINE with an image the app cannot decode (a cut-off data URL): LINE gets the text, not an empty image. */
    @Test
    fun h5ShareOfAnImageTheAppCannotDecodeGoesOutAsText() {
        logIn()
        val line = android.content.ComponentName("jp.naver.line.android", "jp.naver.line.android.activity.SendActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(line)
        shadowOf(app.packageManager).addIntentFilterForActivity(line, android.content.IntentFilter(Intent.ACTION_SEND).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataType("text/plain"); addDataType("image/*")
        })
        val page = openH5Page()
        val web = find(page.window.decorView, BridgeWebView::class.java)!!
        val bridge = shadowOf(web).getJavascriptInterface("Android") as JsInterface
        onJavaBridge { bridge.SHARE("""{"sharePlatform":"line","shareTitle":"Party","shareUrl":"https://h5.example/p/1","shareImgBase64":"data:image/png;base64,iVBORw0KG"}""") }
        // The share goes out as a chooser, and its EXTRA_INTENT is the send aimed at the
        // registered activity.
        val chooser = started().lastOrNull { it.action == Intent.ACTION_CHOOSER }!!
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(line, sent.component)
        assertEquals("text/plain", sent.type)
        // The text is the title, a newline, then the share URL.
        assertEquals("Party\nhttps://h5.example/p/1", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** A link whose text holds a bare "%" is left to the page to load; the page stays open. */
    @Test
    fun h5PageFollowsALinkWithABarePercentSign() {
        logIn()
        val page = openH5Page()
        val web = find(page.window.decorView, BridgeWebView::class.java)!!
        // false means the WebView loads the URL itself. A "%" with no two hex digits after it must
        // not end the page.
        assertFalse(web.webViewClient.shouldOverrideUrlLoading(web, StandInServer.shared.baseUrl + "/h5/sale?off=50%"))
        assertFalse(page.isFinishing)
    }

    /** The page asks for the microphone before the app holds it; once the user allows it, the page gets it. */
    @Test
    fun h5PageGetsTheMicrophoneOnceTheUserAllowsIt() {
        logIn()
        val page = openH5Page()
        val web = find(page.window.decorView, BridgeWebView::class.java)!!
        var granted: List<String>? = null
        // grant records the resources and deny records an empty list, so null means neither was
        // called.
        val pageAsks = object : PermissionRequest() {
            override fun getOrigin(): Uri = Uri.parse(StandInServer.shared.baseUrl)
            override fun getResources() = arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
            override fun grant(resources: Array<String>?) { granted = resources?.toList() }
            override fun deny() { granted = emptyList() }
        }
        shadowOf(web).webChromeClient.onPermissionRequest(pageAsks)
        // The app does not hold the microphone yet, so the page screen asks the user for
        // RECORD_AUDIO.
        val asked = shadowOf(page).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The grant is fed back under the recorded request code; only then is the page's request
        // granted.
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(listOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE), granted)
    }

    /** A mini-game page opened without its title bar is left with the device's back key. */
    @Test
    fun miniGamePageWithoutItsTitleBarIsLeftWithBack() {
        logIn()
        // No title, showBack 2 and targetType "1": the page opens without its title bar.
        FlutterEngineManager.getEngine(app).dartExecutor.sendFromDart("com.obterex.teamup/router", "openNativePage", mapOf("pageName" to "OPEN_WEBVIEW",
            "params" to mapOf("targetUrl" to "https://game.example/play", "showBack" to 2, "targetType" to "1")), reply { })
        val page = Robolectric.buildActivity(WebViewJsBridgeCommonActivity::class.java, started().of(WebViewJsBridgeCommonActivity::class.java)!!).setup().get()
        page.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        page.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(page.isFinishing)
    }

    /** A pushed link to a voice room, its path percent-encoded, opens the room. */
    @Test
    fun schemaLinkToAVoiceRoomOpensTheRoom() {
        // A server login, so that the room below is created by a real user.
        saveUserInfoAndToken(ManagerFunctionApi.mLoginApi.login(BaseRequest.makeRequestBody(hashMapOf<String, Any>("phoneNumber" to "+15550149", "code" to "1234"))).blockingFirst().data)
        var room: VoiceRoomBean? = null
        BaseRequest.request(ManagerFunctionApi.mRoomApi.createRoom(BaseRequest.makeRequestBody(
            mapOf("roomUid" to "room-link-49", "name" to "Late Talk", "seats" to 9, "coverImgUrl" to "", "backImgUrl" to "", "desc" to "1"))), { room = it.data })
        // Waits for the server's room answer, which fills room.
        assertTrue(StandInApp.idleUntil { room != null })
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()   // the screen the link is opened on
        // Drains the main screen's own starts before the link is opened.
        started()
        // The encoded "to" value names a path ending in the room uid.
        SchemaUtil.openWithUrl("3uplay://home?to=h5%2Fpush-voice-room%2Froom-link-49")
        var opened: Intent? = null
        // Polls and drains until a Flutter start appears, with no fixed wait.
        assertTrue(StandInApp.idleUntil { opened = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == MyFlutterActivity::class.java.name }; opened != null })
        assertEquals("voiceRoomPage", opened!!.getStringExtra(FlutterBoostActivity.EXTRA_URL))
        // The room page gets only the room uid as its parameter.
        assertEquals(mapOf("roomUid" to "room-link-49"), opened!!.getSerializableExtra(FlutterBoostActivity.EXTRA_URL_PARAM))
        assertFalse(main.isFinishing)
    }

    /** The page asks for a stored value that was never saved; it is answered (with nothing) rather than left waiting. */
    @Test
    fun h5PageAskingForAStoredValueNeverSavedIsAnswered() {
        logIn()
        val page = openH5Page()
        val web = find(page.window.decorView, BridgeWebView::class.java)!!
        val bridge = shadowOf(web).getJavascriptInterface("Android") as JsInterface
        onJavaBridge { bridge.WEBVIEW_GET_STORAGE("""{"key":"never-saved","value":"","callbackId":5}""") }
        shadowOf(Looper.getMainLooper()).idle()
        // The stored value slot is '' when the key was never saved, so the page's callback 5 still
        // runs.
        assertEquals("javascript:nativeCallback(5, '', '')", shadowOf(web).lastEvaluatedJavascript)
    }

    /** A page gets back what it stored; the app's own settings, such as the login token, are not the page's to read or delete. */
    @Test
    fun h5PageStorageIsKeptApartFromTheAppsOwnSettings() {
        logIn()
        val page = openH5Page()
        val web = find(page.window.decorView, BridgeWebView::class.java)!!
        val bridge = shadowOf(web).getJavascriptInterface("Android") as JsInterface
        // Stores "See you at 8" under the page's key "draft".
        onJavaBridge { bridge.WEBVIEW_SET_STORAGE("""{"key":"draft","value":"See you at 8","callbackId":6}""") }
        shadowOf(Looper.getMainLooper()).idle()
        onJavaBridge { bridge.WEBVIEW_GET_STORAGE("""{"key":"draft","value":"","callbackId":7}""") }
        shadowOf(Looper.getMainLooper()).idle()
        // The value comes back JSON-quoted as the callback's third argument.
        assertEquals("javascript:nativeCallback(7, '', \"See you at 8\")", shadowOf(web).lastEvaluatedJavascript)
        onJavaBridge { bridge.WEBVIEW_GET_STORAGE("""{"key":"token","value":"","callbackId":8}""") }
        shadowOf(Looper.getMainLooper()).idle()
        // "token" names one of the app's own settings, yet the page gets '' for it; the next line
        // shows the setting is still there.
        assertEquals("javascript:nativeCallback(8, '', '')", shadowOf(web).lastEvaluatedJavascript)
        assertEquals("tok-7", SharePreferenceUtil.getStringData("token"))
    }

    /** Only pages on the app's own hosts get the "Android" bridge: a page or game of another host, opened or followed by a link, gets none; back on the app's page it has it again. */
    @Test
    fun h5BridgeIsGivenOnlyToPagesOfTheAppsOwnHosts() {
        logIn()
        NavigationUtil.jumpToWebview("https://partner.example/offer", false)
        val other = Robolectric.buildActivity(WebViewJsBridgeCommonActivity::class.java, started().of(WebViewJsBridgeCommonActivity::class.java)!!).setup().get()
        // A page of another host is opened without the "Android" interface.
        assertNull(shadowOf(find(other.window.decorView, BridgeWebView::class.java)!!).getJavascriptInterface("Android"))

        val page = openH5Page()
        val web = find(page.window.decorView, BridgeWebView::class.java)!!
        // Records the app page in history, so that back has somewhere to return to.
        shadowOf(web).pushEntryToHistory(shadowOf(web).lastLoadedUrl)
        // false: the WebView follows the link itself.
        assertFalse(web.webViewClient.shouldOverrideUrlLoading(web, "https://partner.example/offer"))
        shadowOf(web).pushEntryToHistory("https://partner.example/offer")          // the WebView follows the link
        // After following the link to the other host, the bridge is removed.
        assertNull(shadowOf(web).getJavascriptInterface("Android"))
        page.onBackPressed()
        // Going back to the app's page adds the bridge again.
        assertTrue(shadowOf(web).getJavascriptInterface("Android") is JsInterface)

        GameWebViewActivity.launch("https://partner.example/game")         // a game link of another host
        val game = Robolectric.buildActivity(GameWebViewActivity::class.java, started().of(GameWebViewActivity::class.java)!!).setup().get()
        assertNull(shadowOf(find(game.window.decorView, BridgeWebView::class.java)!!).getJavascriptInterface("Android"))
    }

    /** A page's quick message carries its push; tapped on the receiver's phone, the push opens the chat with the sender. */
    @Test
    fun quickMessageFromAPageIsPushedWithTheSenderSoTheTapOpensTheirChat() {
        logIn()
        // Logs the IM SDK in as the sender; the quick message is sent as u7.
        V2TIMManager.getInstance().login("u7", "sig-u7", null)
        val page = openH5Page()
        val bridge = shadowOf(find(page.window.decorView, BridgeWebView::class.java)!!).getJavascriptInterface("Android") as JsInterface
        onJavaBridge { bridge.QUICK_MESSAGE("""{"uuid":"p-9","messageType":"text","messageContent":"Hi","skillId":3}""") }
        // Sending opens the sender's chat with p-9.
        assertTrue(started().of(MyFlutterActivity::class.java) != null)         // sent: the sender's chat with p-9 opens

        V2TIMManager.getInstance().logout(null)
        // Switches the IM login to the receiver to read what arrived.
        V2TIMManager.getInstance().login("p-9", "sig-p-9", null)                // the receiver's phone
        var got: List<V2TIMMessage> = emptyList()
        // Reads up to 10 messages of the one-to-one history with u7.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList("u7", 10, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(t: List<V2TIMMessage>?) { got = t.orEmpty() }
            override fun onError(code: Int, desc: String?) {}
        })
        assertTrue(StandInApp.idleUntil { got.isNotEmpty() })
        // The message's push ext bytes are handed to MainActivity as the "ext" extra, as a tapped
        // notification would be.
        val tap = Intent(app, MainActivity::class.java).putExtra("ext", String(got.first().offlinePushInfo.ext))
        Robolectric.buildActivity(MainActivity::class.java, tap).setup()
        // Advances 1.1 s so that the main screen's delayed handling runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_100))
        val chat = started().of(MyFlutterActivity::class.java)
        // Logs out before the assertions, so a failing one leaves no IM login behind.
        V2TIMManager.getInstance().logout(null)
        assertEquals("chatPage", chat?.getStringExtra(FlutterBoostActivity.EXTRA_URL))
        // The chat opened from the push is with the sender, u7.
        assertEquals("u7", (chat?.getSerializableExtra(FlutterBoostActivity.EXTRA_URL_PARAM) as Map<*, *>)["uuid"])
    }
}
