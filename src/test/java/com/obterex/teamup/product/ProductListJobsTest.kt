/*
 * Runs the product list screen end to end against the shared test server. Two sellers are created
 * through the login and skill-save APIs, then a buyer logs in, so the list is fetched with the
 * buyer's session. The screen is launched through its static launch call and built from the intent
 * that call started. The test then reads the visible rows and works the sort and filter dialogs,
 * and after each step checks both the names shown and the newest list request. Only requests sent
 * after the mark set in the before hook are counted, since the server's log outlives each test.
 */
package com.obterex.teamup.product

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.obterex.teamup.R
import com.obterex.teamup.StandInApp
import com.obterex.teamup.library.widget.recyclerview.RefreshRecyclerView
import com.obterex.teamup.module.home.bean.HomePlayerBean
import com.obterex.teamup.module.product.list.FilterDialog
import com.obterex.teamup.module.product.list.ProductListActivity
import com.obterex.teamup.module.product.list.SortDialog
import com.obterex.teamup.module.webview.activity.WebViewJsBridgeCommonActivity
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.saveUserInfoAndToken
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
import standin.server.StandInServer

/** Hiring from the list: a skill column's players (/product/list), sorted and filtered through its dialogs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class ProductListJobsTest {
    private val server = StandInServer.shared
    /**
     * Size of the server's request log when the test started; every request below this index
     * belongs to an earlier test.
     */
    private var mark = 0
    /**
     * List requests sent since the mark, in send order, so last() is always the query behind the
     * rows now shown.
     */
    private fun sent() = server.requests.drop(mark).filter { it.path == "/player/skill/column/list" }

    @Before
    fun rebindRouter() {
        // Destroy before init, so routes start activities from this test's Application rather than
        // from one an earlier test created.
        ARouter.getInstance().destroy()
        ARouter.init(RuntimeEnvironment.getApplication())
        // Taken after the router is rebound, so only requests the test itself causes fall after
        // the mark.
        mark = server.requests.size
    }

    private fun login(phone: String, vararg profile: Pair<String, Any>): String {
        // The profile pairs are spread into the same map as phone and code, so a profile key equal
        // to one of those replaces it. blockingFirst waits for the answer before the session is
        // saved, and the uuid is asserted non-null on return.
        val info = ManagerFunctionApi.mLoginApi.login(BaseRequest.makeRequestBody(hashMapOf<String, Any>("phoneNumber" to phone, "code" to "1234", *profile))).blockingFirst().data
        saveUserInfoAndToken(info)
        return info.uuid!!
    }

    /** A player who sells a skill in the column's game at [price] an hour; answers the skill's id. */
    private fun seller(phone: String, name: String, sex: String, price: Int): Int {
        val uuid = login(phone, "nickname" to name, "sex" to sex)
        // The save answers on a callback, so this flag is set there and polled until it flips.
        var saved = false
        BaseRequest.request(ManagerFunctionApi.mIMeFunctionApi.skillSave(BaseRequest.makeRequestBody(hashMapOf<String, Any>(
            "gameId" to GAME, "price" to price, "discount" to 0, "salesUnit" to "hour"))), { saved = true })
        // A save that never answers fails here, before the server is asked for a skill id that
        // would not exist.
        assertTrue(StandInApp.idleUntil { saved })
        // The server is asked for the id it gave this seller's skill in GAME. The final row click
        // is checked against the id returned here.
        return server.skillId(uuid, GAME)!!
    }

    /**
     * Only children that hold a player layout, are shown and have a height count as rows, so other
     * kinds of child views are skipped. Rows come back in child order, which is the order on
     * screen.
     */
    private fun rows(screen: Activity): List<View> = screen.findViewById<RefreshRecyclerView>(R.id.gridList).getRecyclerView().let { list: RecyclerView ->
        (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.layout_player) != null && it.isShown && it.height > 0 }
    }

    /**
     * Each row's nickname text, in row order; the sort and filter steps compare this list to the
     * expected order.
     */
    private fun names(screen: Activity) = rows(screen).map { it.findViewById<TextView>(R.id.nickName).text.toString() }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aColumnListsItsPlayersSortedAndFilteredAndARowOpensThePlayer() {
        // Prices of 40 and 10 an hour make the default order and the price low-to-high order
        // differ, so the sort step shows a visible change.
        val ann = seller("9550001", "Ann", "Female", 40)
        seller("9550002", "Bob", "Male", 10)
        // The buyer logs in last, so the list screen and its requests run with this session.
        login("9550003")

        // launch starts the screen through the app's navigation and does not build it, so the
        // started intent is pulled from the queue below and built by hand.
        ProductListActivity.launch(3L, GAME.toLong(), "Chess", HomePlayerBean.SHOW_TYPE_PLAYER)
        // Waits up to two seconds for the launch to reach the started-activity queue.
        StandInApp.idleUntil(2_000) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ProductListActivity::class.java.name, next?.component?.className)
        // setup() runs the screen to resumed and visible() attaches it to a window, so rows get a
        // size and pass the height check in rows().
        val screen = Robolectric.buildActivity(ProductListActivity::class.java, next).setup().visible().get()
        // The rows arrive only after the list request answers, so the names are polled until both
        // sellers are shown.
        assertTrue("rows: ${names(screen)}", StandInApp.idleUntil { names(screen) == listOf("Ann", "Bob") })
        // The column's game id is sent as the gameId field of the list request.
        assertEquals("$GAME", sent().last().str("gameId"))
        // The price text is lowercased before it is compared, so the case the screen uses for the
        // unit does not matter. 40 is the first seller's hourly price.
        assertEquals("$40/hour", rows(screen)[0].findViewById<TextView>(R.id.price).text.toString().lowercase())

        // cheapest first
        screen.findViewById<View>(R.id.sortBtn).performClick()
        // The sort button opens a SortDialog, and the latest dialog shown is taken as that dialog.
        val sort = ShadowDialog.getLatestDialog() as SortDialog
        (sort.binding.root as ViewGroup).findViewWithTag<View>("PriceLowToHigh").performClick()
        assertTrue("rows: ${names(screen)}", StandInApp.idleUntil { names(screen) == listOf("Bob", "Ann") })
        // The chosen sort goes out as the sortType field of the newest list request.
        assertEquals("PriceLowToHigh", sent().last().str("sortType"))
        // The sort label is marked selected once a sort other than the default is in force.
        assertTrue(screen.findViewById<TextView>(R.id.text_sort).isSelected)

        // women only
        screen.findViewById<View>(R.id.filterBtn).performClick()
        // The filter button's dialog is taken the same way as the sort dialog.
        val filter = ShadowDialog.getLatestDialog() as FilterDialog
        // The gender option is picked by its index in FilterDialog.GENDERS, so the test follows
        // that list's order rather than a fixed position.
        filter.binding.gender.getChildAt(FilterDialog.GENDERS.indexOf("Female")).performClick()
        // The filter is applied only when ok is pressed; picking a gender alone sends nothing.
        filter.binding.ok.performClick()
        assertTrue("rows: ${names(screen)}", StandInApp.idleUntil { names(screen) == listOf("Ann") })
        // The filter goes out as the sex field, with the same value the option was picked by.
        assertEquals("Female", sent().last().str("sex"))
        assertTrue(screen.findViewById<TextView>(R.id.text_filter).isSelected)

        // Tapping the only remaining row opens that player.
        rows(screen)[0].performClick()
        StandInApp.idleUntil(2_000) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val player = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebViewJsBridgeCommonActivity::class.java.name, player?.component?.className)
        // The player page is a web view whose url ends with the skill id returned when the female
        // seller was created.
        assertTrue(player.getStringExtra("url")!!.endsWith("&skillId=$ann"))
    }

    companion object {
        /**
         * The game id used by every skill save, by the screen launch and by the gameId check.
         */
        private const val GAME = 55
    }
}
