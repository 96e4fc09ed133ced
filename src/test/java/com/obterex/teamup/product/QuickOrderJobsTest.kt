/*
 * Covers quick ordering from four sides. Deep links must switch the main screen to its quick_order
 * tab. A QuickMatchFinished link must show its result dialog and, when the order was taken, send
 * the accept request. pushNewPage calls from the Dart side must open the right native or Flutter
 * pages, using HomeFeedJobsTest's helpers. A voice request recorded in QuickOrderRecordingDialog
 * is kept or discarded by its length. Each test counts server requests only from the mark set
 * before it, drains the started-activity queue before waiting for a screen, and the after hook
 * clears the saved tab set.
 */
package com.obterex.teamup.product

import com.obterex.teamup.product.HomeFeedJobsTest.Companion.callFromDart
import com.obterex.teamup.product.HomeFeedJobsTest.Companion.startedPage
import android.Manifest
import android.content.Intent
import android.media.MediaRecorder
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.idlefish.flutterboost.containers.FlutterBoostFragment
import com.obterex.teamup.R
import com.obterex.teamup.StandInApp
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.WebViewEvent
import com.obterex.teamup.library.audio.RecordAudioButton
import com.obterex.teamup.module.flutter.MyFlutterActivity
import com.obterex.teamup.module.home.MainActivity
import com.obterex.teamup.module.home.MainBottomNavFragment
import com.obterex.teamup.module.home.bean.SwitchTab
import com.obterex.teamup.module.home.bean.TabConfig
import com.obterex.teamup.module.quickorder.GrabOrdersResultDialog
import com.obterex.teamup.module.quickorder.QuickOrderRecordingDialog
import com.obterex.teamup.module.webview.activity.WebViewJsBridgeCommonActivity
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.module.webview.activity.JsInterface
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.GsonUtil
import com.obterex.teamup.utils.SharePreferenceUtil
import com.obterex.teamup.utils.saveUserInfoAndToken
import com.obterex.teamup.utils.schema.SchemaUtil
import io.flutter.plugin.common.MethodChannel
import org.junit.After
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import java.io.File
import java.util.concurrent.TimeUnit

/** Quick order and match: the quick_order tab, its links, the Dart side's quick-order pages, and a voice request recorded and uploaded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class QuickOrderJobsTest {
    private val server = StandInServer.shared
    /**
     * A getter, so each use reads the Application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The device's microphone: what the recorder captures lands in its output file (Robolectric's recorder writes none). */
    @Implements(MediaRecorder::class)
    class Microphone : ShadowMediaRecorder() {
        @Implementation
        override fun start() {
            // The shadow's own start runs first, so the recorder's state moves on as the app
            // expects.
            super.start()
            // Writes a fixed block of bytes to the recorder's output path, so the dialog finds a
            // file with content when it keeps the recording.
            File(outputPath).writeBytes(ByteArray(2048) { (it % 251).toByte() })
        }
    }

    private var mark = 0
    /**
     * Requests to path since the mark, in send order.
     */
    private fun sent(path: String) = server.requests.drop(mark).filter { it.path == path }

    /** ARouter keeps the Application of its first init: bind it to this test's app. */
    @Before
    fun rebindRouter() {
        ARouter.getInstance().destroy()
        ARouter.init(app)
        // Taken after the router is rebound, so only requests this test causes are counted.
        mark = server.requests.size
    }

    /** The tab set is kept in the app's preferences, which outlive a test. */
    @After
    fun forgetTabs() = SharePreferenceUtil.saveStringData("tabs", "")

    private fun login(phone: String): String {
        // The login body holds only phone and code. blockingFirst waits for the answer, and the
        // saved session is what the app's later requests carry.
        val info = ManagerFunctionApi.mLoginApi.login(BaseRequest.makeRequestBody(hashMapOf<String, Any>("phoneNumber" to phone, "code" to "1234"))).blockingFirst().data
        saveUserInfoAndToken(info)
        return info.uuid!!
    }

    /** The next screen the app starts, after what it has started already has been passed over. */
    private fun nextStarted(cls: Class<*>): Intent {
        // Set inside the polling lambda, so it survives across the polls of idleUntil.
        var found: Intent? = null
        assertTrue("${cls.simpleName} was started", StandInApp.idleUntil {
            // Intents are taken off the queue until one is for cls, and every other intent passed
            // on the way is dropped. An empty queue ends the inner loop, so idleUntil can run the
            // main looper and poll again.
            while (found == null) { val i = shadowOf(app).nextStartedActivity ?: break; if (i.component?.className == cls.name) found = i }
            found != null
        })
        return found!!
    }

    @Test
    fun quickMatchLinksShowTheQuickOrderTab() {
        login("9165701")
        // the tab set as the splash saves it from the server's config
        SharePreferenceUtil.saveStringData("tabs", GsonUtil.bean2json(listOf(TabConfig("1", """["home","quickMatch","msg","me"]"""))))
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().visible()
        // A condition that never holds makes idleUntil run the app for the whole second, letting
        // the main screen finish its start.
        StandInApp.idleUntil(1_000) { false }
        // single() fails unless the main screen holds exactly one bottom nav fragment.
        val nav = main.get().supportFragmentManager.fragments.filterIsInstance<MainBottomNavFragment>().single()
        assertEquals("home", nav.getCurrentTabId())
        while (shadowOf(app).nextStartedActivity != null) Unit // what the main screen itself opened

        fun follow(link: String) {
            // SchemaUtil handles the link by starting MainActivity again. That intent is delivered
            // to the built screen through newIntent, as a screen already on top would receive it.
            SchemaUtil.openWithUrl(link)
            main.newIntent(nextStarted(MainActivity::class.java))
            // Gives the tab switch time to run before the tab is read.
            StandInApp.idleUntil(300) { false }
            // The link is the failure message, so a failure names the link that broke.
            assertEquals(link, "quick_order", nav.getCurrentTabId())
            // The tab is a FlutterBoostFragment under the quick_order tag; its url names the Dart
            // page, and it must not be hidden behind the previous tab.
            val tab = nav.childFragmentManager.findFragmentByTag("quick_order") as FlutterBoostFragment
            assertEquals("quickOrderPage", tab.url)
            assertFalse(tab.isHidden)
        }
        follow("3uplay://QuickMatchCreated") // a new quick order for players to take
        // Switching back to home makes the second link's switch observable; switchTab must answer
        // true for home.
        assertTrue(nav.switchTab("home"))
        follow("3uplay://quickOrder-list")
    }

    @Test
    fun quickMatchFinishedLinkShowsWhetherThePlayerTookTheOrderAndTakingItOpensTheOrderList() {
        login("9165702")
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().visible()
        StandInApp.idleUntil(1_000) { false }
        while (shadowOf(app).nextStartedActivity != null) Unit // what the main screen itself opened
        // Follows a link, then waits up to two seconds for a showing result dialog of that order.
        fun shown(link: String, orderNo: String): GrabOrdersResultDialog {
            SchemaUtil.openWithUrl(link)
            var dialog: GrabOrdersResultDialog? = null
            assertTrue("$link shows its result", StandInApp.idleUntil(2_000) {
                // The dialog is matched by its result's order number and by showing state, so an
                // older dialog from the other link is never picked.
                dialog = ShadowDialog.getShownDialogs().filterIsInstance<GrabOrdersResultDialog>().lastOrNull { it.isShowing && it.result.orderNo == orderNo }
                dialog != null
            })
            return dialog!!
        }

        val expired = shown("3uplay://QuickMatchFinished?orderStatus=Expired&orderNo=Q2", "Q2")
        // An Expired status gives the failure title, and the cancel button is gone, so one button
        // is left.
        assertEquals(app.getString(R.string.grab_order_fail), expired.findViewById<TextView>(R.id.text_title).text.toString())
        assertEquals(View.GONE, expired.findViewById<View>(R.id.button_cancel).visibility)
        expired.findViewById<View>(R.id.button_sure).performClick() // "all right"
        // That single button closes the dialog.
        assertFalse(expired.isShowing)

        val taken = shown("3uplay://QuickMatchFinished?orderStatus=Effective&userUuid=p57&orderNo=Q1", "Q1")
        // An Effective status with a user uuid gives the success title.
        assertEquals(app.getString(R.string.grab_order_success), taken.findViewById<TextView>(R.id.text_title).text.toString())
        taken.findViewById<View>(R.id.button_sure).performClick() // take the order now
        val list = nextStarted(WebViewJsBridgeCommonActivity::class.java)
        // single() checks that accepting sent exactly one accept request, with the order number as
        // its uuid field.
        assertEquals("Q1", sent("/order/accept/master").single().str("uuid"))
        // The list opens on the h5 order list url with checkType=received appended.
        assertEquals(ConstantsNet.order_list_url + "?checkType=received", list.getStringExtra("url"))
        assertFalse(taken.isShowing)
        // The expired order never sent an accept request.
        assertTrue(sent("/order/accept/master").none { it.str("uuid") == "Q2" })
    }

    @Test
    fun theQuickOrderPagesDartSideOpensItsSettingsDetailAndCreatePagesAndTheQuickTab() {
        // A FragmentActivity is built first so the Flutter engine has a host before the Dart calls
        // arrive.
        Robolectric.buildActivity(FragmentActivity::class.java).setup().visible()
        callFromDart("pushNewPage", mapOf("type" to "openQuickSet"))
        // openQuickSet opens quickSetPage with no params.
        assertTrue(startedPage("quickSetPage").isEmpty())

        callFromDart("pushNewPage", mapOf("type" to "openQuickOrderDetail", "uuid" to "qo-57", "showOrderNotice" to 1))
        // The number 1 for showOrderNotice becomes true in the page params, and the uuid passes
        // through as sent.
        assertEquals(mapOf("uuid" to "qo-57", "showOrderNotice" to true), startedPage("quickOrderDetailPage"))
        // only true or the number 1 asks for the notice
        callFromDart("pushNewPage", mapOf("type" to "openQuickOrderDetail", "uuid" to "qo-58", "showOrderNotice" to "1"))
        assertEquals(false, startedPage("quickOrderDetailPage")["showOrderNotice"])
        callFromDart("pushNewPage", mapOf("type" to "openQuickOrderDetail", "uuid" to "", "showOrderNotice" to true))
        // Half a second of app time, so a page the empty uuid might start would already be in the
        // queue.
        StandInApp.idleUntil(500) { false }
        assertNull("an order without its uuid opens nothing", shadowOf(app).nextStartedActivity)

        callFromDart("pushNewPage", mapOf("type" to "openQuickOrderCreate"))
        // openQuickOrderCreate opens quickOrderCreatePage with no params.
        assertTrue(startedPage("quickOrderCreatePage").isEmpty())

        // The Dart side names the tab quick, while the native tab id is quick_order.
        callFromDart("pushNewPage", mapOf("type" to "switchTab", "tab" to "quick"))
        val main = nextStarted(MainActivity::class.java)
        // The tab arrives as a SwitchTab extra on the MainActivity intent, not as a page start.
        assertEquals("quick_order", (main.getSerializableExtra("switch_tab") as SwitchTab).tabId)
    }

    @Test
    @Config(shadows = [Microphone::class])
    fun aVoiceRequestUnderThreeSecondsIsDiscardedAndALongerOneKept() {
        login("9165702")
        // Recording needs the microphone permission, so it is granted up front.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val toPage = mutableListOf<WebViewEvent>()
        // Collects everything the app posts back toward the page's JS while the test runs.
        val observer = Observer<WebViewEvent> { toPage += it }
        // observeForever stays attached until it is removed, which the finally block does.
        FunEventBus.callJsMethod().observeForever(observer)
        shadowOf(app).checkActivities(true) // as on a device: a screen the manifest doesn't declare can't be started
        // The record button's ring animates while recording; Robolectric would run its frames by moving the clock on, so the
        // clock moves only as the test says.
        ShadowChoreographer.setPaused(true)
        // Everything after the global changes above runs inside try, so the finally block always
        // undoes them.
        try {
            // The dialog UPLOAD_VOICE opens is an activity, so it is found in the started queue
            // and built by hand.
            JsInterface().UPLOAD_VOICE("{}") // the quick-order page asks for a voice request
            val dialog = Robolectric.buildActivity(QuickOrderRecordingDialog::class.java, nextStarted(QuickOrderRecordingDialog::class.java)).setup().visible().get()
            // Gives the dialog time to finish its start before the button is touched.
            StandInApp.idleUntil(300) { false }
            val button = dialog.findViewById<RecordAudioButton>(R.id.audioRecordBtn)
            fun hold(seconds: Long) {
                // Both events share this down time; the up event's time is the clock after idling,
                // so the gesture lasts exactly the given seconds.
                val t = SystemClock.uptimeMillis()
                button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
                // With frames paused, only this call moves the clock, so the hold length is exact.
                ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)
                button.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1f, 1f, 0))
                // Gives the dialog time to handle the release: show a toast for a short take, or
                // keep the file and show its length.
                StandInApp.idleUntil(200) { false }
            }
            val submit = dialog.findViewById<View>(R.id.submit)

            // under three seconds: too short, nothing kept to send
            hold(2)
            // The app shows its toasts with its own layout, so the text is read from the library's
            // tv_toast_message view.
            assertEquals(dialog.getString(R.string.quick_record_too_short),
                ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.obterex.teamup.library.R.id.tv_toast_message)?.text?.toString())
            submit.performClick()
            StandInApp.idleUntil(300) { false }
            // A submit after a discarded take sends no upload request.
            assertTrue(sent("/basic/s3/upload").isEmpty())
            // The dialog stays open, so the user can record again.
            assertFalse(dialog.isFinishing)

            // A four-second hold is over the limit, so this take is kept.
            hold(4)
            // The kept length is shown as whole seconds followed by two single quotes.
            assertEquals("the kept recording's length", "4''", dialog.findViewById<TextView>(R.id.text_period).text.toString())
        } finally {
            // Undone in finally, so a failed assertion does not leave activity checks on, frames
            // paused or the observer attached for later tests.
            shadowOf(app).checkActivities(false)
            ShadowChoreographer.setPaused(false)
            FunEventBus.callJsMethod().removeObserver(observer)
        }
    }
}
