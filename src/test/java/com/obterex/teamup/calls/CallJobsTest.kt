package com.obterex.teamup.calls

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.obterex.teamup.R
import com.obterex.teamup.StandInApp
import com.obterex.teamup.module.anonymouscall.AnonymousCallActivity
import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfo
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.saveUserInfoAndToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.obterex.teamup.module.flutter.FlutterEngineManager
import com.obterex.teamup.module.im.voice.call.VoiceCallChatActivity
import com.obterex.teamup.module.im.voice.model.UserModel
import com.obterex.teamup.module.imcore.IMManager
import com.obterex.teamup.utils.saveImSign
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.flutter.plugin.common.MethodCall
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obterex.teamup.module.anonymouscall.BeingMatchedFragment
import com.obterex.teamup.module.anonymouscall.InitiateCallFragment
import com.obterex.teamup.module.anonymouscall.PhoneCallingFragment
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import com.obterex.teamup.module.product.stored.PaymentStoredActivity
import com.obterex.teamup.utils.updateAccountInfo
import standin.server.StandInServer

/** [calls] jobs: the one-to-one voice call (signalling over the IM stand-in, the room on the Dart side), and the anonymous random call screen as NavigationUtil opens it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class CallJobsTest {
    private val server = StandInServer.shared

    /** Logs in by phone through the app's login API; [keep] saves the session as the login presenter does. Answers the token. */
    private fun login(phone: String, keep: Boolean, vararg profile: Pair<String, Any>): String {
        val info = ManagerFunctionApi.mLoginApi.login(BaseRequest.makeRequestBody(hashMapOf<String, Any>("phoneNumber" to phone, "code" to "1234", *profile))).blockingFirst().data
        if (keep) saveUserInfoAndToken(info)
        return info.accessToken!!
    }

    /** The other party of an anonymous call, on its own device: its requests straight to the server with its token. */
    private fun other(path: String, token: String, post: Boolean = false): JsonObject {
        val req = okhttp3.Request.Builder().url(server.baseUrl + path).header("token", token)
        if (post) req.post("{}".toRequestBody("application/json".toMediaType()))
        return JsonParser.parseString(OkHttpClient().newCall(req.build()).execute().body!!.string()).asJsonObject["data"] as? JsonObject ?: JsonObject()
    }

    /** Opens the screen as the app does; the test destroys it at its end (its room polling stops then). */
    private fun openAnonymousCall(): ActivityController<AnonymousCallActivity> {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        NavigationUtil.jumpToAnonymousCall()
        var started: Intent? = null
        assertTrue(StandInApp.idleUntil { started = shadowOf(app).nextStartedActivity; started != null })
        assertEquals(AnonymousCallActivity::class.java.name, started!!.component!!.className)
        return Robolectric.buildActivity(AnonymousCallActivity::class.java, started).setup().visible()
    }

    private fun AnonymousCallActivity.page() = supportFragmentManager.findFragmentById(R.id.anonymous_call_main)

    /**
     * The random call as a caller makes it: the screen shows the calls left today, the call button opens a room on the server
     * and waits (being matched); when a player takes the call, the caller's polling of the room moves it to the call page.
     */

    /** A player opening the screen while a caller waits is rung (the call page); answering joins the caller's room. */
    @Test
    fun anonymousCallRingsAPlayerWhoAnswers() {
        server.anonymousOpenHours(0..23)
        val caller = login("9180003", false)
        val room = other("/anonymous/create", caller, post = true)["roomUid"].asString
        login("9180004", true, "userKind" to "Player")
        val call = openAnonymousCall()
        val screen = call.get()
        assertTrue(StandInApp.idleUntil { screen.page() is PhoneCallingFragment && screen.page()!!.view != null })
        screen.page()!!.requireView().findViewById<View>(R.id.submit_button).performClick()
        assertTrue(StandInApp.idleUntil { server.requests.any { it.path == "/anonymous/joinRoom" } && screen.viewModel.state.value == 2 })
        assertEquals(room, screen.viewModel.roomUid.value)
        assertEquals(2, other("/anonymous/dynamic?roomUid=$room", caller)["users"].asJsonArray.size())
        call.pause().stop().destroy()
    }

    /** Presses the button of the latest dialog that reads [label], once it shows. */
    private fun pressInDialog(label: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == label) v
            else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
        var button: View? = null
        assertTrue("a dialog offers $label", StandInApp.idleUntil { button = ShadowDialog.getLatestDialog()?.window?.decorView?.let(::find); button != null })
        button!!.performClick()
    }

    /** With no calls left today the call button offers one more; with too little balance for it, the app sends the user to the store. */
    @Test
    fun anonymousCallWithNoCallsLeftAndLowBalanceLeadsToTheStore() {
        server.anonymousOpenHours(0..23)
        val token = login("9180006", true)
        repeat(3) { other("/anonymous/leaveRoom?roomUid=" + other("/anonymous/create", token, post = true)["roomUid"].asString, token, post = true) }
        var account = false
        updateAccountInfo { account = true }
        assertTrue(StandInApp.idleUntil { account })
        val call = openAnonymousCall()
        val screen = call.get()
        assertTrue(StandInApp.idleUntil { screen.page() is InitiateCallFragment && screen.viewModel.timesCount != null })
        assertEquals(0, screen.viewModel.times.value)
        screen.page()!!.requireView().findViewById<View>(R.id.submit_button).performClick()
        pressInDialog(screen.getString(R.string.ok))
        pressInDialog(screen.getString(R.string.go_to_store))
        var next: Intent? = null
        assertTrue(StandInApp.idleUntil { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null })
        assertEquals(PaymentStoredActivity::class.java.name, next!!.component!!.className)
        assertTrue(server.requests.none { it.path == "/anonymous/plusCount" && it.token == token })
        call.pause().stop().destroy()
    }

    private fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
        else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    /**
     * Outside the open hours the server's checkOrder says closed: the screen shows the closed-hours tip (the server's text once
     * its config has landed, else the app's own) and leaves on OK.
     */
    @Test
    fun anonymousCallOutsideOpenHoursSaysSoAndLeaves() {
        server.anonymousOpenHours(IntRange.EMPTY)
        val token = login("9180005", true)
        val call = openAnonymousCall()
        val screen = call.get()
        assertTrue("asked: ${server.requests.map { it.path }}", StandInApp.idleUntil {
            listOf("/anonymous/getConstant", "/anonymous/getCount", "/anonymous/checkOrder").all { p -> server.requests.any { it.path == p && it.token == token } }
        })
        val tips = listOf("Anonymous calls are closed", screen.getString(R.string.not_open_time_tip))
        assertTrue("the closed-hours tip shows", StandInApp.idleUntil {
            ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it).any { t -> t in tips } } == true
        })
        pressInDialog(screen.getString(R.string.ok))
        StandInApp.idleUntil { screen.isFinishing }
        assertTrue("OK on the tip leaves the screen", screen.isFinishing)
        call.pause().stop().destroy()
    }

    /**
     * Placing a call as the chat does (VoiceCallChatActivity.routeToCallerChat): the call screen dials through VoiceCallHelper,
     * asks the Dart side to enter the call's room and to send the dialing signal, which reaches the callee over IM.
     */
}
