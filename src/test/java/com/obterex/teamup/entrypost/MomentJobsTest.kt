package com.obterex.teamup.entrypost

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.obterex.teamup.R
import com.obterex.teamup.StandInApp
import com.obterex.teamup.module.entrypost.EntryPostActivity
import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfo
import com.obterex.teamup.utils.GsonUtil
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer

/** Issue 12: posting a moment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class MomentJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** ARouter keeps the first test's Application (its init runs once per JVM): bind it to this test's app. */
    @Before
    fun rebindRouter() {
        ARouter.getInstance().destroy()
        ARouter.init(app)
    }

    /** Logs in as the login flow saves it and opens the post screen through its route (no album at once). */
    private fun openPostScreen(): ActivityController<EntryPostActivity> {
        saveUserInfoAndToken(GsonUtil.json2bean(
            """{"uuid":"u9","nickname":"Bo","accessToken":"tok-9","refreshToken":"ref-9","follower":0}""", UserInfo::class.java))
        EntryPostActivity.launch(false)
        return Robolectric.buildActivity(EntryPostActivity::class.java, next(EntryPostActivity::class.java)).setup().visible()
    }

    /** The Intent of the next [cls] screen the app starts (ARouter may start it a moment later). */
    private fun next(cls: Class<*>): Intent {
        var found: Intent? = null
        assertTrue("${cls.simpleName} was started", StandInApp.idleUntil {
            while (found == null) { val i = shadowOf(app).nextStartedActivity ?: break; if (i.component?.className == cls.name) found = i }
            found != null
        })
        return found!!
    }

    private fun toastText(): String? = ShadowToast.getLatestToast()?.view
        ?.findViewById<TextView>(com.obterex.teamup.library.R.id.tv_toast_message)?.text?.toString()

    private fun posts() = StandInServer.shared.requests.filter { it.path == "/moment/moment/write" }

    @Test
    fun typedMomentIsPublished() {
        val screen = openPostScreen().get()
        val before = posts().size
        screen.findViewById<EditText>(R.id.edit_input).setText("Looking for a duo tonight")
        val publish = screen.findViewById<TextView>(R.id.btnPublish)
        assertTrue(publish.isEnabled)
        publish.performClick()
        assertTrue("the post reached the server", StandInApp.idleUntil { posts().size > before })
        val sent = posts().last()
        assertEquals("Looking for a duo tonight", sent.str("content"))
        assertEquals("tok-9", sent.token)
        StandInApp.idleUntil { screen.isFinishing }
        assertEquals(app.getString(R.string.entry_post_publishing_success), toastText())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun blankOrTooLongTextIsNotPublished() {
        val screen = openPostScreen().get()
        val input = screen.findViewById<EditText>(R.id.edit_input)
        val publish = screen.findViewById<TextView>(R.id.btnPublish)
        input.setText("   ")
        assertFalse(publish.isEnabled)
        input.setText("x".repeat(141))
        assertEquals("141/140", screen.findViewById<TextView>(R.id.content_size).text.toString())
        val before = posts().size
        publish.performClick()
        StandInApp.idleUntil(500) { false }
        assertEquals(app.getString(R.string.entry_post_content_too_long), toastText())
        assertEquals(before, posts().size)
        assertFalse(screen.isFinishing)
    }
}
