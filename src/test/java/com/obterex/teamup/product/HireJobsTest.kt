package com.obterex.teamup.product

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import android.view.View
import android.widget.TextView
import com.obterex.teamup.R
import com.obterex.teamup.StandInApp
import android.widget.EditText
import com.obterex.teamup.module.master.choosegame.ChooseGameActivity
import com.obterex.teamup.module.master.firstguide.MasterGuideActivity
import com.obterex.teamup.module.master.uploadskillinfo.UploadSkillInfoActivity
import com.obterex.teamup.module.product.detail.ProductDetailActivity
import com.obterex.teamup.module.product.payment.PaymentActivity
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
import standin.server.StandInServer

/** Hire jobs (issue 16): a player's skill in detail, and the order placed on it and paid from the balance. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class HireJobsTest {
    private val server = StandInServer.shared

    /** Logs in by phone through the app's login API and keeps the session as the login presenter does. */
    private fun login(phone: String, vararg profile: Pair<String, Any>): String {
        val info = ManagerFunctionApi.mLoginApi.login(BaseRequest.makeRequestBody(hashMapOf<String, Any>("phoneNumber" to phone, "code" to "1234", *profile))).blockingFirst().data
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

    /** The order page as the JS PLACE_ORDER call opens it, once the skill and the balance have loaded. */
    private fun orderPage(skillId: Int): PaymentActivity {
        val asked = server.requests.count { it.path == "/user/account" }
        NavigationUtil.routerNavigation("/skill/payment", "skill_id", skillId)
        val page = started<PaymentActivity>()
        assertTrue(StandInApp.idleUntil {
            page.findViewById<View>(R.id.layout_content).visibility == View.VISIBLE &&
                page.findViewById<View>(R.id.pay_type_normal).visibility == View.VISIBLE
        })
        assertTrue(server.requests.count { it.path == "/user/account" } > asked)
        return page
    }


    @Test
    fun becomingAPlayerStartsWithTheAgreementThenTheProfile() {
        login("9160003", "avatarStatus" to "AlreadySet", "avatarUrl" to "http://127.0.0.1/a.png", "sex" to "Female")
        NavigationUtil.routerNavigation("/master/guide")
        val guide = started<MasterGuideActivity>()
        val become = guide.findViewById<View>(R.id.becomeMaster)
        assertFalse("the agreement must be ticked first", become.isEnabled)
        guide.findViewById<View>(R.id.select).performClick()
        assertTrue(become.isEnabled)
        become.performClick()
        val info = started<UploadSkillInfoActivity>()

        // no name yet: its tip, and nothing sent
        info.findViewById<View>(R.id.next).performClick()
        assertEquals(info.getString(R.string.please_upload_nickname), info.findViewById<TextView>(R.id.userNameTip).text.toString())
        assertFalse(server.requests.any { it.path == "/user/save" })

        info.findViewById<EditText>(R.id.userName).setText("RexPlayer")
        info.findViewById<View>(R.id.next).performClick()
        assertTrue(StandInApp.idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
        started<ChooseGameActivity>()
        val saved = server.requests.last { it.path == "/user/save" }
        assertEquals("RexPlayer", saved.str(saveUserNameKind()))
        assertEquals("Female", saved.str("sex"))
    }
}
