package com.obterex.teamup.push

import android.content.Intent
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer

/** Issue 19 [background]: FCM push, token report, alias labels preloaded at start, network-change receiver. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class BackgroundJobsTest {

    private val server = StandInServer.shared
    private fun sent(path: String) = server.requests.filter { it.path == path }

    @Test
    fun quickMatchPushPostsTheResultAndEnqueuesTheWorker() {
        // What the manifest's androidx-startup provider does when the process starts (Robolectric doesn't start it).
        val work = AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(WorkManagerInitializer::class.java)
        val queued = work.getWorkInfosByTag(MyWorker::class.java.name).get().size
        val events = mutableListOf<HomeEvent>()
        val observer = Observer<HomeEvent> { events += it }
        FunEventBus.grabOrderResult().observeForever(observer)

        val message = RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("URLScheme", "3uplay://QuickMatchFinished?orderStatus=Effective&userUuid=u7&orderNo=N42")
            .addData("PushDataLogId", "9").build()
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(message)
        StandInApp.idleUntil(2_000) { events.isNotEmpty() }
        FunEventBus.grabOrderResult().removeObserver(observer)

        val result = events.single().grabOrderResult!!
        assertTrue(result.status)
        assertEquals("u7", result.uuid)
        assertEquals("N42", result.orderNo)
        assertEquals(queued + 1, work.getWorkInfosByTag(MyWorker::class.java.name).get().size)
    }

    @Test
    fun newTokenIsKeptAndReportedOnlyForALoggedInUser() {
        clearUserInfo()                                                    // a signed-out device
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        assertFalse(isLogin())
        val reports = sent("/push/token/report").size
        service.onNewToken("fcm-token-1")
        StandInApp.idleUntil(1_000) { false }
        assertEquals("fcm-token-1", ThirdPushTokenMgr.getInstance().thirdPushToken)
        assertEquals("no report before login", reports, sent("/push/token/report").size)

        // Log in as PhoneLoginPresenter does: the login request, then the session saved from its answer.
        val body = BaseRequest.makeRequestBody(hashMapOf("keyUuid" to "k", "phoneNumber" to "60123456789", "verifyCode" to "1234"))
        BaseRequest.request(ManagerFunctionApi.mLoginApi.login(body), { saveUserInfoAndToken(it.data) })
        assertTrue(StandInApp.idleUntil { isLogin() })

        service.onNewToken("fcm-token-2")
        assertTrue(StandInApp.idleUntil { sent("/push/token/report").size == reports + 1 })
        val report = sent("/push/token/report").last()
        assertEquals("fcm-token-2", ThirdPushTokenMgr.getInstance().thirdPushToken)
        assertEquals("", report.str("jgRegId")) // the JPush stand-in never registers the device
        assertTrue(report.token!!.isNotEmpty())
    }



    @Test
    fun aliasLabelsLoadAtStartAndTheSavedListServesForAnHour() {
        assertTrue("the app asks for the aliases at start", StandInApp.idleUntil { sent("/user/getAllAlias").isNotEmpty() })
        assertTrue(StandInApp.idleUntil { AliasService.isConfigLoaded() })
        val asked = sent("/user/getAllAlias").size

        // A list saved by an earlier run less than an hour ago serves the next start without a request.
        SharePreferenceUtil.saveStringData("alias_list_cache", GsonUtil.bean2json(listOf(AliasInfo("u9", "Captain", 1))))
        SharePreferenceUtil.saveLongData("alias_list_cache_time", System.currentTimeMillis() - 59 * 60 * 1000L)
        AliasService.preloadConfig()
        StandInApp.idleUntil(1_000) { false }
        assertEquals(asked, sent("/user/getAllAlias").size)
        assertEquals("Captain", AliasService.getAlias("u9"))
        assertNull(AliasService.getAlias("u9", 2))

        // An hour old: asked again, and the server's (empty) list replaces it.
        SharePreferenceUtil.saveLongData("alias_list_cache_time", System.currentTimeMillis() - 60 * 60 * 1000L)
        AliasService.preloadConfig()
        assertTrue(StandInApp.idleUntil { sent("/user/getAllAlias").size == asked + 1 && AliasService.getAlias("u9") == null })
    }

    @Test
    fun networkChangeBurstShowsOneAvailabilityToast() {
        val app = RuntimeEnvironment.getApplication()
        NetworkChangeReceiver.register(app)
        val before = ShadowToast.shownToastCount()
        app.sendBroadcast(Intent("android.net.wifi.STATE_CHANGE"))
        app.sendBroadcast(Intent("android.net.wifi.STATE_CHANGE"))
        fun text() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast_message)?.text?.toString()
        assertTrue(StandInApp.idleUntil(4_000) { ShadowToast.shownToastCount() > before })
        StandInApp.idleUntil(1_500) { false }
        NetworkChangeReceiver.unregister(app)
        assertEquals(before + 1, ShadowToast.shownToastCount())
        assertEquals("Network isAvailable true", text())
    }
}
