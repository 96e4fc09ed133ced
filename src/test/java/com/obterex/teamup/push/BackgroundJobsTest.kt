package com.obterex.teamup.push

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.work.Configuration
import androidx.work.WorkManager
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
import java.util.concurrent.Executor

/** Issue 19 [background]: FCM push, token report, alias labels preloaded at start, network-change receiver. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class BackgroundJobsTest {

    private val server = StandInServer.shared
    private fun sent(path: String) = server.requests.filter { it.path == path }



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
