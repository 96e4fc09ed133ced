/*
 * Runs the hire flows end to end under Robolectric against the shared StandInServer. Users log in
 * through the app's own APIs. ARouter navigation, schema links and JsInterface calls then start
 * activities, which the tests take from the shadow application's intent queue and drive with
 * clicks and touches. Setup made through API calls, such as priced skills, deposits and reviews,
 * is checked through the server's request log, counted from a mark taken before each test, so
 * requests from earlier tests are ignored. StandInApp.idleUntil pumps the looper until a condition
 * holds or its limit runs out.
 */
package com.obterex.teamup.product

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obterex.teamup.module.usercenter.userinfo.PersonalProfileActivity
import android.widget.TextView
import com.obterex.teamup.R
import com.obterex.teamup.StandInApp
import android.widget.EditText
import androidx.lifecycle.Observer
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.constants.ConstantsIntent
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.module.common.emailverify.EmailVerifyActivity
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.WebViewEvent
import com.obterex.teamup.module.quickorder.QuickOrderRecordingDialog
import org.json.JSONObject
import com.obterex.teamup.module.master.choosegame.ChooseGameActivity
import com.obterex.teamup.module.master.skilledit.SkillEditActivity
import com.obterex.teamup.module.master.skilledit.price.SkillPriceEditActivity
import com.warkiz.widget.IndicatorSeekBar
import com.obterex.teamup.module.master.skilledit.reverify.SkillReverifyEditActivity
import com.obterex.teamup.module.webview.activity.JsInterface
import com.obterex.teamup.module.webview.activity.WebViewJsBridgeCommonActivity
import com.obterex.teamup.utils.schema.SchemaUtil
import com.obterex.teamup.module.master.firstguide.MasterGuideActivity
import com.obterex.teamup.module.master.uploadskillinfo.UploadSkillInfoActivity
import com.obterex.teamup.module.product.detail.ProductDetailActivity
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.obterex.teamup.module.product.filter.ProductFilterActivity
import com.zhy.view.flowlayout.TagFlowLayout
import com.jaygoo.widget.RangeSeekBar
import com.obterex.teamup.module.product.payment.PaymentActivity
import com.obterex.teamup.module.product.payment.lanxin.PaymentForLanXinActivity
import com.obterex.teamup.widget.CustomTitleBarItem
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.saveUserInfoAndToken
import com.obterex.teamup.utils.saveUserNameKind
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer

/** Hire jobs: a player's skill in detail, and the order placed on it and paid from the balance. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class HireJobsTest {
    /**
     * One server instance serves every test in the run, so each test logs in with its own phone
     * numbers.
     */
    private val server = StandInServer.shared

    /** Logs in by phone through the app's login API and keeps the session as the login presenter does. */
    private fun login(phone: String, vararg profile: Pair<String, Any>): String {
        // The profile pairs are spread into the login body next to phone and code, so a test can
        // pass fields such as userKind, email or sex with the account.
        val info = ManagerFunctionApi.mLoginApi.login(BaseRequest.makeRequestBody(hashMapOf<String, Any>("phoneNumber" to phone, "code" to "1234", *profile))).blockingFirst().data
        // Stores the user and token for later API calls; logging in again replaces them, which is
        // how a test switches from seller to buyer.
        saveUserInfoAndToken(info)
        // This uuid is what priceSkill, server.deposit and the player_user_id extras take.
        return info.uuid!!
    }

    /** ARouter keeps the Application of its first init (once per JVM): bind it to this test's app. */
    @Before
    fun rebindRouter() {
        ARouter.getInstance().destroy()
        ARouter.init(RuntimeEnvironment.getApplication())
        // The mark is taken after the router is rebound, so sent() sees only this test's requests.
        mark = server.requests.size
    }

    /** What the app sent to [path] during this test (the stand-in server is shared by the tests of the run). */
    private var mark = 0
    /**
     * Keeps send order, so single() and last() in the tests pick out this test's own request.
     */
    private fun sent(path: String) = server.requests.drop(mark).filter { it.path == path }

    private inline fun <reified A : Activity> started(): A {
        // Waits, with a limit of 2_000, for any started intent; the next line takes it from the
        // queue, so each call uses up one intent in order.
        StandInApp.idleUntil(2_000) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Fails if the next intent targets another activity, for example when an unexpected page
        // opened first.
        assertEquals(A::class.java.name, next?.component?.className)
        // The activity is built from the captured intent so its extras, such as skill_id, reach
        // it, and setup().visible() carries it to resumed and shown.
        return Robolectric.buildActivity(A::class.java, next).setup().visible().get()
    }

    /** The order page as the JS PLACE_ORDER call opens it, once the skill and the balance have loaded. */
    private fun orderPage(skillId: Int): PaymentActivity {
        // Counting /user/account before navigating proves this page asked for the balance itself.
        val asked = sent("/user/account").size
        NavigationUtil.routerNavigation("/skill/payment", "skill_id", skillId)
        val page = started<PaymentActivity>()
        // Waits until both the content and the normal pay option are visible, which is the state
        // the later pay clicks rely on.
        assertTrue(StandInApp.idleUntil {
            page.findViewById<View>(R.id.layout_content).visibility == View.VISIBLE &&
                page.findViewById<View>(R.id.pay_type_normal).visibility == View.VISIBLE
        })
        assertTrue(sent("/user/account").size > asked)
        return page
    }

    @Test
    fun skillDetailThenAnOrderPaidFromTheBalance() {
        // The seller's skill is priced at 20 less 25%, so it sells at 15.
        val seller = login("9160001")
        val skillId = priceSkill(seller)
        val buyer = login("9160002")
        // The buyer starts with 10, below the price of 15.
        server.deposit(buyer, 10.0)

        NavigationUtil.routerNavigation("/product/detail", hashMapOf("skill_id" to skillId, "player_user_id" to seller))
        val detail = started<ProductDetailActivity>()
        val price = detail.findViewById<TextView>(R.id.text_price)
        // The price reads "$" followed by the amount as a double, hence $15.0.
        assertTrue("price shown: ${price.text}", StandInApp.idleUntil { price.text.toString() == "$15.0" })

        // 10 in the balance doesn't pay 15: the not-enough-balance dialog, and no order is sent
        val short = orderPage(skillId)
        short.findViewById<View>(R.id.pay).performClick()
        // On this path the refusal shows only as a dialog, and the empty create log confirms that
        // no request went out.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertTrue(sent("/order/create").isEmpty())

        // After a second deposit of 10, the same purchase is tried on a newly opened page.
        server.deposit(buyer, 10.0)
        // A new page is opened so the balance is loaded again; the earlier page is not reused.
        val page = orderPage(skillId)
        page.findViewById<View>(R.id.pay).performClick()
        assertTrue("the paid order closes the page", StandInApp.idleUntil { page.isFinishing })
        // single() fails unless exactly one create request was sent, which also proves the refused
        // attempt sent none.
        val order = sent("/order/create").single()
        assertEquals(skillId.toString(), order.str("playerSkillId"))
        assertEquals("Balance", order.str("paymentMethod"))
        // Amounts arrive as strings and are compared as doubles with zero tolerance; 15 and 1 are
        // exact.
        assertEquals(15.0, order.str("currentAmount")!!.toDouble(), 0.0)
        assertEquals(1.0, order.str("count")!!.toDouble(), 0.0)
    }

    /** The Flutter page the app started next: its route and its arguments. */
    private fun flutterPage(): Pair<String?, Map<*, *>> {
        StandInApp.idleUntil(2_000) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The Flutter activity is never built: its route comes from EXTRA_URL and its arguments
        // from EXTRA_URL_PARAM, read as a Map.
        return next.getStringExtra(FlutterBoostActivity.EXTRA_URL) to next.getSerializableExtra(FlutterBoostActivity.EXTRA_URL_PARAM) as Map<*, *>
    }

    /**
     * The fixed screen size gives the views a real layout, which tap() needs to find them shown
     * with a size.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theSkillPagesOrderAndChatAreShownAndOpenTheOrderPageAndTheChat() {
        val seller = login("9160031")
        val skillId = priceSkill(seller)
        login("9160032")
        NavigationUtil.routerNavigation("/product/detail", hashMapOf("skill_id" to skillId, "player_user_id" to seller))
        val detail = started<ProductDetailActivity>()
        assertTrue(StandInApp.idleUntil { detail.findViewById<TextView>(R.id.text_price).text.toString() == "$15.0" })
        val order = detail.findViewById<TextView>(R.id.text_order_btn)
        assertEquals(detail.getString(R.string.place_order), order.text.toString())
        tap(order)
        // Ordering from the detail page opens the orderSubmitPage route with the skill id, not
        // PaymentActivity.
        assertEquals("orderSubmitPage" to mapOf("skillId" to skillId), flutterPage())
        tap(detail.findViewById(R.id.text_chat))
        // Of the chat route's arguments only uuid is compared, and it must be the seller's.
        assertEquals("chatPage" to seller, flutterPage().let { it.first to it.second["uuid"] })
    }

    @Test
    fun anUnknownSkillsPageShowsTheServersFailure() {
        login("9160033")
        // No skill was created with id 987654, and no player id is passed.
        NavigationUtil.routerNavigation("/product/detail", hashMapOf<String, Any>("skill_id" to 987654))
        started<ProductDetailActivity>()
        // The expected text is the failure message returned for the unknown skill.
        assertTrue("toast ${toast()}", StandInApp.idleUntil { toast() == "no such skill" })
    }

    @Test
    fun aCardOrderWaitsForTheCardPaymentPageAndStaysUnpaidWhenThatPageIsLeft() {
        val skillId = priceSkill(login("9160008"))
        login("9160009")
        val page = orderPage(skillId)
        // Selecting the card option first makes the create request carry the card payment method.
        page.findViewById<View>(R.id.pay_credit).performClick()
        page.findViewById<View>(R.id.pay).performClick()
        // By the time the card page has started, exactly one create request has gone out.
        val card = started<PaymentForLanXinActivity>()
        val order = sent("/order/create").single()
        assertEquals("LanXinCreditCard", order.str("paymentMethod"))
        assertEquals(skillId.toString(), order.str("playerSkillId"))

        // The title bar's left image acts as back.
        card.findViewById<CustomTitleBarItem>(R.id.layout_title).binding.imgLeftFirst.performClick() // back, without paying
        assertTrue(card.isFinishing)
        // A condition that is never true just pumps the looper for a while, so pending callbacks
        // run before the order page is checked.
        StandInApp.idleUntil(300) { false }
        assertFalse("the order page waits for its payment", page.isFinishing)
    }

    @Test
    fun anOrderTheServerFindsShortOfBalanceIsRefusedWithItsMessage() {
        val skillId = priceSkill(login("9160011"))
        // The buyer holds exactly the price, 15.
        server.deposit(login("9160012"), 15.0)
        val page = orderPage(skillId) // shows 15 in the balance
        var spent = false // meanwhile the balance pays an order placed from another device
        // An order placed directly through the API spends the 15, while the page still shows the
        // balance it loaded earlier.
        BaseRequest.request(ManagerFunctionApi.mOrderApi.createOrder(BaseRequest.makeRequestBody(hashMapOf<String, Any>(
            "count" to 1, "currentAmount" to 15.0, "paymentMethod" to "Balance", "playerSkillId" to skillId))), { spent = true })
        assertTrue(StandInApp.idleUntil { spent })

        page.findViewById<View>(R.id.pay).performClick()
        // The page still shows enough balance, so the click is sent; the refusal then shows the
        // app's insufficient-balance string and the page stays open.
        assertTrue("toast ${toast()}", StandInApp.idleUntil { toast() == page.getString(R.string.payment_insufficient_balance) })
        assertFalse(page.isFinishing)
        // Two create requests: the direct one and the refused one from the page.
        assertEquals(2, sent("/order/create").size)
    }

    @Test
    fun filteringPlayersHandsBackTheChosenGenderLevelsAndPriceApart() {
        login("9160006")
        NavigationUtil.routerNavigation("/product/filter", "skill_game_id", 7)
        val filter = started<ProductFilterActivity>()
        val gender = filter.findViewById<TagFlowLayout>(R.id.gender)
        val level = filter.findViewById<TagFlowLayout>(R.id.level)
        // Index 2 of the three gender tags is Female; the level tags are laid out in the same way.
        assertTrue(StandInApp.idleUntil { gender.childCount == 3 }) // the game's options: All, Male, Female
        assertTrue(sent("/player/skill/certification/gameinfo").any { it.str("gameId") == "7" })
        // A condition that is never true only lets the looper run, so the tags get a size before
        // tappable checks them.
        StandInApp.idleUntil(100) { false } // laid out
        for (tag in listOf(gender.getChildAt(2), level.getChildAt(0), level.getChildAt(2))) { // Female; Bronze and Gold
            assertTrue(StandInApp.tappable(tag)); tag.performClick()
        }
        // the price's upper thumb dragged from the end of the bar (1..100) to its middle
        val bar = filter.findViewById<RangeSeekBar>(R.id.rangeSeekBar)
        assertTrue(StandInApp.tappable(bar))
        // Pressing near the right end grabs the upper thumb, and lifting at half the width leaves
        // it near 50 on a 1..100 bar; no move event is sent in between.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to bar.width - 1f, MotionEvent.ACTION_UP to bar.width / 2f)) {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10f, 0))
        }
        filter.findViewById<View>(R.id.ok).performClick()
        assertTrue(filter.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)
        val result = shadowOf(filter).resultIntent
        assertEquals("Female", result.getStringExtra(ConstantsIntent.intent_skill_filter_gender))
        assertEquals(listOf("Bronze", "Gold"), result.getStringArrayListExtra(ConstantsIntent.intent_skill_filter_level))
        // The price comes back as a serializable array of Float: the lower bound first, then the
        // upper.
        val price = (result.getSerializableExtra(ConstantsIntent.intent_skill_filter_price) as Array<*>).map { it as Float }
        assertEquals(1f, price[0], 0f)
        // A range is checked because the exact value depends on how the bar maps the middle pixel.
        assertTrue("upper price $price", price[1] in 40f..60f)
    }

    @Test
    fun filterOkTappedBeforeTheGamesOptionsArriveClosesWithAllGenders() {
        login("9160041")
        // While this block holds the server's lock no answer arrives, so OK is tapped before any
        // game options have loaded.
        val filter = synchronized(server) { // the server answers nothing while it is held
            NavigationUtil.routerNavigation("/product/filter", "skill_game_id", 7)
            started<ProductFilterActivity>().also { it.findViewById<View>(R.id.ok).performClick() }
        }
        assertTrue(filter.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)
        // With no options loaded, the gender handed back is All.
        assertEquals("All", shadowOf(filter).resultIntent.getStringExtra(ConstantsIntent.intent_skill_filter_gender))
    }

    @Test
    fun theOrderPagesTotalShowsTheSalesPriceWithItsFraction() {
        val seller = login("9160042")
        var priced = false // 39 an hour less 50%: sold at 19.5
        BaseRequest.request(ManagerFunctionApi.mIMeFunctionApi.skillSave(BaseRequest.makeRequestBody(hashMapOf<String, Any>(
            "gameId" to 7, "price" to 39, "discount" to 0.5f, "currencyKind" to "USD$", "salesUnit" to "hour"))), { priced = true })
        assertTrue(StandInApp.idleUntil { priced })
        login("9160043")
        // skillId looks up the skill the server holds for this seller in game 7.
        val page = orderPage(server.skillId(seller, 7)!!)
        // The total keeps the .5 fraction instead of showing a whole number.
        assertEquals("$19.5", page.findViewById<TextView>(R.id.total).text.toString())
    }

    @Test
    fun editingASkillShowsItsPricesAndOpensReverification() {
        val skillId = priceSkill(login("9160004"))
        // EDIT_SKILL takes the JSON string the page's script passes, and its gameId and skillId
        // reach the edit screen.
        JsInterface().EDIT_SKILL("""{"gameId":7,"skillId":$skillId}""") // as the skills page's script calls it
        val edit = started<SkillEditActivity>()
        val sale = edit.findViewById<TextView>(R.id.salePrice)
        // 20 less 25% gives 15.00, shown here with two decimals, unlike the detail page's $15.0.
        assertTrue("sale price: ${sale.text}", StandInApp.idleUntil { sale.text.startsWith("$15.00/") })
        // The discount label is the format string filled with 25 as a Long, matching the saved
        // 0.25.
        assertEquals(edit.getString(R.string.discount_with_value, 25L), edit.findViewById<TextView>(R.id.discount).text.toString())
        assertEquals(edit.getString(R.string.re_verify), edit.findViewById<TextView>(R.id.status).text.toString())

        edit.findViewById<View>(R.id.levelEdit).performClick()
        // Besides the target class, the request code and both ids must reach the reverify screen.
        val reverify = shadowOf(edit).nextStartedActivityForResult
        assertEquals(SkillReverifyEditActivity::class.java.name, reverify.intent.component?.className)
        assertEquals(110, reverify.requestCode)
        assertEquals(skillId, reverify.intent.getIntExtra("skill_id", 0))
        assertEquals(7, reverify.intent.getIntExtra("skill_game_id", 0))
    }

    @Test
    fun orderLinksOpenThePlayersOrTheBuyersOrderPages() {
        val me = login("9160005", "userKind" to "Normal")
        fun opened(link: String): String? {
            SchemaUtil.openWithUrl(link)
            StandInApp.idleUntil(2_000) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(WebViewJsBridgeCommonActivity::class.java.name, next?.component?.className)
            return next.getStringExtra("url")
        }
        // A playerUuid equal to the logged-in user opens the master order detail, any other uuid
        // opens the normal one, and only orderNo is carried into the page URL.
        assertEquals(ConstantsNet.master_order_detail_url + "?orderNo=88", opened("3uplay://OrderDetail?orderNo=88&playerUuid=$me"))
        assertEquals(ConstantsNet.normal_order_detail_url + "?orderNo=89", opened("3uplay://OrderDetail?orderNo=89&playerUuid=other"))
        // OrderList for oneself opens the list on the received tab, while the home link with
        // to=order-list opens it on the placed tab.
        assertEquals(ConstantsNet.order_list_url + "?checkType=placed&defaultTab=received", opened("3uplay://OrderList?playerUuid=$me"))
        assertEquals(ConstantsNet.order_list_url + "?checkType=placed&defaultTab=placed", opened("3uplay://home?to=order-list"))
    }

    @Test
    fun theQuickOrderVoiceRequestTellsThePageWhenClosedWithNothingRecorded() {
        login("9160007")
        val toPage = mutableListOf<WebViewEvent>()
        val observer = Observer<WebViewEvent> { toPage += it }
        // observeForever has no lifecycle owner to stop it, so the finally block removes the
        // observer to keep later tests from feeding this list.
        FunEventBus.callJsMethod().observeForever(observer)
        try {
            JsInterface().UPLOAD_VOICE("{}") // the quick-order page asks for a voice request
            val dialog = started<QuickOrderRecordingDialog>()
            // Submitting with nothing recorded must send no upload, which the last assertion
            // checks.
            dialog.findViewById<View>(R.id.submit).performClick() // nothing recorded: nothing to upload
            dialog.findViewById<View>(R.id.img_close).performClick()
            assertTrue(dialog.isFinishing)
            assertTrue(StandInApp.idleUntil { toPage.any { it.functionName == "UPLOAD_VOICE_RESULT" } })
            // The status is read from the JSON of the latest UPLOAD_VOICE_RESULT event, not from
            // the first event posted.
            assertEquals("cancel", JSONObject(toPage.last { it.functionName == "UPLOAD_VOICE_RESULT" }.jsonParam!!).getString("status"))
            assertTrue(sent("/basic/s3/upload").isEmpty())
        } finally {
            FunEventBus.callJsMethod().removeObserver(observer)
        }
    }

    @Test
    fun pricingASkillSavesThePriceThenOpensThePlayersPage() {
        val skillId = priceSkill(login("9160010")) // a phone account with no address
        JsInterface().VERIFING_PAGE("""{"status":"Checked","gameId":7,"skillId":$skillId}""") // a checked skill's page
        val page = started<SkillPriceEditActivity>()
        val bar = page.findViewById<IndicatorSeekBar>(R.id.priceSeekBar)
        // The bar waits for both values: max 100 and progress 20, the price priceSkill saved.
        assertTrue(StandInApp.idleUntil { bar.max == 100f && bar.progress == 20 }) // the game's bounds, the skill's price
        bar.setProgress(40f)
        assertTrue(page.findViewById<TextView>(R.id.price).text.startsWith("$30.0/")) // 40 less the skill's 25%

        // this build's locale (TW) saves without asking to verify the email first
        tap(page.findViewById(R.id.next))
        assertTrue(StandInApp.idleUntil { page.isFinishing })
        // last() takes the save sent by this page; priceSkill's own save comes earlier in the log.
        val save = sent("/player/skill/certification/save").last()
        assertEquals(40.0, save.str("price")!!.toDouble(), 0.0)
        // Only the price moves to 40; the discount is sent unchanged at 0.25.
        assertEquals(0.25, save.str("discount")!!.toDouble(), 0.0)
        assertEquals("7", save.str("gameId"))
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // After saving, the next started activity is a web page loading master_url.
        assertEquals(ConstantsNet.master_url, next.getStringExtra("url"))
    }

    @Test
    @Config(qualifiers = "ja-w360dp-h640dp-xhdpi")
    fun onAJapanesePhonePricingASkillAsksTheMailedCodeOnceAndTheEmailIsThenVerified() {
        // The address is given at login and is not verified.
        val skillId = priceSkill(login("9160013", "email" to "rex9160013@example.com")) // an unverified address
        JsInterface().VERIFING_PAGE("""{"status":"Checked","gameId":7,"skillId":$skillId}""")
        val page = started<SkillPriceEditActivity>()
        assertTrue(StandInApp.idleUntil { page.findViewById<IndicatorSeekBar>(R.id.priceSeekBar).progress == 20 })
        /** Next, then the verify screen that mails a code to the address, where [code] is typed and handed back. */
        fun checkEmail(code: () -> String) {
            val next = page.findViewById<View>(R.id.next)
            assertTrue(StandInApp.tappable(next))
            next.performClick()
            // Here Next opens EmailVerifyActivity for a result instead of saving straight away.
            val asked = shadowOf(page).nextStartedActivityForResult
            assertEquals(EmailVerifyActivity::class.java.name, asked.intent.component?.className)
            val mailed = sent("/login/email/code").size
            // The verify screen is built from the captured intent, and starting it sends the
            // mail-code request that the next line waits for.
            val verify = Robolectric.buildActivity(EmailVerifyActivity::class.java, asked.intent).setup().visible().get()
            assertTrue(StandInApp.idleUntil { sent("/login/email/code").size > mailed })
            StandInApp.idleUntil(300) { false } // the code's key lands with the answer
            verify.findViewById<EditText>(R.id.edit_text_view).setText(code())
            // The verify screen's result is handed to the price page by hand, and the page then
            // checks the code.
            shadowOf(page).receiveResult(asked.intent, shadowOf(verify).resultCode, shadowOf(verify).resultIntent)
        }

        val saves = sent("/player/skill/certification/save").size
        checkEmail { "0000" } // not the code mailed (codes are from 1000)
        assertTrue("toast ${toast()}", StandInApp.idleUntil { toast() == "wrong verification code" })
        assertFalse(page.isFinishing)
        // mailedCode returns the code the server last sent to this address.
        checkEmail { server.mailedCode("rex9160013@example.com")!! }
        assertTrue(StandInApp.idleUntil { page.isFinishing })
        // Exactly one save was added: the attempt with the wrong code sent none.
        assertEquals(saves + 1, sent("/player/skill/certification/save").size)
        login("9160013") // the account as the server keeps it: the check doesn't come back
        assertEquals("Verified", ConstantsGlobal.userInfo!!.emailStatus)
    }

    /**
     * Collects the view tree depth-first with the root first, so RecyclerView rows anywhere in the
     * window can be searched.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** A user's tap: on what the screen shows, with a size. */
    private fun tap(v: View) {
        // performClick alone would accept a hidden or zero-size view, so visibility and size are
        // asserted first.
        assertTrue("shown with a size", StandInApp.tappable(v))
        v.performClick()
    }

    /** The text of the app's latest toast. */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.obterex.teamup.library.R.id.tv_toast_message)?.text?.toString()

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aPlayersPageListsTheSkillOfTheirApprovedApplicationWhichOpensWithItsBioAndVoice() {
        val player = login("9160021", "userKind" to "Player", "nickname" to "Ace")
        var applied = false
        // Applies for game 7 with a bio and a 6-second voice sample hosted on the server, which
        // the detail page later shows.
        BaseRequest.request(ManagerFunctionApi.mIMeFunctionApi.submitSkill(BaseRequest.makeRequestBody(hashMapOf<String, Any>("gameId" to 7, "gameLevel" to "Gold",
            "screenshotImageUrl" to "${server.baseUrl}/files/shot.png", "description" to "Calm support, good calls", "voiceSecond" to 6, "voiceUrl" to "${server.baseUrl}/files/hi.m4a"))), { applied = true })
        assertTrue(StandInApp.idleUntil { applied })
        // The application for game 7 is approved before pricing, so the priced skill is listed on
        // the player's page.
        server.review(player, 7, true)
        priceSkill(player)

        login("9160022")
        NavigationUtil.routerNavigation("/user/center/info", hashMapOf("user_id" to player))
        val profile = started<PersonalProfileActivity>()
        var row: View? = null
        assertTrue("the service tab lists the skill", StandInApp.idleUntil {
            // The search runs again on each poll because rows only appear once the list has
            // loaded; the row is matched by the game name Arena.
            row = views(profile.window.decorView).filterIsInstance<RecyclerView>().flatMap { r -> (0 until r.childCount).map { r.getChildAt(it) } }
                .firstOrNull { it.findViewById<TextView>(R.id.text_game_name)?.text?.toString() == "Arena" }
            row != null
        })
        tap(row!!)
        val detail = started<ProductDetailActivity>()
        assertTrue(StandInApp.idleUntil { detail.findViewById<TextView>(R.id.text_bio)?.text?.toString() == "Calm support, good calls" })
        assertEquals("Arena", detail.findViewById<TextView>(R.id.tv_title_name).text.toString())
        assertEquals("Gold", detail.findViewById<TextView>(R.id.text_level).text.toString())
        // isShown is true only if the button and all its ancestors are visible.
        assertTrue("the voice sample can be played", detail.findViewById<View>(R.id.btn_audio).isShown)
    }

    @Test
    fun becomingAPlayerStartsWithTheAgreementThenTheProfile() {
        // The profile gives the account an avatar and a sex but no nickname.
        login("9160003", "avatarStatus" to "AlreadySet", "avatarUrl" to "http://127.0.0.1/a.png", "sex" to "Female")
        NavigationUtil.routerNavigation("/master/guide")
        val guide = started<MasterGuideActivity>()
        val become = guide.findViewById<View>(R.id.becomeMaster)
        assertFalse("the agreement must be ticked first", become.isEnabled)
        // Ticking the agreement is what enables the button here.
        guide.findViewById<View>(R.id.select).performClick()
        assertTrue(become.isEnabled)
        become.performClick()
        val info = started<UploadSkillInfoActivity>()

        // no name yet: its tip, and nothing sent
        info.findViewById<View>(R.id.next).performClick()
        // While the name is empty, the tip shows and /user/save is never called.
        assertEquals(info.getString(R.string.please_upload_nickname), info.findViewById<TextView>(R.id.userNameTip).text.toString())
        assertTrue(sent("/user/save").isEmpty())

        info.findViewById<EditText>(R.id.userName).setText("RexPlayer")
        info.findViewById<View>(R.id.next).performClick()
        // Waits for the next activity to start; started() then checks that it is
        // ChooseGameActivity.
        assertTrue(StandInApp.idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
        started<ChooseGameActivity>()
        val saved = sent("/user/save").last()
        // The name is read under the key saveUserNameKind returns, so the test follows the app's
        // own field name.
        assertEquals("RexPlayer", saved.str(saveUserNameKind()))
        // The sex comes from the login profile, not from this screen.
        assertEquals("Female", saved.str("sex"))
    }

    companion object {
        /** The player's skill in game 7 at 20 an hour less 25%, saved with the body the skill price screen sends. */
        fun priceSkill(player: String): Int {
            // Set by the success callback; idleUntil pumps the looper until the answer has
            // arrived.
            var priced = false
            // The resulting sale price of 15 is the value the detail, order and edit tests expect.
            BaseRequest.request(ManagerFunctionApi.mIMeFunctionApi.skillSave(BaseRequest.makeRequestBody(hashMapOf<String, Any>(
                "gameId" to 7, "price" to 20, "discount" to 0.25f, "currencyKind" to "USD$", "salesUnit" to "hour"))), { priced = true })
            assertTrue(StandInApp.idleUntil { priced })
            // The server is asked for the seller's skill id in game 7, and !! fails the test if
            // none was created.
            return StandInServer.shared.skillId(player, 7)!!
        }
    }
}
