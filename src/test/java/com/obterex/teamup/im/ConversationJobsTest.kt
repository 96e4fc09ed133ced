/*
 * Drives the conversation list screen end to end under Robolectric. Each test logs a user in to
 * the IM service through IMManager, then sends text messages with V2TIMManager so that
 * conversations exist. It then opens the screen through its ARouter path and reads the rows off
 * the RecyclerView. The helpers run in the order login, send, open and read. Rows are picked by
 * their title text, so no assertion depends on the list's order. Every asynchronous step is
 * wrapped in StandInApp.idleUntil, which polls its condition and returns whether it came true.
 */
package com.obterex.teamup.im

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.obterex.teamup.StandInApp
import com.obterex.teamup.R
import com.obterex.teamup.module.flutter.MyFlutterActivity
import com.obterex.teamup.module.im.conversation.ConversationListActivity
import com.obterex.teamup.module.imcore.IMManager
import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfo
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.saveImSign
import com.obterex.teamup.utils.saveUserInfoAndToken
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The conversation list (/im/conversation/list, ConversationListFragment) over the IM service stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class ConversationJobsTest {
    /**
     * This is a getter, not a stored value, so each access returns the Application of the test
     * that is running now.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The session the login presenter leaves behind, then the app's own IM login. */
    private fun loginAs(uuid: String) {
        // The user is built from JSON with Gson, and every field derives from the one id: for
        // example, cl-amy gets nickname cl-amy and token t-cl-amy.
        saveUserInfoAndToken(Gson().fromJson("""{"uuid":"$uuid","nickname":"$uuid","accessToken":"t-$uuid","userKind":"User"}""", UserInfo::class.java))
        // The saved signature and the one passed to imLogin below are the same string, sig-
        // followed by the uuid.
        saveImSign("sig-$uuid")
        // done stays null until the callback fires, so the wait can tell a login answered with
        // false from one not answered yet.
        var done: Boolean? = null
        IMManager.imLogin("sig-$uuid") { done = it }
        // The assertion fails both when no answer comes within the wait and when the login reports
        // false.
        assertTrue(StandInApp.idleUntil { done != null } && done == true)
    }

    /** A text the login user sends over the IM service (as the chat page does). */
    private fun send(to: String, text: String) = V2TIMManager.getMessageManager()
        .sendMessage(V2TIMManager.getMessageManager().createTextMessage(text), to, null, 0, false, null, null)

    /** The screen opened the way the app opens it (ProductListActivity's title-bar icon): its ARouter path. */
    private fun openList(): Activity {
        // routerNavigation only asks for the screen. The Intent it started is taken from the
        // shadow application, so the activity is built with exactly the extras the route put in.
        NavigationUtil.routerNavigation("/im/conversation/list")
        var intent: Intent? = null
        // Each call to nextStartedActivity takes one Intent off the queue, so polling it inside
        // the condition consumes the first screen that was started.
        assertTrue(StandInApp.idleUntil { intent = shadowOf(app).nextStartedActivity; intent != null })
        assertEquals(ConversationListActivity::class.java.name, intent!!.component!!.className)
        // setup runs create, start and resume, and visible attaches the window so views are laid
        // out and isShown can become true.
        return Robolectric.buildActivity(ConversationListActivity::class.java, intent).setup().visible().get()
    }

    /** The list's rows shown on the screen with a size. */
    private fun rows(screen: Activity): List<View> = screen.findViewById<RecyclerView>(R.id.conversation_list).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown && it.width > 0 && it.height > 0 }
    }

    /**
     * If the row lacks the view, this fails with an exception rather than returning an empty text.
     */
    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /**
     * The qualifiers fix a 360x640dp xhdpi screen, so rows get real sizes and pass the size filter
     * in rows.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theListShowsTheUsersConversationsAndATapOpensThatChat() {
        loginAs("cl-amy")
        send("cl-bob", "see you at 8")
        send("cl-cat", "gg")
        val screen = openList()
        // Two sends to two peers give two conversations, and the test waits for that count because
        // the list fills asynchronously.
        assertTrue(StandInApp.idleUntil { rows(screen).size == 2 })
        val bob = rows(screen).single { text(it, R.id.conversation_title) == "cl-bob" }
        assertEquals("see you at 8", text(bob, R.id.conversation_last_msg))
        assertEquals("gg", text(rows(screen).single { text(it, R.id.conversation_title) == "cl-cat" }, R.id.conversation_last_msg))
        // The to-top and invite views are present in the row layout, yet neither may be shown.
        assertFalse("no to-top or invite button the list never uses", listOf(R.id.conversation_to_top, R.id.tv_invite).any { bob.findViewById<View>(it).isShown })

        // The tap opens the Flutter chat, so the checks below read the FlutterBoost extras: the
        // page name chatPage, plus a params map with the peer's uuid and isFromPay set to false.
        bob.performClick()
        var chat: Intent? = null
        assertTrue(StandInApp.idleUntil { chat = shadowOf(app).nextStartedActivity; chat != null })
        assertEquals(MyFlutterActivity::class.java.name, chat!!.component!!.className)
        assertEquals("chatPage", chat!!.getStringExtra(FlutterBoostActivity.EXTRA_URL))
        val params = chat!!.getSerializableExtra(FlutterBoostActivity.EXTRA_URL_PARAM) as Map<*, *>
        assertEquals("cl-bob", params["uuid"])
        assertEquals(false, params["isFromPay"])
    }

    @Test
    fun aRowShowsItsUnreadCountUntilTheChatIsRead() {
        // cl-fin sends to cl-hal, which leaves no unread count on that row because the message is
        // cl-fin's own. cl-gil then sends two messages, so cl-gil's row must show 2.
        loginAs("cl-fin")
        send("cl-hal", "mine")
        // cl-fin's app session ends before cl-gil signs in directly on the same SDK instance.
        IMManager.imLogout()
        V2TIMManager.getInstance().login("cl-gil", "sig-cl-gil", null) // cl-gil writes to cl-fin on his device
        send("cl-fin", "one")
        send("cl-fin", "two")
        V2TIMManager.getInstance().logout(null)
        loginAs("cl-fin")
        val screen = openList()
        assertTrue(StandInApp.idleUntil { rows(screen).size == 2 })
        fun unread(peer: String) = rows(screen).single { text(it, R.id.conversation_title) == peer }.findViewById<TextView>(R.id.conversation_unread)
        assertTrue(unread("cl-gil").isShown && unread("cl-gil").text.toString() == "2")
        assertFalse(unread("cl-hal").isShown)
        // Marking the C2C conversation read through the older TIMManager API must reach the list
        // too, which hides the badge.
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, "cl-gil").setReadMessage(null, null) // as the chat does when left
        assertTrue(StandInApp.idleUntil { !unread("cl-gil").isShown })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun emptyListShowsItsNoticeANewConversationReplacesItAndDeletingTheLastBringsItBack() {
        // cl-dan has sent nothing, so the list opens in its empty state.
        loginAs("cl-dan")
        val screen = openList()
        val list = screen.findViewById<RecyclerView>(R.id.conversation_list)
        fun empty() = screen.findViewById<TextView>(R.id.textview_content)
        // The empty notice must show the empty_message string while the RecyclerView is GONE. The
        // null-safe check lets the wait run even before the notice view exists.
        assertTrue(StandInApp.idleUntil { empty()?.isShown == true && empty().text.toString() == app.getString(R.string.empty_message) })
        assertEquals(View.GONE, list.visibility)

        send("cl-eve", "hi eve") // the chat page sends as the user; the list follows the IM service's conversation changes
        // A single send creates one conversation, and the list picks it up without being reopened.
        assertTrue(StandInApp.idleUntil { rows(screen).size == 1 })
        assertEquals("cl-eve", text(rows(screen)[0], R.id.conversation_title))
        assertTrue(!empty().isShown)

        // The row's delete view removes the only conversation, so the empty notice and the GONE
        // list come back.
        rows(screen)[0].findViewById<View>(R.id.delete).performClick()
        assertTrue(StandInApp.idleUntil { empty().isShown && list.visibility == View.GONE })

        // Opened with a back button (newInstance(true)), shown in the title bar with a size: it closes the whole screen.
        val back = screen.findViewById<View>(R.id.back)
        // tappable checks that the back button is laid out on screen, not just that it exists in
        // the view tree.
        assertTrue(StandInApp.tappable(back))
        back.performClick()
        assertTrue(screen.isFinishing)
    }
}
