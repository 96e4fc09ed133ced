package com.obterex.teamup.voice

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.obterex.teamup.R
import com.obterex.teamup.StandInApp
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.module.flutter.FlutterRouter
import com.obterex.teamup.module.flutter.MyFlutterActivity
import com.obterex.teamup.module.gift.sheet.GiftBottomSheet
import com.obterex.teamup.module.party.PartyFragment
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.widget.CommonAlertDialog
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
import tech.renlefen.gip.sud_gip_plugin.RetCode
import tech.renlefen.gip.sud_gip_plugin.SudGipPlugin

/** Voice-room jobs: the room list and the room it opens, the gift send sheet, and the game plug-in on the Flutter engine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class RoomJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val server get() = StandInServer.shared

    /** A room made the way the room-create page does it (IRoomApiLite.createRoom); it answers when the server has it. */
    private fun createRoom(uid: String, name: String) {
        var done = false
        BaseRequest.request(ManagerFunctionApi.mRoomApi.createRoom(BaseRequest.makeRequestBody(
            mapOf("roomUid" to uid, "name" to name, "seats" to 9, "coverImgUrl" to "", "backImgUrl" to "", "desc" to "1"))), { done = true })
        assertTrue(StandInApp.idleUntil { done })
    }

    /** The room list (PartyFragment) on screen, laid out, once the list request has come back with [name]. */
    private fun openRoomList(name: String): Pair<FragmentActivity, RecyclerView> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, PartyFragment()).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.party_list_layout)
        assertTrue("the list shows $name", StandInApp.idleUntil { rowOf(list, name) != null })
        return host to list
    }

    private fun rowOf(list: RecyclerView, name: String, textId: Int = R.id.party_name): View? {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(textId)?.text?.toString() == name }
    }

    @Test
    fun roomListShowsTheOpenRoomsAndATapOpensTheRoomPage() {
        createRoom("room-list-1", "Night Talk")
        val (_, list) = openRoomList("Night Talk")
        val listRequest = server.requests.last { it.path == "/voiceRoom/outside/list" }
        assertEquals(0, listRequest.params["pageIndex"].asInt)
        assertEquals(15, listRequest.params["pageSize"].asInt)

        rowOf(list, "Night Talk")!!.performClick()
        var next: Intent? = null
        assertTrue(StandInApp.idleUntil { next = shadowOf(app).nextStartedActivity; next != null })
        assertEquals("room-list-1", server.requests.last { it.path == "/voiceRoom/normal/roomInfo" }.str("roomUid"))
        assertEquals(MyFlutterActivity::class.java.name, next!!.component!!.className)
        assertEquals("voiceRoomPage", next!!.getStringExtra(FlutterBoostActivity.EXTRA_URL))
        assertEquals("room-list-1", (next!!.getSerializableExtra(FlutterBoostActivity.EXTRA_URL_PARAM) as Map<*, *>)["roomUid"])
        assertEquals("room-list-1", ConstantsGlobal.currentVoiceRoomId)
        assertEquals("Night Talk", ConstantsGlobal.voiceRoomName)
    }

    @Test
    fun aRoomClosedAfterTheListLoadedSaysSoAndOpensNothing() {
        createRoom("room-closed-1", "Closing Soon")
        val (_, list) = openRoomList("Closing Soon")
        var closed = false
        BaseRequest.request(ManagerFunctionApi.mRoomApi.voiceRoomDelete("room-closed-1"), { closed = true })
        assertTrue(StandInApp.idleUntil { closed })

        rowOf(list, "Closing Soon")!!.performClick()
        val notOpen = app.getString(R.string.text_voice_room_not_open)
        assertTrue(StandInApp.idleUntil { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast_message)?.text?.toString() == notOpen })
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun giftSheetShowsTheStoreAndWithoutBalanceAsksToRechargeInsteadOfSending() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        // As the chat and the room open it: the send sheet for one receiver.
        GiftBottomSheet(host, "multi_page", "user-9").show()
        val sheet = ShadowDialog.getLatestDialog()
        val pager = sheet.findViewById<ViewGroup>(R.id.view_pager)
        var rose: View? = null
        assertTrue("the sheet shows the store's gifts", StandInApp.idleUntil {
            val page = (0 until pager.childCount).map { pager.getChildAt(it) }.filterIsInstance<RecyclerView>().firstOrNull()
            rose = page?.let { rowOf(it, "Rose", R.id.text_gift_name) }
            rose != null && server.requests.any { it.path == "/user/account" }
        })
        assertEquals("0", sheet.findViewById<TextView>(R.id.text_balance).text.toString())

        rose!!.findViewById<View>(R.id.layout_gift_item).performClick()
        sheet.findViewById<View>(R.id.text_submit).performClick()
        StandInApp.idleUntil(500) { false }
        val ask = ShadowDialog.getLatestDialog()
        assertTrue(ask is CommonAlertDialog)
        assertEquals(app.getString(R.string.payment_insufficient_balance), ask.findViewById<TextView>(R.id.title).text.toString())
        assertTrue(server.requests.none { it.path == "/gift/send" })
    }

    private class Reply : MethodChannel.Result {
        var value: Map<*, *>? = null
        override fun success(result: Any?) { value = result as Map<*, *> }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) = throw AssertionError("$errorCode $errorMessage")
        override fun notImplemented() = throw AssertionError("notImplemented")
    }

    /** Dart side: a call on the plug-in's channel, answered once the SDK stand-in has replied. */
    private fun callPlugin(method: String, args: Map<String, Any?>): Map<*, *> {
        val reply = Reply()
        FlutterBoost.instance().engine!!.dartExecutor.sendFromDart("sud_gip_plugin", method, args, reply)
        assertTrue(StandInApp.idleUntil { reply.value != null })
        return reply.value!!
    }

    /** A Flutter page opened the app's way; its container attaches the engine's plug-ins to itself. */
    private fun openFlutterPage(): FlutterBoostActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        FlutterRouter.openVoiceRoomPage(host, "room-game-1")
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(MyFlutterActivity::class.java, intent).setup().visible().get()
    }

    @Test
    fun gamePluginInitialisesTheSdkAndLoadsAGameIntoItsView() {
        val engine = FlutterBoost.instance().engine!!
        assertTrue(engine.plugins.has(SudGipPlugin::class.java))
        val page = openFlutterPage()

        val init = callPlugin("initSDK", mapOf("appId" to "app-1", "appKey" to "key-1", "userId" to "u1", "isTestEnv" to true))
        assertEquals(RetCode.SUCCESS, init["retCode"])
        engine.platformViewRegistry.createView("SudGIPPlatformView", page, 7, null)
        val load = callPlugin("loadGame", mapOf("platformViewId" to 7, "userId" to "u1", "roomId" to "room-game-1", "code" to "code-1",
            "gameId" to "1001", "language" to "en-US", "gameViewInfo" to "{\"ret_code\":0}", "gameConfig" to "{}"))
        assertEquals(RetCode.SUCCESS, load["retCode"])
        assertTrue("the game reports started to Dart", StandInApp.idleUntil {
            engine.dartExecutor.callsToDart.any { it.channel == "sud_gip_plugin" && it.call.method == "view_event_7" && it.call.argument<String>("event") == "onGameStarted" }
        })
        assertEquals(1, (engine.platformViewRegistry.getView(7)!!.view as ViewGroup).childCount)
    }

    @Test
    fun gamePluginAnswersBadCallsWithTheirRetCodes() {
        val engine = FlutterBoost.instance().engine!!
        val page = openFlutterPage()
        val noKey = callPlugin("initSDK", mapOf("appId" to "app-1", "userId" to "u1"))
        assertTrue(noKey["retCode"] != RetCode.SUCCESS)
        assertEquals("appId or appKey is empty", noKey["retMsg"])

        val noView = callPlugin("loadGame", mapOf("platformViewId" to 99, "gameId" to "1001"))
        assertEquals(RetCode.FAIL, noView["retCode"])
        assertEquals("unfound platform view by id:99", noView["retMsg"])

        engine.platformViewRegistry.createView("SudGIPPlatformView", page, 8, null)
        val badId = callPlugin("loadGame", mapOf("platformViewId" to 8, "gameId" to "abc"))
        assertEquals(RetCode.FAIL, badId["retCode"])
    }
}
