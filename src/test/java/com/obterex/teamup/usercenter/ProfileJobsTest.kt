/*
 * Drives the user-center screens end to end under Robolectric, against a shared server object that
 * records every request it gets. Each test logs users in through login, which asks for a verify
 * code, reads the mailed code back from the server and stores the session with
 * saveUserInfoAndToken. otherUser does the same and also names the user, so a test that needs a
 * different viewer must log in again afterwards. Screens are reached through the app's own
 * navigation, rebuilt by open and started from the Intent it fired, then driven with tap and
 * checked with onScreen. The server's request log outlives a test, so checks use sent, counts
 * taken before an action, or data unique to that test. After each test the built screens are torn
 * down and the gallery's pick guard is reset.
 */
package com.obterex.teamup.usercenter

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RadioGroup
import android.widget.TextView
import com.obterex.teamup.R
import com.obterex.teamup.StandInApp
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.module.home.MainActivity
import com.obterex.teamup.module.recommend.SelectLikeGameActivity
import com.obterex.teamup.module.search.SearchActivity
import com.obterex.teamup.module.userlevel.home.UserLevelHomeActivity
import com.obterex.teamup.module.usercenter.blacklist.BlackListActivity
import com.obterex.teamup.module.usercenter.edit.EditInfoActivity
import com.obterex.teamup.module.usercenter.edit.mvp.view.ProfileEditItemView
import com.obterex.teamup.module.usercenter.edit.mvp.view.ProfileVoiceIntroView
import com.obterex.teamup.module.usercenter.followfans.FollowFansActivity
import com.obterex.teamup.module.usercenter.report.ReportActivity
import com.obterex.teamup.module.usercenter.report.UserActionListener
import com.obterex.teamup.module.usercenter.report.showUserActionSheet
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.schema.SchemaUtil
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.module.webview.activity.WebViewJsBridgeCommonActivity
import com.obterex.teamup.utils.getUserName
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.MediaStore
import com.obterex.teamup.module.face.FaceVerifyDebugActivity
import com.obterex.teamup.module.usercenter.userinfo.PersonalProfileActivity
import com.obterex.teamup.module.usercenter.userinfo.PersonalGiftRankActivity
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.obterex.teamup.module.usercenter.lbs.ResidenceSelectActivity
import com.obterex.teamup.module.usercenter.upload.UploadPhotoActivity
import com.obterex.teamup.module.usercenter.userinfo.UploadClickListener
import java.io.File
import com.obterex.teamup.utils.saveUserInfoAndToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import io.reactivex.Observable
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import java.time.Duration

/** Profile jobs: each test logs a user in through the app's email login call and opens the screen by its route. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class ProfileJobsTest {

    /**
     * One server object serves every test in the run, so its requests list keeps growing across
     * tests; tests read it through sent, a count taken beforehand, or values only they produce.
     */
    private val server = StandInServer.shared

    /** ARouter keeps the Application of its first init (once per sandbox); each test runs a new one, so point it there. */
    @Before
    fun routeFromThisTestsApp() {
        // Writes the static mContext field of the router's internal class by reflection before
        // every test. Without it, navigation would start activities from an earlier test's
        // Application, started would look on this test's application shadow, and it would never
        // see the Intent.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }

    /** Logs in as the login presenter does: the email login call with the code mailed, then saveUserInfoAndToken with its answer. */
    private fun login(email: String) {
        // The verify code request must come first: its data is the key that emailLogin needs, and
        // server.mailedCode only has a code for this email after it. The !! throws if no code was
        // mailed.
        val key = ManagerFunctionApi.mLoginApi.getVerifyCode(BaseRequest.makeRequestBody(hashMapOf("email" to email))).blockingFirst().data
        val bean = ManagerFunctionApi.mLoginApi.emailLogin(
            BaseRequest.makeRequestBody(hashMapOf("email" to email, "keyUuid" to key, "verifyCode" to server.mailedCode(email)!!, "useCodeSign" to true))
        ).blockingFirst()
        // Makes this user the current session, replacing any earlier one, so
        // ConstantsGlobal.userInfo and the token on later calls belong to whoever logged in last.
        saveUserInfoAndToken(bean.data)
    }

    /** The screens a test built; closed after it, so that their windows don't lay out (and load images) in later tests. */
    private val screens = mutableListOf<ActivityController<*>>()

    /**
     * JUnit 4 makes a new test instance per test, so screens only holds this test's controllers.
     * They close in reverse build order, and runCatching keeps one failing teardown from skipping
     * the rest.
     */
    @After
    fun closeScreens() = screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }

    /** The gallery ignores an opening within 600 ms of the last one by the run's clock, which Robolectric sets back for each test. */
    @After
    fun forgetLastPick() = DoubleUtils::class.java.getDeclaredField("lastClickTime").run { isAccessible = true; setLong(null, Long.MIN_VALUE / 2) }

    /**
     * The controller is added to screens before setup runs, so a screen whose setup throws is
     * still torn down after the test. setup takes the activity through create to resume, and
     * visible attaches its window so views get measured and laid out.
     */
    private fun <A : Activity> build(cls: Class<A>, intent: Intent?): A =
        Robolectric.buildActivity(cls, intent).also { screens += it }.setup().visible().get()

    /** Runs the app's own navigation call and builds the activity from the Intent it started. */
    private inline fun <reified A : Activity> open(navigate: () -> Unit): A {
        // The navigation call only queues an Intent; the activity itself is built here from the
        // Intent that started finds for the reified type A.
        navigate()
        return build(A::class.java, started(A::class.java))
    }

    /** The Intent of the next [cls] screen the app starts (ARouter may start it a moment later). */
    private fun started(cls: Class<out Activity>): Intent {
        // Drains the application's queue of started Intents, dropping any whose component is not
        // cls, and retries through idleUntil when the queue is empty. For example, with a queue of
        // [MainActivity, EditInfoActivity] and cls EditInfoActivity, the MainActivity Intent is
        // consumed and lost to any later started call.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        assertTrue("${cls.simpleName} was started", StandInApp.idleUntil {
            while (intent == null) { val i = app.nextStartedActivity ?: break; if (i.component?.className == cls.name) intent = i }
            intent != null
        })
        // Non-null here, because the assert above fails first when no matching Intent turned up.
        return intent!!
    }

    /** A user's tap: spaced from the last one, as the app's fast-click guard expects. */
    private fun tap(v: View) {
        // Moves the main looper's clock on by 600 ms before each click, so two taps in a row are
        // never inside the 600 ms window of the click guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        v.performClick()
    }

    /** A control a user can see on the phone's screen: shown, with a size, within the window. */
    private fun onScreen(v: View): View {
        // Runs pending main-thread work first, so a layout pass queued by an earlier step has
        // happened before the size and position checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("$v on screen: ${v.width}x${v.height}",
            StandInApp.tappable(v))
        return v
    }

    /** The views with this id under [root], in layout order (list rows included). */
    private fun all(root: View, id: Int): List<View> =
        (if (root.id == id) listOf(root) else emptyList()) +
            ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), id) } } ?: emptyList())

    /** Sends a call as the app does (BaseRequest puts the session's token on it) and waits for the answer. */
    private fun <T : Any> call(o: Observable<T>) {
        // The lambda handed to BaseRequest.request sets done; if it never runs, for example when
        // the call fails, idleUntil gives up and the assert fails.
        var done = false
        BaseRequest.request(o, { done = true })
        assertTrue(StandInApp.idleUntil { done })
    }

    /** Logs a second user in, names them, and returns their uuid. */
    private fun otherUser(email: String, nickname: String): String {
        // Leaves this user logged in as the session. The nickname upload goes out under their
        // token, and the returned uuid is the one saveUserInfoAndToken stored at login.
        login(email)
        call(ManagerFunctionApi.mIMeFunctionApi.uploadUserInfo(BaseRequest.makeRequestBody(hashMapOf("nickname" to nickname))))
        return ConstantsGlobal.userInfo!!.uuid!!
    }

    /**
     * Returns the most recent request to exactly this path, or null. Because the log spans all
     * tests, a match may come from an earlier test unless its values are unique to this one.
     */
    private fun sent(path: String) = server.requests.lastOrNull { it.path == path }





    /**
     * The fixed screen size gives onScreen a definite window to check that controls lie within.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun editProfileSavesNameAndGenderThroughTheServer() {
        login("edit@example.com")
        val screen = open<EditInfoActivity> { NavigationUtil.routerNavigation("/user/center/edit/info") }
        // The birthday and location rows must be visible and sized before anything is edited.
        listOf(R.id.layout_birthday, R.id.layout_location).forEach { onScreen(screen.findViewById(it)) }
        (onScreen(screen.findViewById<View>(R.id.layout_name).findViewById(R.id.edit_value)) as EditText).setText("Nova")
        // The gender row opens a sheet dialog; getLatestDialog returns it so its female option and
        // confirm button can be tapped.
        tap(onScreen(screen.findViewById(R.id.layout_gender)))
        val sheet = ShadowDialog.getLatestDialog()
        tap(sheet.findViewById(R.id.layout_female))
        tap(sheet.findViewById(R.id.btn_confirm))
        assertEquals(screen.getString(R.string.save), (onScreen(screen.findViewById(R.id.tv_right_title_text)) as TextView).text.toString())
        tap(onScreen(screen.findViewById(R.id.layout_title_right)))

        // Finishing the screen is the sign that the save call succeeded. The message lists the
        // request paths so a failure shows how far the save got.
        assertTrue("the save closes the screen; server got ${server.requests.map { it.path }}",
            StandInApp.idleUntil { screen.isFinishing })
        assertEquals("Nova", sent("/user/nickname/check")!!.str("nickname")) // the app's region (getLocal) is TW: names are nicknames
        val save = sent("/user/save")!!
        assertEquals("Nova", save.str("nickname"))
        assertEquals("Female", save.str("sex"))
        assertEquals("Nova", getUserName(ConstantsGlobal.userInfo))
        assertEquals("Female", ConstantsGlobal.userInfo!!.sex)
    }

    /**
     * Checks the name field three ways: a blank name is refused locally, a taken name is refused
     * by the server's check, and the field caps its length.
     */
    @Test
    fun editProfileRefusesABlankOrTakenNameAndCapsItsLength() {
        // Registers the name Taken under another account first, so the check made by this test's
        // user finds it in use.
        otherUser("first@example.com", "Taken")
        login("rules@example.com")
        val screen = open<EditInfoActivity> { NavigationUtil.routerNavigation("/user/center/edit/info") }
        val row = screen.findViewById<View>(R.id.layout_name)
        val name = row.findViewById<EditText>(R.id.edit_value)
        // Counting requests now lets drop(before) look only at what this test's taps sent.
        val before = server.requests.size
        // Three spaces count as blank: the tip appears under the row and, as the later drop check
        // shows, no save is sent.
        name.setText("   ")
        tap(screen.findViewById(R.id.layout_title_right))
        assertEquals(screen.getString(R.string.username_not_match_rule), row.findViewById<TextView>(R.id.text_tips).text.toString())

        name.setText("Taken") // another user's name: the server's check refuses it
        tap(screen.findViewById(R.id.layout_title_right))
        assertTrue(StandInApp.idleUntil { sent("/user/nickname/check")?.str("nickname") == "Taken" })
        // The condition is never true, so this only lets 500 ms of looper time pass, long enough
        // for a wrongly sent save to show up.
        StandInApp.idleUntil(500) { false }
        assertFalse(screen.isFinishing)
        assertTrue("nothing is saved", server.requests.drop(before).none { it.path == "/user/save" })

        // Fourteen letters go in, and the field's length cap keeps the first 10.
        name.setText("ABCDEFGHIJKLMN")
        assertEquals("the name field caps at 10", 10, name.text.length)
    }

    @Test
    fun editProfileSaysANameIsTakenWhenTheNameFieldIsLeft() {
        otherUser("holder@example.com", "Held")
        login("leaver@example.com")
        val screen = open<EditInfoActivity> { NavigationUtil.routerNavigation("/user/center/edit/info") }
        val row = screen.findViewById<View>(R.id.layout_name)
        val name = row.findViewById<EditText>(R.id.edit_value)
        name.setText("Held") // another user's name
        // Calls the focus listener directly with hasFocus false, in place of moving focus to
        // another view.
        name.onFocusChangeListener.onFocusChange(name, false) // leaving the name field checks it
        val tips = row.findViewById<TextView>(R.id.text_tips)
        assertTrue("tip shown: '${tips.text}'; server got ${server.requests.map { it.path }}",
            StandInApp.idleUntil { tips.text.toString() == screen.getString(R.string.username_taken) })
        assertEquals(View.VISIBLE, tips.visibility)
    }

    @Test
    fun aFullNameFieldTakesANewNameTypedOverItsSelection() {
        login("retype@example.com")
        val screen = open<EditInfoActivity> { NavigationUtil.routerNavigation("/user/center/edit/info") }
        val name = screen.findViewById<View>(R.id.layout_name).findViewById<EditText>(R.id.edit_value)
        name.setText("ABCDEFGHIJ") // as long as the field takes
        // Replacing all 10 characters with 4 gives a shorter text, which the length cap must
        // accept even though the field was already full.
        name.text.replace(0, name.text.length, "Nova") // the whole name selected and a new one typed over it
        assertEquals("Nova", name.text.toString())
    }

    @Test
    fun editProfileRowAndVoiceItemMadeByTheirNewInstanceShowWhatIsSet() {
        // The theme wrapper gives the inflated rows the app theme's attributes. Each view is made
        // through both newInstance overloads, one from a parent ViewGroup and one from a Context.
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        listOf(ProfileEditItemView.newInstance(parent), ProfileEditItemView.newInstance(parent.context)).forEach { row ->
            row.setValueText("Nova")
            assertEquals("Nova", row.getText())
        }
        listOf(ProfileVoiceIntroView.newInstance(parent), ProfileVoiceIntroView.newInstance(parent.context)).forEach { voice ->
            voice.setData("https://example.com/intro.mp3", "12")
            // A duration of "12" is shown as 12 followed by two apostrophes.
            assertEquals("12''", voice.findViewById<TextView>(R.id.text_time).text.toString())
        }
    }

    @Test
    fun followersTabListsAFanAndTheHeartFollowsBack() {
        login("star@example.com")
        // Kept before otherUser, because that call switches the session to the fan and
        // ConstantsGlobal.userInfo then holds the fan.
        val me = ConstantsGlobal.userInfo!!.uuid!!
        val fan = otherUser("fan@example.com", "Bea")
        // Sent under the fan's session, so the fan follows the star whose uuid is me.
        call(ManagerFunctionApi.mFollowApi.follow(BaseRequest.makeRequestBody(hashMapOf("uuid" to me, "followOptType" to "Follow"))))
        // Logging in again as the star makes the list request below return the star's followers.
        login("star@example.com")

        val screen = open<FollowFansActivity> { NavigationUtil.routerNavigation("/user/follow/fans", mutableMapOf("follow_tab" to "fans")) }
        val root = screen.window.decorView
        assertTrue("the fan's row shows; server got ${server.requests.map { it.path }}",
            StandInApp.idleUntil { all(root, R.id.text_nickname).any { (it as TextView).text == "Bea" } })
        assertTrue(server.requests.any { it.path == "/user/follow/list" && it.str("followQueryType") == "Follower" })
        // Counting follow operations before the tap means a higher count afterwards can only come
        // from the heart.
        val ops = server.requests.count { it.path == "/user/follow/operation" }
        // The nickname's parent is the row, and btn_action is looked up within that row so the
        // heart belongs to Bea.
        val row = all(root, R.id.text_nickname).first { (it as TextView).text == "Bea" }.parent as View
        tap(row.findViewById(R.id.btn_action))
        assertTrue("the heart follows back; server got ${server.requests.map { it.path }}",
            StandInApp.idleUntil { server.requests.count { it.path == "/user/follow/operation" } > ops })
        val op = sent("/user/follow/operation")!!
        assertEquals("me=$me; follow requests ${server.requests.filter { it.path.startsWith("/user/follow") }.map { it.path + it.params + it.token }}",
            fan, op.str("uuid"))
        assertEquals("Follow", op.str("followOptType"))
    }

    @Test
    fun blockFromTheUserSheetThenUnblockFromTheBlockList() {
        val target = otherUser("pest@example.com", "Cal")
        login("calm@example.com")
        // A bare Activity with no Intent hosts the sheet dialog, so the sheet is tested apart from
        // any app screen.
        val host = build(Activity::class.java, null)
        var result: Boolean? = null
        showUserActionSheet(host, target, object : UserActionListener() {
            // Records the blacked flag the sheet reports; the test waits until it is true.
            override fun onBlackAction(blacked: Boolean) { result = blacked }
        }, false)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_black))
        assertTrue(StandInApp.idleUntil { result == true })
        assertEquals(target, sent("/user/black/active")!!.str("blackUuid"))

        val screen = open<BlackListActivity> { NavigationUtil.routerNavigation("/user/black") }
        val root = screen.window.decorView
        val listed = StandInApp.idleUntil { all(root, R.id.text_user_name).any { (it as TextView).text == "Cal" } }
        assertTrue("the blocked user is listed; rows ${all(root, R.id.text_user_name).map { (it as TextView).text }}; " +
            "server got ${server.requests.map { it.path }}", listed)
        // The blocked list of this new user holds only Cal, so the first unblock button is Cal's.
        tap(all(root, R.id.btn_unblock).first())
        // Cal's row leaving the list shows the unblock was applied on screen, not only sent.
        assertTrue(StandInApp.idleUntil { all(root, R.id.text_user_name).none { (it as TextView).text == "Cal" } })
        assertEquals(target, sent("/user/black/inactive")!!.str("blackUuid"))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun uploadPhotoSendsThePickedPictureAndAddsItToTheAlbum() {
        login("photo@example.com")
        // The upload screen opens from a null view click, so the listener does not depend on the
        // view it gets.
        val screen = open<UploadPhotoActivity> { UploadClickListener.onClick(null) }
        onScreen(screen.findViewById(R.id.cancel))
        // The grid's first child is the add tile.
        tap(onScreen(screen.findViewById<RecyclerView>(R.id.gridList).getChildAt(0))) // the add tile opens the gallery
        // Only checks that the gallery was started and takes its Intent off the queue; the gallery
        // screen itself is never built.
        started(PictureSelectorSupporterActivity::class.java)
        // the gallery hands the picked picture back the way PictureSelector does: to the listener the app gave it
        val pic = File(screen.cacheDir, "beach.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        // The picked file is handed to the result listener stored in the selector config, as the
        // gallery would on a pick.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = pic.absolutePath }))
        assertTrue("the picture is uploaded", StandInApp.idleUntil { sent("/basic/image/upload") != null })
        // The loading image is gone from the view tree once the upload's spinner is dismissed;
        // done is tapped only after that.
        assertTrue("the upload's spinner goes", StandInApp.idleUntil { screen.findViewById<View>(R.id.iv_dialogloading_img) == null })
        tap(onScreen(screen.findViewById(R.id.done)))
        assertTrue("server got ${server.requests.map { it.path }}", StandInApp.idleUntil { screen.isFinishing })
        val url = sent("/user/photo/create")!!.str("imageUrl")!!
        // The saved address must lie under the server's base URL and keep the picked file's name.
        assertTrue(url, url.startsWith(server.baseUrl) && url.endsWith("beach.jpg"))
        // A new user's album holds exactly the one picture just added.
        assertEquals(listOf(url), ConstantsGlobal.userInfo!!.photoAlbumVoList!!.map { it.imageUrl })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun uploadPhotoTakenOutBeforeDoneIsNotAddedToTheAlbum() {
        login("unphoto@example.com")
        val screen = open<UploadPhotoActivity> { UploadClickListener.onClick(null) }
        val grid = screen.findViewById<RecyclerView>(R.id.gridList)
        tap(onScreen(grid.getChildAt(0)))
        started(PictureSelectorSupporterActivity::class.java)
        val pic = File(screen.cacheDir, "oops.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = pic.absolutePath }))
        assertTrue("the picture is uploaded", StandInApp.idleUntil { sent("/basic/image/upload") != null })
        assertTrue("the upload's spinner goes", StandInApp.idleUntil { screen.findViewById<View>(R.id.iv_dialogloading_img) == null })
        // Child 1 is the picked picture's tile, next to the add tile at 0; its close button takes
        // the picture out before done.
        tap(onScreen(grid.getChildAt(1).findViewById(R.id.close))) // the user takes the picture out again
        tap(onScreen(screen.findViewById(R.id.done)))
        // Waits 500 ms of looper time, so a wrongly sent create request would already be in the
        // log.
        StandInApp.idleUntil(500) { false }
        assertFalse("server got ${server.requests.map { it.path + it.params }}",
            server.requests.any { it.path == "/user/photo/create" && it.str("imageUrl")?.endsWith("oops.jpg") == true })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun residencePickedFromTheRegionListIsSavedWithTheProfile() {
        // The second login stores the session's user info again, after the name was set by
        // otherUser.
        otherUser("mover@example.com", "Mo") // a named user: the edit screen saves nothing while the name breaks its rule
        login("mover@example.com")
        val edit = open<EditInfoActivity> { NavigationUtil.routerNavigation("/user/center/edit/info") }
        tap(onScreen(edit.findViewById(R.id.layout_location)))
        // The Intent is kept, so the picker's result can be handed back to the edit screen with
        // receiveResult below.
        val request = started(ResidenceSelectActivity::class.java)
        // Built directly instead of with open, because the request Intent is needed both here and
        // for the result.
        val screen = build(ResidenceSelectActivity::class.java, request)
        onScreen(screen.findViewById(R.id.btn_location)) // the GPS button
        val root = screen.window.decorView
        val pager = screen.findViewById<ViewGroup>(R.id.view_pager)
        // Waits for a place row named Kaohsiung. The failure message gives the pager's size and
        // page count, so an empty list can be told apart from an unlaid-out pager.
        val listed = StandInApp.idleUntil { all(root, R.id.text_name).any { (it as TextView).text == "Kaohsiung" } }
        assertTrue("the region's places are listed; pager ${pager.width}x${pager.height} pages ${pager.childCount}" +
            " rows ${all(root, R.id.text_name).map { (it as TextView).text }}", listed)
        assertEquals("278", sent("/location/query/pid")!!.str("pid"))
        tap(all(root, R.id.text_name).first { (it as TextView).text == "Kaohsiung" })
        // Tapping a place shows it as the current location on the picker.
        assertEquals("Kaohsiung", screen.findViewById<TextView>(R.id.text_location).text.toString())
        tap(onScreen(screen.findViewById(R.id.img_back)))
        assertTrue(screen.isFinishing)

        // Hands the picker's result code and Intent to the edit screen as if the picker had
        // returned to it.
        shadowOf(edit).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        tap(onScreen(edit.findViewById(R.id.layout_title_right)))
        assertTrue("server got ${server.requests.map { it.path }}", StandInApp.idleUntil { edit.isFinishing })
        val save = sent("/user/save")!!
        assertEquals("Kaohsiung", save.str("locationName"))
        // The saved id is the one the picked place came with, sent alongside its name.
        assertEquals("2782", save.str("locationId"))
    }

    @Test
    fun pickFavouriteGamesSavesTheChosenOnesAndOpensTheMainScreen() {
        login("gamer@example.com")
        val screen = open<SelectLikeGameActivity> { SelectLikeGameActivity.launch() }
        val root = screen.window.decorView
        assertTrue("the games are listed; server got ${server.requests.map { it.path }}",
            StandInApp.idleUntil { all(root, R.id.text_name).any { (it as TextView).text == "Racing" } })
        val racing = all(root, R.id.text_name).first { (it as TextView).text == "Racing" }
        // Walks up from the game's label to the view whose parent is the RecyclerView, that is,
        // the whole list item, and taps it to choose the game.
        tap(generateSequence(racing) { it.parent as? View }.first { it.parent is RecyclerView })
        tap(screen.findViewById(R.id.btn_login))
        // Confirms the main screen was started once the choice was saved.
        started(MainActivity::class.java)
        // The numeric id is read back as a floating number, so for example [2.0] prints as [2]
        // after replace.
        assertEquals("[2]", sent("/game/userCustom/save")!!.params["gameIds"].toString().replace(".0", ""))
    }

    @Test
    fun favouriteGamesTheServerFailsToListLeaveNoLoadingOnTheScreen() {
        login("gamer2@example.com")
        // Counting list requests first means a higher count proves the screen's own request was
        // the one that failed.
        val asked = server.requests.count { it.path == "/game/list/custom" }
        // Makes the next request to this path answer with status 500 and the message busy.
        server.failNext("game/list/custom", 500, "busy")
        val screen = open<SelectLikeGameActivity> { SelectLikeGameActivity.launch() }
        assertTrue("the loading goes", StandInApp.idleUntil {
            server.requests.count { it.path == "/game/list/custom" } > asked && screen.findViewById<View>(R.id.iv_dialogloading_img) == null })
    }

    @Test
    fun faceCheckRecordsAVideoUploadsItAndAppliesWithIt() {
        login("face@example.com")
        // Registers a made-up activity that handles ACTION_VIDEO_CAPTURE, so a package query for
        // that action finds a recording app.
        val camera = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera.app"; name = "camera.app.Record" } }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_VIDEO_CAPTURE), camera)
        val screen = open<FaceVerifyDebugActivity> { NavigationUtil.routerNavigation("/face/verify") }
        // Waits for the face status lookup the screen makes on opening, before the verify button
        // is tapped.
        assertTrue(StandInApp.idleUntil { sent("/user/face/find") != null })
        tap(screen.findViewById(R.id.btn_verify))
        // Gives the Intent that verify started for a result; its action must be the video capture
        // one.
        val record = shadowOf(screen).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, record.intent.action)

        val clip = File(screen.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(1024)) }
        // Returns RESULT_OK with a file Uri pointing at 1024 zero bytes, as a camera app handing
        // back a clip.
        shadowOf(screen).receiveResult(record.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(clip)))
        val status = screen.findViewById<TextView>(R.id.text_status)
        assertTrue("the state shows the review; server got ${server.requests.map { it.path }}",
            StandInApp.idleUntil { status.text.contains("机器识别中") })
        val video = sent("/user/face/apply")!!.str("videoUrl")!!
        // The uploaded address ends with face_verify.mp4, not with the clip's own file name.
        assertTrue(video, video.startsWith(server.baseUrl) && video.endsWith("face_verify.mp4"))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun profilePageShowsTheUserAndItsMoreButtonOpensTheUserSheet() {
        val dot = otherUser("dot@example.com", "Dot")
        login("viewer@example.com")
        // Opens the page of another user by passing their uuid as user_id.
        val screen = open<PersonalProfileActivity> { NavigationUtil.routerNavigation("/user/center/info", mutableMapOf("user_id" to dot)) }
        val root = screen.window.decorView
        assertTrue("the user's page shows; server got ${server.requests.map { it.path }}",
            StandInApp.idleUntil { all(root, R.id.text_user_name).any { (it as TextView).text == "Dot" } })
        assertEquals(dot, sent("/master/detail")!!.str("uuid"))
        // single also asserts the page holds exactly one edit button; it must be hidden on someone
        // else's page.
        assertFalse("no edit button on another user's page", all(root, R.id.btn_edit_profile).single().isShown)
        onScreen(all(root, R.id.text_user_name).single())
        // The one imgAction button is the page's more button; it opens the user sheet, which has
        // the block entry checked below.
        tap(onScreen(all(root, R.id.imgAction).single()))
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_tv_black))
    }

    /** The player's gift ranking, opened as the gift-rank tab of their page opens it: the givers, the most generous first. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun giftRankingListsThePlayersGiversMostGenerousFirst() {
        val player = otherUser("giftstar@example.com", "Star")
        // Two fans each send three of a different gift to the player: Fan One gift 1, Fan Two gift
        // 2.
        for ((email, name, gift) in listOf(Triple("giftfan1@example.com", "Fan One", "1"), Triple("giftfan2@example.com", "Fan Two", "2"))) {
            // The diamonds go to the fan that otherUser just logged in, before that fan sends the
            // gift.
            server.depositDiamonds(otherUser(email, name), 50.0)
            call(ManagerFunctionApi.mGiftApi.sendGift(BaseRequest.makeRequestBody(hashMapOf<String, Any>("giftId" to gift, "count" to 3, "playerUserUuid" to player))))
        }
        val page = open<PersonalGiftRankActivity> { PersonalGiftRankActivity.launch(player) }
        // Idles the looper, then keeps only views that tappable accepts, so hidden or off-screen
        // rows are left out of the order check.
        fun shown(id: Int): List<String> {
            shadowOf(Looper.getMainLooper()).idle()
            return all(page.window.decorView, id).filter { StandInApp.tappable(it) }.map { (it as TextView).text.toString() }
        }
        // Fan Two must come first, and the contributions below must read 30 for Fan Two and 3 for
        // Fan One, in the same order.
        assertTrue("the givers are ranked; shown ${shown(R.id.text_name)}", StandInApp.idleUntil { shown(R.id.text_name) == listOf("Fan Two", "Fan One") })
        assertEquals(listOf("30", "3"), shown(R.id.text_contribution))
        assertEquals(player, sent("/gift/rank")!!.str("playerUserUuid"))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun searchFindsAUserByPartOfTheirName() {
        otherUser("zelda@example.com", "Zelda")
        login("seeker@example.com")
        val screen = open<SearchActivity> { NavigationUtil.routerNavigation("/home/search") }
        val box = onScreen(screen.findViewById(R.id.search)) as EditText
        box.setText("zel")
        // The search action on the keyboard starts the search, as pressing the search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val root = screen.window.decorView
        assertTrue("the match is listed; server got ${server.requests.map { it.path }}",
            StandInApp.idleUntil { all(root, R.id.nickName).any { it.isShown && (it as TextView).text == "Zelda" } })
        assertEquals("zel", sent("/user/search")!!.str("searchKey"))
    }

    @Test
    fun recentVisitorsLinkOpensTheVisitorPageWithTheToken() {
        login("host@example.com")
        // The app's own scheme link for recent visitors is expected to open the web screen.
        SchemaUtil.openWithUrl("3uplay://RecentVisitors")
        val web = started(WebViewJsBridgeCommonActivity::class.java)
        assertEquals(ConstantsNet.visitor, web.getStringExtra("url"))
        // need_token must be true; its default of false makes a missing extra fail the check.
        assertTrue(web.getBooleanExtra("need_token", false))
    }

    @Test
    fun userLevelHomeShowsTheLevelCard() {
        login("level@example.com")
        val screen = open<UserLevelHomeActivity> { NavigationUtil.routerNavigation("/user/level/home") }
        // Gives the level screen 500 ms to load before the card is counted.
        StandInApp.idleUntil(500) { false }
        // Exactly one level card is in the tree, not none and not a duplicate.
        assertEquals(1, all(screen.window.decorView, R.id.myLevelArea).size)
    }

    @Test
    fun reportFromTheUserSheetNeedsAPictureBeforeItIsSent() {
        val target = otherUser("troll@example.com", "Tro")
        login("judge@example.com")
        val host = build(Activity::class.java, null)
        // No listener is given; the report entry starts the report screen by itself.
        showUserActionSheet(host, target, null, false)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_report))
        // The navigation block is empty because the tap above already started the report screen;
        // open only finds its Intent and builds it.
        val screen = open<ReportActivity> { }
        val radio = screen.findViewById<RadioGroup>(R.id.layout_radio)
        assertTrue("the reasons load; server got ${server.requests.map { it.path }}", StandInApp.idleUntil { radio.childCount > 0 })
        radio.check(radio.childCount - 1) // the last reason takes free text
        screen.findViewById<EditText>(R.id.edit_other_reason).setText("spam")
        val before = server.requests.size
        // The pick count is recorded first, so drop(before) looks only at what this tap sends.
        tap(screen.findViewById(R.id.btn_save))
        StandInApp.idleUntil(500) { false }
        assertEquals(screen.getString(R.string.report_img_not_empty),
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast_message)?.text?.toString())
        assertTrue("no report without a picture", server.requests.drop(before).none { it.path == "/user/report" })
        // The report screen got the target's uuid through its Intent extra.
        assertEquals(target, screen.intent.getStringExtra("intent_user_key"))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes as the device does: bytes that are no picture give no bitmap
    fun uploadPhotoThatCannotBeCompressedSaysItFailedAndKeepsThePicture() {
        login("rawphoto@example.com")
        val screen = open<UploadPhotoActivity> { UploadClickListener.onClick(null) }
        tap(onScreen(screen.findViewById<RecyclerView>(R.id.gridList).getChildAt(0)))
        started(PictureSelectorSupporterActivity::class.java)
        // above the size the compressor hands back untouched, and no picture it can read
        val pic = File(screen.cacheDir, "raw.jpg").apply { writeBytes(ByteArray(200 * 1024) { 'x'.code.toByte() }) }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = pic.absolutePath }))
        fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast_message)?.text?.toString()
        // The pick must end in the fail toast, not in an upload.
        assertTrue("toast ${toast()}", StandInApp.idleUntil { toast() == screen.getString(R.string.fail) })
        // The compressor failing must not delete the file the user picked.
        assertTrue("the picked picture is still on the device", pic.exists())
    }

}
