/*
 * Exercises the app's IM features end to end under Robolectric, against StandInServer and the IM
 * SDK. The tests cover native one-to-one chat, time rows and read receipts, the message tab's
 * unread badge, banners and float tips raised by incoming and command messages, forced logout,
 * quick replies, friend remarks over the Flutter method channel, and the customer service entry
 * points. Users come from the server's phone login, and loginAs then stores the session and logs
 * in to IM. asOtherUser swaps in another IM identity, after which each test logs its own user in
 * again. Screens are built from the Intents their routes started, and views are found by walking
 * the window tree.
 */
package com.obterex.teamup.im

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.obterex.teamup.R
import com.obterex.teamup.StandInApp
import com.obterex.teamup.base.AppLifecycleTrackUtils
import com.obterex.teamup.library.im.modules.chat.ChatLayout
import com.obterex.teamup.library.im.modules.chat.layout.input.ChatImagePickerBottomSheet
import com.obterex.teamup.library.im.modules.chat.layout.input.ChatImagePreviewDialog
import com.obterex.teamup.module.account.login.twlogin.abtest.phonelogin.ABTestPhoneLoginActivity
import com.obterex.teamup.module.home.MainActivity
import com.obterex.teamup.module.home.tab.MainTabView
import com.obterex.teamup.module.im.helper.MessageContentHolder
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.LoginStatusEvent
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMManager
import com.obterex.teamup.library.im.modules.chat.base.ChatInfo
import com.obterex.teamup.library.webview.BridgeWebView
import com.obterex.teamup.library.widget.floatview.FloatTipManager
import com.obterex.teamup.module.echat.EChatActivity
import com.obterex.teamup.module.flutter.FlutterEngineManager
import com.obterex.teamup.module.im.chat.ChatActivity
import com.obterex.teamup.module.imcore.IMManager
import com.obterex.teamup.module.imcore.config.ImCoreConfigs
import com.obterex.teamup.module.setting.debug.ImEnvHelper
import com.obterex.teamup.module.setting.phonechange.PhoneChangeHolderActivity
import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfo
import com.obterex.teamup.module.webview.activity.JsInterface
import com.obterex.teamup.module.webview.activity.WebViewJsBridgeCommonActivity
import com.obterex.teamup.network.ApiHostHelper
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.isLogin
import com.obterex.teamup.utils.saveImSign
import com.obterex.teamup.utils.saveUserInfoAndToken
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.flutter.plugin.common.MethodChannel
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
import standin.server.StandInServer
import java.net.HttpURLConnection
import java.net.URL

/** IM jobs: one-to-one chat over the IM service stand-in, the IM listener's banner, quick replies, friend remarks, customer service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class ImJobsTest {

    /**
     * This is a getter, so each access returns the current test's Application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The app's activity tracker (foreground state, ActivityManager.currentActivity, which the IM banners use) registers on
     * the Application once per process; Robolectric makes a new Application per test in one JVM: bound to this test's app.
     * The in-app tips queue one at a time (FloatTipManager) in the process, too.
     */
    @Before
    fun trackThisTestsActivities() {
        // The three statics are reset to what a fresh process has: registered set to false, and
        // both counters set to 0.
        for (name in listOf("registered", "startedCount", "resumedCount")) {
            AppLifecycleTrackUtils::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, if (name == "registered") false else 0)
        }
        // This call must follow the reset, or the tracker would still count as registered from an
        // earlier test's Application.
        AppLifecycleTrackUtils.init()
        FloatTipManager.clear() // tips an earlier test left queued (their dismiss timers never ran) would hold back this test's
    }

    /** A user of the server stand-in, made by its phone login (an Active account with the uuid the server gives). */
    private fun serverUser(phone: String, kind: String = "User"): UserInfo {
        // The phone login is a raw HTTP POST made outside the app's own client, so no app session
        // is needed. The user is parsed from the data field of the JSON answer.
        val c = URL(StandInServer.shared.baseUrl + "/user/telephone/login").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true; c.setRequestProperty("Content-Type", "application/json")
        // kind defaults to User, and passing Player makes a player account, as the place-order
        // test does.
        c.outputStream.use { it.write("""{"phoneNumber":"$phone","userKind":"$kind"}""".toByteArray()) }
        return Gson().fromJson(JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject["data"], UserInfo::class.java)
    }

    /**
     * This throws if the server gave the user no uuid.
     */
    private val UserInfo.uid: String get() = uuid!!

    /** The session the login presenter leaves behind (user, token, IM sign), then the app's own IM login. */
    private fun loginAs(user: UserInfo) {
        saveUserInfoAndToken(user)
        saveImSign("sig-${user.uid}")
        var done: Boolean? = null
        // The signature passed to imLogin matches the one just saved, sig- followed by the uuid.
        // done stays null until the callback answers.
        IMManager.imLogin("sig-${user.uid}") { done = it }
        assertTrue(StandInApp.idleUntil { done != null } && done == true)
    }

    /** What the other user does on this device: logs in to the IM service, reads or sends, logs out. */
    private fun asOtherUser(uuid: String, action: () -> Unit) {
        // The app's IM session is dropped first so that the other uuid can sign in. The test has
        // to call loginAs afterwards to get its own user back, as the tests here do before
        // checking what arrived.
        IMManager.imLogout()
        V2TIMManager.getInstance().login(uuid, "sig-$uuid", null)
        action()
        // The condition is never true, so idleUntil runs to its limit of 200, letting the reads
        // and sends started in action finish before the logout.
        StandInApp.idleUntil(200) { false }
        V2TIMManager.getInstance().logout(null)
    }

    /**
     * The message goes out as whoever is signed in to the IM SDK. All callbacks are null, so a
     * failed send shows only as a message that never arrives.
     */
    private fun send(text: String, to: String) =
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage(text), to, null, 0, false, null, null)

    /**
     * The native chat opened by its /im/chat route in the ARouter table (NavigationUtil sends /im/chat to the Flutter chat;
     * the route itself starts this screen), with the Intent the route built; its answers from the server are let land.
     */
    private fun openChat(peer: String): ChatActivity {
        // ChatInfo travels as a Serializable extra under chat_info, with the peer's id used as
        // both its id and its display name.
        ARouter.getInstance().build("/im/chat").withSerializable("chat_info", ChatInfo().apply { id = peer; chatName = peer }).navigation()
        var intent: Intent? = null
        assertTrue(StandInApp.idleUntil {
            // Each poll drains every Intent started so far and keeps the last one for
            // ChatActivity, dropping other screens started along the way. If a poll finds none,
            // the Intent from an earlier poll is kept.
            intent = generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull { it.component?.className == ChatActivity::class.java.name } ?: intent
            intent != null })
        // The condition is never true, so idleUntil runs to its limit of 1_000, giving the chat's
        // first answers time to land before the test reads it.
        return Robolectric.buildActivity(ChatActivity::class.java, intent).setup().visible().get().also { StandInApp.idleUntil(1_000) { false } }
    }

    private fun layout(chat: ChatActivity) = chat.findViewById<ChatLayout>(R.id.chatLayout)

    /** The views in a screen's window, depth first. */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * This reads the adapter's items, not the laid-out rows, so every message counts even when it
     * is off screen.
     */
    private fun shown(chat: ChatActivity) = layout(chat).messageLayout.messageAdapter.let { a -> (0 until a.itemCount).map { a.getItem(it) } }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun chatTextReachesThePeerAndThePeersReplyShowsInTheChat() {
        // Two phone numbers give two distinct accounts, and bob is only needed as a uuid.
        val alice = serverUser("700001")
        val bob = serverUser("700002").uid
        loginAs(alice)
        val chat = openChat(bob)
        // the title bar at the top, the input and its send button at the bottom of the 360x640dp window
        for (id in listOf(R.id.page_title_left_icon, R.id.chat_message_input, R.id.sendBtn)) chat.findViewById<View>(id).let {
            // Each of the three controls must be laid out inside the window with a size, and the
            // failure message gives its width and height.
            assertTrue("$it on screen: ${it.width}x${it.height}", StandInApp.tappable(it))
        }
        // Three spaces count as blank, so the list stays empty for the whole wait, and
        // idleUntil(300) returns false.
        chat.findViewById<EditText>(R.id.chat_message_input).setText("   ")   // blank: nothing is sent
        chat.findViewById<View>(R.id.sendBtn).performClick()
        assertFalse(StandInApp.idleUntil(300) { shown(chat).isNotEmpty() })
        chat.findViewById<EditText>(R.id.chat_message_input).setText("hello bob")
        chat.findViewById<View>(R.id.sendBtn).performClick()
        assertTrue("the sent text shows in the chat", StandInApp.idleUntil { shown(chat).any { it.isSelf && it.displayContent == "hello bob" } })
        // A successful send also clears the input field.
        assertEquals("", chat.findViewById<EditText>(R.id.chat_message_input).text.toString())

        var got: List<V2TIMMessage> = emptyList()
        // While signed in as bob, the history request is asynchronous, so bob stays signed in
        // until the callback fills got; only then does bob reply.
        asOtherUser(bob) {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(alice.uid, 10, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(t: List<V2TIMMessage>?) { got = t.orEmpty() }
                override fun onError(code: Int, desc: String?) {}
            })
            StandInApp.idleUntil { got.isNotEmpty() }
            send("hi alice", alice.uid)
        }
        // single also proves that the blank attempt never reached the service.
        assertEquals("hello bob", got.single().textElem.text)
        assertEquals(alice.uid, got.single().sender)

        // alice signs in again with the chat still open, and bob's reply must then appear through
        // the chat's listener without the chat being reopened.
        loginAs(alice)
        assertTrue("bob's reply arrives in the open chat", StandInApp.idleUntil { shown(chat).any { !it.isSelf && it.fromUser == bob && it.displayContent == "hi alice" } })
    }

    @Test
    fun chatRowsShowTheTimeThePeersNameAndWhetherThePeerReadMine() {
        val alice = serverUser("700071")
        val bob = serverUser("700072").uid
        loginAs(alice)
        // alice's message is sent first and bob's reply second, which is why the rows are read at
        // indexes 0 and 1.
        send("are you there?", bob)
        // bob sets his IM nickname before replying, so his row shows Bobby rather than his uuid.
        asOtherUser(bob) { IMManager.setSelfNameAndAvatar("Bobby", ""); send("yes", alice.uid) }
        loginAs(alice)
        // The list is measured and laid out by hand at 1080x1920 pixels so that view holders exist
        // for the positions asked for. binding then gives access to the row's views.
        fun row(chat: ChatActivity, i: Int) = layout(chat).messageLayout.let { list ->
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            (list.findViewHolderForAdapterPosition(i) as MessageContentHolder).binding
        }
        val chat = openChat(bob)
        assertTrue(StandInApp.idleUntil { shown(chat).size == 2 })
        val mine = row(chat, 0)
        val his = row(chat, 1)
        // Both rows show a time made of four two-digit groups, in the form dd-dd dd:dd.
        for (r in listOf(mine, his)) assertTrue(r.chatTimeTv.isShown && r.chatTimeTv.text.matches(Regex("\\d\\d-\\d\\d \\d\\d:\\d\\d")))
        // Only the peer's row shows a name, and only alice's own row shows a read state. That
        // state starts as the unread string because bob has not opened the chat.
        assertTrue(his.userNameTv.isShown && his.userNameTv.text.toString() == "Bobby" && !his.isReadTv.isShown)
        assertTrue(!mine.userNameTv.isShown && mine.isReadTv.isShown && mine.isReadTv.text.toString() == app.getString(R.string.unread))

        // bob leaves his chat with alice, which marks it read
        asOtherUser(bob) { TIMManager.getInstance().getConversation(TIMConversationType.C2C, alice.uid).setReadMessage(null, null) }
        loginAs(alice)
        // A new chat screen is opened so that row 0, still alice's message, is bound again with
        // the updated state, the has_read string.
        assertEquals(app.getString(R.string.has_read), row(openChat(bob), 0).isReadTv.text.toString())
    }

    /** The main screen's message tab (the default bar: home, quick order, message, me), shown with a size. */
    private fun messageTab(main: MainActivity): MainTabView {
        // Tabs are found by type anywhere in the decor view. The count of four pins the index, so
        // index 2 is the message tab.
        val tabs = views(main.window.decorView).filterIsInstance<MainTabView>()
        assertEquals(4, tabs.size)
        return tabs[2].also { assertTrue(it.isShown && it.width > 0 && it.height > 0) }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theMessageTabShowsTheImUnreadTotalUntilTheChatIsRead() {
        val fay = serverUser("700081")
        loginAs(fay)
        // The main screen is built before the messages arrive, so the badge has to update while
        // the screen is live.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().visible()
        // gus is only an IM id with no server account. Two messages give an unread total of 2.
        asOtherUser("gus") { send("hi", fay.uid); send("there?", fay.uid) }
        loginAs(fay)
        val badge = messageTab(main.get()).findViewById<TextView>(R.id.unread_tip)
        assertTrue(StandInApp.idleUntil { badge.isShown && badge.text.toString() == "2" })
        layout(openChat("gus")).exitChat() // leaving the chat (ChatActivity.onDestroy) marks it read
        assertTrue(StandInApp.idleUntil { !badge.isShown })
        // The screen is torn down so that its observers do not react to the app-wide events of
        // later tests.
        main.pause().stop().destroy()
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun loggingOutAndInWhileTheMessageTabIsShownRebuildsTheTabsOnHome() {
        // The login jump windows are cleared so that the sign-out below counts as a first jump.
        noRecentLoginJump()
        val alice = serverUser("700082")
        loginAs(alice)
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().visible()
        // The condition is never true, so the wait lets the main screen's startup work finish
        // before the tab is tapped.
        StandInApp.idleUntil(300) { false }
        messageTab(main.get()).performClick()
        // getCurrentTab returns the tab's id string, and the message tab's id is message.
        assertEquals("message", main.get().getCurrentTab())
        V2TIMManager.getInstance().expireUserSig() // the IM service signs the user out
        // Once the session is gone, the main screen must fall back to the home tab.
        assertTrue(StandInApp.idleUntil { !isLogin() && main.get().getCurrentTab() == "home" })
        // The message tab is tapped while logged out. After the login and its event the screen
        // must still be on home, and only the next tap switches to message.
        messageTab(main.get()).performClick()
        loginAs(alice)
        FunEventBus.loginStatusChange().post(LoginStatusEvent("login")) // as the login screen tells of a login
        assertTrue(StandInApp.idleUntil { main.get().getCurrentTab() == "home" })
        messageTab(main.get()).performClick()
        assertEquals("message", main.get().getCurrentTab())
        main.pause().stop().destroy()
    }

    @Test
    fun messageFromAnotherUserShowsTheImBannerOverTheCurrentScreenNotInTheOpenChat() {
        // The banner comes from the app's IM listener, so the test first waits for the IM SDK
        // setup that the app start runs.
        assertTrue("the app's start set up the IM SDK", StandInApp.idleUntil { ImEnvHelper.imInitFinish })
        val alice = serverUser("700011")
        loginAs(alice)
        // The open chat is with a different user than dave, so dave's message raises a banner and
        // must not be added to this chat.
        val chat = openChat(serverUser("700012").uid)
        asOtherUser("dave") { send("are you free?", alice.uid) }
        loginAs(alice)
        assertTrue("the IM listener shows a banner for dave's message", StandInApp.idleUntil {
            // The banner is searched for among all TextViews in the chat's window, by the
            // text_content id and dave's text.
            views(chat.window.decorView).filterIsInstance<TextView>().any { it.id == R.id.text_content && it.text.toString() == "are you free?" } })
        assertTrue(shown(chat).none { it.fromUser == "dave" })
    }

    @Test
    fun commandMessageShowsTheRecommendedUsersFloatViewAndItsTapOpensTheirChat() {
        val player = serverUser("700013")
        loginAs(player)
        val chat = openChat(serverUser("700014").uid)
        // The Command field picks the handler, and ExtraData carries the user's sex, game, uuid
        // and avatar. Female yields the her string, which fills both her slots of the expected
        // text around the game name Valorant.
        val command = """{"Command":"NewSignUpUserAlarmToPlayer","ExtraData":{"sex":"Female","gameName":"Valorant","userUuid":"boss-1","userAvatarUrl":""}}"""
        asOtherUser("system") { V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager()
            .createCustomMessage(command.toByteArray(), "", "Command".toByteArray()), player.uid, null, 0, false, null, null) }
        loginAs(player)
        val her = app.getString(R.string.her)
        val text = app.getString(R.string.want_to_play_game_contact_him, her, "Valorant", her)
        assertTrue("ImCommandHelper shows the boss-recommend float view", StandInApp.idleUntil {
            views(chat.window.decorView).filterIsInstance<TextView>().any { it.id == R.id.content && it.text.toString() == text } })
        // Intents started so far are drained here, so the list read after the tap holds only what
        // the tap started.
        started()
        views(chat.window.decorView).first { it.id == R.id.floatMessage }.performClick()
        // The tap opens the Flutter chat with boss-1, the userUuid from ExtraData.
        val open = started().last { it.getStringExtra(FlutterBoostActivity.EXTRA_URL) == "chatPage" }
        assertEquals("boss-1", (open.getSerializableExtra(FlutterBoostActivity.EXTRA_URL_PARAM) as Map<*, *>)["uuid"])
    }

    @Test
    fun quickMatchGrabbedCommandShowsTheGrabTipOverTheMainScreenAndItsTapOpensTheQuickOrderTab() {
        val boss = serverUser("700015")
        loginAs(boss)
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().visible().get()
        // Earlier starts are drained so that the MainActivity found after the tap is the one the
        // tap started.
        started()
        val command = """{"Command":"QuickMatchGrabbed","ExtraData":{"playerName":"Rex"}}"""
        asOtherUser("system") { V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager()
            .createCustomMessage(command.toByteArray(), "", "Command".toByteArray()), boss.uid, null, 0, false, null, null) }
        loginAs(boss)
        val tip = app.getString(R.string.quick_match_grabbed_tip)
        assertTrue("the main screen shows the grab tip", StandInApp.idleUntil {
            // The grab tip must appear over the main screen, with the nickName view showing Rex,
            // the playerName from ExtraData.
            views(main.window.decorView).filterIsInstance<TextView>().any { it.id == R.id.content && it.text.toString() == tip } })
        assertTrue(views(main.window.decorView).filterIsInstance<TextView>().any { it.id == R.id.nickName && it.text.toString() == "Rex" })
        views(main.window.decorView).first { it.id == R.id.floatMessage }.performClick()
        val back = started().last { it.component?.className == MainActivity::class.java.name }
        // Tapping the tip restarts MainActivity with a SwitchTab extra whose tabId is quick_order.
        assertEquals("quick_order", (back.getSerializableExtra("switch_tab") as com.obterex.teamup.module.home.bean.SwitchTab).tabId)
    }

    /** The app's wall-clock windows against sending the user to login twice (statics): as a new process has them. */
    private fun noRecentLoginJump() {
        // AccountUtilKt is the class that holds the top-level lastGotoLoginTime. Both fields are
        // set to 0 by reflection, so the last jump counts as long ago.
        Class.forName("com.obterex.teamup.utils.AccountUtilKt").getDeclaredField("lastGotoLoginTime").apply { isAccessible = true }.setLong(null, 0L)
        NavigationUtil::class.java.getDeclaredField("lastLoginJumpTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    @Test
    fun signingInOnAnotherDeviceEndsTheSessionAndTheMainScreenOpensLoginAndSoDoesAnExpiredSig() {
        noRecentLoginJump()
        val alice = serverUser("700061")
        loginAs(alice)
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().visible()
        started()
        // Earlier logout requests are counted first, so the check below sees only the one this
        // kick causes.
        val logouts = StandInServer.shared.requests.count { it.path == "/user/logout" }
        V2TIMManager.getInstance().loginOnOtherDevice(alice.uid)        // the IM service kicks this device off
        assertTrue("the session ends", StandInApp.idleUntil { !isLogin() })
        assertTrue("the server is told", StandInApp.idleUntil { StandInServer.shared.requests.count { it.path == "/user/logout" } == logouts + 1 })
        val opened = started()
        val back = opened.last { it.component?.className == MainActivity::class.java.name }
        // Ending the session restarts MainActivity with the JumpToLogin URLScheme extra.
        assertEquals("3uplay://JumpToLogin", back.getStringExtra("URLScheme"))
        // That Intent is handed to the live screen through newIntent, which is what makes it open
        // the phone login screen.
        main.newIntent(back)
        // Starts from before and after newIntent are combined, so the login screen is found
        // whenever it was started.
        assertTrue((opened + started()).any { it.component?.className == ABTestPhoneLoginActivity::class.java.name })

        loginAs(alice)
        // The windows are cleared again after the first jump, so the expired signature is handled
        // as a first jump too.
        noRecentLoginJump()
        V2TIMManager.getInstance().expireUserSig()
        assertTrue(StandInApp.idleUntil { !isLogin() })
        assertEquals("3uplay://JumpToLogin", started().last { it.component?.className == MainActivity::class.java.name }.getStringExtra("URLScheme"))
        main.pause().stop().destroy() // its login-status observer would answer the app-wide events of later tests
    }

    @Test
    fun orderMessageShowsTheOrderBannerToItsSellerOnly() {
        val seller = serverUser("700051")
        val buyer = serverUser("700052")
        // The order JSON names both the seller and the buyer. The same message reaches each of
        // them in turn, and only the seller's screen may show the receive_order banner.
        val order = """{"imDisplayKind":"DisplayOrder","orderNo":"o-1","sellerUserUuid":"${seller.uid}","buyerUserUuid":"${buyer.uid}"}"""
        fun receive(user: UserInfo, from: UserInfo): ChatActivity {
            loginAs(user)
            // Each receiver has a chat open with a third account, not with the sender, as in the
            // banner test.
            val screen = openChat(serverUser("700053").uid)
            asOtherUser(from.uid) { V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager()
                .createCustomMessage(order.toByteArray(), "", "OrderStatusChange".toByteArray()), user.uid, null, 0, false, null, null) }
            loginAs(user)
            return screen
        }
        fun orderBanner(screen: ChatActivity) = views(screen.window.decorView).filterIsInstance<TextView>()
            .any { it.id == R.id.content && it.text.toString() == app.getString(R.string.receive_order) }
        val sellers = receive(seller, buyer)
        assertTrue(StandInApp.idleUntil { orderBanner(sellers) })
        val buyers = receive(buyer, seller)
        // idleUntil(500) returning false means the banner never appeared during the wait.
        assertFalse(StandInApp.idleUntil(500) { orderBanner(buyers) })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun chatWithAPlayerOffersPlaceOrderInTheTitleBarBeforeAnyAbConfigIsStored() {
        loginAs(serverUser("700091"))
        // The peer is a Player-kind account, and with no AB config stored, the title bar's right
        // action must read place_order.
        val action = layout(openChat(serverUser("700092", "Player").uid)).titleBar.rightAction
        assertTrue(StandInApp.idleUntil { action.isShown && action.text.toString() == app.getString(R.string.place_order) })
    }

    /** The chat's image picker and its preview, open when the screen is recreated (a rotation): what show() gave them is gone. */
    @Test
    fun theImagePickerAndItsPreviewCloseWhenTheScreenIsRecreatedInsteadOfSendingNothing() {
        // A plain FragmentActivity hosts the dialogs, and recreate destroys and rebuilds it,
        // restoring its fragments.
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().visible()
        val picked = android.net.Uri.parse("content://media/external/images/media/1")
        ChatImagePickerBottomSheet.show(host.get().supportFragmentManager, 3, {})
        // The preview is given the one picked Uri at index 0, a map from that Uri to 1, the count
        // 3, and two no-op callbacks.
        ChatImagePreviewDialog.show(host.get().supportFragmentManager, listOf(picked), 0, mapOf(picked to 1), 3, {}, {})
        StandInApp.idleUntil(300) { false }
        val tags = listOf("chat_image_picker", "chat_image_preview")
        // Both dialogs are present under their tags before the recreate.
        assertTrue(tags.all { host.get().supportFragmentManager.findFragmentByTag(it) != null })
        host.recreate()
        StandInApp.idleUntil(300) { false }
        // After the recreate, neither tag may be found, so both dialogs have closed.
        assertEquals(emptyList<String>(), tags.filter { host.get().supportFragmentManager.findFragmentByTag(it) != null })
    }

    @Test
    fun quickReplyOfTheChatsSceneIsSentWithOneTap() {
        StandInServer.shared.addQuickTalk("CUserInIM", "Are you online now?") // offered in a chat with a user
        StandInServer.shared.addQuickTalk("BUserInIM", "Can I order you?")    // offered in a chat with a player
        loginAs(serverUser("700021"))
        val chat = openChat(serverUser("700022").uid)
        // layoutQuickTalk holds one TextView chip per quick reply, and the wait covers loading
        // them from the server.
        val row = layout(chat).inputLayout.layoutQuickTalk
        assertTrue(StandInApp.idleUntil { row.childCount > 0 })
        val chips = (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<TextView>()
        // The peer is a User-kind account, so only that scene's reply is offered, not the player
        // one.
        assertEquals(listOf("Are you online now?"), chips.map { it.text.toString() })
        chips.single().performClick()
        // A single tap sends the chip's text as alice's own message.
        assertTrue(StandInApp.idleUntil { shown(chat).any { it.isSelf && it.displayContent == "Are you online now?" } })
    }

    /** A Flutter call on the app's main channel, as the Flutter pages make it; the answer once it came. */
    private fun flutterCall(method: String, args: Any?): Any? {
        // The sentinel "none" is needed because a success answer can itself be null. The wait
        // tells an answer from no answer only because the sentinel differs from every reply.
        var answer: Any? = "none"
        // sendFromDart delivers the call on the app's channel as Dart would. Errors and
        // notImplemented are turned into strings so that callers can compare them.
        FlutterEngineManager.getEngine(app).dartExecutor.sendFromDart("com.obterex.teamup/channel", method, args, object : MethodChannel.Result {
            override fun success(result: Any?) { answer = result }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answer = "error $errorCode" }
            override fun notImplemented() { answer = "notImplemented" }
        })
        StandInApp.idleUntil { answer != "none" }
        return answer
    }

    /**
     * The answer is cast to a map. setFriendRemark replies either with success and the stored
     * values, or with an error field.
     */
    private fun setRemark(to: String, remark: String) = flutterCall("setFriendRemark", mapOf("toUuid" to to, "friendRemark" to remark)) as Map<*, *>

    @Test
    fun friendRemarkSetFromFlutterIsSavedOnTheServerAndInTheRemarkMap() {
        // The app's start refreshes the remark map when a session is there (the last test's), and that answer replaces the
        // whole map: the remark is set once the calls of the start have landed.
        val calls = com.obterex.teamup.network.OkHttpManager.okHttpClient.dispatcher
        // The test waits twice for the OkHttp dispatcher to have no running calls, so calls
        // started after the first idle moment have also finished.
        assertTrue(StandInApp.idleUntil { calls.runningCallsCount() == 0 } && StandInApp.idleUntil { calls.runningCallsCount() == 0 })
        saveUserInfoAndToken(serverUser("700031"))
        // The padding around both the id and the remark is trimmed: " peer-7 " becomes peer-7, and
        // "  Coach Lee " becomes Coach Lee.
        assertEquals(mapOf("success" to true, "toUuid" to "peer-7", "friendRemark" to "Coach Lee"), setRemark(" peer-7 ", "  Coach Lee "))
        // The last request to the remark path shows that the trimmed values reached the server.
        val sent = StandInServer.shared.requests.last { it.path == "/im/friend/remark" }
        assertEquals("peer-7", sent.str("toUuid"))
        assertEquals("Coach Lee", sent.str("friendRemark"))
        // friendRemarkMap reads back the local map, which is keyed by the peer's uuid.
        assertEquals("Coach Lee", (flutterCall("friendRemarkMap", null) as Map<*, *>)["peer-7"])
    }

    @Test
    fun friendRemarksAreTheCallersOwn() {
        saveUserInfoAndToken(serverUser("700044"))
        setRemark("peer-10", "Coach Kim")
        // The stored user switches to another account while the first user's remark for peer-10
        // stays on the server.
        saveUserInfoAndToken(serverUser("700045"))
        val before = StandInServer.shared.requests.count { it.path == "/im/friend/remark/list" }
        FlutterEngineManager.notifyFlutterUserSessionChanged("login") // as a login tells the Flutter side
        // Telling Flutter of the login triggers a new fetch of the remark list, and its answer
        // replaces the whole map.
        assertTrue(StandInApp.idleUntil { StandInServer.shared.requests.count { it.path == "/im/friend/remark/list" } > before })
        // The condition is never true, so the wait lets the list's answer land before the map is
        // read.
        StandInApp.idleUntil(300) { false }
        assertFalse("another user's remark is not this user's", (flutterCall("friendRemarkMap", null) as Map<*, *>).containsKey("peer-10"))
    }

    @Test
    fun friendRemarkRefusesControlCharactersAndMoreThan96BytesAndABlankRemarkClearsIt() {
        saveUserInfoAndToken(serverUser("700032"))
        val before = StandInServer.shared.requests.count { it.path == "/im/friend/remark" }
        // A newline makes the remark refused with the control-character error.
        assertEquals("用戶名稱不能包含換行或控制字符", setRemark("peer-8", "a\nb")["error"])
        // Each 字 is three bytes in UTF-8, so 33 of them make 99 bytes, which is over the 96-byte
        // limit, while 32 make exactly 96 and pass.
        assertEquals("用戶名稱最長 96 字節（UTF-8）", setRemark("peer-8", "字".repeat(33))["error"]) // 99 bytes
        assertEquals(true, setRemark("peer-8", "字".repeat(32))["success"])                       // 96 bytes
        // An all-space remark succeeds, and it removes the entry instead of storing blanks.
        assertEquals(true, setRemark("peer-8", "   ")["success"])
        assertFalse((flutterCall("friendRemarkMap", null) as Map<*, *>).containsKey("peer-8"))
        // The two refused remarks never call the server, so only the 32-character remark and the
        // blank one add requests.
        assertEquals("only the two accepted changes reach the server", before + 2, StandInServer.shared.requests.count { it.path == "/im/friend/remark" })
    }

    /** The screens the app started since the last call, oldest first (ARouter may start them a moment later). */
    private fun started(): List<Intent> {
        // Late ARouter starts are let in first, then the queue is drained; each call consumes the
        // Intents it returns.
        StandInApp.idleUntil(300) { false }
        return generateSequence { shadowOf(app).nextStartedActivity }.toList()
    }

    @Test
    fun contactUsOpensTheCustomerServiceChatAndThePagesEChatOpensTheCustomerPage() {
        val screen = Robolectric.buildActivity(PhoneChangeHolderActivity::class.java).setup().visible().get()
        val link = screen.findViewById<TextView>(R.id.contactUs)
        (link.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }.onClick(link)
        val chat = started().last { it.getStringExtra(FlutterBoostActivity.EXTRA_URL) == "chatPage" }
        // The chat opens with the customer service id from ImCoreConfigs.
        assertEquals(ImCoreConfigs.customerServiceId(), (chat.getSerializableExtra(FlutterBoostActivity.EXTRA_URL_PARAM) as Map<*, *>)["uuid"])

        // An H5 page's script asks for the e-chat (JS OPEN_ECHAT): the /echat/chat screen shows the H5 customer page.
        NavigationUtil.jumpToWebview(StandInServer.shared.baseUrl + "/h5/help", false)
        // The web screen is built from its own started Intent. The JS interface registered as
        // Android is then taken from the shadow WebView, and OPEN_ECHAT is called on it with an
        // empty JSON object.
        val page = Robolectric.buildActivity(WebViewJsBridgeCommonActivity::class.java,
            started().last { it.component?.className == WebViewJsBridgeCommonActivity::class.java.name }).setup().get()
        val web = views(page.window.decorView).filterIsInstance<BridgeWebView>().first()
        (shadowOf(web).getJavascriptInterface("Android") as JsInterface).OPEN_ECHAT("{}")
        val echat = started().last { it.component?.className == EChatActivity::class.java.name }
        val customer = Robolectric.buildActivity(EChatActivity::class.java, echat).setup().get()
        val loaded = shadowOf(customer.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl
        // The customer page loads from the H5 host at the customer route, with a token query
        // parameter.
        assertTrue(loaded, loaded.startsWith(ApiHostHelper.h5Host + "/#/customer?token="))
    }

    /** The official customer service (Flutter OPEN_OFFICIAL_CUSTOMER) opens the chat with the account the server's dictionary names. */
    @Test
    fun officialCustomerServiceOpensTheChatWithTheDictionarysAccount() {
        loginAs(serverUser("700043"))
        Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().visible()
        flutterCall("pushNewPage", mapOf("type" to "OPEN_OFFICIAL_CUSTOMER"))
        val opened = mutableListOf<Intent>()
        // Every start is collected until at least one is seen, and the assertion message lists
        // them all if the chat is missing.
        StandInApp.idleUntil { opened += generateSequence { shadowOf(app).nextStartedActivity }; opened.isNotEmpty() }
        val chat = opened.lastOrNull { it.getStringExtra(FlutterBoostActivity.EXTRA_URL) == "chatPage" }
        assertTrue("the chat opened, not the web page: ${opened.map { it.component?.className }}", chat != null)
        assertEquals(ImCoreConfigs.customerServiceId(), (chat!!.getSerializableExtra(FlutterBoostActivity.EXTRA_URL_PARAM) as Map<*, *>)["uuid"])
    }

    @Test
    fun systemAccountChatsHaveNoInputButTheCustomerServiceChatHasInputAndWorkHours() {
        loginAs(serverUser("700041"))
        // The chat with fpx666 hides its whole input layout.
        assertEquals(View.GONE, layout(openChat("fpx666")).inputLayout.visibility)
        val service = layout(openChat(ImCoreConfigs.customerServiceId()))
        assertEquals(View.VISIBLE, service.inputLayout.visibility)
        assertTrue("the customer service account is active: its chat takes input", service.inputLayout.findViewById<View>(R.id.chat_message_input).isEnabled)
        // The customer service chat's subtitle shows the customer_work_time string.
        assertEquals(app.getString(R.string.customer_work_time), service.titleBar.subTitle.text.toString())
    }
}
