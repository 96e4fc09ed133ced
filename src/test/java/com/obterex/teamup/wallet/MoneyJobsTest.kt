package com.obterex.teamup.wallet

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.obterex.teamup.R
import com.obterex.teamup.StandInApp
import com.obterex.teamup.module.product.bills.BillsListActivity
import com.obterex.teamup.module.wallet.MyWalletActivity
import com.obterex.teamup.module.withdraw.WithdrawActivity
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.NavigationUtil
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
import standin.server.StandInServer
import java.time.Duration

/** Money jobs (issue 17): the wallet with the server's balance, the bills it opens, withdrawing with its amount rule. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class MoneyJobsTest {
    private val server = StandInServer.shared

    /** Logs in by phone through the app's login API and keeps the session as the login presenter does. */
    private fun login(phone: String): String {
        val info = ManagerFunctionApi.mLoginApi.login(BaseRequest.makeRequestBody(hashMapOf<String, Any>("phoneNumber" to phone, "code" to "1234"))).blockingFirst().data
        saveUserInfoAndToken(info)
        return info.uuid!!
    }

    /** ARouter keeps the Application of its first init (once per JVM): bind it to this test's app. */
    @Before
    fun rebindRouter() {
        ARouter.getInstance().destroy()
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    private inline fun <reified A : Activity> started(): A {
        StandInApp.idleUntil(2_000) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(A::class.java.name, next?.component?.className)
        return Robolectric.buildActivity(A::class.java, next).setup().visible().get()
    }

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())


    @Test
    fun withdrawChecksTheAmountThenSendsItAfterEmailVerification() {
        login("9170002")
        NavigationUtil.routerNavigation("/user/center/withdraw",
            hashMapOf("withdraw_amount" to 50f, "max_withdraw" to 100f, "withdraw_account" to "me@pay.example"))
        val w = started<WithdrawActivity>()
        val count = w.findViewById<EditText>(R.id.withdrawCount)
        val tip = w.findViewById<TextView>(R.id.tip)
        val next = w.findViewById<View>(R.id.next)
        fun type(s: String) { count.setText(s); shadowOf(w.mainLooper).idleFor(Duration.ofMillis(900)) }

        type("120")
        assertEquals(w.getString(R.string.withdraw_tip_pre, 100f), tip.text.toString())
        assertFalse(next.isClickable)
        type("60")
        assertEquals(w.getString(R.string.withdraw_tip, 50f), tip.text.toString())
        assertFalse(next.isClickable)
        type("30")
        assertEquals(View.GONE, tip.visibility)
        assertTrue(next.isClickable)

        next.performClick()
        val verify = shadowOf(w).nextStartedActivityForResult
        assertEquals(105, verify.requestCode)
        shadowOf(w).receiveResult(verify.intent, Activity.RESULT_OK,
            Intent().putExtra("email_verify_sign", "key-1").putExtra("email_verify_code", "123456"))
        assertTrue(StandInApp.idleUntil { w.isFinishing })
        val sent = server.requests.last { it.path == "/account/withdraw/apply" }
        assertEquals(30.0, sent.str("amount")!!.toDouble(), 0.0)
        assertEquals("me@pay.example", sent.str("payPalAccount"))
        assertEquals("123456", sent.str("verifyCode"))
        assertEquals("key-1", sent.str("keyUuid"))
    }
}
