package com.obterex.teamup.wallet

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.obterex.teamup.R
import com.obterex.teamup.StandInApp
import com.android.billingclient.api.*
import com.obterex.teamup.library.webview.WebViewFrameLayout
import com.obterex.teamup.module.home.MainActivity
import com.obterex.teamup.module.product.bills.BillsListActivity
import com.obterex.teamup.module.product.bills.DiamondCoinBillFragment
import com.obterex.teamup.module.product.bills.NiceeCoinBillFragment
import com.obterex.teamup.module.product.stored.StoredDialog
import com.google.android.material.tabs.TabLayout
import com.obterex.teamup.module.product.payment.billing.BillingManager
import com.obterex.teamup.module.product.payment.billing.GoogleBillingClientManager
import com.obterex.teamup.module.product.stored.PaymentStoredActivity
import com.obterex.teamup.module.webview.activity.JsInterface
import com.obterex.teamup.module.wallet.MyWalletActivity
import com.obterex.teamup.module.wallet.NotEnoughNiceeDialog
import com.obterex.teamup.module.withdraw.WithdrawActivity
import com.obterex.teamup.module.common.emailverify.EmailVerifyActivity
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.saveUserInfoAndToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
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
import java.time.Duration

/** Money jobs: the wallet with the server's balance, the bills it opens, withdrawing with its amount rule. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class MoneyJobsTest {
    /**
     * One server for every test of the run, so its request log keeps growing; sent() scopes it to
     * the current test.
     */
    private val server = StandInServer.shared

    /** Logs in by phone through the app's login API and keeps the session as the login presenter does. */
    private fun login(phone: String, vararg profile: Pair<String, Any>): String {
        // Extra profile pairs go into the same login body, as the withdrawal tests do with the
        // email that their verification code is later mailed to.
        val info = ManagerFunctionApi.mLoginApi.login(BaseRequest.makeRequestBody(hashMapOf<String, Any>("phoneNumber" to phone, "code" to "1234", *profile))).blockingFirst().data
        // Stores the user and token, so later requests from the app carry them.
        saveUserInfoAndToken(info)
        return info.uuid!!
    }

    /** ARouter keeps the Application of its first init (once per JVM): bind it to this test's app. */
    @Before
    fun rebindRouter() {
        ARouter.getInstance().destroy()
        ARouter.init(RuntimeEnvironment.getApplication())
        // The log's size before the test, so sent() skips every earlier request.
        mark = server.requests.size
    }

    /** What the app sent to [path] during this test (the stand-in server is shared by the tests of the run). */
    private var mark = 0
    /**
     * Matches the path exactly, so only the endpoint named counts.
     */
    private fun sent(path: String) = server.requests.drop(mark).filter { it.path == path }

    private inline fun <reified A : Activity> started(): A {
        // Waits up to 2000 ms; its result is not asserted, because a missing start shows up below
        // as a null class name.
        StandInApp.idleUntil(2_000) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        // Taking the intent removes it, so a later started() sees the next start.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(A::class.java.name, next?.component?.className)
        // Built from the captured intent so the screen gets the router's extras, then made visible
        // so its views have sizes.
        return Robolectric.buildActivity(A::class.java, next).setup().visible().get()
    }

    private fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.obterex.teamup.library.R.id.tv_toast_message)?.text?.toString()

    /**
     * Walks the tree depth first; groups add only their children's texts, and each leaf TextView
     * adds its own text.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    /** BillingManager is a process-wide object: end its client so the next test starts without one. */
    @After
    fun endBilling() = BillingManager.release()

    /** The main screen, which starts the app's billing client (BillingManager.init) as the app does; what it opens is dropped. */
    private fun mainScreen() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The condition never holds, so this idles 300 ms for the startup work the main screen
        // posts.
        StandInApp.idleUntil(300) { false }
        // Drains every start the main screen made, so started() in the test sees only the starts
        // the test itself causes.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
    }

    /** Test-only Play store holding one paid purchase not yet acknowledged; it records what the app consumes. */
    private class PaidStore(val purchase: Purchase) : BillingClient() {
        /**
         * Purchase tokens in the order they were consumed.
         */
        val consumed = mutableListOf<String>()
        private val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        override fun startConnection(l: BillingClientStateListener) = l.onBillingSetupFinished(ok)
        /**
         * Every purchase query answers OK with the one purchase.
         */
        override fun queryPurchasesAsync(p: QueryPurchasesParams, l: PurchasesResponseListener) = l.onQueryPurchasesResponse(ok, listOf(purchase))
        /**
         * The token is recorded before the listener is answered, so a check right after consuming
         * already sees it.
         */
        override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) { consumed += p.purchaseToken; l.onConsumeResponse(ok, p.purchaseToken) }
        override fun isReady() = true
        override fun getConnectionState() = BillingClient.ConnectionState.CONNECTED
        override fun endConnection() = Unit
        override fun isFeatureSupported(f: String) = ok
        override fun launchBillingFlow(a: Activity, p: BillingFlowParams) = ok
        override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener) = ok
        /**
         * Acknowledging never calls its listener, and the calls below do nothing.
         */
        override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) = Unit
        override fun launchPriceChangeConfirmationFlow(a: Activity, p: PriceChangeFlowParams, l: PriceChangeConfirmationListener) = Unit
        override fun queryProductDetailsAsync(p: QueryProductDetailsParams, l: ProductDetailsResponseListener) = Unit
        override fun queryPurchaseHistoryAsync(p: QueryPurchaseHistoryParams, l: PurchaseHistoryResponseListener) = Unit
        override fun queryPurchaseHistoryAsync(t: String, l: PurchaseHistoryResponseListener) = Unit
        override fun queryPurchasesAsync(t: String, l: PurchasesResponseListener) = Unit
        override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) = Unit
    }

    @Test
    fun buyingCoinsRunsThePurchaseToTheStoresAnswerWhichHereIsUnavailable() {
        login("9170003")
        mainScreen()
        // An empty JSON payload is enough to open the store page.
        JsInterface().RECHARGE("{}") // an H5 page's recharge button
        val page = started<PaymentStoredActivity>()
        // the store page's script calls the "Android" bridge with the chosen item
        val bridge = page.findViewById<WebViewFrameLayout>(R.id.webView).javaScriptInterface as JsInterface
        // The chosen item as the page's script passes it: a callback id, the item id and an amount
        // of 100.
        bridge.RECHARGE_SUBMIT("""{"callbackId":3,"iapItemId":"coins_100","paymentAmount":100,"targetUrl":""}""")
        // The real client from mainScreen() finds no store here, and the app answers with the
        // stored_error_8 message.
        assertTrue(StandInApp.idleUntil { toastText() == page.getString(R.string.stored_error_8) })
        // With no purchase, nothing is reported to the server.
        assertTrue(sent("/iap/report").isEmpty())
        // The store page stays open after the error.
        assertFalse(page.isFinishing)
    }

    @Test
    fun aPaidPurchaseIsReportedToTheServerThenConsumed() {
        login("9170004")
        mainScreen()
        // purchaseState 0 with acknowledged false, the one purchase PaidStore hands out.
        val store = PaidStore(Purchase("""{"orderId":"GPA.1","productId":"coins_100","purchaseState":0,"purchaseToken":"play-1","acknowledged":false}""", "sig"))
        // Read with get(null) because BillingManager holds its manager in a static field; this
        // runs after mainScreen(), so the manager already exists.
        val manager = BillingManager::class.java.getDeclaredField("billingClient").apply { isAccessible = true }.get(null)
        GoogleBillingClientManager::class.java.getDeclaredField("billingClient").apply { isAccessible = true }.set(manager, store)

        NavigationUtil.routerNavigation("/payment/stored")
        started<PaymentStoredActivity>() // it checks for purchases paid but not yet reported
        // Waits until exactly one token, play-1, has been consumed.
        assertTrue("consumed ${store.consumed}", StandInApp.idleUntil { store.consumed == listOf("play-1") })
        // single() fails on none or on more than one report in this test.
        val report = sent("/iap/report").single()
        assertEquals("play-1", report.str("token"))
        assertEquals("coins_100", report.str("iapItemId"))
        // The report names the payment method as well as the token and item.
        assertEquals("GoogleIAP", report.str("method"))
    }

    @Test
    fun walletShowsTheServersBalanceAndItsBillsList() {
        val uuid = login("9170001")
        // The server holds 75 before the wallet opens, so the figure shown comes from its account
        // call.
        server.deposit(uuid, 75.0)
        NavigationUtil.routerNavigation("/my/wallet")
        val wallet = started<MyWalletActivity>()
        val balance = wallet.findViewById<TextView>(R.id.balance)
        // A whole balance is shown with no decimals: 75.0 as "75".
        assertTrue("balance shown: ${balance.text}", StandInApp.idleUntil { balance.text.toString() == "75" })
        // The account request carries the session token saved by login().
        assertTrue(sent("/user/account").any { it.token?.isNotEmpty() == true })

        wallet.findViewById<View>(R.id.layout_title_right).performClick()
        val bills = started<BillsListActivity>()
        // The 75 top-up as the bills list formats it.
        val recharge = "+$75.00"
        assertTrue("the bills list shows the top-up; shown ${texts(bills.window.decorView)}",
            StandInApp.idleUntil { texts(bills.window.decorView).contains(recharge) })
        // The wallet's bills list asks for the coin statements.
        assertTrue(sent("/account/statement/list").any { it.str("statementReceiptKind") == "Bill" })
    }

    /** A user's tap: on what the screen shows, with a size. */
    private fun tap(v: View) {
        // performClick alone ignores visibility, so a click on a hidden or unmeasured view would
        // pass; this check makes it fail instead.
        assertTrue("shown with a size", v.isShown && v.width > 0 && v.height > 0)
        v.performClick()
    }

    @Test
    fun coinsTurnedIntoDiamondsShowInTheCoinBillsAndInTheDiamondBills() {
        val uuid = login("9170006")
        server.deposit(uuid, 20.0)
        var converted = false // as the wallet's convert dialog sends it
        // Sent through the API as the convert dialog sends it, moving 10 of the 20 coins into
        // diamonds.
        BaseRequest.request(ManagerFunctionApi.mProfileApi.convertAccount(BaseRequest.makeRequestBody(hashMapOf<String, Any>(
            "accountKind" to "Balance", "convertAccountKind" to "Diamond", "convertAmount" to 10))), { converted = true })
        assertTrue(StandInApp.idleUntil { converted })
        // The BILLS key opens the bills list on its coin tab.
        NavigationUtil.routerNavigation("/my/bills_list", hashMapOf("key_type" to "BILLS")) // as the wallet's bills link opens it
        val bills = started<BillsListActivity>()
        // Texts of the first fragment of the given tab class, empty until that fragment has been
        // created.
        fun shown(tab: Class<*>) = bills.supportFragmentManager.fragments.firstOrNull { tab.isInstance(it) }?.view?.let(::texts).orEmpty()
        assertTrue("coin bills: ${shown(NiceeCoinBillFragment::class.java)}",
            StandInApp.idleUntil { shown(NiceeCoinBillFragment::class.java).containsAll(listOf("+$20.00", "-$10.00")) })
        // The second tab holds the diamond bills.
        tap(bills.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view)
        assertTrue("diamond bills: ${shown(DiamondCoinBillFragment::class.java)}",
            StandInApp.idleUntil { shown(DiamondCoinBillFragment::class.java).contains("+$150.00") })
        // The coin top-up does not appear among the diamond bills.
        assertFalse(shown(DiamondCoinBillFragment::class.java).contains("+$20.00"))
        assertTrue(sent("/account/statement/list").any { it.str("statementReceiptKind") == "DiamondBill" })
    }

    @Test
    fun theStoreListsTheServersCoinPacks() {
        login("9170008")
        mainScreen()
        // Opened while the main screen has run, as the gift sheet's link opens it.
        NavigationUtil.routerNavigation("/payment/stored/dialog") // as the gift sheet's top-up link opens it
        val store = started<StoredDialog>()
        // The pack amounts the server lists, 100 and 500, shown once they arrive.
        assertTrue("shown ${texts(store.window.decorView)}", StandInApp.idleUntil { texts(store.window.decorView).containsAll(listOf("100", "500")) })
        // The server's price string is shown as it is.
        assertTrue(texts(store.window.decorView).contains("NT$3.99"))
    }

    @Test
    fun theWalletConvertsCoinsIntoDiamondsOnlyWithinTheBalance() {
        val uuid = login("9170005")
        server.deposit(uuid, 20.0)
        NavigationUtil.routerNavigation("/my/wallet")
        val wallet = started<MyWalletActivity>()
        val balance = wallet.findViewById<TextView>(R.id.balance)
        assertTrue(StandInApp.idleUntil { balance.text.toString() == "20" })
        // Opens the convert dialog; the payment dialog comes after it.
        wallet.findViewById<View>(R.id.goToStore_diamond).performClick()
        // The convert dialog, kept so its preview can be read after both tries.
        val store = ShadowDialog.getLatestDialog()
        fun convert(amount: String) {
            store.findViewById<EditText>(R.id.input_balance).setText(amount)
            store.findViewById<View>(R.id.confirm).performClick()
            // The payment dialog that the confirm just opened.
            val pay = ShadowDialog.getLatestDialog()
            pay.findViewById<View>(R.id.select_nicee_check_layout).performClick() // pay with coins
            pay.findViewById<View>(R.id.confirm).performClick()
        }

        // 30 is more than the 20 held, so the not-enough dialog opens and no request goes out.
        convert("30") // more than the balance: the not-enough dialog, nothing sent
        assertTrue(ShadowDialog.getLatestDialog() is NotEnoughNiceeDialog)
        assertTrue(sent("/account/convertAccount").isEmpty())

        convert("10")
        // The preview at the server's rate: 10 coins × 15 = 150.
        assertEquals("150", store.findViewById<TextView>(R.id.balance_diamond).text.toString()) // the preview at the server's rate
        val diamonds = wallet.findViewById<TextView>(R.id.balance_diamond)
        // After converting, the wallet shows 150 diamonds and 20 − 10 = 10 coins.
        assertTrue("shown ${balance.text} / ${diamonds.text}", StandInApp.idleUntil { diamonds.text.toString() == "150" && balance.text.toString() == "10" })
        val sentConvert = sent("/account/convertAccount").single()
        // The amount is sent as text, so it is compared as a number.
        assertEquals(10.0, sentConvert.str("convertAmount")!!.toDouble(), 0.0)
        assertEquals("Diamond", sentConvert.str("convertAccountKind"))
    }

    /** The verify screen that the withdraw screen [w] opened: the code mailed to [email] typed there and handed back to [w]. */
    private fun typeTheMailedCode(w: Activity, email: String): EmailVerifyActivity {
        // Takes the start the withdraw screen made for a result; 105 is the request code it uses.
        val verify = shadowOf(w).nextStartedActivityForResult
        assertEquals(105, verify.requestCode)
        val screen = Robolectric.buildActivity(EmailVerifyActivity::class.java, verify.intent).setup().visible().get()
        // Waits until the code has been requested from the server.
        assertTrue(StandInApp.idleUntil { sent("/login/email/code").isNotEmpty() })
        StandInApp.idleUntil(300) { false } // the code's sign lands with the answer
        // Typing the full code is enough: the screen sets an OK result with no further tap.
        screen.findViewById<EditText>(R.id.edit_text_view).setText(server.mailedCode(email))
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // Robolectric does not pass results between screens, so the verify screen's result is
        // handed to the withdraw screen by hand.
        shadowOf(w).receiveResult(verify.intent, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        return screen
    }

    @Test
    fun withdrawChecksTheAmountThenSendsItAfterEmailVerification() {
        val me = login("9170002", "email" to "pay9170002@example.com")
        server.depositEarnings(me, 50.0) // the server's settlement of the player's orders
        NavigationUtil.routerNavigation("/user/center/withdraw",
            hashMapOf("withdraw_amount" to 50f, "max_withdraw" to 100f, "withdraw_account" to "me@pay.example"))
        val w = started<WithdrawActivity>()
        val count = w.findViewById<EditText>(R.id.withdrawCount)
        val tip = w.findViewById<TextView>(R.id.tip)
        val next = w.findViewById<View>(R.id.next)
        // Idles 900 ms after typing so the screen's delayed checks on the field have run.
        fun type(s: String) { count.setText(s); shadowOf(w.mainLooper).idleFor(Duration.ofMillis(900)) }

        // 120 is above the limit of 100: the tip names the limit and next stays off.
        type("120")
        assertEquals(w.getString(R.string.withdraw_tip_pre, 100f), tip.text.toString())
        assertFalse(next.isClickable)
        // 60 is within the limit but above the 50 available: the tip names the 50.
        type("60")
        assertEquals(w.getString(R.string.withdraw_tip, 50f), tip.text.toString())
        assertFalse(next.isClickable)
        // 30 fits both, so the tip is hidden and next turns on.
        type("30")
        assertEquals(View.GONE, tip.visibility)
        assertTrue(next.isClickable)

        tap(next)
        // the code mailed to the user is typed on the verify screen, which hands it back (the user stays logged in)
        val screen = typeTheMailedCode(w, "pay9170002@example.com")
        // The code the server mailed, which the apply request must carry.
        val code = server.mailedCode("pay9170002@example.com")!!
        assertTrue(StandInApp.idleUntil { w.isFinishing })
        val apply = sent("/account/withdraw/apply").last()
        assertEquals(30.0, apply.str("amount")!!.toDouble(), 0.0)
        assertEquals("me@pay.example", apply.str("payPalAccount"))
        assertEquals(code, apply.str("verifyCode"))
        // The sign that the verify screen returned is sent as keyUuid.
        assertEquals(shadowOf(screen).resultIntent.getStringExtra("email_verify_sign"), apply.str("keyUuid"))
        // The user and token are still the ones from login() after verification.
        assertEquals(me, ConstantsGlobal.userInfo?.uuid)
        assertEquals(ConstantsGlobal.token, apply.token)
        NavigationUtil.routerNavigation("/my/wallet") // the earnings left to withdraw: 50 less 30
        val left = started<MyWalletActivity>().findViewById<TextView>(R.id.withdraw)
        // The 50 earned less the 30 withdrawn leaves 20, shown as a money figure.
        assertTrue("shown ${left.text}", StandInApp.idleUntil { left.text.toString() == "$20.00" })
    }

    @Test
    fun aWithdrawalAboveTheEarningsIsRefused() {
        // The server holds 20 in earnings while the screen is told 50, so 30 passes the screen's
        // check and the server refuses it.
        server.depositEarnings(login("9170009", "email" to "pay9170009@example.com"), 20.0)
        // the wallet page's figure (50) is from before a withdrawal made since on another device: the server holds 20
        NavigationUtil.routerNavigation("/user/center/withdraw",
            hashMapOf("withdraw_amount" to 50f, "max_withdraw" to 100f, "withdraw_account" to "me@pay.example"))
        val w = started<WithdrawActivity>()
        w.findViewById<EditText>(R.id.withdrawCount).setText("30")
        shadowOf(w.mainLooper).idleFor(Duration.ofMillis(900))
        tap(w.findViewById(R.id.next))
        typeTheMailedCode(w, "pay9170009@example.com")
        assertTrue("toast ${toastText()}", StandInApp.idleUntil { toastText() == w.getString(R.string.withdraw_failed) })
        // Exactly one apply went out, for 30.
        assertEquals(30.0, sent("/account/withdraw/apply").single().str("amount")!!.toDouble(), 0.0)
        // After the refusal the screen stays open.
        assertFalse(w.isFinishing)
    }

    @Test
    fun theNewAccountDialogChecksAgainWhenTheFirstFieldChangesAfterAMatch() {
        login("9170010")
        NavigationUtil.routerNavigation("/user/center/withdraw",
            hashMapOf("withdraw_amount" to 50f, "max_withdraw" to 100f, "withdraw_account" to "me@pay.example"))
        val w = started<WithdrawActivity>()
        tap(w.findViewById(R.id.exchange))
        val dialog = ShadowDialog.getLatestDialog()
        val account = dialog.findViewById<EditText>(R.id.account)
        val next = dialog.findViewById<View>(R.id.next)
        account.setText("new@pay.example")
        dialog.findViewById<EditText>(R.id.confirmAccount).setText("new@pay.example")
        // Waits for the dialog's delayed check on the two fields.
        shadowOf(w.mainLooper).idleFor(Duration.ofMillis(1100))
        // Both fields match, so next turns on.
        assertTrue(next.isClickable)
        account.setText("nwe@pay.example") // the first field edited after both matched
        shadowOf(w.mainLooper).idleFor(Duration.ofMillis(1100))
        // Changing the first field makes the dialog check again, and with the fields now different
        // next turns off.
        assertFalse(next.isClickable)
    }

    @Test
    fun withdrawKeepsNextDisabledForALonePointZeroOrAClearedField() {
        login("9170012")
        NavigationUtil.routerNavigation("/user/center/withdraw",
            hashMapOf("withdraw_amount" to 50f, "max_withdraw" to 100f, "withdraw_account" to "me@pay.example"))
        val w = started<WithdrawActivity>()
        val count = w.findViewById<EditText>(R.id.withdrawCount)
        val next = w.findViewById<View>(R.id.next)
        fun type(s: String) { count.setText(s); shadowOf(w.mainLooper).idleFor(Duration.ofMillis(900)) }

        type("30")
        assertTrue(next.isClickable)
        // A lone point is not an amount, so next turns off.
        type(".") // the keypad's point typed first
        assertFalse(next.isClickable)
        type("30")
        // An empty field turns next off again after a valid amount.
        type("") // the field cleared
        assertFalse(next.isClickable)
        // Zero is not accepted as an amount.
        type("0")
        assertFalse(next.isClickable)
    }
}
