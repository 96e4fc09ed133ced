package com.obterex.teamup.product

import com.obterex.teamup.product.HireJobsTest.Companion.priceSkill
import com.obterex.teamup.product.HomeFeedJobsTest.Companion.callFromDart
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.obterex.teamup.R
import com.obterex.teamup.StandInApp
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.library.im.modules.chat.ChatLayout
import com.obterex.teamup.library.im.modules.chat.base.ChatInfo
import com.obterex.teamup.library.webview.WebViewFrameLayout
import com.obterex.teamup.module.flutter.MyFlutterActivity
import com.obterex.teamup.module.im.chat.ChatActivity
import com.obterex.teamup.module.imcore.IMManager
import com.obterex.teamup.module.product.payment.PaymentActivity
import com.obterex.teamup.module.product.payment.PaymentBean
import com.obterex.teamup.module.product.payment.lanxin.PaymentForLanXinActivity
import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfo
import com.obterex.teamup.module.webview.activity.JsInterface
import com.obterex.teamup.module.webview.activity.WebViewJsBridgeCommonActivity
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.saveImSign
import com.obterex.teamup.utils.saveUserInfoAndToken
import com.obterex.teamup.utils.schema.SchemaUtil
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.v2.V2TIMManager
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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
import java.net.URLEncoder
import java.time.Duration

/**
 * Orders: the Flutter order pages as the H5 pages, links and Flutter pages open them, a card
 * payment page that returns paid, and the order card in a chat with its player's take-order button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class OrderJobsTest {
    private val server = StandInServer.shared
    private val app get() = RuntimeEnvironment.getApplication()

    /** ARouter keeps the Application of its first init (once per JVM): bind it to this test's app. */
    @Before
    fun rebindRouter() {
        ARouter.getInstance().destroy()
        ARouter.init(app)
        mark = server.requests.size
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    /** What the app sent to [path] during this test (the stand-in server is shared by the tests of the run). */
    private var mark = 0
    private fun sent(path: String) = server.requests.drop(mark).filter { it.path == path }

    /** Logs in by phone through the app's login API and keeps the session as the login presenter does. */
    private fun login(phone: String): UserInfo {
        val info = ManagerFunctionApi.mLoginApi.login(BaseRequest.makeRequestBody(hashMapOf<String, Any>("phoneNumber" to phone, "code" to "1234"))).blockingFirst().data
        saveUserInfoAndToken(info)
        return info
    }

    /** Runs the main looper with its clock moving (layout passes, posted scans) until [done] holds. */
    private fun settle(millis: Long = 10_000, done: () -> Boolean) = StandInApp.idleUntil(millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done()
    }

    private inline fun <reified A : Activity> started(): A {
        val next = startedIntent()
        assertEquals(A::class.java.name, next.component?.className)
        return Robolectric.buildActivity(A::class.java, next).setup().visible().get()
    }

    private fun startedIntent(): Intent {
        var next: Intent? = null
        assertTrue("a screen opens", StandInApp.idleUntil { next = shadowOf(app).nextStartedActivity; next != null })
        return next!!
    }

    /** The Flutter page the app started, with its route name checked; gives its parameters. */
    private fun flutterPage(route: String): Map<*, *> {
        val page = startedIntent()
        assertEquals(MyFlutterActivity::class.java.name, page.component!!.className)
        assertEquals(route, page.getStringExtra(FlutterBoostActivity.EXTRA_URL))
        return page.getSerializableExtra(FlutterBoostActivity.EXTRA_URL_PARAM) as Map<*, *>
    }

    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.obterex.teamup.library.R.id.tv_toast_message)?.text?.toString()
        ?: ShadowToast.getTextOfLatestToast()

    @Test
    fun theH5OrderButtonAndOrderLinksOpenTheFlutterOrderPages() {
        login("9165801")
        NavigationUtil.jumpToWebview(ConstantsNet.player_list + "/7") // an H5 page of players, with the app's bridge
        val page = started<WebViewJsBridgeCommonActivity>()
        val bridge = page.findViewById<WebViewFrameLayout>(R.id.webView).javaScriptInterface as JsInterface

        bridge.PLACE_ORDER("""{"skillId":41,"skillName":"Valorant"}""") // the page's order button
        assertEquals(mapOf("skillId" to 41), flutterPage("orderSubmitPage"))

        // a team order for two players of a quick match
        bridge.OPEN_WEBVIEW("""{"targetUrl":"/multi-order-submit?skill=${URLEncoder.encode("[3,7]", "utf-8")}&quickMatchUuid=qm-5&quickMatchRandom=true"}""")
        assertEquals(mapOf("skillIds" to listOf(3, 7), "quickMatchUuid" to "qm-5", "quickMatchRandom" to true), flutterPage("multiOrderSubmitPage"))

        // a link to the H5 order page (a push, a banner) opens the Flutter one with its skill, price mode and coupon
        SchemaUtil.openWithUrl("3uplay://home?to=" + URLEncoder.encode("h5/order-submit?skill=42&price=2&couponUuid=cp-1", "utf-8"))
        assertEquals(mapOf("skillId" to 42, "priceModeId" to 2, "couponUuid" to "cp-1"), flutterPage("orderSubmitPage"))
    }

    /** [v] shown in its window with a size, where a finger can reach it (once the window has laid it out), then tapped. */
    private fun tap(v: View) {
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("$v on screen: ${v.width}x${v.height}", StandInApp.tappable(v))
        v.performClick()
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aCardOrderPaidOnTheCardPageClosesTheOrderPageAndOpensTheChatWithThePlayer() {
        val seller = login("9165811")
        val skillId = priceSkill(seller.uuid!!)
        login("9165812")
        NavigationUtil.routerNavigation("/skill/payment", "skill_id", skillId) // as the H5 bridge's PLACE_ORDER opens it
        val page = started<PaymentActivity>()
        assertTrue(StandInApp.idleUntil {
            page.findViewById<View>(R.id.layout_content).visibility == View.VISIBLE && page.findViewById<View>(R.id.pay_type_normal).visibility == View.VISIBLE
        })
        tap(page.findViewById(R.id.pay_credit))
        tap(page.findViewById(R.id.pay))
        val card = started<PaymentForLanXinActivity>()
        assertEquals("LanXinCreditCard", sent("/order/create").single().str("paymentMethod"))

        // the gateway, once the card is paid, sends the page to the shop's return address
        val web = card.findViewById<WebView>(R.id.web_view)
        web.webViewClient.onPageStarted(web, PaymentForLanXinActivity.RETURN_URL, null)
        assertTrue(card.isFinishing)
        assertTrue("the paid order closes the order page", StandInApp.idleUntil { page.isFinishing })
        var chats = emptyList<Intent>()
        assertTrue("the chat with the player opens", StandInApp.idleUntil {
            chats = chats + generateSequence { shadowOf(app).nextStartedActivity }.filter { it.getStringExtra(FlutterBoostActivity.EXTRA_URL) == "chatPage" }
            chats.any { (it.getSerializableExtra(FlutterBoostActivity.EXTRA_URL_PARAM) as Map<*, *>)["uuid"] == seller.uuid }
        })
    }

    @Test
    fun theMinePagesOrderEntriesOpenTheFlutterOrderListOfReceivedOrPlacedOrders() {
        login("9165821")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible() // the screen the Flutter page is on
        try {
            callFromDart("pushNewPage", mapOf("type" to "OPEN_ORDER_LIST_RECEIVED"))
            assertEquals(mapOf("checkType" to "received"), flutterPage("orderListPage"))
            callFromDart("pushNewPage", mapOf("type" to "OPEN_ORDER_LIST_PLACED"))
            assertEquals(mapOf("checkType" to "placed"), flutterPage("orderListPage"))
        } finally {
            host.pause().stop().destroy()
        }
    }

    // ---- the order card in a chat ----

    /** The session and IM login of [user] on this device, as the login presenter leaves them. */
    private fun become(user: UserInfo) {
        saveUserInfoAndToken(user)
        saveImSign("sig-${user.uuid}")
        var done: Boolean? = null
        IMManager.imLogin("sig-${user.uuid}") { done = it }
        assertTrue(StandInApp.idleUntil { done == true })
    }

    /** [count] hours of [skillId] ordered and paid from the balance, as the order page sends it; gives the order number. */
    private fun placeOrder(skillId: Int, count: Int): String {
        var bean: PaymentBean? = null
        BaseRequest.request(ManagerFunctionApi.mOrderApi.createOrder(BaseRequest.makeRequestBody(hashMapOf<String, Any>(
            "count" to count, "currentAmount" to 15.0 * count, "paymentMethod" to "Balance", "playerSkillId" to skillId))), { bean = it })
        assertTrue(StandInApp.idleUntil { bean != null })
        return bean!!.data!!.orderNo.toString()
    }

    /**
     * The player's chat with the buyer, opened by its /im/chat route, and the order message the buyer's order sends the
     * player over the IM service ("OrderStatusChange", shown as an order card).
     */
    private fun chatWithOrderCard(seller: UserInfo, buyer: UserInfo, orderNo: String): ChatActivity {
        become(seller)
        ARouter.getInstance().build("/im/chat").withSerializable("chat_info", ChatInfo().apply { id = buyer.uuid; chatName = "buyer" }).navigation()
        var intent: Intent? = null
        assertTrue(StandInApp.idleUntil {
            intent = generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull { it.component?.className == ChatActivity::class.java.name } ?: intent
            intent != null
        })
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().visible().get()
        val order = """{"imDisplayKind":"DisplayOrder","orderNo":"$orderNo","sellerUserUuid":"${seller.uuid}","buyerUserUuid":"${buyer.uuid}",""" +
            """"gameName":"Valorant","moneyTotal":"30.0","timeTotal":"2","salesUnit":"hour","currencyKind":"USD$","status":"Effective","giftNum":0}"""
        IMManager.imLogout()
        V2TIMManager.getInstance().login(buyer.uuid, "sig-${buyer.uuid}", null)
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager()
            .createCustomMessage(order.toByteArray(), "OrderStatusChange", "OrderStatusChange".toByteArray()), seller.uuid, null, 0, false, null, null)
        StandInApp.idleUntil(200) { false }
        V2TIMManager.getInstance().logout(null)
        become(seller)
        return chat
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    private fun cardView(chat: Activity, id: Int): View? {
        shadowOf(Looper.getMainLooper()).idle() // the window lays the list out
        return views(chat.window.decorView).lastOrNull { it.id == id && it.isShown }
    }

    /** Two orders of the player's skill, each paid from the balance by the buyer. */
    private fun twoPaidOrders(sellerPhone: String, buyerPhone: String): Triple<UserInfo, UserInfo, List<String>> {
        val seller = login(sellerPhone)
        val skillId = priceSkill(seller.uuid!!)
        val buyer = login(buyerPhone)
        server.deposit(buyer.uuid!!, 60.0)
        return Triple(seller, buyer, listOf(placeOrder(skillId, 2), placeOrder(skillId, 2)))
    }

    /** The card's take-order button, once the chat has asked the server for the order's status (GET /order/detail) and shown it. */
    private fun takeButton(chat: ChatActivity, orderNo: String): View {
        var take: View? = null
        val asked = settle {
            take = cardView(chat, R.id.takeOrder)
            val adapter = chat.findViewById<ChatLayout>(R.id.chatLayout).messageLayout.messageAdapter
            val order = (0 until adapter.itemCount).mapNotNull { adapter.getItem(it).element as? TIMCustomElem }.lastOrNull()?.let { String(it.data) }
            sent("/order/detail").any { it.str("orderNo") == orderNo } && order?.contains("\"update\":false") == true && take != null && cardView(chat, R.id.loading) == null
        }
        assertTrue("the paid order can be taken", asked)
        return take!!
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theOrderCardInTheChatShowsTheOrderOpensItsPageAndThePlayerTakesIt() {
        val (seller, buyer, orders) = twoPaidOrders("9165831", "9165832")
        val chat = chatWithOrderCard(seller, buyer, orders[0])
        val shows = settle {
            (cardView(chat, R.id.gameName) as? TextView)?.text?.toString() == "Valorant" &&
                (cardView(chat, R.id.totalMoney) as? TextView)?.text?.toString() == app.getString(R.string.total_money, "30")
        }
        assertTrue("the card shows the order", shows)
        val take = takeButton(chat, orders[0]) // the paid order can be taken

        tap(cardView(chat, R.id.orderMessage)!!)
        val page = startedIntent()
        assertEquals(WebViewJsBridgeCommonActivity::class.java.name, page.component?.className)
        assertEquals(ConstantsNet.master_order_detail_url + "?orderNo=${orders[0]}", page.getStringExtra("url")) // the player's order page

        tap(take)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_positive))
        assertTrue("taken, the card has no take button", settle { sent("/order/accept/master").isNotEmpty() && cardView(chat, R.id.takeOrderArea) == null })
        assertEquals(orders[0], sent("/order/accept/master").single().str("uuid"))
        assertEquals("Processing", ManagerFunctionApi.mOrderApi.checkOrderStatus(orders[0]).blockingFirst().data.status)
    }

    @Test
    fun takingAnOrderAlreadyTakenOnAnotherDeviceFailsWithItsMessage() {
        val (seller, buyer, orders) = twoPaidOrders("9165841", "9165842")
        val chat = chatWithOrderCard(seller, buyer, orders[1])
        val take = takeButton(chat, orders[1])
        var taken = false // the player takes it on another device meanwhile
        BaseRequest.request(ManagerFunctionApi.mOrderApi.acceptOrder(BaseRequest.makeRequestBody(hashMapOf("uuid" to orders[1]))), { taken = true })
        assertTrue(StandInApp.idleUntil { taken })

        take.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_positive).performClick()
        assertTrue("toast ${toast()}", settle { toast() == app.getString(R.string.order_status_changed) })
        assertTrue(settle { cardView(chat, R.id.takeOrderArea) == null })
        assertEquals(2, sent("/order/accept/master").size)
    }
}
