/*
 * Drives the become-a-player and skill-editing screens end to end under Robolectric, against a
 * shared local server that records each request. Each test logs in (saving the user and token),
 * triggers navigation, then rebuilds each started screen with `opened` or `openedForResult`; every
 * controller is kept in `screens` and torn down after the test. User input is simulated by
 * helpers: `pickPicture` answers the gallery, `holdToRecord` presses the record button, and `js`
 * calls the H5 bridge. `sent` checks only the requests made since `mark`, which `rebindRouter`
 * sets before each test. `RecordingMicrophone` makes stopped recordings leave a file, so the voice
 * screens have a clip to upload.
 */
package com.obterex.teamup.product

import com.obterex.teamup.product.HireJobsTest.Companion.priceSkill
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.media.MediaRecorder
import android.os.HandlerThread
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.obterex.teamup.R
import com.obterex.teamup.StandInApp
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.library.webview.BridgeWebView
import com.obterex.teamup.module.home.MainActivity
import com.obterex.teamup.module.home.bean.Player
import com.obterex.teamup.module.master.applyfail.MasterApplyFailActivity
import com.obterex.teamup.module.master.applying.MasterApplyingActivity
import com.obterex.teamup.module.master.choosegame.ChooseGameActivity
import com.obterex.teamup.module.master.skilledit.SkillEditActivity
import com.obterex.teamup.module.master.skilledit.reverify.SkillReverifyEditActivity
import com.obterex.teamup.module.master.skilledit.voice.SkillVoiceEditActivity
import com.obterex.teamup.module.master.uploadscreen.UploadScreenActivity
import com.obterex.teamup.module.master.uploadvoice.UploadVoiceActivity
import com.obterex.teamup.module.webview.activity.JsInterface
import com.obterex.teamup.module.webview.activity.WebViewJsBridgeCommonActivity
import com.obterex.teamup.widget.VoiceIntroEditButton
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.saveUserInfoAndToken
import com.zhy.view.flowlayout.TagFlowLayout
import org.junit.After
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import java.io.File
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The microphone: Robolectric's recorder writes no file, so this one writes the clip it "recorded" to the output file
 * when stopped, as the device's recorder does.
 */
@Implements(MediaRecorder::class)
class RecordingMicrophone : ShadowMediaRecorder() {
    /**
     * Runs the shadow's own stop first, then writes 4096 bytes to the output file, so the upload
     * that follows finds a non-empty clip.
     */
    @Implementation
    override fun stop() {
        super.stop()
        // When the app set no output file, outputPath is null and nothing is written.
        outputPath?.let { File(it).writeBytes(ByteArray(4096) { i -> (i % 251).toByte() }) }
    }
}

/** Becoming a player (apply with a level, a screenshot and a voice) and editing a skill. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class, shadows = [RecordingMicrophone::class])
class MasterJobsTest {
    /**
     * One server serves every test in the JVM, so its request log keeps growing across tests;
     * `mark` and `sent` restrict checks to this test's share.
     */
    private val server = StandInServer.shared
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Logs in with the fixed code and blocks until the answer comes; saving the user and token
     * makes later requests go as this user. Fails if the server sends no uuid.
     */
    private fun login(phone: String): String {
        val info = ManagerFunctionApi.mLoginApi.login(BaseRequest.makeRequestBody(hashMapOf<String, Any>("phoneNumber" to phone, "code" to "1234"))).blockingFirst().data
        saveUserInfoAndToken(info)
        return info.uuid!!
    }

    /**
     * The size of the server's request log when this test began. For example, if 12 requests were
     * logged earlier, `sent` drops those 12 before filtering by path.
     */
    private var mark = 0
    private fun sent(path: String) = server.requests.drop(mark).filter { it.path == path }

    /** ARouter keeps the Application of its first init (once per JVM): bind it to this test's app. */
    @Before
    fun rebindRouter() {
        // `init` keeps the Application from its first call, so the router is destroyed before it
        // is initialised again with this test's app.
        ARouter.getInstance().destroy()
        ARouter.init(app)
        // Granting RECORD_AUDIO up front lets the voice screens record without a permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Set before any request of this test, so `sent` counts only this test's calls.
        mark = server.requests.size
        // Runs before each test as well as after, so a pick left over from another test class
        // cannot block the first gallery opening.
        forgetLastPick()
    }

    /**
     * The gallery ignores a second opening within 600 ms of the last one by the clock of the run, which Robolectric sets back
     * for each test: the last opening (a static) is forgotten before and after each test.
     */
    @After
    fun forgetLastPick() = DoubleUtils::class.java.getDeclaredField("lastClickTime").run { isAccessible = true; setLong(null, Long.MIN_VALUE / 2) }

    /**
     * The controllers of every screen built in this test; `closeScreens` tears them down.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    /**
     * Reversed so the most recently opened screen goes first. runCatching lets the remaining
     * screens close even when one is already finished or its teardown throws.
     */
    @After
    fun closeScreens() = screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }

    /**
     * The controller is added to `screens` before setup runs, so a screen whose setup throws is
     * still closed afterwards.
     */
    private fun <A : Activity> build(cls: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(cls, intent).also { screens += it }.setup().visible().get()

    /** The next [A] screen the app starts (other starts, such as the gallery's, are passed over). */
    private inline fun <reified A : Activity> opened(): A {
        // Collects starts until one of class A turns up; starts of any other class are taken off
        // the queue and dropped, so a later `opened` never sees them.
        var intent: Intent? = null
        assertTrue("${A::class.java.simpleName} was started", StandInApp.idleUntil {
            // An empty queue breaks the inner loop; idleUntil then runs the looper and asks again,
            // so a start that is posted later is still caught.
            while (intent == null) { val i = shadowOf(app).nextStartedActivity ?: break; if (i.component?.className == A::class.java.name) intent = i }
            intent != null
        })
        return build(A::class.java, intent!!)
    }

    /** The screen [from] started for a result, built; with its request. */
    private inline fun <reified A : Activity> openedForResult(from: Activity): Pair<A, Intent> {
        // The condition is always false, so this only runs the main looper for 300 ms, letting the
        // click's start-for-result be recorded.
        StandInApp.idleUntil(300) { false }
        // Takes the next start-for-result made by `from` and checks that it targets A.
        val request = shadowOf(from).nextStartedActivityForResult
        assertEquals(A::class.java.name, request.intent.component?.className)
        // The request's intent is returned with the screen; it is needed later to hand a result
        // back through receiveResult.
        return build(A::class.java, request.intent) to request.intent
    }

    /** The gallery hands the picked picture back the way PictureSelector does: to the listener the app gave it. */
    private fun pickPicture(name: String) {
        // A 2048-byte file in the app cache gives the upload a real path to read.
        val pic = File(app.cacheDir, name).apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        // The listener is the one the app set on the selector config when it opened the gallery,
        // so this works only after that opening.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = pic.absolutePath }))
    }

    /** Holds the record button down for [millis], then lets go. */
    private fun holdToRecord(screen: Activity, millis: Long) {
        // With holdToRecord(voice, 2_000), the press is stamped at time 0 and the release at 2000.
        // Between them the looper is advanced 2 s, so the recorder's timers run as they would
        // while the button is held.
        val button = screen.findViewById<View>(R.id.audioRecordBtn)
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 2f, 2f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        button.dispatchTouchEvent(MotionEvent.obtain(0, millis, MotionEvent.ACTION_UP, 2f, 2f, 0))
        // Runs whatever the release posted (stopping the recorder, enabling submit) before the
        // caller checks the screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A row a user can see on the phone's screen: shown, with a size, within the window. */
    private fun onScreen(v: View): View {
        // Idling first applies pending layout passes, so the width and height checked below are
        // current.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("$v on screen: ${v.width}x${v.height}",
            StandInApp.tappable(v))
        return v
    }

    /**
     * The text of the latest toast, read from the library's toast view; null when there is no
     * toast or its view lacks that id.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.obterex.teamup.library.R.id.tv_toast_message)?.text?.toString()

    /** Calls the H5 page's "Android" bridge as its script does: WebView runs each call on its JavaBridge thread. */
    private fun js(page: WebViewJsBridgeCommonActivity, call: JsInterface.() -> Unit) {
        // The page's first BridgeWebView in depth-first order; the call fails here if the page has
        // none.
        val web = find(page.window.decorView)!!
        val bridge = shadowOf(web).getJavascriptInterface("Android") as JsInterface
        // A fresh thread per call, quit once the call ends, so no bridge thread outlives the call.
        val thread = HandlerThread("JavaBridge").apply { start() }
        var failed: Throwable? = null
        val done = CountDownLatch(1)
        // A throw from the bridge is caught on that thread and rethrown on the test thread below,
        // so it fails the test instead of being lost.
        android.os.Handler(thread.looper).post { try { bridge.call() } catch (t: Throwable) { failed = t } finally { done.countDown() } }
        // The call gets 10 seconds to finish.
        assertTrue(done.await(10, TimeUnit.SECONDS))
        thread.quitSafely()
        failed?.let { throw it }
        // Runs the work the bridge posted to the main thread (a result, a finish) before the
        // caller checks for it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Depth-first search in child order; returns the first BridgeWebView, or null.
     */
    private fun find(v: View): BridgeWebView? = v as? BridgeWebView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    /**
     * Every view under v, parent before children, built lazily so `firstOrNull` stops at the first
     * match.
     */
    private fun tree(v: View): Sequence<View> =
        sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { tree(g.getChildAt(it)) } } ?: emptySequence())

    /** The row of game [name] on the choose-game screen: the categories scroll sideways, one in view at a time. */
    private fun gameRow(screen: Activity, name: String): View {
        val categories = screen.findViewById<RecyclerView>(R.id.gameCategoryList)
        // Waits until the category list has loaded at least one category.
        assertTrue("the games are listed", StandInApp.idleUntil { (categories.adapter?.itemCount ?: 0) > 0 })
        for (i in 0 until categories.adapter!!.itemCount) {
            // Each category is scrolled into view and given 100 ms to lay out, because only the
            // category in view has its game rows attached.
            categories.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The match is the game's name text; its parent is returned as the row to click.
            tree(categories).firstOrNull { it.id == R.id.gameName && (it as TextView).text.toString() == name }?.let { return it.parent as View }
        }
        throw AssertionError("no row for $name")
    }

    // ---- become a player ----

    @Test
    fun aSecondApplicationWhileOneIsUnderReviewIsRefusedAndATurnedDownOneOpensTheFailScreen() {
        val me = login("9590002")
        var applied = false
        // Submits a first application for game 8 directly through the API; `applied` is set only
        // in the success callback.
        BaseRequest.request(ManagerFunctionApi.mIMeFunctionApi.submitSkill(BaseRequest.makeRequestBody(hashMapOf<String, Any>("gameId" to 8, "gameLevel" to "Silver",
            "screenshotImageUrl" to "", "description" to "Silver, plays the endgame well", "voiceSecond" to 5, "voiceUrl" to ""))), { applied = true })
        assertTrue(StandInApp.idleUntil { applied })

        // A second application for the same game 8, made through the voice screen while the first
        // is still under review.
        NavigationUtil.routerNavigation("/master/upload/voice", hashMapOf("skill_game_id" to 8, "skill_game_name" to "Chess", "skill_game_avatar" to "",
            "skill_game_level" to "Gold", "skill_game_screenshot" to "", "skill_game_desc" to "Gold now, plays the endgame well", "game_list" to 0))
        val voice = opened<UploadVoiceActivity>()
        holdToRecord(voice, 2_000)
        voice.findViewById<View>(R.id.submit).performClick()
        assertTrue("toast ${toast()}", StandInApp.idleUntil { toast() == voice.getString(R.string.skill_is_in_apply) })
        // Both submits reach the server: the refusal comes back in the answer to the second, not
        // by skipping the request.
        assertEquals(2, sent("/player/skill/certification/submit").size)
        // Drains every start so far and checks that none of them is the applying screen.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == MasterApplyingActivity::class.java.name })

        // the reviewers turn the first one down; the skills page reads the status and opens its page
        server.review(me, 8, false)
        var read: Player? = null
        BaseRequest.request(ManagerFunctionApi.mIMeFunctionApi.queryApplyStatus(), { read = it.data })
        assertTrue(StandInApp.idleUntil { read != null })
        val status = read!!
        assertEquals("Fail", status.status)
        // Builds the JSON the skills page's script passes, with fields from the status read above,
        // and calls the bridge method directly.
        JsInterface().VERIFING_PAGE("""{"status":"${status.status}","gameId":${status.gameId},"gameName":"${status.gameName}","gameUrl":"${status.gameImageUrl}"}""")
        val fail = opened<MasterApplyFailActivity>()
        assertEquals("Chess", fail.findViewById<TextView>(R.id.gameName).text.toString())
        fail.findViewById<View>(R.id.gotIt).performClick()
        // Drains the queued starts until the main screen is among them.
        assertTrue("home opened", StandInApp.idleUntil {
            generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == MainActivity::class.java.name }
        })
    }

    @Test
    fun becomingAPlayerSendsTheChosenGameWithALevelScreenshotBioAndVoiceForReview() {
        login("9590001")
        NavigationUtil.routerNavigation("/master/choose/game", "game_list", 0)
        val choose = opened<ChooseGameActivity>()
        val certificate = choose.findViewById<View>(R.id.certificate)
        // The certificate button stays disabled until a game row is clicked.
        assertFalse("no game chosen yet", certificate.isEnabled)
        gameRow(choose, "Arena").performClick()
        assertTrue(certificate.isEnabled)
        certificate.performClick()

        val screen = opened<UploadScreenActivity>()
        val levels = screen.findViewById<TagFlowLayout>(R.id.level)
        // The chosen game lists three levels; index 2 is Gold and index 1 is Silver.
        assertTrue("the game's levels", StandInApp.idleUntil { levels.childCount == 3 })
        val submit = screen.findViewById<View>(R.id.submit)
        val add = screen.findViewById<View>(R.id.add)
        add.performClick()
        pickPicture("arena.jpg")
        // The add button stops being clickable once the screenshot upload has finished.
        assertTrue("the screenshot is uploaded", StandInApp.idleUntil { !add.isClickable })
        assertEquals(1, sent("/basic/image/upload").size)
        assertFalse("no level, no bio", submit.isEnabled)
        levels.getChildAt(2).performClick() // Gold
        assertEquals(setOf(2), levels.selectedList)
        assertFalse("no bio", submit.isEnabled)
        val bio = screen.findViewById<EditText>(R.id.bio)
        // "Gold, carries the t" has 19 characters and "Gold, carries the te" has 20, so these two
        // lines pin the bio's minimum length at 20.
        bio.setText("Gold, carries the t")
        assertFalse("19 characters are too few", submit.isEnabled)
        bio.setText("Gold, carries the te")
        assertTrue("a 20-character bio is enough", submit.isEnabled)
        bio.setText("Gold, carries the team")
        assertTrue(submit.isEnabled)
        submit.performClick()

        val voice = opened<UploadVoiceActivity>()
        val send = voice.findViewById<View>(R.id.submit)
        assertFalse("nothing recorded yet", send.isEnabled)
        holdToRecord(voice, 2_000)
        assertTrue(send.isEnabled)
        send.performClick()
        val applying = opened<MasterApplyingActivity>()
        assertEquals("Arena", applying.findViewById<TextView>(R.id.gameName).text.toString())

        // The recorded clip goes to the file upload, apart from the screenshot's image upload.
        assertEquals(1, sent("/basic/s3/upload").size)
        val application = sent("/player/skill/certification/submit").single()
        // Arena, chosen on the first screen, goes out as game id 7.
        assertEquals("7", application.str("gameId"))
        assertEquals("Gold", application.str("gameLevel"))
        assertTrue(application.str("screenshotImageUrl"), application.str("screenshotImageUrl")!!.startsWith(server.baseUrl) && application.str("screenshotImageUrl")!!.endsWith("arena.jpg"))
        assertEquals("Gold, carries the team", application.str("description"))
        assertTrue(application.str("voiceUrl"), application.str("voiceUrl")!!.startsWith("${server.baseUrl}/files/"))
        // A missing or non-numeric voiceSecond counts as 0, which fails the check.
        assertTrue(application.str("voiceSecond"), (application.str("voiceSecond")?.toIntOrNull() ?: 0) > 0)
    }

    // ---- edit a skill ----

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun reverifyingASkillSendsItsNewLevelScreenshotAndVoiceForReview() {
        // The id of the skill `priceSkill` sets up for this login is opened through the edit
        // bridge call on game 7.
        val skillId = priceSkill(login("9600001"))
        JsInterface().EDIT_SKILL("""{"gameId":7,"skillId":$skillId}""")
        val edit = opened<SkillEditActivity>()
        val status = edit.findViewById<TextView>(R.id.status)
        // The status reads "re-verify" once the skill has loaded.
        assertTrue(StandInApp.idleUntil { status.text.toString() == edit.getString(R.string.re_verify) })
        onScreen(edit.findViewById(R.id.levelEdit)).performClick()
        val (reverify, asked) = openedForResult<SkillReverifyEditActivity>(edit)
        val levels = reverify.findViewById<TagFlowLayout>(R.id.level)
        assertTrue(StandInApp.idleUntil { levels.childCount == 3 })
        val submit = reverify.findViewById<View>(R.id.submit)
        // Submit stays disabled until something changes.
        assertFalse("nothing changed yet", submit.isEnabled)

        reverify.findViewById<View>(R.id.change).performClick()
        pickPicture("silver.jpg")
        // Submit becomes enabled once the new screenshot has uploaded.
        assertTrue("the screenshot is uploaded", StandInApp.idleUntil { submit.isEnabled })
        levels.getChildAt(1).performClick() // Silver

        // a new voice, recorded on the voice page and handed back
        reverify.findViewById<View>(R.id.voiceEdit).performClick()
        val (voice, voiceAsked) = openedForResult<SkillVoiceEditActivity>(reverify)
        val save = voice.findViewById<View>(R.id.submit)
        assertFalse(save.isEnabled)
        holdToRecord(voice, 2_000)
        assertTrue(save.isEnabled)
        save.performClick()
        assertTrue(StandInApp.idleUntil { voice.isFinishing })
        // The voice page returns the uploaded clip's URL and its duration in its result.
        val clipUrl = shadowOf(voice).resultIntent.getStringExtra("skill_voice_path")!!
        assertEquals(1, sent("/basic/s3/upload").size)
        // A result is not passed between separately built screens, so the voice page's code and
        // data are handed to the reverify page here.
        shadowOf(reverify).receiveResult(voiceAsked, shadowOf(voice).resultCode, shadowOf(voice).resultIntent)

        submit.performClick()
        assertTrue(StandInApp.idleUntil { reverify.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(reverify).resultCode)
        val application = sent("/player/skill/certification/submit").single()
        assertEquals("7", application.str("gameId"))
        assertEquals("Silver", application.str("gameLevel"))
        assertTrue(application.str("screenshotImageUrl")!!.endsWith("silver.jpg"))
        assertEquals(clipUrl, application.str("voiceUrl"))
        // The sent voiceSecond must equal the duration from the voice page's result; -1 stands for
        // a missing extra.
        assertEquals(shadowOf(voice).resultIntent.getIntExtra("skill_voice_duration", -1).toString(), application.str("voiceSecond"))
        // A new clip replaced the old one, so the old voice is not flagged for deletion.
        assertEquals("false", application.str("deleteVoice"))

        // back on the skill: under review now
        shadowOf(edit).receiveResult(asked, Activity.RESULT_OK, null)
        assertTrue(StandInApp.idleUntil { status.text.toString() == edit.getString(R.string.verifying) })
    }

    @Test
    fun theSkillsVoiceEditButtonMadeByItsNewInstanceShowsTheClipsLength() {
        // The context is wrapped in the app theme so the button's inflated layout can resolve its
        // themed attributes.
        val parent = FrameLayout(ContextThemeWrapper(app, R.style.AppTheme))
        // Both factories, the one taking a parent view and the one taking a context, must build
        // the same button class.
        listOf(VoiceIntroEditButton.newInstance(parent), VoiceIntroEditButton.newInstance(parent.context)).forEach { button ->
            assertEquals(VoiceIntroEditButton::class.java, button.javaClass)
            button.setData("https://example.com/voice.mp3", "15")
            // A length of "15" is shown as 15 followed by two single quotes.
            assertEquals("15''", button.findViewById<TextView>(R.id.text_time).text.toString())
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun thePriceAndGiftRulesSetOnTheirPagesShowOnTheSkill() {
        val skillId = priceSkill(login("9600002"))
        JsInterface().EDIT_SKILL("""{"gameId":7,"skillId":$skillId}""")
        val edit = opened<SkillEditActivity>()
        val sale = edit.findViewById<TextView>(R.id.salePrice)
        // The skill starts at the $15.00 price that `priceSkill` set.
        assertTrue(StandInApp.idleUntil { sale.text.startsWith("$15.00/") })
        // The second child of the full-discount row holds the rule text, which reads "not set" at
        // first.
        val rules = edit.findViewById<ViewGroup>(R.id.fullDiscount).getChildAt(1) as TextView
        assertEquals("the whole skill is shown, its gift rules too", edit.getString(R.string.not_set), rules.text.toString())

        onScreen(edit.findViewById(R.id.priceEdit)).performClick()
        val (pricePage, priceAsked) = openedForResult<WebViewJsBridgeCommonActivity>(edit)
        // The price page's address carries both the skill id and game 7.
        assertEquals("${ConstantsNet.set_skill_price}?skillId=$skillId&gameId=7", priceAsked.getStringExtra("url"))
        // SKILL_PRICE hands the new price to the app; GO_BACK then finishes the page with its
        // result.
        js(pricePage) { SKILL_PRICE("""{"price":24,"salesUnit":"hour"}""") }
        js(pricePage) { GO_BACK("{}") }
        assertTrue(StandInApp.idleUntil { pricePage.isFinishing })
        // As with the voice page, the H5 page's result is handed to the edit screen by hand.
        shadowOf(edit).receiveResult(priceAsked, shadowOf(pricePage).resultCode, shadowOf(pricePage).resultIntent)
        // A price of 24 is shown as "$24.00/" followed by the sales unit.
        assertTrue(sale.text.toString(), sale.text.startsWith("$24.00/"))

        onScreen(edit.findViewById(R.id.fullDiscount)).performClick()
        val (rulesPage, rulesAsked) = openedForResult<WebViewJsBridgeCommonActivity>(edit)
        assertEquals("${ConstantsNet.full_discount}?skillId=$skillId", rulesAsked.getStringExtra("url"))
        js(rulesPage) { DISCOUNT_RULES("""{"rules":[{"startNum":3,"giftNum":1},{"startNum":5,"giftNum":2}]}""") }
        js(rulesPage) { GO_BACK("{}") }
        assertTrue(StandInApp.idleUntil { rulesPage.isFinishing })
        shadowOf(edit).receiveResult(rulesAsked, shadowOf(rulesPage).resultCode, shadowOf(rulesPage).resultIntent)
        // Each rule is formatted with its start and gift counts, and the rules are joined by "/":
        // (3, 1) then (5, 2).
        assertEquals(edit.getString(R.string.full_discount_num, 3, 1) + "/" + edit.getString(R.string.full_discount_num, 5, 2), rules.text.toString())
    }
}
