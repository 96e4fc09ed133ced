/*
 * Exercises work the app does away from its screens. It covers an FCM data message carrying a
 * quick-match link, new FCM tokens before and after login, notifications built from FCM and JPush
 * messages and the screens their taps open, TalkingData user tags, the alias list loaded at start
 * with its one-hour saved copy, the voice-room alias label's width, and the network-change
 * receiver's toast. Each test calls the app's services and receivers directly, waits with
 * StandInApp.idleUntil, and reads requests from the shared server's log. That log keeps earlier
 * tests' requests, so checks compare counts taken before and after each action.
 */
package com.obterex.teamup.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import com.obterex.teamup.R
import com.obterex.teamup.StandInApp
import com.obterex.teamup.base.service.NetworkChangeReceiver
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.HomeEvent
import com.obterex.teamup.module.alias.bean.AliasInfo
import com.obterex.teamup.module.alias.service.AliasService
import com.obterex.teamup.module.alias.view.VoiceRoomAliasLabelView
import com.obterex.teamup.module.home.MainActivity
import com.obterex.teamup.module.splash.SplashActivity
import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfo
import com.obterex.teamup.module.imcore.ThirdPushTokenMgr
import com.obterex.teamup.module.push.MyFirebaseMessagingService
import com.obterex.teamup.module.push.MyWorker
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.GsonUtil
import com.obterex.teamup.utils.SharePreferenceUtil
import com.obterex.teamup.utils.clearUserInfo
import com.obterex.teamup.utils.isLogin
import com.obterex.teamup.utils.saveUserInfoAndToken
import com.google.firebase.messaging.RemoteMessage
import com.tendcloud.tenddata.TalkingDataSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer

/** Background jobs: FCM and JPush push, token report, alias labels preloaded at start (and the voice room's alias label), TalkingData, network-change receiver. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class BackgroundJobsTest {

    private val server = StandInServer.shared
    /**
     * Searches the whole log, not a per-test slice, so the tests below take a count first and
     * compare against it.
     */
    private fun sent(path: String) = server.requests.filter { it.path == path }

    @Test
    fun quickMatchPushPostsTheResultAndEnqueuesTheWorker() {
        // What the manifest's androidx-startup provider does when the process starts (Robolectric doesn't start it).
        val work = AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(WorkManagerInitializer::class.java)
        // Work already recorded under the worker's tag is counted first, so the check below needs
        // only the one added by the push.
        val queued = work.getWorkInfosByTag(MyWorker::class.java.name).get().size
        val events = mutableListOf<HomeEvent>()
        val observer = Observer<HomeEvent> { events += it }
        // The result bus is observed before the message is handed over, so its post is not missed.
        FunEventBus.grabOrderResult().observeForever(observer)

        // The data message carries the link under URLScheme, and the result is read from the
        // link's query.
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("URLScheme", "3uplay://QuickMatchFinished?orderStatus=Effective&userUuid=u7&orderNo=N42")
            .addData("PushDataLogId", "9").build()
        // setupService creates the service, so onMessageReceived runs as FCM would call it.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(message)
        StandInApp.idleUntil(2_000) { events.isNotEmpty() }
        // Removed right after the wait, so this observer does not collect events from later tests.
        FunEventBus.grabOrderResult().removeObserver(observer)

        // single() fails if the push posted more than one event.
        val result = events.single().grabOrderResult!!
        // Effective in the link gives a true status; userUuid and orderNo pass through as they
        // are.
        assertTrue(result.status)
        assertEquals("u7", result.uuid)
        assertEquals("N42", result.orderNo)
        // Exactly one MyWorker was enqueued, counted by its class-name tag.
        assertEquals(queued + 1, work.getWorkInfosByTag(MyWorker::class.java.name).get().size)
    }

    @Test
    fun newTokenIsKeptAndReportedOnlyForALoggedInUser() {
        clearUserInfo()                                                    // a signed-out device
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        assertFalse(isLogin())
        // A baseline count, because earlier tests may already have reported tokens.
        val reports = sent("/push/token/report").size
        service.onNewToken("fcm-token-1")
        StandInApp.idleUntil(1_000) { false }
        // The token is kept in ThirdPushTokenMgr even while signed out; only the report waits for
        // a session.
        assertEquals("fcm-token-1", ThirdPushTokenMgr.getInstance().thirdPushToken)
        assertEquals("no report before login", reports, sent("/push/token/report").size)

        // Log in as PhoneLoginPresenter does: the login request, then the session saved from its answer.
        val body = BaseRequest.makeRequestBody(hashMapOf("keyUuid" to "k", "phoneNumber" to "60123456789", "verifyCode" to "1234"))
        // The request answers on its callback, so isLogin is polled until the session has been
        // saved.
        BaseRequest.request(ManagerFunctionApi.mLoginApi.login(body), { saveUserInfoAndToken(it.data) })
        assertTrue(StandInApp.idleUntil { isLogin() })

        service.onNewToken("fcm-token-2")
        // With a session, the next token is reported exactly once.
        assertTrue(StandInApp.idleUntil { sent("/push/token/report").size == reports + 1 })
        val report = sent("/push/token/report").last()
        assertEquals("fcm-token-2", ThirdPushTokenMgr.getInstance().thirdPushToken)
        assertEquals("", report.str("jgRegId")) // the JPush stand-in never registers the device
        // The report carries the session's token.
        assertTrue(report.token!!.isNotEmpty())
    }


    @Test
    fun pushNotificationsOpenTheirScreensWhenTapped() {
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java) // as the startup provider does
        // The shadow NotificationManager keeps what was posted. Both messages are read as
        // notification 0, so each one is expected to post under that id.
        val shade = shadowOf(app.getSystemService(NotificationManager::class.java))
        // tap fires the notification's content PendingIntent and drains the started queue, keeping
        // only the last screen started. last() throws if nothing was started.
        fun tap(n: Notification): Intent { n.contentIntent.send(); return generateSequence { shadowOf(app).nextStartedActivity }.last() }

        // FCM hands a notification message to the service while the app is open: it shows it, and a tap opens the main screen.
        val fcm = RemoteMessage(Bundle().apply {
            // The bundle uses FCM's own notification keys, so the service receives it as a
            // notification message with this body.
            putString("from", "sender@fcm.googleapis.com"); putString("gcm.n.e", "1"); putString("gcm.n.body", "Your duo is online")
        })
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(fcm)
        // The service posts the notification itself while the app is in the foreground.
        val shown = shade.getNotification(0)
        assertEquals("Your duo is online", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(MainActivity::class.java.name, tap(shown).component!!.className)

        // JPush's service broadcasts a pass-through message to the app's receiver: its notification opens the splash with its link.
        app.sendBroadcast(Intent("cn.jpush.android.intent.RECEIVER_MESSAGE").setPackage(app.packageName)
            .putExtra("cn.jpush.android.MESSAGE", """{"title":"Room open","content":"Join us","url":"nicee://main"}"""))
        // Receivers run on the main looper, so it is idled before the shade is read.
        shadowOf(Looper.getMainLooper()).idle()
        val jpush = shade.getNotification(0)
        // The JSON message's title becomes the notification's title.
        assertEquals("Room open", jpush.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        val opened = tap(jpush)
        assertEquals(SplashActivity::class.java.name, opened.component!!.className)
        // The message's url becomes the data of the intent that opens the splash.
        assertEquals("nicee://main", opened.dataString)
    }

    @Test
    fun aPlainTextPassThroughMessageIsShownAsANotification() {
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent("cn.jpush.android.intent.RECEIVER_MESSAGE").setPackage(app.packageName)
            .putExtra("cn.jpush.android.MESSAGE", "Your order was accepted"))
        shadowOf(Looper.getMainLooper()).idle()
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(0)
        // The plain message is also posted as notification 0.
        assertEquals("Your order was accepted", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun talkingDataStartsWithTheManifestIdAndTagsTheSignedInUser() {
        assertEquals("local", TalkingDataSDK.appId)                        // the manifest's talkingdataSdk_id, read at start
        // Saving a session tags TalkingData with the user's uuid under uid and their nickname
        // under nickName.
        saveUserInfoAndToken(GsonUtil.json2bean("""{"uuid":"u5","nickname":"Ann","accessToken":"t5","follower":0}""", UserInfo::class.java))
        assertEquals("u5", TalkingDataSDK.getGlobalKV("uid"))
        assertEquals("Ann", TalkingDataSDK.getGlobalKV("nickName"))
        clearUserInfo()
        // Clearing the session removes the uid tag.
        assertNull(TalkingDataSDK.getGlobalKV("uid"))
    }

    @Test
    fun aliasLabelsLoadAtStartAndTheSavedListServesForAnHour() {
        // The start's own alias request is awaited first, so its answer cannot overwrite the saved
        // list written below.
        assertTrue("the app asks for the aliases at start", StandInApp.idleUntil { sent("/user/getAllAlias").isNotEmpty() })
        assertTrue(StandInApp.idleUntil { AliasService.isConfigLoaded() })
        // The number of alias requests so far, to check that the cached start sends none.
        val asked = sent("/user/getAllAlias").size

        // A list saved by an earlier run less than an hour ago serves the next start without a request.
        SharePreferenceUtil.saveStringData("alias_list_cache", GsonUtil.bean2json(listOf(AliasInfo("u9", "Captain", 1))))
        // 59 minutes old is inside the hour, so preloadConfig serves the saved list and sends no
        // request.
        SharePreferenceUtil.saveLongData("alias_list_cache_time", System.currentTimeMillis() - 59 * 60 * 1000L)
        AliasService.preloadConfig()
        // Gives a request, if one were made, time to reach the server's log.
        StandInApp.idleUntil(1_000) { false }
        assertEquals(asked, sent("/user/getAllAlias").size)
        assertEquals("Captain", AliasService.getAlias("u9"))
        // The entry was saved with 1 as its third value, and a lookup of the same uuid with 2
        // finds nothing, so getAlias matches on that value as well.
        assertNull(AliasService.getAlias("u9", 2))

        // An hour old: asked again, and the server's (empty) list replaces it.
        SharePreferenceUtil.saveLongData("alias_list_cache_time", System.currentTimeMillis() - 60 * 60 * 1000L)
        AliasService.preloadConfig()
        // The new request's answer replaces the saved list, so the entry's alias is gone.
        assertTrue(StandInApp.idleUntil { sent("/user/getAllAlias").size == asked + 1 && AliasService.getAlias("u9") == null })
    }

    @Test
    fun voiceRoomAliasLabelKeepsALongAliasInsideTheWidthItIsGiven() {
        val label = VoiceRoomAliasLabelView(RuntimeEnvironment.getApplication())
        label.setAlias("Captain of the midnight raid squad and keeper of the lobby rules")
        // Measured with at most 60 px of width and free height, so the long alias has to fit the
        // width it is given.
        label.measure(View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // Laid out at its measured size, so its children's positions can be read.
        label.layout(0, 0, label.measuredWidth, label.measuredHeight)
        // The label's second child is the alias text.
        val text = label.getChildAt(1)
        assertTrue("the alias ends at ${text.right} in a label ${label.width} wide", text.right <= label.width - label.paddingRight)
    }

    @Test
    fun networkChangeBurstShowsOneAvailabilityToast() {
        val app = RuntimeEnvironment.getApplication()
        // Registered by hand here and unregistered before the final check, so later tests do not
        // receive these broadcasts.
        NetworkChangeReceiver.register(app)
        // Only this receiver's toasts count (the start's own requests may toast meanwhile; the app reuses one Toast): each new
        // toast's text is noted as it shows.
        val texts = mutableListOf<String>()
        // The toast count before the broadcasts; shown() notes one text per rise it sees. If two
        // toasts show between polls, only the later text is noted.
        var count = ShadowToast.shownToastCount()
        fun shown(): List<String> {
            if (ShadowToast.shownToastCount() > count) {
                count = ShadowToast.shownToastCount()
                texts += ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast_message)?.text?.toString() ?: ""
            }
            // Only this receiver's availability texts are kept, in the order they showed.
            return texts.filter { it.startsWith("Network isAvailable") }
        }
        app.sendBroadcast(Intent("android.net.wifi.STATE_CHANGE"))
        // Two state changes in a row must give a single availability toast.
        app.sendBroadcast(Intent("android.net.wifi.STATE_CHANGE"))
        assertTrue(StandInApp.idleUntil(4_000) { shown().isNotEmpty() })
        // Waits a further 1.5 s for a second availability toast; the result is not asserted here,
        // the final equality is.
        StandInApp.idleUntil(1_500) { shown().size > 1 }
        NetworkChangeReceiver.unregister(app)
        assertEquals(texts.toString(), listOf("Network isAvailable true"), shown())
    }
}
