package com.obterex.teamup.voice

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.obterex.teamup.R
import com.obterex.teamup.StandInApp
import com.obterex.teamup.module.game.RoomVoiceGameManager
import com.obterex.teamup.module.game.VoiceGameActivity
import com.obterex.teamup.library.webview.WebViewFrameLayout
import com.obterex.teamup.module.voice.dialog.GameViewDialog
import com.obterex.teamup.module.voice.bean.MessageType
import com.obterex.teamup.module.webview.bean.VoiceRoomBean
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.saveUserInfoAndToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import standin.server.StandInServer
import tech.renlefen.gip.core.SudGIP
import tech.renlefen.mgp.SudMGPWrapper.state.SudMGPMGState

/** Games inside a voice room: the game room screen (/voice/game) the game list and create-game dialogs open. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class VoiceGameJobsTest {
    /**
     * A getter rather than a stored value, so each access reads the Application Robolectric made
     * for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The server outlives each test, so checks below pick requests by room uid or take the last
     * match rather than counting all of them.
     */
    private val server get() = StandInServer.shared

    /** ARouter keeps the Application of its first init: bind it to this test's app. */
    @Before
    fun rebindRouter() {
        ARouter.getInstance().destroy()
        ARouter.init(app)
    }

    /** Shown in its window with a size, where a finger can reach it (once the window has laid it out). */
    private fun onScreen(v: View): Boolean {
        // Runs the queued main-thread work first, so layout passes and posted updates land before
        // the view's size and position are judged; a popup just shown could otherwise still
        // measure zero.
        shadowOf(Looper.getMainLooper()).idle()
        return StandInApp.tappable(v)
    }

    /** A new user logged in by phone, and the voice room they created: both, as the app holds them. */
    private fun ownerWithRoom(phone: String, roomUid: String, name: String) =
        ManagerFunctionApi.mLoginApi.login(BaseRequest.makeRequestBody(hashMapOf<String, Any>("phoneNumber" to phone, "code" to "1234"))).blockingFirst().data.let { info ->
            saveUserInfoAndToken(info)
            // The callback-style request answers later on the main looper, so the created room is
            // captured here and waited for below.
            var room: VoiceRoomBean? = null
            BaseRequest.request(ManagerFunctionApi.mRoomApi.createRoom(BaseRequest.makeRequestBody(
                mapOf("roomUid" to roomUid, "name" to name, "seats" to 9, "coverImgUrl" to "", "backImgUrl" to "", "desc" to "1"))), { room = it.data })
            // Fails here with a plain assertion when the room never arrives, rather than at the !!
            // on the next line.
            assertTrue(StandInApp.idleUntil { room != null })
            // Callers destructure this pair into the login info and the room.
            info to room!!
        }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun gameRoomLoadsItsGameAndJoinsTheRoomsVoiceChannel() {
        val (_, room) = ownerWithRoom("+15550190", "room-game-v1", "Game Night")
        // A second party on the room's channel; its heard log is searched below for "join " and
        // "offline " entries.
        val other = RoomJobsTest.ChannelListener("room-game-v1")
        // Granted before the screen starts, since the test expects the screen to join the voice
        // channel without any prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)

        // what GameListDialog and CreateGameDialog do with the chosen room and its game
        VoiceGameActivity.startVoiceGame(room.createBy, room.roomUid, room.name, 1001L, "")
        var next: Intent? = null
        // The start may only be recorded once the main looper runs, so the intent is captured
        // inside the wait and kept in next.
        assertTrue(StandInApp.idleUntil { next = shadowOf(app).nextStartedActivity; next != null })
        assertEquals(VoiceGameActivity::class.java.name, next!!.component!!.className)
        assertEquals(1001L, next!!.getLongExtra("gameId", 0L))
        // Built from the captured intent so the screen reads the room and game extras that were
        // put there.
        val screen = Robolectric.buildActivity(VoiceGameActivity::class.java, next).setup().visible()
        val ui = screen.get()
        assertEquals("Game Night", ui.findViewById<TextView>(R.id.tvRoomTitle).text.toString())

        val games = ui.findViewById<FrameLayout>(R.id.game_container)
        assertTrue("the game SDK's view shows game 1001 of the room", StandInApp.idleUntil {
            games.childCount == 1 && (games.getChildAt(0) as? TextView)?.text?.toString() == "Game 1001\nroom room-game-v1"
        })
        // The game id goes to the server as the string form of the 1001L extra.
        assertEquals("1001", server.requests.last { it.path.endsWith("/game/code") }.str("gameId"))
        assertTrue("the room joins its voice channel", StandInApp.idleUntil { other.heard.any { it.startsWith("join ") } })
        assertTrue(server.requests.any { it.path.endsWith("/voiceRoom/action") && it.str("action") == "JoinRoom" && it.str("roomUid") == "room-game-v1" })

        // over the game: the title bar at the top, the chat and its icons at the bottom, all within the 360x640dp window
        for (id in listOf(R.id.img_back, R.id.tvRoomTitle, R.id.recyclerViewMsg, R.id.tvMessage, R.id.ivFace, R.id.ivGift, R.id.ivImage, R.id.ivMute, R.id.imgMore))
            // The resource entry name is the failure message, so a failing check names the view
            // that was hidden or off the window.
            assertTrue(ui.resources.getResourceEntryName(id), onScreen(ui.findViewById(id)))
        ui.findViewById<View>(R.id.imgMore).performClick() // the room's menu: quit
        // The menu opens in its own window, outside the activity's view tree, so every root the
        // window manager holds is searched; firstNotNullOf throws if no window contains the quit
        // item.
        val quit = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE)).views.firstNotNullOf { it.findViewById<View>(R.id.tvMoreQuit) }
        assertTrue(onScreen(quit))
        quit.performClick()
        // Quitting finishes the screen at once, with no wait.
        assertTrue(ui.isFinishing)
        // Robolectric does not run the remaining lifecycle after finish, so it is driven to
        // destroy by hand; leaving the channel is checked after this.
        screen.pause().stop().destroy()
        assertTrue("leaving the screen leaves the channel", StandInApp.idleUntil { other.heard.any { it.startsWith("offline ") } })
        // The manager is process-wide; an empty room id after destroy shows the screen let go of
        // the room.
        assertEquals("", RoomVoiceGameManager.currentRoomId)
        // The listener's engine leaves too, so its channel does not carry into later tests.
        other.engine.leaveChannel()
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aGamesInGameOrderIsPaidInTheCallersDiamondsAndRefusedWithTheServersMessageWhenShort() {
        val (info, room) = ownerWithRoom("+15550179", "room-game-v2", "Orders")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        VoiceGameActivity.startVoiceGame(room.createBy, room.roomUid, room.name, 1001L, "")
        val screen = Robolectric.buildActivity(VoiceGameActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible()
        val games = screen.get().findViewById<FrameLayout>(R.id.game_container)
        // The SDK listener used by order() is only handed over once the game has loaded.
        assertTrue("the game is loaded", StandInApp.idleUntil { games.childCount == 1 })
        // the game's own order (a role bought in the game), made as the game makes it: to the listener the app handed the SDK
        fun order(value: Int) = SudGIP.lastListener().onGameStateChange({ }, SudMGPMGState.MG_COMMON_GAME_CREATE_ORDER,
            """{"cmd":"buy_role","toUid":"${info.uuid}","value":$value,"payload":"{\"role_id\":3}"}""")
        // Reads the text from the app's own toast layout; null while no toast has been shown.
        fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.obterex.teamup.library.R.id.tv_toast_message)?.text?.toString()
        // Fetches the balance from the server each time it is called, so the wait below sees the
        // server's figure, not a cached one.
        fun diamonds() = ManagerFunctionApi.mGameApi.getUserAccount().blockingFirst().data.diamondBalance

        // With a balance of 0 the server refuses the order, and the app shows the server's message
        // as a toast.
        order(50) // no diamonds yet
        assertTrue("the refusal shows; shown ${toast()}", StandInApp.idleUntil { toast() == "insufficient balance" })
        // After this deposit the balance is 100, enough for one order of 50.
        server.depositDiamonds(info.uuid!!, 100.0)
        // The count before the paid order, so any toast it raises can be detected below.
        val toasts = ShadowToast.shownToastCount()
        order(50)
        // 100 deposited less the 50 order leaves 50.
        assertTrue(StandInApp.idleUntil { diamonds() == 50f })
        // The condition never holds, so this just idles 500 ms to give a late toast time to
        // appear.
        StandInApp.idleUntil(500) { false }
        assertEquals("nothing shown once paid", toasts, ShadowToast.shownToastCount())
        // The order carries the uid of the room the game runs in.
        assertEquals("room-game-v2", server.requests.last { it.path.endsWith("/game/order/create") }.str("roomUid"))
        screen.pause().stop().destroy()
    }

    /** A word game's round that ends with an empty keyword leaves the room's chat messages as typed. */
    @Test
    fun chatMessageStaysAsTypedWhenTheGameClearsItsKeyword() {
        val (_, room) = ownerWithRoom("+15550183", "room-game-v3", "Words")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        VoiceGameActivity.startVoiceGame(room.createBy, room.roomUid, room.name, 1001L, "")
        val screen = Robolectric.buildActivity(VoiceGameActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible()
        val ui = screen.get()
        assertTrue("the game is loaded", StandInApp.idleUntil { ui.findViewById<FrameLayout>(R.id.game_container).childCount == 1 })
        assertTrue(StandInApp.idleUntil { server.requests.any { it.path.endsWith("/voiceRoom/action") && it.str("action") == "JoinRoom" && it.str("roomUid") == "room-game-v3" } })
        // An empty realWord, as a word round ends with, fired before any message is typed.
        SudGIP.lastListener().onGameStateChange({ }, SudMGPMGState.MG_COMMON_KEY_WORD_TO_HIT, """{"realWord":""}""")
        // Opens the input field.
        ui.findViewById<View>(R.id.tvMessage).performClick()
        // The send action on the keyboard submits the typed text.
        ui.findViewById<EditText>(R.id.etInput).apply { setText("gg"); onEditorAction(EditorInfo.IME_ACTION_SEND) }
        // messageList is process-wide; the wait ends once any text message has landed in it.
        assertTrue("the message shows in the room", StandInApp.idleUntil { RoomVoiceGameManager.messageList.any { it.type == MessageType.TEXT_MESSAGE } })
        // The last text message must be exactly what was typed, with nothing from the game's empty
        // keyword added.
        assertEquals("gg", RoomVoiceGameManager.messageList.last { it.type == MessageType.TEXT_MESSAGE }.content.toString())
        screen.pause().stop().destroy()
    }

    /** The game hall (the game list's "other" games) follows a link with a bare "%" itself and stays open. */
    @Test
    fun gameHallFollowsALinkWithABarePercentSign() {
        // A bare activity is enough as the dialog's host.
        val hall = GameViewDialog(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()).apply { show() }
        val web = hall.findViewById<WebViewFrameLayout>(R.id.webView).webView
        // A false answer means the WebView loads the URL itself instead of the client taking it
        // over.
        assertFalse(web.webViewClient.shouldOverrideUrlLoading(web, "https://joysdk.com/00hall/?off=50%"))
        // The dialog stays open after the link is followed.
        assertTrue(hall.isShowing)
    }
}
