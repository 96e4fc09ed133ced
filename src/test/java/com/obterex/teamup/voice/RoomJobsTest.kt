/*
 * Drives the app's voice-room screens end to end under Robolectric against the shared
 * StandInServer, each test acting as a user. A test logs in through the login API, creates rooms,
 * opens screens through the app's own routers, taps views, and then waits with
 * StandInApp.idleUntil until the UI or the server's recorded requests show the outcome. The
 * helpers compose into that path: login and createRoom set up server state, openRoomList,
 * openGiftSheet and enterAs bring a screen up, rowOf, all and find locate views, and callFromDart
 * and callPlugin play the Dart side over the FlutterBoost engine. The process holds one user's
 * session at a time, so switching users means logging in again and re-initialising
 * VoiceRoomChatManager. Room screens are tracked in roomScreens so that leaveScreens and the
 * @After hook can tear them down.
 */
package com.obterex.teamup.voice

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import androidx.recyclerview.widget.RecyclerView
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.obterex.teamup.R
import com.obterex.teamup.StandInApp
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.library.webview.BridgeWebView
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXUserInfo
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.room.ITXRoomServiceDelegate
import com.obterex.teamup.module.voice.VoiceRoomChatManager
import java.lang.reflect.Proxy
import com.obterex.teamup.module.game.GameWebViewActivity
import com.obterex.teamup.module.gift.view.GiftAnimationDialog
import com.obterex.teamup.module.usercenter.decorate.DecorateCenterActivity
import com.obterex.teamup.module.usercenter.report.ReportActivity
import android.widget.RadioButton
import com.obterex.teamup.module.voice.RoomVoiceManager
import com.obterex.teamup.module.voice.dialog.GiftDialog
import com.obterex.teamup.module.voice.bean.GiftItemBean
import com.obterex.teamup.module.voice.bean.PackageBean
import com.obterex.teamup.module.party.adapter.PartyListAdapter
import com.obterex.teamup.module.party.bean.PartyListItemBean
import com.obterex.teamup.module.voice.dialog.MessageDialog
import com.obterex.teamup.module.webview.activity.JsInterface
import com.obterex.teamup.utils.HybridPageNavigator
import com.obterex.teamup.utils.saveUserInfoAndToken
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.obterex.teamup.module.flutter.FlutterRouter
import com.obterex.teamup.module.flutter.MyFlutterActivity
import com.obterex.teamup.module.gift.GiftWallActivity
import com.obterex.teamup.module.gift.MyGiftActivity
import com.obterex.teamup.module.gift.model.ItemGiftRecordModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obterex.teamup.module.gift.sheet.GiftBottomSheet
import com.obterex.teamup.module.party.PartyFragment
import com.obterex.teamup.module.voice.RoomActivity
import com.obterex.teamup.module.webview.bean.VoiceRoomBean
import com.obterex.teamup.utils.FlutterReplacementRouter
import com.obterex.teamup.widget.MicInfoView
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.RtcEngineConfig
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.widget.CommonAlertDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import tech.renlefen.gip.sud_gip_plugin.RetCode
import tech.renlefen.gip.sud_gip_plugin.SudGipPlugin

/** Voice-room jobs: the room list and the room it opens, the gift send sheet, and the game plug-in on the Flutter engine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class RoomJobsTest {
    /**
     * A getter, not a stored value: each read asks Robolectric for the current test's Application,
     * so it never refers to the instance from an earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The server's requests list holds every call recorded so far, so tests take a count or a
     * last() before and after an action rather than assuming the list is empty.
     */
    private val server get() = StandInServer.shared

    /** ARouter keeps the Application of its first init: bind it to this test's app. */
    @Before
    fun rebindRouter() {
        // The order matters: destroy drops the earlier binding first, so the init that follows
        // takes effect for this test's app.
        ARouter.getInstance().destroy()
        ARouter.init(app)
    }

    /** A room made the way the room-create page does it (IRoomApiLite.createRoom); it answers when the server has it. */
    private fun createRoom(uid: String, name: String): VoiceRoomBean {
        // Set by the success callback, so it stays null until the response has been delivered,
        // which is what the wait below polls for.
        var room: VoiceRoomBean? = null
        // The body carries the room-create page's fields: 9 seats, empty cover and background
        // URLs, and desc "1"; only roomUid and name vary from test to test.
        BaseRequest.request(ManagerFunctionApi.mRoomApi.createRoom(BaseRequest.makeRequestBody(
            mapOf("roomUid" to uid, "name" to name, "seats" to 9, "coverImgUrl" to "", "backImgUrl" to "", "desc" to "1"))), { room = it.data })
        // The wait's result is asserted, so a server that never answers fails the test here
        // instead of reaching the !! below with a null.
        assertTrue(StandInApp.idleUntil { room != null })
        return room!!
    }

    /** The room list (PartyFragment) on screen, laid out, once the list request has come back with [name]. */
    private fun openRoomList(name: String): Pair<FragmentActivity, RecyclerView> {
        // A bare FragmentActivity is enough as a host: setup() runs it through create, start and
        // resume, and visible() shows its window so its views can be laid out and clicked.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        // commitNow runs the transaction at once, so the fragment's view exists for the
        // findViewById on the next line; a plain commit would leave it pending and the lookup
        // would return null.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, PartyFragment()).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.party_list_layout)
        // Waits on rowOf rather than on the request, because the row exists only after the
        // response is bound and the list is laid out, and rowOf forces that layout on every poll.
        assertTrue("the list shows $name", StandInApp.idleUntil { rowOf(list, name) != null })
        return host to list
    }

    /**
     * Matches a row by the exact text of its textId view (party_name by default; gift, decoration,
     * price and message lists pass their own ids). Rows without that view give null from
     * findViewById and are skipped, and the function returns null when no row matches, which
     * callers poll on.
     */
    private fun rowOf(list: RecyclerView, name: String, textId: Int = R.id.party_name): View? {
        // every row, however tall (a row grows once Glide has decoded its images, sooner or later)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // Lays the list out at its full measured height, so every row that the unbounded measure
        // produced becomes a child and childCount covers all of them, not only one screen's worth.
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(textId)?.text?.toString() == name }
    }

    @Test
    fun roomListShowsTheOpenRoomsAndATapOpensTheRoomPage() {
        // The room must exist on the server before the list opens, since the list shows only the
        // rooms the server returns.
        createRoom("room-list-1", "Night Talk")
        val (_, list) = openRoomList("Night Talk")
        // last() picks the newest list request, because earlier loads may also be recorded; this
        // first load asks for page 0 with 15 rows.
        val listRequest = server.requests.last { it.path == "/voiceRoom/outside/list" }
        assertEquals(0, listRequest.params["pageIndex"].asInt)
        assertEquals(15, listRequest.params["pageSize"].asInt)

        // The tap asks the server for roomInfo before the Flutter room page starts, so the started
        // activity is polled below instead of being read at once.
        rowOf(list, "Night Talk")!!.performClick()
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns from the queue, so the loop keeps the
        // non-null one in next; a second read would give null or a later start.
        assertTrue(StandInApp.idleUntil { next = shadowOf(app).nextStartedActivity; next != null })
        assertEquals("room-list-1", server.requests.last { it.path == "/voiceRoom/normal/roomInfo" }.str("roomUid"))
        assertEquals(MyFlutterActivity::class.java.name, next!!.component!!.className)
        assertEquals("voiceRoomPage", next!!.getStringExtra(FlutterBoostActivity.EXTRA_URL))
        // The room page's parameters travel as a serialized Map under FlutterBoost's URL-param
        // extra, keyed by roomUid.
        assertEquals("room-list-1", (next!!.getSerializableExtra(FlutterBoostActivity.EXTRA_URL_PARAM) as Map<*, *>)["roomUid"])
        // The tap also records the room in the ConstantsGlobal globals, the same
        // currentVoiceRoomId that the mini-window tests check and clear.
        assertEquals("room-list-1", ConstantsGlobal.currentVoiceRoomId)
        assertEquals("Night Talk", ConstantsGlobal.voiceRoomName)
    }

    @Test
    fun roomListRefreshTheServerRefusesStopsItsSpinnerAndSaysSo() {
        createRoom("room-list-2", "Late Talk")
        val (host, _) = openRoomList("Late Talk")
        val refresh = host.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // Counted before the refresh, so the wait below can tell the refresh's own request apart
        // from the first load's.
        val asked = server.requests.count { it.path == "/voiceRoom/outside/list" }
        // Arms a 500 "busy" answer for the list path, written here without its leading slash,
        // before the refresh asks for it.
        server.failNext("voiceRoom/outside/list", 500, "busy")
        // autoRefresh returns true only when it starts a refresh, so asserting it catches a layout
        // that did not begin one.
        assertTrue(refresh.autoRefresh())
        // Both parts are needed: a new request proves the refresh reached the server, and leaving
        // Refreshing proves the failure path stopped the spinner; the state alone could already
        // read not-refreshing before the request went out.
        assertTrue("the spinner stops", StandInApp.idleUntil {
            server.requests.count { it.path == "/voiceRoom/outside/list" } > asked && refresh.state != RefreshState.Refreshing })
        // The toast is the network_fail string formatted with the HTTP code 500.
        assertEquals(app.getString(R.string.network_fail, 500), toastText())
    }

    @Test
    fun aRoomClosedAfterTheListLoadedSaysSoAndOpensNothing() {
        createRoom("room-closed-1", "Closing Soon")
        val (_, list) = openRoomList("Closing Soon")
        var closed = false
        // The room is deleted after the list has loaded it, so its row still shows while the
        // server no longer has the room.
        BaseRequest.request(ManagerFunctionApi.mRoomApi.voiceRoomDelete("room-closed-1"), { closed = true })
        assertTrue(StandInApp.idleUntil { closed })

        // The click checks the room with the server, and for the deleted room the expected outcome
        // is the not-open toast, not a started page.
        rowOf(list, "Closing Soon")!!.performClick()
        val notOpen = app.getString(R.string.text_voice_room_not_open)
        // The app's toasts use a custom view, so their text is read from its tv_toast_message view
        // rather than from the toast itself.
        assertTrue(StandInApp.idleUntil { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast_message)?.text?.toString() == notOpen })
        // null means nothing was started since the last read, so the stale row opened no page.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aRowTappedAfterTheListWasReplacedAndBeforeItsLayoutIsIgnored() {
        createRoom("room-list-3", "Quick Tap")
        val (_, list) = openRoomList("Quick Tap")
        // The row view is taken before the adapter is updated, so the click below lands on the
        // old, stale view.
        val row = rowOf(list, "Quick Tap")!!
        val asked = server.requests.count { it.path == "/voiceRoom/normal/roomInfo" }
        // a refresh's answer replaces the rows; the tap comes before the list has laid them out
        (list.adapter as PartyListAdapter).updateAdapterSource(listOf(PartyListItemBean().apply { roomUid = "room-list-3"; name = "Quick Tap" }))
        row.performClick()
        // The condition never holds, so idleUntil just lets pending work run until its limit of
        // 500; its false result is left unchecked.
        StandInApp.idleUntil(500) { false }
        // The unchanged roomInfo count shows that the stale row's click sent no request.
        assertEquals(asked, server.requests.count { it.path == "/voiceRoom/normal/roomInfo" })
    }

    /** Logs in by phone through the app's login API and keeps the session as the login presenter does. */
    private fun login(phone: String, vararg profile: Pair<String, Any>): String {
        // blockingFirst makes the login synchronous, so the session exists before the function
        // returns; the fixed code "1234" and any profile pairs, such as nickname or avatarUrl, go
        // in the same body.
        val info = ManagerFunctionApi.mLoginApi.login(BaseRequest.makeRequestBody(hashMapOf<String, Any>("phoneNumber" to phone, "code" to "1234", *profile))).blockingFirst().data
        // The saved token is what later BaseRequest calls send, so from here on every request acts
        // as this user until the next login.
        saveUserInfoAndToken(info)
        // The uuid returned is the id that tests compare against seats, receivers and senders.
        return info.uuid!!
    }

    /** The gift send sheet for one receiver, as the chat and the room open it, once it shows the store's Rose and the [balance]. */
    private fun openGiftSheet(receiver: String, balance: String): Pair<Dialog, View> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        // The sheet takes the host, the page style "multi_page" and the receiver's id; show()
        // opens a dialog, which ShadowDialog then reports as the latest one.
        GiftBottomSheet(host, "multi_page", receiver).show()
        val sheet = ShadowDialog.getLatestDialog()
        val pager = sheet.findViewById<ViewGroup>(R.id.view_pager)
        var rose: View? = null
        assertTrue("the sheet shows the store's gifts", StandInApp.idleUntil {
            // The pager's pages are its children, and the first RecyclerView child is taken as the
            // store page; it may not exist until the pager has created it, which is why the let is
            // null-safe.
            val page = (0 until pager.childCount).map { pager.getChildAt(it) }.filterIsInstance<RecyclerView>().firstOrNull()
            rose = page?.let { rowOf(it, "Rose", R.id.text_gift_name) }
            // Both must hold in the same poll, so neither a loaded store with a stale balance nor
            // a fresh balance with no store yet is accepted.
            rose != null && sheet.findViewById<TextView>(R.id.text_balance).text.toString() == balance
        })
        // rose is non-null here, because the wait succeeds only once it has been found.
        return sheet to rose!!
    }

    @Test
    fun giftSheetShowsTheStoreAndWithoutBalanceAsksToRechargeInsteadOfSending() {
        // A user on a fresh number is expected to hold no diamonds, which the sheet below must
        // show as "0".
        login("+15550180")
        val (sheet, rose) = openGiftSheet("user-9", "0")
        val sent = server.requests.count { it.path == "/gift/send" }

        // The selection click goes to the item's layout_gift_item view, not to the row itself.
        rose.findViewById<View>(R.id.layout_gift_item).performClick()
        sheet.findViewById<View>(R.id.text_submit).performClick()
        // Lets the submit's work run out its limit of 500 before the latest dialog is read.
        StandInApp.idleUntil(500) { false }
        val ask = ShadowDialog.getLatestDialog()
        // With a zero balance, submit opens a CommonAlertDialog titled with the
        // insufficient-balance string instead of sending.
        assertTrue(ask is CommonAlertDialog)
        assertEquals(app.getString(R.string.payment_insufficient_balance), ask.findViewById<TextView>(R.id.title).text.toString())
        // The /gift/send count taken before the taps is unchanged, so nothing was sent.
        assertEquals(sent, server.requests.count { it.path == "/gift/send" })
    }

    @Test
    fun giftSheetSendsTheGiftPaidWithTheUsersDiamonds() {
        val me = login("+15550181")
        server.depositDiamonds(me, 5.0) // diamonds are bought through billing, which can't be had here: the test credits them
        // Waiting for a balance of "5" proves the deposit reached the account before the gift is
        // chosen.
        val (sheet, rose) = openGiftSheet("user-9", "5")

        rose.findViewById<View>(R.id.layout_gift_item).performClick()
        sheet.findViewById<View>(R.id.text_submit).performClick()
        // A successful send replaces the sheet with a GiftAnimationDialog as the latest dialog, so
        // this wait also covers the send's answer coming back.
        assertTrue("the sheet gives way to the gift's animation", StandInApp.idleUntil { ShadowDialog.getLatestDialog() is GiftAnimationDialog })
        val send = server.requests.last { it.path == "/gift/send" }
        // The Rose is gift id "1", sent once to the chosen receiver.
        assertEquals("1", send.str("giftId"))
        assertEquals(1, send.params["count"].asInt)
        assertEquals("user-9", send.str("playerUserUuid"))
        assertFalse(sheet.isShowing)
        // openGiftSheet asserts on the balance, so this line fails unless the server charged the
        // send: 5 minus 1 gives "4".
        openGiftSheet("user-9", "4") // the Rose's 1 diamond is gone
    }

    /**
     * The 360x640dp xhdpi qualifier gives the views a real size, which the isShown, width and
     * height checks below need.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun flutterGiftRecordOpensMyGiftsOnTheSentTabWithTheGiftsISent() {
        val me = login("+15550186")
        server.depositDiamonds(me, 5.0)
        var sent = false
        // Sent through the API rather than the UI: 3 Roses in one send, so the record below reads
        // "x3".
        BaseRequest.request(ManagerFunctionApi.mGiftApi.sendGift(BaseRequest.makeRequestBody(
            mapOf("giftId" to "1", "count" to 3, "playerUserUuid" to "user-9"))), { sent = true })
        assertTrue(StandInApp.idleUntil { sent })

        Robolectric.buildActivity(FragmentActivity::class.java).setup().visible()
        // pushNewPage with type OPEN_GIFT_RECORD is routed natively to MyGiftActivity.
        callFromDart("com.obterex.teamup/channel", "pushNewPage", mapOf("type" to "OPEN_GIFT_RECORD", "linkDisplayName" to "我的送禮"))
        var next: Intent? = null
        assertTrue(StandInApp.idleUntil { next = shadowOf(app).nextStartedActivity; next != null })
        assertEquals(MyGiftActivity::class.java.name, next!!.component!!.className)
        // The tab extra must be 1, the sent tab; the default of -1 makes a missing extra fail.
        assertEquals(1, next!!.getIntExtra("my_gift_initial_tab", -1))
        // The page is built from the captured intent, so it starts with exactly the extras the
        // route set.
        val page = Robolectric.buildActivity(MyGiftActivity::class.java, next).setup().visible().get()
        val root = page.window.decorView
        // shown with a size (the pager smooth-scrolls to the tab, a scroll these undrawn frames do not move)
        assertTrue("the sent tab lists the 3 Roses", StandInApp.idleUntil {
            all(root, TextView::class.java).any { it.id == R.id.text_count && it.text.toString() == "x3" && it.isShown && it.width > 0 && it.height > 0 }
        })
        assertEquals(1, page.findViewById<ViewPager>(R.id.view_pager).currentItem)
        // The list asked /gift/search with sendGiftRecord "true", so the tab loaded sent gifts
        // rather than received ones.
        assertTrue(server.requests.any { it.path == "/gift/search" && it.str("sendGiftRecord") == "true" })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun myGiftsSentTabShowsTheNextPageWhenScrolledToItsEnd() {
        val me = login("+15550187")
        // Exactly 25 diamonds, one for each single-Rose send below.
        server.depositDiamonds(me, 25.0)
        repeat(25) { // one record a send: a page of 20 and 5 more
            var sent = false
            BaseRequest.request(ManagerFunctionApi.mGiftApi.sendGift(BaseRequest.makeRequestBody(
                mapOf("giftId" to "1", "count" to 1, "playerUserUuid" to "user-9"))), { sent = true })
            // Each send is awaited before the next one starts, so the server records all 25 in
            // order.
            assertTrue(StandInApp.idleUntil { sent })
        }
        // Built directly with tab extra 1 rather than through a route, so only the paging is under
        // test.
        val page = Robolectric.buildActivity(MyGiftActivity::class.java, Intent(app, MyGiftActivity::class.java).putExtra("my_gift_initial_tab", 1)).setup().visible().get()
        // Counts only the ItemGiftRecordModel entries of a BaseQuickAdapter's data; a list with
        // any other adapter gives null from the cast and counts 0.
        fun records(list: RecyclerView) = (list.adapter as? BaseQuickAdapter<*, *>)?.data.orEmpty().count { it is ItemGiftRecordModel }
        var list: RecyclerView? = null
        assertTrue("the first page", StandInApp.idleUntil {
            // The list that holds exactly 20 records and has a height is the sent tab's laid-out
            // list with its first page loaded.
            list = all(page.window.decorView, RecyclerView::class.java).firstOrNull { records(it) == 20 && it.height > 0 }; list != null })
        // A scroll far past the content brings the list to its end, which is what makes it load
        // the next page.
        list!!.scrollBy(0, 100_000)
        // The first 20 plus the last 5 make 25; the message reports the count actually reached if
        // the wait fails.
        assertTrue("the next page follows; shown ${records(list!!)}", StandInApp.idleUntil { records(list!!) == 25 })
    }

    /**
     * A depth-first walk that returns v itself if it is a cls, followed by the matches among all
     * its descendants in child order; a leaf view contributes only itself or nothing.
     */
    private fun <T : View> all(v: View, cls: Class<T>): List<T> = (if (cls.isInstance(v)) listOf(cls.cast(v)) else emptyList<T>()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), cls) } } ?: emptyList())

    /** Dart side: a call on one of the host's channels; answers what the app replied (null for none). */
    private fun callFromDart(channel: String, method: String, args: Any?): Any? {
        var answered = false
        var value: Any? = null
        // The engine must already exist, or the !! fails; the result object stands in for Dart's
        // reply handler.
        FlutterBoost.instance().engine!!.dartExecutor.sendFromDart(channel, method, args, object : MethodChannel.Result {
            override fun success(result: Any?) { value = result; answered = true }
            // An error or notImplemented answer fails the test at once with its code and message,
            // instead of leaving the wait below to time out.
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) = throw AssertionError("$errorCode $errorMessage")
            override fun notImplemented() = throw AssertionError("notImplemented $method")
        })
        // Waits for success only, so a call the app never answers fails here.
        assertTrue(StandInApp.idleUntil { answered })
        return value
    }

    /**
     * Polls for the next started activity, checks that it is the Flutter room page, and returns
     * its intent for roomUidOf or for building the page.
     */
    private fun startedRoomPage(): Intent {
        var started: Intent? = null
        assertTrue("a room page opens", StandInApp.idleUntil { started = shadowOf(app).nextStartedActivity; started != null })
        val next = started!!
        assertEquals(MyFlutterActivity::class.java.name, next.component!!.className)
        assertEquals("voiceRoomPage", next.getStringExtra(FlutterBoostActivity.EXTRA_URL))
        return next
    }

    /**
     * Reads roomUid from the serialized Map under the URL-param extra, as the room page receives
     * it.
     */
    private fun roomUidOf(page: Intent) = (page.getSerializableExtra(FlutterBoostActivity.EXTRA_URL_PARAM) as Map<*, *>)["roomUid"]

    @Test
    fun flutterPartyTabOpensTheRoomItsDartSideAsksFor() {
        Robolectric.buildActivity(FragmentActivity::class.java).setup().visible()
        // The roomUid is sent with spaces on both sides and is expected to arrive trimmed.
        callFromDart("com.obterex.teamup/channel", "pushNewPage", mapOf("type" to "openVoiceRoom", "roomUid" to " room-flutter-1 "))
        assertEquals("room-flutter-1", roomUidOf(startedRoomPage()))

        // A roomUid of only spaces trims to empty and must start nothing.
        callFromDart("com.obterex.teamup/channel", "pushNewPage", mapOf("type" to "openVoiceRoom", "roomUid" to "  "))
        StandInApp.idleUntil(500) { false }
        assertNull("a blank room opens nothing", shadowOf(app).nextStartedActivity)
    }

    /**
     * Reads the views added to the window manager and keeps those holding music_window_juke; other
     * windows added there, such as popup menus, lack that id.
     */
    private fun miniWindows() = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE)).views
        .filter { it.findViewById<View>(com.obterex.teamup.library.R.id.music_window_juke) != null }

    /** The room page opened the app's way, then left small the way its Dart side does it; answers the (closing) page. */
    private fun leaveRoomSmall(roomUid: String, name: String): MyFlutterActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        // openVoiceRoomPage only starts an intent; the next line builds the page from it, since
        // Robolectric does not launch started activities by itself.
        FlutterRouter.openVoiceRoomPage(host, roomUid)
        val room = Robolectric.buildActivity(MyFlutterActivity::class.java, startedRoomPage()).setup().visible().get()
        // VOICE_ROOM_MINI_WINDOW_BACK carries the room's id, its name and an empty cover URL.
        callFromDart("com.obterex.teamup/channel", "pushNewPage",
            mapOf("type" to "VOICE_ROOM_MINI_WINDOW_BACK", "roomUid" to roomUid, "roomName" to name, "coverUrl" to ""))
        // isFinishing means the page has called finish but still exists until its controller moves
        // it on, which lets the next test tap the window while the page is on top.
        assertTrue("the room page closes", room.isFinishing)
        return room
    }

    @Test
    fun roomLeftSmallStaysAsAMiniWindowThatReopensIt() {
        // Grants overlay drawing first; without it the app asks for the permission instead, as the
        // next test shows.
        ShadowSettings.setCanDrawOverlays(true)
        val room = leaveRoomSmall("room-mini-1", "Late Jazz")
        // single() fails if there is no mini window or more than one.
        val window = miniWindows().single()
        val disc = window.findViewById<ImageView>(com.obterex.teamup.library.R.id.music_window_juke)
        // The disc's content description carries the room name that was passed in the Dart call.
        assertEquals("Late Jazz", disc.contentDescription)
        assertTrue("the disc shows its image", onScreen(disc) && disc.drawable != null)
        // Leaving the room small keeps it as the current room.
        assertEquals("room-mini-1", ConstantsGlobal.currentVoiceRoomId)

        tap(window) // with the room page still on top, as it closes
        assertEquals("room-mini-1", roomUidOf(startedRoomPage()))
        assertTrue(room.isFinishing)
        // Reopening the room removes its mini window.
        assertTrue("the window goes once the room is back", miniWindows().isEmpty())
    }

    @Test
    fun miniWindowNeedsTheOverlayPermissionAndHidingForgetsTheRoom() {
        leaveRoomSmall("room-mini-2", "No Overlay")
        assertTrue(miniWindows().isEmpty())
        // Without the permission the app starts the system overlay-permission settings screen and
        // shows a toast instead of a window.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).nextStartedActivity.action)
        assertEquals("请开启悬浮窗权限", ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast_message)?.text?.toString())
        assertEquals("the room is still the current one", "room-mini-2", ConstantsGlobal.currentVoiceRoomId)

        // voiceRoomFloatHide takes no arguments and resets the current room to the empty string.
        callFromDart("com.obterex.teamup/channel", "voiceRoomFloatHide", null)
        assertEquals("", ConstantsGlobal.currentVoiceRoomId)
    }

    /** The decoration centre opened the app's native way for the logged-in user, with its first tab's list (avatar frames). */
    private fun openDecorationCentre(me: String, tab: String): RecyclerView {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        // A TXUserInfo with the user's id and a name, an empty third argument and the NATIVE page
        // version make the navigator start the native DecorateCenterActivity.
        HybridPageNavigator.navigateToDecorateCenter(host, TXUserInfo().apply { userId = me; userName = "Me" }, "", HybridPageNavigator.PageVersion.NATIVE)
        var next: Intent? = null
        assertTrue(StandInApp.idleUntil { next = shadowOf(app).nextStartedActivity; next != null })
        val centre = Robolectric.buildActivity(DecorateCenterActivity::class.java, next).setup().visible().get()
        // smoothScroll false jumps straight to page 4, so no scroll frames are needed;
        // AVATAR_FRAME and TITLE are the only tabs asked for here.
        if (tab != "AVATAR_FRAME") centre.findViewById<ViewPager>(R.id.view_pager).setCurrentItem(4, false) // TITLE
        // Lets the pager create the chosen page's fragment before it is looked up.
        StandInApp.idleUntil(300) { false }
        // The tab's fragment is found by its "type" argument; first() fails if the pager has not
        // created it, and requireView() fails if its view is not made yet.
        val list = centre.supportFragmentManager.fragments.first { it.arguments?.getString("type") == tab }.requireView().findViewById<RecyclerView>(R.id.recycler)
        return list
    }

    private fun decorRow(list: RecyclerView, name: String): View {
        var row: View? = null
        // Polls because the list fills from a server answer, and rowOf lays it out again on every
        // poll.
        assertTrue("the list shows $name", StandInApp.idleUntil { row = rowOf(list, name, R.id.text_name); row != null })
        return row!!
    }

    @Test
    fun decorationCentreBuysAnAvatarFrameAndPutsItOn() {
        val me = login("+15550182")
        // 50 diamonds cover the 7-day option chosen below.
        server.depositDiamonds(me, 50.0)
        val list = openDecorationCentre(me, "AVATAR_FRAME")
        decorRow(list, "Gold Frame").performClick()
        // The tap fetches the dressup info of the logged-in user before the buy dialog opens.
        val ask = server.requests.last { it.path == "/dressup/getUserDressupInfo" }
        assertEquals(me, ask.str("userUuid"))

        val buy = ShadowDialog.getLatestDialog()
        val options = buy.findViewById<RecyclerView>(R.id.recycler_price_options)
        // Its return value is unused: it runs only for the measure and layout, which creates the
        // child that getChildAt(0) reads below.
        rowOf(options, "7", R.id.text_price) // lays the options out
        options.getChildAt(0).performClick() // 7 days for 30
        buy.findViewById<View>(R.id.btn_buy).performClick()
        // decorRow looks the row up again on each poll, since rebinding after the purchase may
        // give it a new view; the badge reads the owned string once the list is updated.
        assertTrue(StandInApp.idleUntil {
            decorRow(list, "Gold Frame").findViewById<TextView>(R.id.text_badge).text.toString() == app.getString(R.string.decorate_status_owned)
        })
        val bought = server.requests.last { it.path == "/dressup/buy" }
        // days 7 and uuid frame-gold show which option and which item were bought.
        assertEquals(7, bought.params["days"].asInt)
        assertEquals("frame-gold", bought.str("uuid"))

        // A second tap on an owned item opens a dialog with a wear button instead of the buy
        // options.
        decorRow(list, "Gold Frame").performClick()
        val wear = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_wear_or_release)
        assertEquals(app.getString(R.string.decorate_action_use), wear.text.toString())
        wear.performClick()
        assertTrue(StandInApp.idleUntil {
            decorRow(list, "Gold Frame").findViewById<TextView>(R.id.text_badge).text.toString() == app.getString(R.string.decorate_status_in_use)
        })
        // The use request names the dressup type of the list it came from.
        assertEquals("AVATAR_FRAME", server.requests.last { it.path == "/dressup/use" }.str("dressupType"))
    }

    @Test
    fun decorationNotForSaleSaysHowItIsEarnedAndBuyingNeedsADuration() {
        val me = login("+15550183")
        // This user gets no diamonds; neither step below spends any.
        val titles = openDecorationCentre(me, "TITLE")
        decorRow(titles, "Night Owl").performClick()
        // A title that is not for sale answers a tap with a toast saying how it is earned, not
        // with a buy dialog.
        assertEquals("Top 3 of the weekly ranking", toastText())

        // A second centre opens over the first, and its list is found by its own type argument.
        val frames = openDecorationCentre(me, "AVATAR_FRAME")
        val bought = server.requests.count { it.path == "/dressup/buy" }
        decorRow(frames, "Gold Frame").performClick()
        // Buy is pressed without choosing a price option first.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_buy).performClick()
        assertEquals(app.getString(R.string.decorate_select_duration), toastText())
        // The buy count is unchanged, so nothing was bought.
        assertEquals(bought, server.requests.count { it.path == "/dressup/buy" })
    }

    /**
     * The text of the latest toast's custom message view, or null when there is no toast or it
     * lacks that view.
     */
    private fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast_message)?.text?.toString()

    /** Another player of the game, in the same voice room of the TRTC stand-in: what it hears of the others. */
    private class OtherPlayer(roomId: Int) : TRTCCloudListener() {
        // Entries read "enter id", "audio id true/false" and "leave id". heard is declared before
        // cloud, so it already exists if a callback arrives while cloud is being built.
        val heard = mutableListOf<String>()
        // sdkAppId 1400 and the roomId match what the game page passes to TRTC_CREATE_CLIENT and
        // TRTC_JOIN_ROOM, so both clients end up in the same room.
        val cloud = TRTCCloud().apply {
            setListener(this@OtherPlayer)
            enterRoom(TRTCCloudDef.TRTCParams().also { it.sdkAppId = 1400; it.userId = "player-2"; it.roomId = roomId }, 2)
        }
        override fun onRemoteUserEnterRoom(userId: String) { heard += "enter $userId" }
        override fun onUserAudioAvailable(userId: String, available: Boolean) { heard += "audio $userId $available" }
        override fun onRemoteUserLeaveRoom(userId: String, reason: Int) { heard += "leave $userId" }
    }

    @Test
    fun gameLobbyJoinsTheGamesVoiceRoomAndOpensTheMicWhenThePageSaysSo() {
        // The page loads this lobby URL with the user's token appended as a query, which the
        // assertion below checks by prefix.
        val lobby = ConstantsNet.game_home
        GameWebViewActivity.launch(lobby)
        var next: Intent? = null
        assertTrue(StandInApp.idleUntil { next = shadowOf(app).nextStartedActivity; next != null })
        // The controller is kept, not just the activity, so the page can be paused, stopped and
        // destroyed at the end.
        val page = Robolectric.buildActivity(GameWebViewActivity::class.java, next).setup().visible()
        // find returns the first BridgeWebView in the view tree, searching depth-first.
        val web = find(page.get().window.decorView, BridgeWebView::class.java)!!
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.startsWith("$lobby?token="))

        // Created before the page joins, so it hears the enter event.
        val other = OtherPlayer(4321)
        // The page's JavaScript calls arrive through the interface registered as "Android"; the
        // test calls its methods directly with the same JSON strings.
        val bridge = shadowOf(web).getJavascriptInterface("Android") as JsInterface
        bridge.TRTC_CREATE_CLIENT("{\"sdkAppId\":1400,\"userId\":\"gamer-1\",\"userSig\":\"sig-1\"}")
        // RECORD_AUDIO is granted before the join, the step that opens the room's audio.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        bridge.TRTC_JOIN_ROOM("{\"roomId\":4321}")
        assertTrue(StandInApp.idleUntil { "enter gamer-1" in other.heard })
        // Joined, but no audio event for gamer-1 yet, so the mic starts closed.
        assertTrue("joined with the mic closed", other.heard.none { it.startsWith("audio gamer-1") })
        bridge.TRTC_SET_MIC("{\"targetUserId\":\"gamer-1\",\"state\":true}")
        assertTrue(StandInApp.idleUntil { "audio gamer-1 true" in other.heard })

        // Tearing the page down must leave the TRTC room, which the listener hears as a leave.
        page.pause().stop().destroy()
        assertTrue("leaving the lobby leaves the room", StandInApp.idleUntil { "leave gamer-1" in other.heard })
        // The listener's own client exits the room as well.
        other.cloud.exitRoom()
    }

    /**
     * Returns v if it is a cls; otherwise it searches the children in order and returns the first
     * match at any depth, or null for a leaf or when nothing matches.
     */
    private fun <T : View> find(v: View, cls: Class<T>): T? = if (cls.isInstance(v)) cls.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), cls) } }

    private class Reply : MethodChannel.Result {
        /**
         * Stays null until success, which callPlugin polls for; a success whose result is not a
         * Map fails at the cast.
         */
        var value: Map<*, *>? = null
        override fun success(result: Any?) { value = result as Map<*, *> }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) = throw AssertionError("$errorCode $errorMessage")
        override fun notImplemented() = throw AssertionError("notImplemented")
    }

    /** Dart side: a call on the plug-in's channel, answered once the SDK stand-in has replied. */
    private fun callPlugin(method: String, args: Map<String, Any?>): Map<*, *> {
        val reply = Reply()
        // The call goes on the plug-in's own "sud_gip_plugin" channel, not the app's channel.
        FlutterBoost.instance().engine!!.dartExecutor.sendFromDart("sud_gip_plugin", method, args, reply)
        assertTrue(StandInApp.idleUntil { reply.value != null })
        return reply.value!!
    }

    /** A Flutter page opened the app's way; its container attaches the engine's plug-ins to itself. */
    private fun openFlutterPage(): FlutterBoostActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        FlutterRouter.openVoiceRoomPage(host, "room-game-1")
        // The intent is read at once without polling; this test relies on the route starting the
        // page synchronously.
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(MyFlutterActivity::class.java, intent).setup().visible().get()
    }

    @Test
    fun gamePluginInitialisesTheSdkAndLoadsAGameIntoItsView() {
        val engine = FlutterBoost.instance().engine!!
        // The plug-in is registered on the engine before any page opens.
        assertTrue(engine.plugins.has(SudGipPlugin::class.java))
        val page = openFlutterPage()

        // initSDK needs appId and appKey; the next test shows the refusal when appKey is left out.
        val init = callPlugin("initSDK", mapOf("appId" to "app-1", "appKey" to "key-1", "userId" to "u1", "isTestEnv" to true))
        assertEquals(RetCode.SUCCESS, init["retCode"])
        // Creates the platform view with id 7 on the page; loadGame finds its target view by this
        // id.
        engine.platformViewRegistry.createView("SudGIPPlatformView", page, 7, null)
        val load = callPlugin("loadGame", mapOf("platformViewId" to 7, "userId" to "u1", "roomId" to "room-game-1", "code" to "code-1",
            "gameId" to "1001", "language" to "en-US", "gameViewInfo" to "{\"ret_code\":0}", "gameConfig" to "{}"))
        assertEquals(RetCode.SUCCESS, load["retCode"])
        // The plug-in reports game events back to Dart on its channel as method "view_event_" plus
        // the view id, here view_event_7, with the event name as an argument.
        assertTrue("the game reports started to Dart", StandInApp.idleUntil {
            engine.dartExecutor.callsToDart.any { it.channel == "sud_gip_plugin" && it.call.method == "view_event_7" && it.call.argument<String>("event") == "onGameStarted" }
        })
        // The game's view is added as the only child of the platform view's container.
        assertEquals(1, (engine.platformViewRegistry.getView(7)!!.view as ViewGroup).childCount)
    }

    @Test
    fun gamePluginAnswersBadCallsWithTheirRetCodes() {
        val engine = FlutterBoost.instance().engine!!
        val page = openFlutterPage()
        // Without an appKey, initSDK refuses with a message naming appId or appKey.
        val noKey = callPlugin("initSDK", mapOf("appId" to "app-1", "userId" to "u1"))
        assertTrue(noKey["retCode"] != RetCode.SUCCESS)
        assertEquals("appId or appKey is empty", noKey["retMsg"])

        // View id 99 was never created, so loadGame fails with a message naming that id.
        val noView = callPlugin("loadGame", mapOf("platformViewId" to 99, "gameId" to "1001"))
        assertEquals(RetCode.FAIL, noView["retCode"])
        assertEquals("unfound platform view by id:99", noView["retMsg"])

        // View 8 exists, so the FAIL below comes from the gameId "abc", not from a missing view.
        engine.platformViewRegistry.createView("SudGIPPlatformView", page, 8, null)
        val badId = callPlugin("loadGame", mapOf("platformViewId" to 8, "gameId" to "abc"))
        assertEquals(RetCode.FAIL, badId["retCode"])
    }

    /** Another user in a room's audio channel (the Agora stand-in): what it hears of the others (VoiceGameJobsTest uses it too). */
    internal class ChannelListener(channel: String) : IRtcEngineEventHandler() {
        /**
         * Entries read "join uid", "offline uid" and "mute uid true/false". As in OtherPlayer,
         * heard is declared before engine so it exists for callbacks made during the join.
         */
        val heard = mutableListOf<String>()
        /**
         * Joins the room's channel with an empty token and uid 0, which leaves the choice of the
         * listener's own uid to the engine; its entries record the other users' uids.
         */
        val engine: RtcEngine = RtcEngine.create(RtcEngineConfig().also {
            it.mAppId = "standin-rtc-app"; it.mContext = RuntimeEnvironment.getApplication(); it.mEventHandler = this
        }).apply { joinChannel("", channel, null, 0) }
        override fun onUserJoined(uid: Int, elapsed: Int) { heard += "join $uid" }
        override fun onUserOffline(uid: Int, reason: Int) { heard += "offline $uid" }
        override fun onUserMuteAudio(uid: Int, muted: Boolean) { heard += "mute $uid $muted" }
    }

    /**
     * Every TextView's text in the tree, hidden ones included; used for containment checks and for
     * failure messages.
     */
    private fun texts(v: View) = all(v, TextView::class.java).map { it.text.toString() }

    @Test
    fun theRoomsGiftPanelListsTheServersGifts() {
        login("+15550187")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        // The panel takes the host, the room id and RoomVoiceManager's shared seat list, the same
        // list the room screen fills.
        GiftDialog(host, "room-gifts-1", RoomVoiceManager.mTXSeatInfoList).show() // as the room's gift button opens it
        val panel = ShadowDialog.getLatestDialog()
        assertTrue("the panel lists the gifts; shown ${texts(panel.window!!.decorView)}",
            StandInApp.idleUntil { texts(panel.window!!.decorView).containsAll(listOf("Rose", "Crown")) })
        // The panel asks /voiceRoom/box/list with scene VOICE_ROOM.
        assertEquals("VOICE_ROOM", server.requests.last { it.path == "/voiceRoom/box/list" }.str("scene"))
    }

    @Test
    fun theRoomsGiftPanelSaysSoWhenItsGiftListFails() {
        login("+15550220")
        // The 500 is armed before the panel opens, so its first gift-list request is the one that
        // fails.
        server.failNext("voiceRoom/box/list", 500, "busy")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        val panel = GiftDialog(host, "room-gifts-3", RoomVoiceManager.mTXSeatInfoList).apply { show() } // as the room's gift button opens it
        // The failure toast is voice_room_action_fail formatted with the HTTP code 500.
        assertTrue("the failure is told", StandInApp.idleUntil { toastText() == app.getString(R.string.voice_room_action_fail, 500) })
        // The loading cover must be hidden on failure too, not only on success.
        assertEquals("the loading cover is gone", View.GONE, panel.findViewById<View>(R.id.loading).visibility)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theRoomsGiftPanelShowsAPackageItemGainedAfterItOpened() {
        login("+15550221")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        val packs = server.requests.count { it.path == "/voiceRoom/box/packSack" }
        val panel = GiftDialog(host, "room-gifts-4", RoomVoiceManager.mTXSeatInfoList).apply { show() }
        // Waits for both the gift list and a new packSack request, so the panel's own package load
        // has gone out before the test hands it lists.
        assertTrue(StandInApp.idleUntil { texts(panel.window!!.decorView).contains("Rose") && server.requests.count { it.path == "/voiceRoom/box/packSack" } > packs })
        StandInApp.idleUntil(500) { false } // the stand-in's package answer is in (it keeps no packages: always empty)
        // so the package lists are given to the panel as its presenter gives them: at opening, then the refresh after a send
        fun item(id: String, name: String, num: Int) = GiftItemBean().apply { this.id = id; this.name = name; this.num = num; boxType = "StaticState"; paymentAmount = 0f }
        // Two deliveries in a row: the second changes Star's count to 1 and adds the Moon with 3,
        // and the check below looks for the Moon, which only the second list has.
        panel.getPackageListSuccess(PackageBean(listOf(item("p1", "Star", 2))))
        panel.getPackageListSuccess(PackageBean(listOf(item("p1", "Star", 1), item("p2", "Moon", 3))))
        // Page 1 is the package tab, and currentItem is set directly.
        val pager = panel.findViewById<ViewPager>(R.id.viewPager).apply { currentItem = 1 }
        fun pages() = (0 until pager.childCount).map { pager.getChildAt(it) }.filterIsInstance<RecyclerView>()
        var moon: View? = null // only the package list is given the Moon: the page showing it is the package tab
        assertTrue("the package tab shows the Moon; shown ${pages().map { texts(it) }}", StandInApp.idleUntil { moon = pages().firstNotNullOfOrNull { rowOf(it, "Moon", R.id.tvName) }; moon != null })
        val count = moon!!.findViewById<TextView>(R.id.tvNum)
        // The count must be shown and sized, not just bound: "3" from the second list.
        assertTrue("with its count", count.text.toString() == "3" && count.isShown && count.width > 0 && count.height > 0)
    }

    @Test
    fun aRequestMadeForTheRoomsGiftPanelIsAnswered() {
        login("+15550188")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        val panel = GiftDialog(host, "room-gifts-2", RoomVoiceManager.mTXSeatInfoList).apply { show() } // as the room's gift button opens it
        var answered = false
        // The panel is showing, so the request tied to its life is expected to deliver its answer.
        BaseRequest.request(ManagerFunctionApi.mRoomApi.userAccount(), panel, { answered = true }) // the request follows the panel's life
        assertTrue(StandInApp.idleUntil { answered })
    }

    @Test
    fun theRoomsMessageSheetComesBackFullScreenForItsRoomAfterTheScreenTurns() {
        login("+15550189")
        // The controller is kept so the activity can be recreated, as a screen turn would do.
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible()
        MessageDialog("room-msg-1").show(screen.get().supportFragmentManager, "MessageDialog") // as the room's message button opens it
        // Waits until the sheet is resumed, so it is part of the state saved on recreation.
        assertTrue(StandInApp.idleUntil { screen.get().supportFragmentManager.findFragmentByTag("MessageDialog")?.isResumed == true })
        // recreate destroys the activity and builds a new one from its saved state, and the
        // fragment manager restores the sheet under its tag.
        screen.recreate()
        // screen.get() now returns the new activity, and the sheet is the restored instance, not
        // the one created above.
        val sheet = screen.get().supportFragmentManager.findFragmentByTag("MessageDialog") as MessageDialog
        assertTrue(StandInApp.idleUntil { sheet.isResumed })
        // roomId was given to the constructor, yet it must survive on the restored instance, which
        // the framework builds anew.
        assertEquals("room-msg-1", sheet.roomId)
        // The restored dialog's window must again be full width.
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, sheet.dialog!!.window!!.attributes.width)
        // Exactly one child fragment, so the restored sheet does not add a second conversation
        // list beside the restored one.
        assertEquals("one conversation list", 1, sheet.childFragmentManager.fragments.size)
    }

    @Test
    fun reportingARoomOffersTheServersRoomReasons() {
        Robolectric.buildActivity(FragmentActivity::class.java).setup().visible()
        // TIP_OFF with the room's id and reportType "2" is routed to ReportActivity.
        callFromDart("com.obterex.teamup/channel", "pushNewPage", mapOf("type" to "TIP_OFF", "id" to "room-report-1", "reportType" to "2")) // the room page's report
        var next: Intent? = null
        assertTrue(StandInApp.idleUntil { next = shadowOf(app).nextStartedActivity; next != null })
        assertEquals(ReportActivity::class.java.name, next!!.component!!.className)
        val report = Robolectric.buildActivity(ReportActivity::class.java, next).setup().visible().get()
        fun reasons() = all(report.window.decorView, RadioButton::class.java).map { it.text.toString() }
        // The radio buttons are compared in full and in order with the server's room reasons.
        assertTrue("the room's reasons; shown ${reasons()}", StandInApp.idleUntil { reasons() == listOf("Offensive talk", "Adult content", "Other") })
    }

    @Test
    fun aRoomMessageOneMemberSendsReachesTheOtherMembersDelegate() {
        val heard = mutableListOf<List<Any?>>()
        // A dynamic proxy implements every ITXRoomServiceDelegate method: calls whose names start
        // with onRoomRecv have their arguments recorded, and every call returns null.
        val bobsRoom = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ITXRoomServiceDelegate::class.java)) { _, m, args ->
            if (m.name.startsWith("onRoomRecv")) heard += args.toList()
            null
        } as ITXRoomServiceDelegate
        // The first user's session enters the room with the recording delegate attached.
        login("+15550191") // bob's device: in the room, its events go to his room screen
        VoiceRoomChatManager.init(app)
        VoiceRoomChatManager.setDelegate(bobsRoom)
        VoiceRoomChatManager.enterRoom("room-talk-1")
        // Logging in another user switches the process's session, and init and enterRoom then act
        // for that user.
        val amy = login("+15550192") // amy's device: joins the room and writes in it
        VoiceRoomChatManager.init(app)
        VoiceRoomChatManager.enterRoom("room-talk-1")
        var sent = 0
        // Each send counts only on code 0, so sent reaches 2 only when both succeed.
        VoiceRoomChatManager.sendRoomTextMsg("hi room") { code, _ -> if (code == 0) sent++ }
        VoiceRoomChatManager.sendRoomCustomMsg("gg", """{"action":"normal"}""") { code, _ -> if (code == 0) sent++ }
        assertTrue(StandInApp.idleUntil { sent == 2 })
        assertTrue("the sender does not hear her own messages", heard.isEmpty())
        login("+15550191")
        // setDelegate is not called again: the delegate set earlier still receives what was sent
        // while this session was away.
        VoiceRoomChatManager.init(app) // bob's IM session again: what the room said reaches him
        assertTrue(StandInApp.idleUntil { heard.size == 2 })
        assertEquals(listOf("room-talk-1", "hi room"), heard[0].take(2))
        // Text messages arrive as roomId then text; custom messages as roomId, data, command and
        // the sender's TXUserInfo, which is why the sender's id is at index 3.
        assertEquals(listOf("room-talk-1", """{"action":"normal"}""", "gg"), heard[1].take(3))
        assertEquals(amy, (heard[1][3] as TXUserInfo).userId)
        VoiceRoomChatManager.exitRoom()
    }

    /** Shown in its window with a size, where a finger can reach it (once the window has laid it out). */
    private fun onScreen(v: View): Boolean {
        // Idles the main looper so pending layout and posted work run before tappable checks the
        // view.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return StandInApp.tappable(v)
    }

    private fun tap(v: View) {
        // The message gives the view and its size, so a failure shows whether it had no size at
        // all.
        assertTrue("$v on screen: ${v.width}x${v.height}", onScreen(v))
        v.performClick()
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun nativeRoomSeatsItsCreatorOpensTheMicChatsAndLeaves() {
        val me = login("+15550184")
        val room = createRoom("room-native-1", "Old Room")
        // The listener joins the room's channel before the room screen does, so it hears the
        // screen's join.
        val other = ChannelListener("room-native-1")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // jumpToVoiceRoom routes to the native RoomActivity, whose intent is read back below.
        FlutterReplacementRouter.jumpToVoiceRoom(room)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(RoomActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(RoomActivity::class.java, next).setup().visible()
        val ui = screen.get()
        assertEquals("Old Room", ui.findViewById<TextView>(R.id.tvRoomTitle).text.toString())
        assertTrue("the room joins its audio channel", StandInApp.idleUntil { other.heard.any { it.startsWith("join ") } })
        // The speaker's uid is taken from the first join entry and used to match the mute and
        // offline entries later.
        val speaker = other.heard.first { it.startsWith("join ") }.substringAfter(' ')
        assertTrue(server.requests.any { it.path == "/voiceRoom/action" && it.str("action") == "JoinRoom" && it.str("roomUid") == "room-native-1" })
        // the top bar (with the ranking's tap area while the room has no ranking), the message list and the bottom bar's icons show within the 360x640dp window
        for (id in listOf(R.id.img_back, R.id.imgMore, R.id.idFlRank, R.id.recyclerViewMsg, R.id.ivFace, R.id.ivImage, R.id.ivNewMessage)) assertTrue(onScreen(ui.findViewById(id)))
        tap(ui.findViewById(R.id.ivGift))
        assertTrue(ShadowDialog.getLatestDialog() is GiftDialog)
        // Dismissed so the taps that follow reach the room screen.
        ShadowDialog.getLatestDialog().dismiss()

        tap(ui.findViewById(R.id.tvUpMic)) // the creator takes the host seat
        assertTrue(StandInApp.idleUntil { server.requests.any { it.path == "/voiceRoom/seat/change" && it.str("roomUid") == "room-native-1" } })
        // Seat index 0 is the host seat.
        assertEquals(0, server.requests.last { it.path == "/voiceRoom/seat/change" && it.str("roomUid") == "room-native-1" }.params["seatIndex"].asInt)
        screen.pause().resume() // the room reloads its seats (the server's IM push of seat changes has no stand-in)
        val mute = ui.findViewById<ImageView>(R.id.ivMute)
        // The mute button becomes visible once the seat shows its user.
        assertTrue("the seat shows its user", StandInApp.idleUntil { mute.visibility == View.VISIBLE })
        assertEquals(me, ui.findViewById<MicInfoView>(R.id.micInfoAdmin).tXSeatInfo.userUuid)
        assertEquals(app.getString(R.string.on_mic_down_mic), ui.findViewById<TextView>(R.id.tvUpMic).text.toString())
        tap(mute) // a seated user starts muted
        // The tap opens the mic, so the listener's last entry must be the unmute for the speaker.
        assertTrue("the others hear the mic open", StandInApp.idleUntil { other.heard.last() == "mute $speaker false" })

        tap(ui.findViewById(R.id.tvMessage))
        // Tapped, filled and then sent through the IME send action, as a keyboard's send key would
        // do.
        ui.findViewById<EditText>(R.id.etInput).apply { tap(this); setText("hello room"); onEditorAction(EditorInfo.IME_ACTION_SEND) }
        val messages = ui.findViewById<RecyclerView>(R.id.recyclerViewMsg)
        assertTrue("the message shows in the room", StandInApp.idleUntil { rowOf(messages, "hello room", R.id.tvText) != null })

        tap(ui.findViewById(R.id.vInputMark)) // a tap above the input bar closes it
        // The input bar is hidden after the tap.
        assertFalse(ui.findViewById<View>(R.id.clInputParent).isShown)
        tap(ui.findViewById(R.id.imgMore))
        // The more menu is a separate window added to the window manager, so tvMoreQuit is
        // searched for among those views.
        tap(Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE)).views
            .firstNotNullOf { it.findViewById<View>(R.id.tvMoreQuit) })
        assertTrue(ui.isFinishing)
        // The controller moves the finished activity through pause, stop and destroy; leaving the
        // channel and the server requests below come from that teardown.
        screen.pause().stop().destroy()
        assertTrue("leaving the room leaves its audio channel", StandInApp.idleUntil { "offline $speaker" in other.heard })
        assertTrue("the seat is given up and the room left", StandInApp.idleUntil {
            // Only that both DropMic and LeaveRoom were sent for this room is checked, not their
            // order.
            server.requests.filter { it.path == "/voiceRoom/action" && it.str("roomUid") == "room-native-1" }.map { it.str("action") }.containsAll(listOf("DropMic", "LeaveRoom"))
        })
        other.engine.leaveChannel()
    }

    @Test
    fun nativeRoomsSendButtonSendsTheTypedMessage() {
        login("+15550185")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        FlutterReplacementRouter.jumpToVoiceRoom(createRoom("room-native-2", "Send Room"))
        val screen = Robolectric.buildActivity(RoomActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible()
        val ui = screen.get()
        // Waits for JoinRoom, so the room is entered before anything is typed.
        assertTrue(StandInApp.idleUntil { server.requests.any { it.path == "/voiceRoom/action" && it.str("action") == "JoinRoom" && it.str("roomUid") == "room-native-2" } })
        tap(ui.findViewById(R.id.tvMessage))
        ui.findViewById<EditText>(R.id.etInput).setText("hello by button")
        tap(ui.findViewById(R.id.tvSend))
        val messages = ui.findViewById<RecyclerView>(R.id.recyclerViewMsg)
        assertTrue("the message shows in the room", StandInApp.idleUntil { rowOf(messages, "hello by button", R.id.tvText) != null })
        // The input is cleared after a send.
        assertEquals("", ui.findViewById<EditText>(R.id.etInput).text.toString())
        // This screen is not in roomScreens, so the test tears it down itself.
        screen.pause().stop().destroy()
    }

    @Test
    fun aGuestPutOutOfTheRoomLeavesItsRoomScreen() {
        login("+15550301")
        // Added to roomsMade so that closeRooms deletes it after the test.
        val room = createRoom("room-kick-1", "Kick Room").also { roomsMade += "room-kick-1" }
        // The guest's login is the session that opens the room screen below.
        val guest = login("+15550302")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        FlutterReplacementRouter.jumpToVoiceRoom(room)
        // Added to roomScreens so that closeRooms tears it down after the test.
        val ui = Robolectric.buildActivity(RoomActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().also { roomScreens += it }.get()
        assertTrue(StandInApp.idleUntil { server.requests.any { it.path == "/voiceRoom/action" && it.str("action") == "JoinRoom" && it.str("roomUid") == "room-kick-1" } })
        login("+15550301") // the owner's device: the room's IM tells its members whom the owner put out
        VoiceRoomChatManager.init(app)
        VoiceRoomChatManager.enterRoom("room-kick-1")
        var sent = false
        // The custom message carries the guest's uuid as its data and OnKickedOutRoom as its
        // command.
        VoiceRoomChatManager.sendRoomCustomMsg(guest, "OnKickedOutRoom") { code, _ -> sent = code == 0 }
        assertTrue(StandInApp.idleUntil { sent })
        login("+15550302")
        // Re-initialising under the guest's login lets the message sent while away reach the
        // guest's screen.
        VoiceRoomChatManager.init(app) // the guest's IM session again: the message reaches the guest's room screen
        assertTrue("the guest's room screen closes", StandInApp.idleUntil { ui.isFinishing })
    }

    /**
     * JUnit creates a fresh instance of this class for each test, so these lists start empty every
     * time.
     */
    private val roomsMade = mutableListOf<String>()
    private val roomScreens = mutableListOf<org.robolectric.android.controller.ActivityController<RoomActivity>>()

    /**
     * After a test its user leaves the room screens it entered (the room stays entered in the process otherwise, and the
     * next room opened only rebinds to it), and the rooms it made close: the room list's tests find their room among the first few.
     */
    @After
    fun closeRooms() {
        // Screens are torn down first, then each made room is deleted, with blockingFirst waiting
        // for each deletion.
        roomScreens.forEach { it.pause().stop().destroy() }
        roomsMade.forEach { ManagerFunctionApi.mRoomApi.voiceRoomDelete(it).blockingFirst() }
    }

    /** The native room [uid] entered as a user holding [diamonds], with another user seated in it; answers the room screen and the seated user. */
    private fun enterRoomBesideASeatedUser(uid: String, phone: String, seatedPhone: String, diamonds: Double): Pair<RoomActivity, String> {
        // The seated user logs in first and creates the room, so that session owns it and takes
        // the seat.
        val seated = login(seatedPhone)
        val room = createRoom(uid, "Gift Room").also { roomsMade += uid }
        var sat = false
        // Seat index 1, since 0 is the host seat, as the native room test shows.
        BaseRequest.request(ManagerFunctionApi.mRoomApi.changerSeat(BaseRequest.makeRequestBody(mapOf("roomUid" to uid, "seatIndex" to 1))), { sat = true })
        assertTrue(StandInApp.idleUntil { sat })
        // login returns the sender's uuid straight into the deposit, and from here on the session
        // is the sender's.
        server.depositDiamonds(login(phone), diamonds)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        FlutterReplacementRouter.jumpToVoiceRoom(room)
        val ui = Robolectric.buildActivity(RoomActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().also { roomScreens += it }.get()
        // RoomVoiceManager.mTXSeatInfoList is shared state that the room screen fills from the
        // server; the seated user's uuid in it means the seats have loaded.
        assertTrue("the room shows its seated user", StandInApp.idleUntil { RoomVoiceManager.mTXSeatInfoList.any { it.userUuid == seated } })
        return ui to seated
    }

    /** The room's gift panel opened from its gift button, once it lists the Rose and the sender's [balance]. */
    private fun openRoomGiftPanel(ui: RoomActivity, balance: String): Dialog {
        tap(ui.findViewById(R.id.ivGift))
        val panel = ShadowDialog.getLatestDialog()
        assertTrue("the panel lists the gifts and the balance; shown ${texts(panel.window!!.decorView)}", StandInApp.idleUntil {
            // The room panel shows the balance with one decimal, for example "5.0", unlike the
            // gift sheet's "5".
            texts(panel.window!!.decorView).contains("Rose") && panel.findViewById<TextView>(R.id.tvDiamond).text.toString() == balance
        })
        return panel
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun roomGiftPanelSendsTheGiftToTheSeatedUsersGiftWallAndChargesTheSender() {
        val (ui, receiver) = enterRoomBesideASeatedUser("room-gift-1", "+15550193", "+15550194", 5.0)
        val panel = openRoomGiftPanel(ui, "5.0")
        tap(panel.findViewById(R.id.tvSend)) // the Rose (1 diamond) and the seated user are chosen
        // 5.0 minus the Rose's 1 diamond gives 4.0.
        assertTrue("the sender's diamonds fell", StandInApp.idleUntil { panel.findViewById<TextView>(R.id.tvDiamond).text.toString() == "4.0" })
        // optionalToUuidList is sent as a JSON array holding only the seated user's uuid.
        assertEquals("[\"$receiver\"]", server.requests.last { it.path == "/voiceRoom/box/send" }.params["optionalToUuidList"].toString())

        GiftWallActivity.launch(receiver)
        var next: Intent? = null
        // Keeps reading started intents until the wall's own appears, skipping any others in the
        // queue.
        assertTrue(StandInApp.idleUntil { next = shadowOf(app).nextStartedActivity; next?.component?.className == GiftWallActivity::class.java.name })
        val wall = Robolectric.buildActivity(GiftWallActivity::class.java, next).setup().visible().get()
        assertTrue("the receiver's gift wall shows the Rose; shown ${texts(wall.window.decorView)}", StandInApp.idleUntil {
            // Only tappable texts count, so the Rose and its "x1" must be on screen, not merely
            // bound.
            all(wall.window.decorView, TextView::class.java).filter { StandInApp.tappable(it) }.map { it.text.toString() }.containsAll(listOf("Rose", "x1"))
        })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun roomGiftPanelShowsTheServersRefusalWhenTheDiamondsRanOut() {
        val (ui, _) = enterRoomBesideASeatedUser("room-gift-2", "+15550195", "+15550196", 1.0)
        val panel = openRoomGiftPanel(ui, "1.0")
        var spent = false // the diamond goes on a gift from elsewhere after the panel read the balance
        // Spends the only diamond outside the panel, so the panel still shows 1.0 while the server
        // holds 0.
        BaseRequest.request(ManagerFunctionApi.mGiftApi.sendGift(BaseRequest.makeRequestBody(mapOf("giftId" to "1", "count" to 1, "playerUserUuid" to "user-9"))), { spent = true })
        assertTrue(StandInApp.idleUntil { spent })
        tap(panel.findViewById(R.id.tvSend))
        // The server's refusal comes back as the voice_room_exchange toast.
        assertTrue("the server's refusal shows", StandInApp.idleUntil { toastText() == app.getString(R.string.voice_room_exchange) })
        // The send reached the server for this room, so the refusal is the server's, not the
        // panel's.
        assertEquals("refused by the server", "room-gift-2", server.requests.last { it.path == "/voiceRoom/box/send" }.str("roomUid"))
    }

    /**
     * Reads the balance straight from the server with blockingFirst.
     */
    private fun diamonds(): Float? = ManagerFunctionApi.mRoomApi.userAccount().blockingFirst().data.diamondBalance

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun roomRedPacketIsPaidByItsSenderAndRefusedWhenTheDiamondsAreShort() {
        val (ui, _) = enterRoomBesideASeatedUser("room-packet-1", "+15550197", "+15550198", 1000.0)
        // Opens the red-packet form, fills in the amount and 3 packets, and submits.
        fun send(amount: String) {
            tap(ui.findViewById(R.id.ivRedPacket))
            val form = ShadowDialog.getLatestDialog()
            form.findViewById<EditText>(R.id.etAmount).setText(amount)
            form.findViewById<EditText>(R.id.etNum).setText("3")
            tap(form.findViewById(R.id.tvSubmit))
        }
        send("600")
        assertTrue(StandInApp.idleUntil { toastText() == app.getString(R.string.voice_room_redpackage_send_success) })
        // 1000 minus 600 leaves 400.
        assertEquals(400f, diamonds())
        send("600")
        // A second 600 exceeds the remaining 400, so the server refuses with code 701, which the
        // action-fail toast shows.
        assertTrue("the server's refusal shows", StandInApp.idleUntil { toastText() == app.getString(R.string.voice_room_action_fail, 701) })
        // The refused packet charged nothing: still 400.
        assertEquals(400f, diamonds())
    }

    // ---- the owner's and managers' functions: amy owns the room, bob and cara are in it ----

    /** [name]'s device ([phone]) sends its own room actions in [room] (as its room screen does: JoinRoom, AskForMic); with a seat index it takes that seat. */
    private fun inRoom(phone: String, name: String, room: String, vararg actions: String, seat: Int? = null): String = login(phone, "nickname" to name).also {
        // Each action is sent and awaited in order; the seat change follows them. The session is
        // left as this user, so callers log in again before acting as anyone else.
        actions.forEach { a -> answered(ManagerFunctionApi.mRoomApi.voiceRoomAction(BaseRequest.makeRequestBody(mapOf("roomUid" to room, "action" to a)))) }
        seat?.let { answered(ManagerFunctionApi.mRoomApi.changerSeat(BaseRequest.makeRequestBody(mapOf("roomUid" to room, "seatIndex" to it)))) }
    }

    /** Sent as the app sends its requests (with the logged-in user's token), once answered. */
    private fun answered(call: io.reactivex.Observable<out Any>) {
        var done = false
        BaseRequest.request(call, { done = true })
        // Only success sets done, so a failing request fails this wait.
        assertTrue(StandInApp.idleUntil { done })
    }

    /** [phone]'s device enters the native [room] (the screens entered before are left: this process is one device at a time). */
    private fun enterAs(phone: String, room: VoiceRoomBean): org.robolectric.android.controller.ActivityController<RoomActivity> {
        // The order matters: leaveScreens runs before login, so the departing screens still act as
        // the previous user.
        leaveScreens()
        login(phone)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        FlutterReplacementRouter.jumpToVoiceRoom(room)
        // Returns the controller, not the activity, so callers can pause and resume it and
        // leaveScreens can destroy it.
        return Robolectric.buildActivity(RoomActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().also { roomScreens += it }
    }

    /** This device leaves the room screens it entered, once the server has heard it leave (before another user logs in here). */
    private fun leaveScreens() {
        fun left() = server.requests.count { it.path == "/voiceRoom/action" && it.str("action") == "LeaveRoom" }
        // Expects one more LeaveRoom per screen being left: with 2 screens and 5 LeaveRoom
        // requests already recorded, it waits for at least 7.
        val expected = left() + roomScreens.size
        // onEach tears each screen down, then clear empties the list so closeRooms does not
        // destroy them again.
        roomScreens.onEach { it.pause().stop().destroy() }.clear()
        assertTrue(StandInApp.idleUntil { left() >= expected })
    }

    /**
     * apply returns the screen, so callers can chain a lookup on it after the send.
     */
    private fun say(ui: RoomActivity, text: String) = ui.apply {
        tap(findViewById(R.id.tvMessage))
        findViewById<EditText>(R.id.etInput).setText(text)
        tap(findViewById(R.id.tvSend))
    }

    /**
     * Searches the MicInfoViews in the seat list; null when no seat holds the uuid or the seats
     * have not loaded yet.
     */
    private fun seatOf(ui: RoomActivity, uuid: String) = all(ui.findViewById(R.id.recyclerView), MicInfoView::class.java).firstOrNull { it.tXSeatInfo?.userUuid == uuid }

    /** [user] tapped (a seat or a message's avatar), then the "more" menu of the card it opens: answers the menu's [item]. */
    private fun cardMenu(user: View, item: Int): TextView {
        tap(user)
        // The card is the latest dialog, and its menu button is awaited on screen before the tap.
        val more = ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivMore)
        assertTrue("the card shows its menu button", StandInApp.idleUntil { onScreen(more) })
        tap(more)
        var found: TextView? = null
        assertTrue("the menu opens", StandInApp.idleUntil {
            // The menu opens as a window in the window manager, so item is looked up across all of
            // those views.
            found = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE)).views.firstNotNullOfOrNull { it.findViewById(item) }; found != null
        })
        return found!!
    }

    /** Taps [v] and waits for the room's "done" toast. */
    private fun tapDone(v: View) {
        // Counting toasts makes an older "done" toast not count: the new one must raise the count.
        val shown = ShadowToast.shownToastCount()
        tap(v)
        assertTrue("done", StandInApp.idleUntil { ShadowToast.shownToastCount() > shown && toastText() == app.getString(R.string.voice_room_action_success) })
    }

    /** The request list (ApplyMicDialog) opened from the owner's apply button. */
    private fun openRequests(ui: RoomActivity): Dialog {
        tap(ui.findViewById(R.id.tvApply))
        // The request list is the dialog the apply button opens.
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Only tvName views that are on screen count, so rows on pager pages that are not shown are
     * left out.
     */
    private fun rowNames(list: Dialog) = all(list.window!!.decorView, TextView::class.java).filter { it.id == R.id.tvName && onScreen(it) }.map { it.text.toString() }
    /**
     * The button is looked up in the name view's parent, the same row; first() fails if no shown
     * row has that name.
     */
    private fun row(list: Dialog, name: String, button: Int) = all(list.window!!.decorView, TextView::class.java)
        .first { it.id == R.id.tvName && it.text.toString() == name && onScreen(it) }.let { (it.parent as View).findViewById<View>(button) }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun ownerSeesTheMicRequestsAgreeSeatsAMemberAndRefuseDropsARequest() {
        login("+15550200", "nickname" to "Amy")
        val room = createRoom("room-ask-1", "Ask Room").also { roomsMade += it.roomUid }
        // Both members join and ask for the mic before the owner opens the room, so the list loads
        // with both requests.
        inRoom("+15550201", "Bob", room.roomUid, "JoinRoom", "AskForMic")
        val cara = inRoom("+15550202", "Cara", room.roomUid, "JoinRoom", "AskForMic")
        val screen = enterAs("+15550200", room)
        val list = openRequests(screen.get())
        assertTrue("both requests show; shown ${rowNames(list)}", StandInApp.idleUntil { rowNames(list).containsAll(listOf("Bob", "Cara")) })

        // Agreeing removes that request and seats the member.
        tap(row(list, "Cara", R.id.tvAgree))
        assertTrue("cara's request is answered", StandInApp.idleUntil { rowNames(list) == listOf("Bob") })
        screen.pause().resume() // the room reloads its seats (the server's IM push of seat changes has no stand-in)
        assertTrue("cara is seated", StandInApp.idleUntil { seatOf(screen.get(), cara) != null })
        // Refusing removes the remaining request without seating anyone.
        tap(row(list, "Bob", R.id.tvRefuse))
        assertTrue("bob's request is gone", StandInApp.idleUntil { rowNames(list).isEmpty() })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun ownersInviteTabFindsARoomMemberByName() {
        login("+15550203", "nickname" to "Amy")
        val room = createRoom("room-invite-1", "Invite Room").also { roomsMade += it.roomUid }
        inRoom("+15550204", "Bob", room.roomUid, "JoinRoom")
        inRoom("+15550205", "Cara", room.roomUid, "JoinRoom")
        val list = openRequests(enterAs("+15550203", room).get())
        // The tab is the parent of the text that reads the invite title; tapping it moves the
        // pager.
        tap(all(list.window!!.decorView, TextView::class.java).first { it.text.toString() == app.getString(R.string.voice_room_invite_title) }.parent as View) // its tab
        repeat(25) { // the pager scrolls to the tab as the screen draws its frames
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(40))
            // Drawing onto a 1x1 bitmap runs a frame, which advances the pager's scroll; 25 rounds
            // of 40 ms let about 1 second pass.
            list.window!!.decorView.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)))
        }
        // Both members are listed, in that order.
        assertTrue("the invite tab lists the members; shown ${rowNames(list)}", StandInApp.idleUntil { rowNames(list) == listOf("Bob", "Cara") })
        // A lower-case query is expected to match the capitalised nickname.
        list.findViewById<EditText>(R.id.etSearch).apply { tap(this); setText("bob"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        assertTrue("the search finds bob; shown ${rowNames(list)}", StandInApp.idleUntil { rowNames(list) == listOf("Bob") })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun muteOnAMembersCardRefusesTheirRoomMessagesUntilUnmuted() {
        login("+15550206", "nickname" to "Amy")
        val room = createRoom("room-mute-1", "Mute Room").also { roomsMade += it.roomUid }
        val bob = inRoom("+15550207", "Bob", room.roomUid, seat = 1)
        // Each call re-enters as the owner, which also leaves the screens that were open, so the
        // same helper serves for both muting and unmuting.
        fun muteItem() = enterAs("+15550206", room).get().let { ui -> assertTrue(StandInApp.idleUntil { seatOf(ui, bob) != null }); cardMenu(seatOf(ui, bob)!!, R.id.tvMoreMute) }
        // The item reads voice_room_more_mute before the first tap.
        tapDone(muteItem().also { assertEquals(app.getString(R.string.voice_room_more_mute), it.text.toString()) })
        val muted = say(enterAs("+15550207", room).get(), "can you hear me")
        assertTrue("bob is told he is muted", StandInApp.idleUntil { toastText() == app.getString(R.string.voice_room_send_mute) })
        // The refused message never reaches the list.
        assertNull(rowOf(muted.findViewById(R.id.recyclerViewMsg), "can you hear me", R.id.tvText))

        leaveScreens()
        inRoom("+15550207", "Bob", room.roomUid, seat = 1) // bob's screen left the room: back on his seat
        // The same item now reads the cancel string, and tapping it unmutes.
        tapDone(muteItem().also { assertEquals(app.getString(R.string.voice_room_more_mute_cancel), it.text.toString()) })
        val messages = say(enterAs("+15550207", room).get(), "back again").findViewById<RecyclerView>(R.id.recyclerViewMsg)
        assertTrue("bob's message shows", StandInApp.idleUntil { rowOf(messages, "back again", R.id.tvText) != null })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun removeFromSeatFreesTheSeatAndKickOutBlacklistsAMember() {
        login("+15550208", "nickname" to "Amy")
        val room = createRoom("room-kick-1", "Kick Room").also { roomsMade += it.roomUid }
        val bob = inRoom("+15550209", "Bob", room.roomUid, seat = 1)
        val screen = enterAs("+15550208", room)
        assertTrue(StandInApp.idleUntil { seatOf(screen.get(), bob) != null })
        // Removing the member from the seat frees it.
        tapDone(cardMenu(seatOf(screen.get(), bob)!!, R.id.tvMoreRemove))
        screen.pause().resume() // the room reloads its seats (the server's IM push of seat changes has no stand-in)
        assertTrue("bob's seat is free", StandInApp.idleUntil { seatOf(screen.get(), bob) == null })

        // A third user enters and speaks, so the owner reaches that user through the message's
        // avatar rather than a seat.
        say(enterAs("+15550210", room).get(), "hi all") // cara says something in the room
        val ui = enterAs("+15550208", room).get()
        var said: View? = null
        assertTrue("cara's message shows", StandInApp.idleUntil { said = rowOf(ui.findViewById(R.id.recyclerViewMsg), "hi all", R.id.tvText); said != null })
        // The kick is taken from the menu of the card opened from the message's avatar.
        tapDone(cardMenu(said!!.findViewById(R.id.ivAvatar), R.id.tvMoreForceKickour))
        login("+15550210")
        var blacked: Boolean? = null
        // Asked as the kicked user: blacked true means the room has black-listed them.
        BaseRequest.request(ManagerFunctionApi.mIMeFunctionApi.getVoiceRoom(room.roomUid), { blacked = it.data.blacked })
        assertTrue("cara is on the room's black list", StandInApp.idleUntil { blacked == true })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun seatShowsItsRoomGiftsAsCharmClearCharmZeroesItAndTheRankingListsTheSenders() {
        // Avatar URLs on the server's own files path, one per user; the ranking below is matched
        // by these URLs.
        val avatar = { who: String -> "${server.baseUrl}/files/$who.png" }
        login("+15550211", "nickname" to "Amy", "avatarUrl" to avatar("amy"))
        val room = createRoom("room-charm-1", "Charm Room").also { roomsMade += it.roomUid }
        val bob = inRoom("+15550212", "Bob", room.roomUid, seat = 1)
        // Each giver logs in with an avatar, gets the diamonds, and sends one gift to the seated
        // member through sendBox.
        fun give(phone: String, who: String, gift: String, diamonds: Double) {
            server.depositDiamonds(login(phone, "avatarUrl" to avatar(who)), diamonds)
            answered(ManagerFunctionApi.mRoomApi.sendBox(BaseRequest.makeRequestBody(mapOf("roomUid" to room.roomUid, "giftId" to gift, "count" to 1, "optionalToUuidList" to listOf(bob)))))
        }
        give("+15550213", "cara", "2", 10.0) // a Crown
        give("+15550211", "amy", "1", 1.0) // a Rose
        val ui = enterAs("+15550211", room).get()
        fun charm() = seatOf(ui, bob)?.findViewById<TextView>(R.id.tvHot)?.takeIf { onScreen(it) }?.text?.toString()
        // "11" matches the Crown and the Rose together: the 10 and 1 diamonds deposited for them.
        assertTrue("bob's seat shows his charm; shown ${charm()}", StandInApp.idleUntil { charm() == "11" })
        val bar = ui.findViewById<ViewGroup>(R.id.idFlRank)
        // the senders' heads left to right (the crowned one first), each by the avatar it loads (Glide's request on the view)
        fun ranked() = (0 until bar.childCount).map { bar.getChildAt(it) }.filter { onScreen(it) }.sortedBy { it.left }
            .map { it.findViewById<View>(R.id.id_iv_head).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString().substringAfter("model=").substringBefore(',') }
        // ranked reads the Glide target tag on each head, whose text holds "model=<url>,"; the
        // part in between is the loaded URL, with the Crown's giver expected first.
        assertEquals(listOf(avatar("cara"), avatar("amy")), ranked())

        // Requests are counted before the clearing, so only later ones are searched.
        val before = server.requests.size
        tapDone(cardMenu(seatOf(ui, bob)!!, R.id.tvMoreClearCharm))
        assertTrue("the charm is asked for after the clearing", StandInApp.idleUntil {
            // dropWhile skips everything before the cleanCharmVal request, so a getCharmVal
            // request must come after the clearing.
            server.requests.drop(before).dropWhile { it.path != "/voiceRoom/cleanCharmVal" }.any { it.path.startsWith("/voiceRoom/getCharmVal/") }
        })
        // Lets the charm's reload run out its limit of 500 before the seat is read.
        StandInApp.idleUntil(500) { false }
        // The cleared charm shows "0".
        assertEquals("0", charm())
    }
}
