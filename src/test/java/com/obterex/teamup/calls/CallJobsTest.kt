package com.obterex.teamup.calls

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.content.Context
import android.view.MotionEvent
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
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
import org.robolectric.shadows.ShadowToast
import com.obterex.teamup.module.flutter.FlutterEngineManager
import com.obterex.teamup.module.im.voice.call.VoiceCallChatActivity
import com.obterex.teamup.module.im.voice.model.UserModel
import com.obterex.teamup.module.imcore.IMManager
import com.obterex.teamup.module.setting.debug.ImEnvHelper
import com.obterex.teamup.utils.saveImSign
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.embedding.engine.dart.DartExecutor
import com.obterex.teamup.module.imcore.voice.trtc.TrtcAudioCallCoordinator
import org.junit.After
import org.robolectric.shadows.ShadowSettings
import com.obterex.teamup.module.im.voice.service.RingtonePlayService
import com.obterex.teamup.module.im.voice.service.VoiceFloatingService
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
import com.obterex.teamup.module.anonymouscall.presenter.AnonymousCallPresenter
import com.obterex.teamup.module.anonymouscall.view.IAnonymousCallView
import com.obterex.teamup.module.im.voice.widget.VoiceFloatingView
import java.lang.reflect.Proxy
import java.time.Duration
import standin.server.StandInServer

/** Call jobs: the one-to-one voice call (signalling over the IM stand-in, the room on the Dart side), and the anonymous random call screen as NavigationUtil opens it, against the server stand-in. */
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

    /** The page's [id], shown in the window with a size (where a finger can reach it), tapped. */
    private fun AnonymousCallActivity.tap(id: Int) = page()!!.requireView().findViewById<View>(id).let {
        assertTrue("$it on screen: ${it.width}x${it.height}", StandInApp.tappable(it))
        it.performClick()
    }

    /**
     * The random call as a caller makes it: the screen shows the calls left today, the call button opens a room on the server
     * and waits (being matched); when a player takes the call, the caller's polling of the room moves it to the call page.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun anonymousCallMatchesTheCallerWithAPlayer() {
        server.anonymousOpenHours(0..23)
        val player = login("9180002", false, "userKind" to "Player")
        val caller = login("9180001", true)
        val call = openAnonymousCall()
        val screen = call.get()
        assertTrue(StandInApp.idleUntil { screen.page() is InitiateCallFragment && screen.findViewById<TextView>(R.id.times).text.isNotEmpty() })
        assertEquals("3", screen.findViewById<TextView>(R.id.times).text.toString())

        screen.tap(R.id.submit_button)
        assertTrue(StandInApp.idleUntil { screen.page() is BeingMatchedFragment })
        val create = server.requests.last { it.path == "/anonymous/create" }
        assertEquals(caller, create.token)
        assertEquals(0, create.params["genderRule"].asInt)
        assertTrue(StandInApp.idleUntil { server.requests.any { it.path == "/anonymous/dynamic" && it.token == caller } })
        val room = server.requests.last { it.path == "/anonymous/dynamic" && it.token == caller }.str("roomUid")!!

        assertEquals("the player's phone rings", 2, other("/anonymous/checkOrder", player)["status"].asInt)
        assertEquals(room, other("/anonymous/joinRoom", player, post = true)["roomUid"].asString)
        assertTrue("the caller reaches the call page", StandInApp.idleUntil { screen.page() is PhoneCallingFragment })
        assertEquals(2, other("/anonymous/getCount", caller)["count"].asInt)
        call.pause().stop().destroy()
    }

    /** A call the server refuses (the day's calls used up on another device while the screen was open) is reported to the caller. */
    @Test
    fun anonymousCallRefusedByTheServerTellsTheCaller() {
        server.anonymousOpenHours(0..23)
        val token = login("9180007", true)
        val call = openAnonymousCall()
        val screen = call.get()
        assertTrue(StandInApp.idleUntil { screen.page() is InitiateCallFragment && screen.viewModel.timesCount != null })
        repeat(3) { other("/anonymous/leaveRoom?roomUid=" + other("/anonymous/create", token, post = true)["roomUid"].asString, token, post = true) }
        screen.page()!!.requireView().findViewById<View>(R.id.submit_button).performClick()
        assertTrue("the failure shows", StandInApp.idleUntil {
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.obterex.teamup.library.R.id.tv_toast_message)?.text?.toString() == screen.getString(R.string.create_phone_fail)
        })
        call.pause().stop().destroy()
    }

    /** A player opening the screen while a caller waits is rung (the call page); answering joins the caller's room. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun anonymousCallRingsAPlayerWhoAnswers() {
        server.anonymousOpenHours(0..23)
        val caller = login("9180003", false)
        val room = other("/anonymous/create", caller, post = true)["roomUid"].asString
        login("9180004", true, "userKind" to "Player")
        val call = openAnonymousCall()
        val screen = call.get()
        assertTrue(StandInApp.idleUntil { screen.page() is PhoneCallingFragment && screen.page()!!.view != null })
        screen.tap(R.id.submit_button)
        assertTrue(StandInApp.idleUntil { server.requests.any { it.path == "/anonymous/joinRoom" } && screen.viewModel.state.value == 2 })
        assertEquals(room, screen.viewModel.roomUid.value)
        assertEquals(2, other("/anonymous/dynamic?roomUid=$room", caller)["users"].asJsonArray.size())
        call.pause().stop().destroy()
    }

    /** The server refusing the room's voice token: the screen is told, as when joining the room fails, instead of hearing nothing. */
    @Test
    fun anonymousCallTokenRefusedTellsTheScreen() {
        login("9180008", true)
        var failed = false
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IAnonymousCallView::class.java)) { _, m, _ -> failed = failed || m.name == "joinRoomFail"; null } as IAnonymousCallView
        server.failNext("voiceRoom/normal/get/token", 500, "no token for this room")
        AnonymousCallPresenter(view).getToken("room-1") { _, _ -> }
        assertTrue("the screen hears of the failure", StandInApp.idleUntil { failed })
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
        assertTrue("the dialog says so in the server's words", StandInApp.idleUntil {
            ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it).contains("No calls left today. Buy one more?") } == true })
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
    @Test
    fun voiceCallOpensTheCallerScreenEntersTheRoomAndSignalsTheCallee() {
        val app = RuntimeEnvironment.getApplication()
        val dart = aliceSignedIn()
        // The Dart side of the call shell: it sends the signal it is given over IM and answers success.
        dart.setDartHandler("com.obterex.teamup/channel") { call, result ->
            if (call.method == "audioCallSendSignalingMessage") {
                val im = V2TIMManager.getMessageManager()
                im.sendMessage(im.createCustomMessage(call.argument<String>("customData")!!.toByteArray()), call.argument("receiver"),
                    null, 0, call.argument<Boolean>("onlineUserOnly") == true, null, null)
                result.success(mapOf("success" to true, "code" to 0))
            } else result.success(null)
        }
        val from = dart.callsToDart.size

        val call = openCallerScreen("bob")
        val screen = call.get()
        assertEquals(screen.getString(R.string.wait_to_be_accepted), screen.findViewById<View>(R.id.voiceCallView).findViewById<TextView>(R.id.callStatus).text.toString())
        assertTrue("the caller hears the ring-back", startedServices().any { it.component?.className == RingtonePlayService::class.java.name })

        val enter: MethodCall = dart.sentSince(from).single { it.method == "voiceCallEnterRoom" }
        assertEquals("alice", enter.argument("userId"))
        assertEquals("sig-alice", enter.argument("userSig"))
        val room = enter.argument<Int>("roomId")!!
        assertTrue(room > 0)

        // Hanging up before bob answers: the Dart side is told to leave the room, bob gets a second signal (the cancel), the screen closes.
        screen.findViewById<View>(R.id.voiceCallView).findViewById<View>(R.id.hangup).performClick()
        assertTrue("Dart got: ${dart.sentSince(from).map { it.method }}", StandInApp.idleUntil { dart.sentSince(from).any { it.method == "voiceCallExitRoom" } })
        assertEquals(room, dart.sentSince(from).single { it.method == "voiceCallExitRoom" }.argument<Int>("roomId"))
        val signals = dart.sentSince(from).filter { it.method == "audioCallSendSignalingMessage" && it.argument<String>("receiver") == "bob" }
        assertEquals(listOf(1, 2), signals.map { it.signal()["action"].asInt })
        assertTrue(StandInApp.idleUntil { screen.isFinishing })
        call.pause().stop().destroy()

        IMManager.imLogout()
        V2TIMManager.getInstance().login("bob", "sig-bob", null)
        var got: List<V2TIMMessage> = emptyList()
        V2TIMManager.getMessageManager().getC2CHistoryMessageList("alice", 10, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(t: List<V2TIMMessage>?) { got = t.orEmpty() }
            override fun onError(code: Int, desc: String?) {}
        })
        assertTrue(StandInApp.idleUntil { got.isNotEmpty() })
        val received = got.mapNotNull { it.customElem?.data?.let(::String) }
        assertTrue("the dialing signal names the room: $received", received.any { it.contains("\"room_id\":$room") })
        V2TIMManager.getInstance().logout(null)
    }

    /** Places a call to [peer] as the chat does (VoiceCallChatActivity.routeToCallerChat) and opens the screen the route names. */
    private fun openCallerScreen(peer: String): ActivityController<VoiceCallChatActivity> {
        val app = RuntimeEnvironment.getApplication()
        VoiceCallChatActivity.routeToCallerChat(UserModel(peer, peer, ""))
        var started: Intent? = null
        assertTrue(StandInApp.idleUntil { started = shadowOf(app).nextStartedActivity; started != null })
        assertEquals(VoiceCallChatActivity::class.java.name, started!!.component!!.className)
        val call = Robolectric.buildActivity(VoiceCallChatActivity::class.java, started).setup().visible()
        StandInApp.idleUntil(1_000) { false }
        return call
    }

    private fun startedServices() = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }.toList()

    /** The call screen's collapse button, with the overlay allowed, hands the call to the floating window's service and closes. */
    @Test
    fun voiceCallScreenCollapsesIntoTheFloatingWindow() {
        aliceSignedIn().setDartHandler("com.obterex.teamup/channel") { _, result -> result.success(mapOf("success" to true, "code" to 0)) }
        val call = openCallerScreen("bob")
        ShadowSettings.setCanDrawOverlays(true)
        call.get().findViewById<View>(R.id.voiceCallView).findViewById<View>(R.id.collapse).performClick()
        val floating = startedServices().single { it.component?.className == VoiceFloatingService::class.java.name }
        assertEquals("bob", (floating.getSerializableExtra("call_user") as UserModel).userId)
        assertEquals(1, floating.getIntExtra("call_status", 0))
        assertTrue(call.get().isFinishing)
        call.pause().stop().destroy()
        ShadowSettings.setCanDrawOverlays(false)
    }

    /** The caller's ring-back is the app's call ring (raw/call_ring) of this build. */
    @Test
    fun voiceCallRingBackIsTheAppsCallRing() {
        aliceSignedIn().setDartHandler("com.obterex.teamup/channel") { _, result -> result.success(mapOf("success" to true, "code" to 0)) }
        val call = openCallerScreen("bob")
        val ring = startedServices().first { it.component?.className == RingtonePlayService::class.java.name }
        val id = ring.getParcelableExtra<Uri>("ringtone_uri")!!.lastPathSegment!!.toInt()
        assertEquals("raw/call_ring", call.get().resources.let { it.getResourceTypeName(id) + "/" + it.getResourceEntryName(id) })
        call.pause().stop().destroy()
    }

    /** The floating window's call timer stops counting once the window is hidden (the call back on its page, or ended). */
    @Test
    fun voiceFloatingTimerStopsWhenTheWindowHides() {
        val float = VoiceFloatingView(RuntimeEnvironment.getApplication())
        float.show()
        float.setConnectTime(5)
        float.hide()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(5, float.connectTime)
    }

    /** Alice signed in to the app and to IM (after the app's start has set IM up); answers the Dart side of the shared engine. */
    private fun aliceSignedIn(): DartExecutor {
        assertTrue(StandInApp.idleUntil { ImEnvHelper.imInitFinish })
        saveUserInfoAndToken(Gson().fromJson("""{"uuid":"alice","nickname":"alice","accessToken":"t-alice","userKind":"User"}""", UserInfo::class.java))
        saveImSign("sig-alice")
        var imReady = false
        IMManager.imLogin("sig-alice") { imReady = it }
        assertTrue(StandInApp.idleUntil { imReady })
        return FlutterEngineManager.getEngine(RuntimeEnvironment.getApplication()).dartExecutor
    }

    /** The Flutter call shell calls [method] on the IM channel (…flutter/im); answers the reply ("error:code" for an error). */
    private fun DartExecutor.shell(method: String, args: Any? = null): Any? {
        var answer: Any? = "no reply"
        sendFromDart("com.nicee.flutter/im", method, args, object : MethodChannel.Result {
            override fun success(result: Any?) { answer = result }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answer = "error:$errorCode" }
            override fun notImplemented() { answer = "notImplemented" }
        })
        StandInApp.idleUntil(200) { false }
        return answer
    }

    private fun DartExecutor.sentSince(from: Int) = callsToDart.drop(from).map { it.call }
    private fun MethodCall.signal() = JsonParser.parseString(argument<String>("customData")).asJsonObject

    @After
    fun tidyCallEngine() {
        TrtcAudioCallCoordinator.destroy()
        FlutterEngineManager.getEngine(RuntimeEnvironment.getApplication()).dartExecutor.setDartHandler("com.obterex.teamup/channel", null)
        IMManager.imLogout()
    }

    /**
     * A voice call as the Flutter call shell runs it: it dials bob; the native side enters the room and sends the dialing signal; bob
     * joins the room (the shell UI turns to the call); mute and speaker; hang up: the hangup signal, the room left, the call ended.
     */
    @Test
    fun voiceCallShellDialsTalksAndHangsUpOverTheImChannel() {
        val dart = aliceSignedIn()
        dart.setDartHandler("com.obterex.teamup/channel") { _, result -> result.success(mapOf("success" to true, "code" to 0)) }
        val from = dart.callsToDart.size

        assertEquals(null, dart.shell("voiceCallShellStartOutgoingDial", mapOf("userId" to "bob")))
        assertEquals("error:busy", dart.shell("voiceCallShellStartOutgoingDial", mapOf("userId" to "carol")))
        val snapshot = dart.shell("voiceCallShellGetSnapshot") as Map<*, *>
        assertEquals(true, snapshot["isOnCalling"])
        assertEquals("bob", snapshot["peerUserId"])
        val room = snapshot["roomId"] as Int
        val enter = dart.sentSince(from).single { it.method == "voiceCallEnterRoom" }
        assertEquals(listOf("alice", "sig-alice", room), listOf(enter.argument<String>("userId"), enter.argument<String>("userSig"), enter.argument<Int>("roomId")))
        val dial = dart.sentSince(from).single { it.method == "audioCallSendSignalingMessage" }
        assertEquals("bob", dial.argument<String>("receiver"))
        assertEquals(1, dial.signal()["action"].asInt)
        assertEquals(room, dial.signal()["room_id"].asInt)

        dart.shell("voiceCallRemoteUserJoined", mapOf("remoteUserId" to "bob"))
        assertEquals("bob", dart.sentSince(from).single { it.method == "voiceCallShellUi" }.argument<String>("peerUserId"))
        assertEquals(true, dart.shell("setVoiceCallMicMuted", mapOf("muted" to true)))
        assertEquals(true, dart.shell("setVoiceCallHandsFree", mapOf("handsFree" to true)))

        assertEquals(true, dart.shell("hangupVoiceCall"))
        val after = dart.sentSince(from)
        val hangup = after.filter { it.method == "audioCallSendSignalingMessage" }.last()
        assertEquals("bob", hangup.argument<String>("receiver"))
        assertEquals(5, hangup.signal()["action"].asInt)
        assertEquals(room, after.single { it.method == "voiceCallExitRoom" }.argument<Int>("roomId"))
        assertEquals("callEnd", after.single { it.method == "voiceCallEnded" }.argument<String>("reason"))
        assertEquals(false, (dart.shell("voiceCallShellGetSnapshot") as Map<*, *>)["isOnCalling"])
    }

    /**
     * The callee: a dialing signal older than 30 s is dropped; a fresh one rings (voiceCallIncoming); accepting enters the
     * caller's room; the caller's hangup leaves it. A second caller's ring, rejected, gets the reject signal back.
     */
    @Test
    fun voiceCallShellRingsAnswersAndRejectsIncomingCalls() {
        val dart = aliceSignedIn()
        dart.setDartHandler("com.obterex.teamup/channel") { _, result -> result.success(mapOf("success" to true, "code" to 0)) }
        val from = dart.callsToDart.size
        fun signal(sender: String, callId: String, action: Int, ageSec: Long = 0) = dart.shell("voiceCallShellApplySignaling", mapOf(
            "sender" to sender, "messageTimestampSec" to System.currentTimeMillis() / 1000 - ageSec,
            "customDataUtf8" to """{"messageType":"AudioCall","version":4,"call_type":1,"call_id":"$callId","room_id":4242,"action":$action,"invited_list":["alice"]}"""))

        assertEquals(true, signal("bob", "ac-bob-1", 1, ageSec = 31))
        assertTrue(dart.sentSince(from).none { it.method == "voiceCallIncoming" })
        signal("bob", "ac-bob-1", 1)
        val ring = dart.sentSince(from).single { it.method == "voiceCallIncoming" }
        assertEquals(listOf("bob", "ac-bob-1", 4242), listOf(ring.argument<String>("sponsorUserId"), ring.argument<String>("callId"), ring.argument<Int>("roomId")))

        assertEquals(true, dart.shell("acceptVoiceCall"))
        assertEquals(4242, dart.sentSince(from).single { it.method == "voiceCallEnterRoom" }.argument<Int>("roomId"))
        signal("bob", "ac-bob-1", 5)
        assertEquals(4242, dart.sentSince(from).single { it.method == "voiceCallExitRoom" }.argument<Int>("roomId"))
        assertEquals(false, (dart.shell("voiceCallShellGetSnapshot") as Map<*, *>)["isOnCalling"])

        signal("carol", "ac-carol-1", 1)
        assertEquals(true, dart.shell("rejectVoiceCall"))
        val reject = dart.sentSince(from).last { it.method == "audioCallSendSignalingMessage" }
        assertEquals("carol", reject.argument<String>("receiver"))
        assertEquals(listOf(3, "ac-carol-1"), listOf(reject.signal()["action"].asInt, reject.signal()["call_id"].asString))
    }

    /** The caller enters the room for the callee; the callee turns the call down: the Dart side hears of the end once, as a rejection. */
    @Test
    fun voiceCallShellEndsARejectedCallOnceAsARejection() {
        val dart = aliceSignedIn()
        dart.setDartHandler("com.obterex.teamup/channel") { _, result -> result.success(mapOf("success" to true, "code" to 0)) }
        val from = dart.callsToDart.size
        assertEquals(null, dart.shell("voiceCallShellStartOutgoingDial", mapOf("userId" to "bob")))
        assertEquals("bob", dart.sentSince(from).single { it.method == "voiceCallEnterRoom" }.argument<String>("peerUserId"))
        val snapshot = dart.shell("voiceCallShellGetSnapshot") as Map<*, *>
        dart.shell("voiceCallShellApplySignaling", mapOf("sender" to "bob", "messageTimestampSec" to System.currentTimeMillis() / 1000,
            "customDataUtf8" to """{"messageType":"AudioCall","version":4,"call_type":1,"call_id":"${snapshot["callId"]}","room_id":${snapshot["roomId"]},"action":3,"invited_list":["bob"]}"""))
        assertEquals("reject", dart.sentSince(from).single { it.method == "voiceCallEnded" }.argument<String>("reason"))
        assertEquals(false, (dart.shell("voiceCallShellGetSnapshot") as Map<*, *>)["isOnCalling"])
    }

    /** While a call goes on, the Flutter call shell shows its floating window; a tap on it reopens the call page with the call's ids. */
    @Test
    fun voiceCallFloatReopensTheCallPageWithItsIds() {
        val app = RuntimeEnvironment.getApplication()
        val dart = aliceSignedIn()
        dart.setDartHandler("com.obterex.teamup/channel") { _, result -> result.success(mapOf("success" to true, "code" to 0)) }
        Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().visible() // the app under the call
        dart.shell("voiceCallShellStartOutgoingDial", mapOf("userId" to "bob"))
        val room = (dart.shell("voiceCallShellGetSnapshot") as Map<*, *>)["roomId"]
        ShadowSettings.setCanDrawOverlays(true)
        assertEquals(true, dart.shell("showVoiceCallFloat", mapOf("isIncoming" to false)))
        fun floats() = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE)).views
            .filter { it.findViewById<View>(R.id.voice_call_shell_time) != null }
        val float = floats().single()
        StandInApp.idleUntil(300) { false }
        assertTrue(float.isShown && float.width > 0 && float.height > 0)
        while (shadowOf(app).nextStartedActivity != null) Unit
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) float.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5f, 5f, 0))
        var page: Intent? = null
        assertTrue(StandInApp.idleUntil { page = shadowOf(app).nextStartedActivity; page != null })
        assertEquals("voiceCallOutgoingPage", page!!.getStringExtra(FlutterBoostActivity.EXTRA_URL))
        val args = page!!.getSerializableExtra(FlutterBoostActivity.EXTRA_URL_PARAM) as Map<*, *>
        assertEquals(listOf("alice", "bob", room), listOf(args["userId"], args["peerUserId"], args["roomId"]))
        assertTrue("the window goes once the page is back", floats().isEmpty())
        ShadowSettings.setCanDrawOverlays(false)
    }
}
