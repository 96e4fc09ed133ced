/*
 * Robolectric tests of posting a moment. Each test saves a session, reaches EntryPostActivity
 * through its launch route or the JsInterface SEND_MOMENT call, drives its views, and then checks
 * the /moment/moment/write requests that StandInServer records. The app only records activity
 * starts, so next() finds the recorded Intent and each test builds the screen from it with
 * Robolectric. The file-level shelved row feeds MediaShelf, the content provider under the "media"
 * authority, so a media test sets shelved before postScreenWithThePickedItem opens the album.
 * ARouter is rebound before each test, and the saved tab set is cleared after it.
 */
package com.obterex.teamup.entrypost

import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.obterex.teamup.R
import com.obterex.teamup.StandInApp
import com.obterex.teamup.module.entrypost.EntryPostActivity
import com.obterex.teamup.module.entrypost.album.EntryAlbumActivity
import com.obterex.teamup.module.entrypost.album.EntryPostVideoPreviewActivity
import com.obterex.teamup.module.entrypost.view.EntryPostSkillView
import com.obterex.teamup.module.entrypost.utils.ObjCacheHelper
import com.obterex.teamup.library.pickerview.Loop2View
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import com.obterex.teamup.library.webview.BridgeWebView
import com.obterex.teamup.module.home.MainActivity
import com.obterex.teamup.module.home.MainBottomNavFragment
import com.obterex.teamup.module.home.bean.TabConfig
import com.obterex.teamup.module.home.fragment.MomentSquareFragment
import com.obterex.teamup.module.home.tab.MainTabView
import com.obterex.teamup.network.ApiHostHelper
import com.obterex.teamup.utils.SharePreferenceUtil
import com.obterex.teamup.module.webview.activity.JsInterface
import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfo
import com.obterex.teamup.utils.GsonUtil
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadow.api.Shadow
import standin.server.StandInServer
import java.io.File
import java.time.Duration

/** Posting a moment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class MomentJobsTest {

    /**
     * A getter, so every use reads the Application that Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** ARouter keeps the first test's Application (its init runs once per JVM): bind it to this test's app. */
    @Before
    fun rebindRouter() {
        // destroy() resets the router first, so the init on the next line binds to this test's
        // Application.
        ARouter.getInstance().destroy()
        ARouter.init(app)
    }

    /** The feed test's tab set is kept in the app's preferences, which outlive a test (SharePreferenceUtil caches them). */
    @After
    fun forgetTabs() = SharePreferenceUtil.saveStringData("tabs", "")

    /** Logs in as the login flow saves it and opens the post screen through its route (no album at once). */
    private fun openPostScreen(): ActivityController<EntryPostActivity> {
        // The session is saved through the same helper the login flow uses, so later requests
        // carry "tok-9"; typedMomentIsPublished checks that token on the sent post.
        saveUserInfoAndToken(GsonUtil.json2bean(
            """{"uuid":"u9","nickname":"Bo","accessToken":"tok-9","refreshToken":"ref-9","follower":0}""", UserInfo::class.java))
        // Under Robolectric the route only records the start, and false leaves the album-opening
        // extra unset; the screen is then created from the recorded Intent.
        EntryPostActivity.launch(false)
        // visible() attaches the window so the views are laid out and can be measured by
        // StandInApp.tappable.
        return Robolectric.buildActivity(EntryPostActivity::class.java, next(EntryPostActivity::class.java)).setup().visible()
    }

    /** The Intent of the next [cls] screen the app starts (ARouter may start it a moment later). */
    private fun next(cls: Class<*>): Intent {
        // Set inside the idleUntil block, so it must be a var captured from outside the lambda.
        var found: Intent? = null
        // idleUntil re-runs the block until it returns true or times out, so an Intent that the
        // router posts a moment later is still caught.
        assertTrue("${cls.simpleName} was started", StandInApp.idleUntil {
            // Each recorded start is consumed from the queue, including starts of other classes,
            // which are discarded. The loop breaks when the queue is empty so that the block
            // returns false and idleUntil can run the looper and try again.
            while (found == null) { val i = shadowOf(app).nextStartedActivity ?: break; if (i.component?.className == cls.name) found = i }
            found != null
        })
        // Non-null here because the assertion above fails first when nothing matched.
        return found!!
    }

    /**
     * Reads the text of the library's custom toast layout; the result is null when no toast was
     * shown or the view has no tv_toast_message.
     */
    private fun toastText(): String? = ShadowToast.getLatestToast()?.view
        ?.findViewById<TextView>(com.obterex.teamup.library.R.id.tv_toast_message)?.text?.toString()

    /**
     * StandInServer.shared keeps the requests of earlier tests, so tests compare counts taken
     * before and after an action instead of absolute sizes.
     */
    private fun posts() = StandInServer.shared.requests.filter { it.path == "/moment/moment/write" }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun typedMomentIsPublished() {
        val screen = openPostScreen().get()
        // Taken before typing and tapping, so only the post made by this test raises the count.
        val before = posts().size
        screen.findViewById<EditText>(R.id.edit_input).setText("Looking for a duo tonight")
        val publish = screen.findViewById<TextView>(R.id.btnPublish)
        assertTrue(publish.isEnabled)
        // the close and publish buttons and the text field show within the 360x640dp window
        shadowOf(Looper.getMainLooper()).idle()
        for (v in listOf(publish, screen.findViewById(R.id.btnClose), screen.findViewById<View>(R.id.edit_input)))
            assertTrue("$v on screen: ${v.width}x${v.height}", StandInApp.tappable(v))
        publish.performClick()
        // The post goes out asynchronously; the wait ends once one more write request is recorded.
        assertTrue("the post reached the server", StandInApp.idleUntil { posts().size > before })
        val sent = posts().last()
        assertEquals("Looking for a duo tonight", sent.str("content"))
        assertEquals("tok-9", sent.token)
        // Finishing follows the server's answer. The result is not asserted here; it is checked by
        // the last assertion.
        StandInApp.idleUntil { screen.isFinishing }
        assertEquals(app.getString(R.string.entry_post_publishing_success), toastText())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun feedTabShowsTheMomentPageWhosePostButtonOpensThePostScreen() {
        // a session the server gave (the main screen asks the server for its user)
        val me = ManagerFunctionApi.mLoginApi.login(BaseRequest.makeRequestBody(hashMapOf("phoneNumber" to "9330009", "verifyCode" to "1234"))).blockingFirst().data
        saveUserInfoAndToken(me)
        // The tab set as the splash saves it from the server's config.
        SharePreferenceUtil.saveStringData("tabs", GsonUtil.bean2json(listOf(TabConfig("0", """["home","feed"]"""))))
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().visible().get()
        // The condition is never true, so this runs the looper for the full 1000 ms as a fixed
        // wait.
        StandInApp.idleUntil(1_000) { false }
        // Depth-first collection of every view of cls under v, the root included, in child order.
        fun <T : View> all(v: View, cls: Class<T>): List<T> = (if (cls.isInstance(v)) listOf(cls.cast(v)) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), cls) } } ?: emptyList())
        // Index 1 is the second tab in traversal order, which matches "feed" in the saved tab set.
        all(main.window.decorView, MainTabView::class.java)[1].performClick()
        StandInApp.idleUntil(500) { false }
        // single() fails unless exactly one bottom-nav fragment is attached.
        val nav = main.supportFragmentManager.fragments.filterIsInstance<MainBottomNavFragment>().single()
        assertEquals("feed", nav.getCurrentTabId())
        val feed = nav.childFragmentManager.findFragmentByTag("feed") as MomentSquareFragment
        val web = all(feed.requireView(), BridgeWebView::class.java).single()
        val loaded = shadowOf(web).lastLoadedUrl
        // The feed page URL must carry the saved token, refresh token and uuid as query parameters
        // after h5Host + "/#/feed-list".
        assertTrue(loaded, loaded.startsWith("${ApiHostHelper.h5Host}/#/feed-list?token=${me.accessToken}&refreshToken=${me.refreshToken}&userId=${me.uuid}"))
        // The page's post button calls the bridge.
        (shadowOf(web).getJavascriptInterface("Android") as JsInterface).SEND_MOMENT("{}")
        // Reached from the page, the post screen is asked to open the album at once.
        // openPostScreen passes false instead.
        assertTrue(next(EntryPostActivity::class.java).getBooleanExtra(EntryPostActivity.INTENT_NEED_OPEN_ALBUM, false))
    }

    @Test
    fun blankOrTooLongTextIsNotPublished() {
        val screen = openPostScreen().get()
        val input = screen.findViewById<EditText>(R.id.edit_input)
        val publish = screen.findViewById<TextView>(R.id.btnPublish)
        // Whitespace only: publish is disabled, so a blank post cannot be sent.
        input.setText("   ")
        assertFalse(publish.isEnabled)
        // 141 characters is one over the 140 limit. The counter shows "141/140", yet the button
        // still accepts the tap below.
        input.setText("x".repeat(141))
        assertEquals("141/140", screen.findViewById<TextView>(R.id.content_size).text.toString())
        val before = posts().size
        publish.performClick()
        // A fixed 500 ms wait gives any request time to be recorded before the count is compared.
        StandInApp.idleUntil(500) { false }
        assertEquals(app.getString(R.string.entry_post_content_too_long), toastText())
        assertEquals(before, posts().size)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun objectSavedToTheEntryCacheIsReportedWrittenAndReadsBack() {
        // save reports success as a Boolean. The key "draft" is then read back with the class to
        // deserialize into.
        assertTrue("save reports the write", ObjCacheHelper.save("draft", "Looking for a duo tonight"))
        assertEquals("Looking for a duo tonight", ObjCacheHelper.read("draft", String::class.java))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the wheel's rows take the height of their text, which the legacy graphics measure as 0
    fun postScreenListsThePlayersApprovedSkillsAndPostsTheChosenOne() {
        val me = ManagerFunctionApi.mLoginApi.login(BaseRequest.makeRequestBody(hashMapOf("phoneNumber" to "9330012", "verifyCode" to "1234"))).blockingFirst().data
        saveUserInfoAndToken(me)
        // Pairs of gameId and price: game 8 is submitted first and game 7 second, which decides
        // the order of the skill row.
        for ((game, price) in listOf(8 to 35, 7 to 20)) { // Chess and Arena: applied for, approved by the reviewers, priced
            // Counts the success callbacks of the two requests for one game; it is reset for each
            // game.
            var done = 0
            BaseRequest.request(ManagerFunctionApi.mIMeFunctionApi.submitSkill(BaseRequest.makeRequestBody(hashMapOf<String, Any>("gameId" to game, "gameLevel" to "Gold"))), { done++ })
            assertTrue(StandInApp.idleUntil { done == 1 })
            // Marks the user's application for this game approved on the server side before the
            // price is saved.
            StandInServer.shared.review(me.uuid!!, game, true)
            BaseRequest.request(ManagerFunctionApi.mIMeFunctionApi.skillSave(BaseRequest.makeRequestBody(hashMapOf<String, Any>("gameId" to game, "price" to price))), { done++ })
            assertTrue(StandInApp.idleUntil { done == 2 })
        }
        // A fresh JsInterface with no page behind it is enough to start the post screen.
        JsInterface().SEND_MOMENT("{}") // the feed page's post button
        val screen = Robolectric.buildActivity(EntryPostActivity::class.java, next(EntryPostActivity::class.java)).setup().visible().get()
        val row = screen.findViewById<EntryPostSkillView>(R.id.viewSkill)
        // The row first shows game 8's skill, the first one listed; the wait covers the skills
        // request.
        assertTrue("the row shows the first skill; shown ${row.textSkill.text}", StandInApp.idleUntil { row.textSkill.text.toString() == "Chess" })
        assertTrue(StandInApp.tappable(row))
        row.performClick()
        // The picker lives in a separate window, so it is found among the window manager's views.
        // firstNotNullOf fails if no window holds it.
        val picker = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(android.content.Context.WINDOW_SERVICE)).views.firstNotNullOf { it.findViewById<Loop2View>(R.id.skill_picker) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(StandInApp.tappable(picker))
        // the wheel (7 rows high) drawn up by one row and held before the finger lifts: Arena, the second skill, in the middle
        val step = picker.height / 7f
        // The second move repeats the first position 950 ms later, and the lift comes at the same
        // time and place, so the finger is still when it lifts.
        for ((t, action, dy) in listOf(Triple(0L, MotionEvent.ACTION_DOWN, 0f), Triple(50L, MotionEvent.ACTION_MOVE, step),
                Triple(1_000L, MotionEvent.ACTION_MOVE, step), Triple(1_000L, MotionEvent.ACTION_UP, step)))
            // obtain(downTime 0, eventTime t, action, x, y, metaState 0). x stays in the wheel's
            // horizontal centre.
            picker.dispatchTouchEvent(MotionEvent.obtain(0, t, action, picker.width / 2f, picker.height / 2f - dy, 0))
        // The confirm button is looked up from the picker's root view, in the picker's own window.
        val confirm = picker.rootView.findViewById<View>(R.id.btn_confirm)
        assertTrue(StandInApp.tappable(confirm))
        confirm.performClick()
        assertEquals("Arena", row.textSkill.text.toString())
        screen.findViewById<EditText>(R.id.edit_input).setText("Arena tonight?")
        val before = posts().size
        screen.findViewById<TextView>(R.id.btnPublish).performClick()
        assertTrue("the post reached the server", StandInApp.idleUntil { posts().size > before })
        // The post must carry the server's skill id for this user and game 7, the skill chosen on
        // the wheel.
        assertEquals(StandInServer.shared.skillId(me.uuid!!, 7), posts().last().params["skillId"].asInt)
    }

    /**
     * The feed page's post button (the bridge's SEND_MOMENT) opens the post screen, which opens the album at once; the user
     * ticks the one item of the device's media store and confirms. Returns the post screen.
     */
    private fun postScreenWithThePickedItem(): EntryPostActivity {
        Robolectric.setupContentProvider(MediaShelf::class.java, "media")
        // Granted up front, so the album lists media without asking for permission.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO)
        saveUserInfoAndToken(GsonUtil.json2bean("""{"uuid":"u9","accessToken":"tok-9","follower":0}""", UserInfo::class.java))
        JsInterface().SEND_MOMENT("{}")
        val screen = Robolectric.buildActivity(EntryPostActivity::class.java, next(EntryPostActivity::class.java)).setup().visible().get()
        // The post screen opened the album by itself because SEND_MOMENT set the open-album extra.
        val album = Robolectric.buildActivity(EntryAlbumActivity::class.java, next(EntryAlbumActivity::class.java)).setup().visible().get()
        var tick: View? = null
        assertTrue("the album lists the item", StandInApp.idleUntil {
            // Advances the clock 20 ms per attempt so that the list can bind its rows; the tick
            // area exists only on a bound row.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))   // lets the list lay out its rows
            tick = album.findViewById<View>(R.id.text_check_click_area); tick != null
        })
        tick!!.performClick()
        // text_right confirms the selection; the album then finishes and hands the item to the
        // post screen.
        album.findViewById<View>(R.id.text_right).performClick()
        assertTrue(album.isFinishing)
        return screen
    }

    @Test
    fun momentWithAPhotoPickedInTheAlbumIsUploadedAndPublished() {
        // A real 40x30 PNG in the cache directory, so the upload has a readable file at the
        // shelved path.
        val photo = File(app.cacheDir, "beach.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Columns follow MediaShelf's order: id 1, path, mime, 40x30, duration 0, size, name,
        // bucket 7 "Camera".
        shelved = arrayOf<Any>(1L, photo.path, "image/png", 40, 30, 0L, photo.length(), photo.name, 7L, "Camera")
        val screen = postScreenWithThePickedItem()
        val publish = screen.findViewById<TextView>(R.id.btnPublish)
        assertTrue(publish.isEnabled)
        val before = posts().size
        publish.performClick()
        assertTrue("the post reached the server", StandInApp.idleUntil { posts().size > before })
        // The image upload must be sent with the session token.
        assertEquals("tok-9", StandInServer.shared.requests.last { it.path == "/basic/image/upload" }.token)
        // One picked photo gives exactly one URL, and that URL must point at the server's /files/
        // area.
        val urls = posts().last().params["imageContent"].asJsonObject["urls"].asJsonArray
        assertEquals(1, urls.size())
        assertTrue(urls[0].asString, urls[0].asString.startsWith(StandInServer.shared.baseUrl + "/files/"))
    }

    @Test
    fun momentWithAVideoIsPreviewedCompressedUploadedAndPublishedWithItsCover() {
        // 4096 bytes, each the index cast to a byte. This is not an encoded clip; the frame and
        // stream registered below supply what the app reads.
        val clip = File(app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        // Id 2 matches the /media/2 URI below. The 320x240 size is expected back as the strings
        // "320" and "240" in the post.
        shelved = arrayOf<Any>(2L, clip.path, "video/mp4", 320, 240, 5_000L, clip.length(), clip.name, 7L, "Camera")
        // Its first frame, as the device's decoder gives it, and its bytes as the media store hands them out (read through
        // the resolver: Robolectric's file-descriptor close needs java.io opened to it on JDK 17).
        val uri = Uri.parse("content://media/external/video/media/2")
        // The frame at time 0, 32x24, is what the app gets as the video's first frame for its
        // cover.
        ShadowMediaMetadataRetriever.addFrame(app, uri, 0, Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888))
        // Reads of this URI through the resolver return the clip's bytes.
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { clip.inputStream() }
        val screen = postScreenWithThePickedItem()

        screen.findViewById<View>(R.id.imgPreview).performClick()            // the post shows the video: tap plays it
        val preview = Robolectric.buildActivity(EntryPostVideoPreviewActivity::class.java, next(EntryPostVideoPreviewActivity::class.java)).setup().get()
        // One picked item, so the preview's indicator shows "1/1".
        assertEquals("1/1", preview.findViewById<TextView>(R.id.text_indicator).text.toString())
        preview.findViewById<View>(R.id.img_back).performClick()
        assertTrue(preview.isFinishing)

        val before = posts().size
        screen.findViewById<TextView>(R.id.btnPublish).performClick()
        // Allows 15 s, since the video is compressed and then uploaded before the post is written.
        assertTrue("the post reached the server", StandInApp.idleUntil(15_000) { posts().size > before })
        // Video bytes go to /basic/s3/upload, not the image endpoint, with the session token.
        assertEquals("tok-9", StandInServer.shared.requests.last { it.path == "/basic/s3/upload" }.token)
        val video = posts().last().params["videoContent"].asJsonObject
        val files = StandInServer.shared.baseUrl + "/files/"
        // The compressed temp file keeps its name in the uploaded URL.
        assertTrue(video.toString(), video["url"].asString.startsWith(files) && video["url"].asString.endsWith("post_entry_temp_compress.mp4"))
        assertTrue(video.toString(), video["cover"].asString.startsWith(files))
        assertEquals("320", video["width"].asString)
        assertEquals("240", video["height"].asString)
    }
}

/** The device's media store for the runs: the one row [shelved] (id, path, mime, width, height, duration, size, name, bucket). */
class MediaShelf : ContentProvider() {
    /**
     * Returning true reports the provider as loaded.
     */
    override fun onCreate() = true
    /**
     * The cursor has the caller's projection. The single row is added only for URIs whose last
     * segment is "file", and only when shelved is set; other queries get an empty cursor. The
     * row's ten values fill the projection's columns by position.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
        MatrixCursor(projection).apply { shelved?.takeIf { uri.lastPathSegment == "file" }?.let { addRow(it) } }
    /**
     * Ignores uri and opens the shelved path read-only; with shelved null this throws.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(shelved!![1] as String), ParcelFileDescriptor.MODE_READ_ONLY)
    /**
     * The mime type comes from column 2 of the row, or is null when nothing is shelved.
     */
    override fun getType(uri: Uri) = shelved?.get(2) as String?
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

/**
 * File-level, so it lasts across tests in the JVM and is never cleared. Each media test sets it
 * before opening the album.
 */
private var shelved: Array<Any>? = null
