/*
 * Builds the personal-center menu as a vertical RecyclerView whose adapter shares the
 * dashboardItems list. initData takes a snapshot of user and account data, rebuilds every row in
 * one pass, then starts four asynchronous lookups: coupon count, language allow-list, region
 * allow-list and invite-code status. Each callback finds its row by id, changes it in place and
 * redraws only that position, so the ids set in buildDashboardListInitial must stay unique and
 * present. Row clicks open web pages, native routes, Flutter pages, the browser or the host's
 * feedback callback.
 */
package com.obterex.teamup.module.personalcenter.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.flutter.FlutterRouter
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.room.impl.TXRoomService
import com.obterex.teamup.module.personalcenter.adapter.DashboardAdapter
import com.obterex.teamup.module.personalcenter.bean.DashboardItem
import com.obterex.teamup.module.personalcenter.bean.HasBindInviteCodeBean
import com.obterex.teamup.module.personalcenter.bean.InviteCodeBean
import com.obterex.teamup.module.personalcenter.presenter.PersonalCenterPresenter
import com.obterex.teamup.module.usercenter.bean.AccountData
import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfo
import com.obterex.teamup.module.wallet.Coupon
import com.obterex.teamup.network.base.BaseErrorBean
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.base.BaseStatusBean
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.SharePreferenceUtil
import com.obterex.teamup.utils.SystemUtil
import com.obterex.teamup.utils.getUserInfo
import kotlin.math.floor

/**
 * 首页列表布局类
 */
class CDashboardLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs), IDashboardLayout {

    /**
     * Assigned in init before initData runs, so the build step can always call
     * notifyDataSetChanged on the adapter.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: DashboardAdapter

    private val mPresenter = PersonalCenterPresenter()
    /**
     * Starts false and only a server reply sets it; once true, later initData calls skip the
     * bind-status request and hide the bind row at once.
     */
    private var hasBindInviteCode = false // 是否已绑定邀请码

    /**
     * Snapshot refreshed only by initData; rows built from it keep stale values until initData
     * runs again.
     */
    private var userInfo: UserInfo? = null
    private var accountInfo: AccountData? = null

    /**
     * Set by the host; while null, tapping the feedback row does nothing.
     */
    var showFeedbackDialog: (() -> Unit)? = null

    /**
     * The same list instance is handed to DashboardAdapter, so any change here shows only after a
     * notify call.
     */
    private val dashboardItems = mutableListOf<DashboardItem>()

    init {
        // 加载布局
        val inflaterView = View.inflate(context, R.layout.c_dashboard_layout, this)
        recyclerView = inflaterView.findViewById(R.id.recycler_dashboard)
        recyclerView.layoutManager = LinearLayoutManager(context)

        adapter = DashboardAdapter(dashboardItems)
        recyclerView.adapter = adapter

        // Called from init, so the list is already filled and requests are already sent when
        // construction ends.
        initData()
    }

    /**
     * 构建列表
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun buildDashboardListInitial() {

        // Clearing first keeps ids unique when initData runs more than once, which findIndexById
        // relies on.
        dashboardItems.clear()
        // When the stored api_host_h5_env string equals this literal, the diamond and coupon rows
        // are built hidden.
        var isReviewMode =
            SharePreferenceUtil.getStringData("api_host_h5_env") == "review"

        // Balances are floored to whole numbers, e.g. 12.9 shows "12" and -0.5 shows "-1"; a null
        // account or balance shows an empty string.
        dashboardItems.add(
            DashboardItem.Personal(
                id = "gold",
                iconRes = R.mipmap.icon_gold,
                title = context.getString(R.string.user_center_gold_coins),
                value = accountInfo?.balance?.let { floor(it).toInt().toString() }
                    ?: "",
                onClick = { NavigationUtil.routerNavigation("/payment/stored") })
        )
        dashboardItems.add(
            DashboardItem.Personal(
                id = "diamond",
                iconRes = R.mipmap.icon_diamond2,
                title = context.getString(R.string.diamond),
                value = accountInfo?.diamondBalance?.let { floor(it).toInt().toString() }
                    ?: "",
                visible = !isReviewMode,
                onClick = { NavigationUtil.jumpToWebview(ConstantsNet.diamond_recharge) })
        )
        // Built hidden, and nothing in this class makes it visible.
        dashboardItems.add(
            DashboardItem.Personal(
                id = "candy",
                iconRes = R.mipmap.icon_candies,
                title = context.getString(R.string.candies),
                value = accountInfo?.crystal?.let { floor(it).toInt().toString() }
                    ?: "",
                visible = false,
                onClick = { NavigationUtil.jumpToWebview(ConstantsNet.candy) })
        )
        // Starts empty; getCouponsListSuccess later writes the count into this row's value.
        dashboardItems.add(
            DashboardItem.Personal(
                id = "coupon",
                iconRes = R.mipmap.icon_coupons,
                title = context.getString(R.string.coupon),
                value = "",
                visible = !isReviewMode,
                onClick = { NavigationUtil.jumpToWebview(ConstantsNet.coupon) })
        )


        // A text-only row with its own top and bottom margins, set apart from the icon rows around
        // it.
        dashboardItems.add(
            DashboardItem.Text(
                id = "history_order",
                text = context.getString(R.string.history_order),
                onClick = {
                    NavigationUtil.jumpToWebview(ConstantsNet.bill)
                },
                marginTopDp = 4,
                marginBottomDp = 18,

 )
        )


        // Rows added through addPersonal are visible with no bottom margin unless the arguments
        // say otherwise.
        addPersonal("my_orders", R.mipmap.icon_order2, R.string.my_orders, onClick = {
            FlutterRouter.openOrderListPage(context, "placed")
        })


        addPersonal("my_gift", R.mipmap.icon_gift2, R.string.my_gift, onClick = {
            NavigationUtil.jumpToWebview(ConstantsNet.my_receive_gift)
        })


        addPersonal("my_watch", R.mipmap.icon_watch, R.string.my_watch, onClick = {
            NavigationUtil.jumpToWebview(ConstantsNet.user_watch)
        })



        // The 18dp bottom margin sets this row apart from the rows that follow.
        addPersonal(
            "my_tracking",
            R.mipmap.icon_star,
            R.string.my_tracking,
            marginBottomDp = 18,
            onClick = {
                NavigationUtil.jumpToMyFollow()
            })
        addPersonal(
            "dress",
            R.mipmap.icon_dressup,
            R.string.dressup,
            marginBottomDp = 18,
            onClick = {
                jumpToDress()
            })



        // 申请陪玩
        addPersonal(
            "apply_player",
            R.mipmap.icon_settled,
            R.string.apply_player,
            visibility = userInfo?.isPlayer() != true,
            onClick = { NavigationUtil.jumpToWebview(ConstantsNet.apply_guide) })


        // Built visible, so it shows until initBindInviteCode hides it; after a failed bind-status
        // request it stays visible.
        dashboardItems.add(
            DashboardItem.Personal(
                id = "bind_invite_code",
                iconRes = R.mipmap.icon_invite,
                title = context.getString(R.string.enter_friend_invitation_code),
                visible = true,
                onClick = { NavigationUtil.jumpToWebview(ConstantsNet.bind_invite_code) },
                marginBottomDp = 18,

 )
        )

        // 邀请好友工具
        dashboardItems.add(
            DashboardItem.TopBottom(
                id = "invite",
                iconRes = R.mipmap.icon_invite,
                title = context.getString(R.string.voice_room_invite),
                bottomText = context.getString(R.string.my_invite_code),
                topText = "",
                visible = true,
                onClick = {
                    NavigationUtil.jumpToWebview(ConstantsNet.invite_user)
                },

 )
        )


        // Built hidden; getLanguageWhiteUsersSuccess shows it only for user ids on the allow-list.
        dashboardItems.add(
            DashboardItem.Personal(
                id = "language_setting",
                iconRes = R.mipmap.icon_setting,
                title = context.getString(R.string.language_setting),
                visible = false,
                onClick = { NavigationUtil.jumpToWebview(ConstantsNet.language_setting) },

            )
        )

        dashboardItems.add(
            DashboardItem.Personal(
                id = "regional_setting",
                iconRes = R.mipmap.icon_setting,
                title = context.getString(R.string.regional_setting),
                visible = false,
                onClick = { NavigationUtil.jumpToWebview(ConstantsNet.region_setting) },

            )
        )


        // Opens the external browser through the application context rather than this view's
        // context.
        addPersonal("official_line", R.mipmap.icon_line, R.string.official_line, onClick = {
            SystemUtil.openByBrowser(
                ObteRexApplication.context,
                "https://lin.ee/example"
            )
        })


        // Calls through showFeedbackDialog at click time, so a handler set after the build still
        // works.
        addPersonal(
            "problem_feedback",
            R.mipmap.icon_feedback,
            R.string.problem_feedback,
            onClick = { showFeedbackDialog?.invoke() })


        // Top and bottom texts are fixed here; unlike the invite row, no callback changes them
        // later.
        dashboardItems.add(
            DashboardItem.TopBottom(
                id = "official_instagram",
                iconRes = R.mipmap.icon_instagram,
                title = context.getString(R.string.official_instagram),
                bottomText = RR.getString(R.string.follow_fan),
                topText = RR.getString(R.string.get_head_frame),
                onClick = {
                    SystemUtil.openByBrowser(
                        ObteRexApplication.context,
                        "https://www.instagram.com/example_official"
                    )
                },

 )
        )



        addPersonal(
            "setting",
            R.mipmap.icon_setting,
            R.string.setting,
            onClick = { NavigationUtil.routerNavigation("/user/center/setting") })



        // A full refresh, since every row was just replaced.
        adapter.notifyDataSetChanged()
    }

    /**
     * The marginBottomDp argument is forwarded as the item's bottom margin.
     */
    private fun addPersonal(
        key: String,
        iconRes: Int,
        titleRes: Int,
        visibility: Boolean = true,
        marginBottomDp: Int = 0,
        onClick: () -> Unit = {}
    ) {
        // No value is passed, so these rows keep DashboardItem.Personal's default value.
        dashboardItems.add(
            DashboardItem.Personal(
                id = key,
                iconRes = iconRes,
                title = context.getString(titleRes),
                visible = visibility,
                onClick = onClick,
                marginBottomDp = marginBottomDp
            )
        )
    }

    private fun findIndexById(id: String): Int {
        // Returns -1 when no row has the id; every updater below checks for -1 before indexing.
        return dashboardItems.indexOfFirst { it.id == id }
    }

    /**
     * 请求优惠券列表
     */
    private fun getCouponsList() {
        // With no user or uuid no request is sent, and the coupon row keeps its empty value.
        userInfo?.uuid?.let {
            mPresenter.getCouponsList(it) { couponList ->
                getCouponsListSuccess(couponList)
            }
        }
    }

    /**
     * 刷新优惠券数量数据
     */
    private fun getCouponsListSuccess(couponList: List<Coupon>?) {
        // A null list counts as 0, so the row shows "0" rather than staying empty.
        val size = couponList?.size ?: 0
        val index = findIndexById("coupon")
        if (index != -1) {
            (dashboardItems[index] as? DashboardItem.Personal)?.let {
                // Rows are changed in place, so notifyItemChanged is needed for the adapter to
                // rebind this position.
                it.value = size.toString()
            }
            adapter.notifyItemChanged(index)
        }
    }


    private fun getLanguageWhiteUsers() {
        mPresenter.getLanguageWhiteList { list ->
            getLanguageWhiteUsersSuccess(list)
        }
    }

    private fun getLanguageWhiteUsersSuccess(list: List<String>?) {
        var whiteUser = false
        userInfo?.uuid?.let {
            // The row shows only when the uuid is present and in a non-empty list; a null uuid,
            // null list or missing entry hides it.
            if (!list.isNullOrEmpty() && list.contains(it)) {
                whiteUser = true
            }
        }
        val index = findIndexById("language_setting")
        if (index != -1) {
            (dashboardItems[index] as? DashboardItem.Personal)?.let {
                // Always assigned, so a later reply can hide a row that an earlier reply showed.
                it.visible = whiteUser
            }
            adapter.notifyItemChanged(index)
        }
    }

    private fun getRegionWhiteUsers() {
        mPresenter.getRegionWhiteList { list ->
            getRegionWhiteUsersSuccess(list)
        }
    }

    private fun getRegionWhiteUsersSuccess(list: List<String>?) {
        var whiteUser = false
        userInfo?.uuid?.let {
            // Same rule as the language row: a null uuid, null or empty list, or missing entry
            // means hidden.
            if (!list.isNullOrEmpty() && list.contains(it)) {
                whiteUser = true
            }
        }
        val index = findIndexById("regional_setting")
        if (index != -1) {
            (dashboardItems[index] as? DashboardItem.Personal)?.let {
                it.visible = whiteUser
            }
            adapter.notifyItemChanged(index)
        }
    }

    /**
     * 根据是否已绑定邀请码更新绑定入口的显隐，并获取自己的邀请码
     */
    private fun initBindInviteCode() {
        // When already bound, the bind row is hidden without any request.
        if (!hasBindInviteCode) {
            // With no createTime the elvis branch hides the row.
            userInfo?.createTime?.let { createTime ->
                if (!isMoreThanThreeDaysAgo(createTime)) {
                    // Only accounts created no more than three days ago ask the server whether a
                    // code is bound.
                    BaseRequest.request(
                        ManagerFunctionApi.mIMeFunctionApi.getHasBindInviteCode(),
                        { response: HasBindInviteCodeBean ->
                            hasBindInviteCode = response.data
                            // Server true means already bound, so the row is hidden and later
                            // calls skip the request.
                            updateBindInviteCodeVisibility(!hasBindInviteCode)
                        },
                        { errorResponse: BaseStatusBean ->
                        },
                        { errorResponse: BaseErrorBean ->
                        })
                }else{
                    updateBindInviteCodeVisibility(false)
                }
            } ?: updateBindInviteCodeVisibility(false)
        } else {
            updateBindInviteCodeVisibility(false)
        }
        // Sent every time, whatever the bind status; on either error callback the invite row keeps
        // its original bottom text.
        BaseRequest.request(
            ManagerFunctionApi.mIMeFunctionApi.getInviteCode(),
            { response: InviteCodeBean ->
                updateInviteCode(response.data)
            },
            { errorResponse: BaseStatusBean ->
            },
            { errorResponse: BaseErrorBean ->
            }
        )
    }

    /**
     * 判断传入的时间戳（毫秒）是否超过三天
     */
    private fun isMoreThanThreeDaysAgo(timestamp: Long): Boolean {
        val currentTime = System.currentTimeMillis()
        // A createTime in the future gives a negative difference, and the result is false.
        val timeDifference = currentTime - timestamp
        val millisecondsInADay = 24 * 60 * 60 * 1000
        // Integer division truncates; e.g. 3 days 23 hours gives 3, so this returns true only once
        // at least four full days have passed.
        val daysDifference = timeDifference / millisecondsInADay
        return daysDifference > 3
    }

    /**
     * 更新 绑定邀请码item显隐变化
     */
    private fun updateBindInviteCodeVisibility(visibility: Boolean) {
        // Only touches visibility; the row's click target stays the same whether shown or hidden.
        val index = findIndexById("bind_invite_code")
        if (index != -1) {
            (dashboardItems[index] as? DashboardItem.Personal)?.let {
                it.visible = visibility
            }
            adapter.notifyItemChanged(index)
        }
    }

    /**
     * 更新 邀请码值
     */
    private fun updateInviteCode(code: String) {
        val index = findIndexById("invite")
        if (index != -1) {
            (dashboardItems[index] as? DashboardItem.TopBottom)?.let {
                // Replaces the my_invite_code label with the fetched code itself.
                it.bottomText = code
            }
            adapter.notifyItemChanged(index)
        }
    }

    /**
     * 初始化
     */
    override fun initData() {
        // Both values are read before the build, because the first row values and the apply-player
        // visibility depend on them.
        this.userInfo = getUserInfo()
        this.accountInfo = ConstantsGlobal.homeAccountInfo

        //先构建基础 然后再逐个刷新
        buildDashboardListInitial()

        // These must run after the build so findIndexById can find their rows; replies may arrive
        // in any order because each touches a different id.
        getCouponsList()
        getLanguageWhiteUsers()
        getRegionWhiteUsers()
        initBindInviteCode()


    }

    /**
     * Reads ConstantsGlobal.userInfo rather than the snapshot, so the query list may hold a null
     * uuid when no user is set.
     */
    fun jumpToDress(){
        val userInfo = ConstantsGlobal.userInfo
        val txUserInfoList = listOf(userInfo?.uuid)
        TXRoomService.getInstance()
            .queryUserInfo(txUserInfoList) { code, desc, data ->
                try {
                    // Only the first entry returned is passed on to the decorate-center page.
                    if (code == 0 && data != null && data.isNotEmpty()) {
                        NavigationUtil.jumpToDecorateCenter(data[0], "")
                    }else {
                        // Shown both for a nonzero code and for null or empty data.
                        ToastUtil.showToast("did not find user")
                    }
                } catch (e: Exception) {
                    // Exceptions thrown in the callback are only printed; the user sees no
                    // message.
                    e.printStackTrace()
                }
            }
    }
}
