/*
 * Shows a personal-center dashboard as a vertical RecyclerView whose rows are DashboardItem
 * entries kept in one mutable list shared with DashboardAdapter. Construction inflates the layout,
 * wires the adapter, creates the four photo-verification dialogs and then calls initData. initData
 * snapshots user and account data, starts the invite-code and exchange-permission requests, and
 * rebuilds the list. The response handlers reach rows only through their string ids, either
 * toggling visibility through the adapter or editing the invite row in place, so those ids must
 * match the ones written in buildDashboardList. Row clicks open web pages, native routes, a
 * browser, a host callback or one of the dialogs.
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
import com.obterex.teamup.module.flutter.FlutterRouter
import com.obterex.teamup.module.personalcenter.adapter.DashboardAdapter
import com.obterex.teamup.module.personalcenter.bean.AllowIncomingBean
import com.obterex.teamup.module.personalcenter.bean.DashboardItem
import com.obterex.teamup.module.personalcenter.bean.HasBindInviteCodeBean
import com.obterex.teamup.module.personalcenter.bean.InviteCodeBean
import com.obterex.teamup.module.personalcenter.presenter.FacePhotoVerificationPresenter
import com.obterex.teamup.module.usercenter.bean.AccountData
import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfo
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.HybridPageNavigator
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.SharePreferenceUtil
import com.obterex.teamup.utils.SystemUtil
import com.obterex.teamup.utils.getUserInfo
import java.util.Calendar
import kotlin.jvm.JvmOverloads
import kotlin.math.floor

class BDashboardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs), IDashboardLayout {

    /**
     * Handed to DashboardAdapter by reference, so every clear, add or in-place edit here is what
     * the adapter renders once it is notified.
     */
    private val dashboardItems = mutableListOf<DashboardItem>()
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: DashboardAdapter
    /**
     * Taken from ConstantsGlobal.homeAccountInfo in initData; the income row shows its value as of
     * the last initData call.
     */
    private var accountInfo: AccountData? = null
    /**
     * Snapshot from getUserInfo() used for the visitor count, the moment row's uuid and the
     * invite-code age check.
     */
    private var userInfo: UserInfo? = null

    /**
     * Each dialog is built once in init and reused on every face-verification click.
     */
    private lateinit var mPersonalPhotoVerificationDialog: PersonalPhotoVerificationDialog
    private lateinit var mPersonalPhotoVerificationSuccessDialog: PersonalPhotoVerificationSuccessDialog
    private lateinit var mPersonalPhotoVerificationReviewDialog: PersonalPhotoVerificationReviewDialog
    private lateinit var mPersonalPhotoVerificationFailDialog: PersonalPhotoVerificationFailDialog
    /**
     * Queried on each face-verification click when the user is not already verified.
     */
    private var mFacePhotoVerificationPresenter = FacePhotoVerificationPresenter()

    /**
     * Keeps a positive answer across initData calls; once true, initBindInviteCode skips the check
     * and the row stays hidden.
     */
    private var hasBindInviteCode = false

    /**
     * Set by the host; while it is null, tapping the feedback row does nothing.
     */
    var showFeedbackDialog: (() -> Unit)? = null

    /**
     * The adapter is attached before initData runs, because both the request callbacks and
     * buildDashboardList call into it.
     */
    init {
        View.inflate(context, R.layout.b_dashboard_layout, this)
        recyclerView = findViewById(R.id.recycler_dashboard)
        adapter = DashboardAdapter(dashboardItems)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        mPersonalPhotoVerificationDialog = PersonalPhotoVerificationDialog(context)
        mPersonalPhotoVerificationSuccessDialog = PersonalPhotoVerificationSuccessDialog(context)
        mPersonalPhotoVerificationReviewDialog = PersonalPhotoVerificationReviewDialog(context)
        mPersonalPhotoVerificationFailDialog = PersonalPhotoVerificationFailDialog(context)
        initData()
    }

    /**
     * Every row is recreated with its default text and visibility, so visibility set earlier by
     * request callbacks is lost until those callbacks run again; list order is display order.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun buildDashboardList() {
        dashboardItems.clear()
        // In review mode the income and voice-room rows are built hidden.
        val isReviewMode = SharePreferenceUtil.getStringData("api_host_h5_env") == "review"

        // 收益
        dashboardItems.add(
            DashboardItem.Personal(
                id = "income",
                iconRes = R.mipmap.icon_income2,
                title = context.getString(R.string.income),
                value = floor(accountInfo?.reward ?: 0f).toInt().toString(),
                visible = !isReviewMode,
                onClick = { NavigationUtil.jumpToWebview(webViewUrl = ConstantsNet.income) }
            )
        )

        // 兌換／贈禮
        dashboardItems.add(
            DashboardItem.Personal(
                id = "transformed",
                iconRes = R.mipmap.icon_transformed,
                title = context.getString(R.string.user_center_transformed),
                visible = false,
                marginTopDp = 18,
                onClick = { NavigationUtil.jumpToWebview(webViewUrl = ConstantsNet.exchange_and_gift) }
            )
        )

        // 技能設定
        dashboardItems.add(
            DashboardItem.Personal(
                id = "skill",
                iconRes = R.mipmap.icon_skill2,
                title = context.getString(R.string.user_center_skill),
                onClick = { NavigationUtil.jumpToWebview(webViewUrl = ConstantsNet.master_url) }
            )
        )

        // 我的動態
        dashboardItems.add(
            DashboardItem.Personal(
                id = "moment",
                iconRes = R.mipmap.icon_dynamic,
                title = context.getString(R.string.tab_moment),
                onClick = {
                    val uuid = userInfo?.uuid ?: ""
                    HybridPageNavigator.navigateToPlayerDetail(
                        context = context,
                        uuid = uuid,
                        skillId = -1,
                        from = "home_suggest"
                    )
                }
            )
        )

        // 客服中心
        dashboardItems.add(
            DashboardItem.Personal(
                id = "customer",
                iconRes = R.mipmap.icon_hi,
                title = context.getString(R.string.user_center_customer),
                onClick = { NavigationUtil.jumpToWebview(webViewUrl = ConstantsNet.customer) }
            )
        )

        // 最近來訪
        val middleText = userInfo?.recentVisitedUser?.toString()?: ""

        // value is the visitor count as text, or empty when there is no user info or no count.
        dashboardItems.add(
            DashboardItem.Personal(
                id = "recently_visited",
                iconRes = R.mipmap.icon_watch,
                title = context.getString(R.string.user_center_recently_visited),
                value = middleText,
                onClick = { NavigationUtil.jumpToWebview(webViewUrl = ConstantsNet.user_visitor) }
            )
        )

        // 自我推薦
        dashboardItems.add(
            DashboardItem.Personal(
                id = "self_promotion",
                iconRes = R.mipmap.icon_discount,
                title = context.getString(R.string.self_promotion),
                onClick = {
                    NavigationUtil.jumpToWebview(webViewUrl = ConstantsNet.recommend_self)
                }
            )
        )

        // 直播設定
        dashboardItems.add(
            DashboardItem.Personal(
                id = "live_setting",
                iconRes = R.mipmap.icon_live_setting,
                title = context.getString(R.string.live_setting),
                onClick = {
                    NavigationUtil.jumpToWebview(webViewUrl = ConstantsNet.live_setting)
                }
            )
        )

        // 本人-真人認证
        dashboardItems.add(
            DashboardItem.Personal(
                id = "face_verification",
                iconRes = R.mipmap.icon_myself,
                title = context.getString(R.string.gamelol_self_pic),
                marginTopDp = 18,
                onClick = {
                    if (getUserInfo().isPlayer() && getUserInfo().faceSuccess == true) {
                        // The check reads getUserInfo() at click time rather than the snapshot in
                        // userInfo, so it reflects the current status.
                        mPersonalPhotoVerificationSuccessDialog.show()
                    } else {
                        // When the callback's value is null, no dialog is shown.
                        mFacePhotoVerificationPresenter.getFacePhotoVerificationInfo { value ->
                            value?.let {
                                // canApply true opens the apply dialog whatever applyStatus says.
                                if (it.canApply == true) {
                                    mPersonalPhotoVerificationDialog.show()
                                } else {
                                    // Only the exact status "APPLYING_AUTO" shows the review
                                    // dialog.
                                    if (it.applyStatus == "APPLYING_AUTO") {
                                        mPersonalPhotoVerificationReviewDialog.show()
                                    } else {
                                        // Any other status, including null, falls through to the
                                        // fail dialog.
                                        mPersonalPhotoVerificationFailDialog.show()
                                    }
                                }
                            }
                        }
                    }
                },
            )
        )

        // 訂單
        dashboardItems.add(
            DashboardItem.Personal(
                id = "order",
                iconRes = R.mipmap.icon_order2,
                title = "陪玩訂單",
                onClick = {
                    FlutterRouter.openOrderListPage(context, "received")
                }
            )
        )

        // 禮物
        dashboardItems.add(
            DashboardItem.Personal(
                id = "gift",
                iconRes = R.mipmap.icon_gift2,
                title = context.getString(R.string.my_wrapup),
                onClick = { NavigationUtil.jumpToWebview(webViewUrl = ConstantsNet.personal_gift_center) }
            )
        )
        // 我的粉絲
        dashboardItems.add(
            DashboardItem.Personal(
                id = "my_fans",
                iconRes = R.mipmap.icon_fans,
                title = context.getString(R.string.my_fans),
                onClick = { NavigationUtil.jumpToFans() }
            )
        )
        // 綜合評分
        dashboardItems.add(
            DashboardItem.Personal(
                id = "ratings",
                iconRes = R.mipmap.icon_score,
                title = context.getString(R.string.comprehensive_ratings),
                onClick = { NavigationUtil.jumpToWebview(webViewUrl = ConstantsNet.overall_rating) }
            )
        )


        // 我的聊天室
        dashboardItems.add(
            DashboardItem.Personal(
                id = "voice_room",
                iconRes = R.mipmap.icon_voice_gray,
                title = context.getString(R.string.my_voice_room),
                visible = !isReviewMode,
                marginTopDp = 18,
                onClick = { NavigationUtil.jumpToVoiceRoomList(myRoom = true) }
            )
        )

        // 填寫推薦碼
        dashboardItems.add(
            DashboardItem.Personal(
                id = "bind_invite_code",
                iconRes = R.mipmap.icon_invite,
                title = context.getString(R.string.enter_friend_invitation_code),
                visible = false,
                onClick = {
                    NavigationUtil.jumpToWebview(webViewUrl = ConstantsNet.bind_invite_code)
                }
            )
        )

        // 邀請好友
        dashboardItems.add(
            DashboardItem.TopBottom(
                id = "invite",
                iconRes = R.mipmap.icon_invite,
                topText = context.getString(R.string.voice_room_invite),
                bottomText = context.getString(R.string.my_invite_code),
                title = "",
                visible = true,
                marginTopDp = 18,
                onClick = {
                    NavigationUtil.jumpToWebview(webViewUrl = ConstantsNet.invite_user)
                }
            )
        )

        // 官方 Line
        dashboardItems.add(
            DashboardItem.Personal(
                id = "official_line",
                iconRes = R.mipmap.icon_line,
                title = context.getString(R.string.official_line),
                onClick = {
                    SystemUtil.openByBrowser(ObteRexApplication.context, "https://lin.ee/exampleLine")
                }
            )
        )

        // 問題反饋
        dashboardItems.add(
            DashboardItem.Personal(
                id = "problem_feedback",
                iconRes = R.mipmap.icon_feedback,
                title = context.getString(R.string.problem_feedback),
                onClick = {
                    showFeedbackDialog?.invoke()
                }
            )
        )

        // instagram
        dashboardItems.add(
            DashboardItem.TopBottom(
                id = "official_instagram",
                iconRes = R.mipmap.icon_instagram,
                topText = context.getString(R.string.official_instagram),
                bottomText = "",
                title = "",
                onClick = {
                    SystemUtil.openByBrowser(ObteRexApplication.context, "https://www.instagram.com/example_official/")
                }
            )
        )

        // 系統設定
        dashboardItems.add(
            DashboardItem.Personal(
                id = "setting",
                iconRes = R.mipmap.icon_setting,
                title = context.getString(R.string.setting),
                onClick = {
                    NavigationUtil.routerNavigation("/user/center/setting")
                }
            )
        )

        // A full refresh is used because the whole list was replaced, not individual rows.
        adapter.notifyDataSetChanged()
    }

    /**
     * Starts the two invite-related requests; failures are ignored, so the affected rows keep
     * their defaults (bind row hidden, invite row with its default bottom text).
     */
    private fun initBindInviteCode() {
        // The bind check runs only for accounts no more than three whole days old (see
        // isMoreThanThreeDaysAgo) that are not yet known to be bound; otherwise the bind row stays
        // hidden.
        if (!hasBindInviteCode && userInfo?.createTime != null && !isMoreThanThreeDaysAgo(userInfo?.createTime ?: 0)) {
            // 判斷是否填寫推薦碼
            BaseRequest.request(
                ManagerFunctionApi.mIMeFunctionApi.hasBindInviteCode,
                onHandleSuccessCustom = { res: HasBindInviteCodeBean ->
                    hasBindInviteCode = res.data
                    adapter.updateItemVisibility("bind_invite_code", !hasBindInviteCode)
                },
                onHandleBizFail = {},
                onHandleErrorCustom = {}
            )
        }
        // 獲取邀請碼
        BaseRequest.request(
            ManagerFunctionApi.mIMeFunctionApi.inviteCode,
            onHandleSuccessCustom = { res: InviteCodeBean ->
                val index = dashboardItems.indexOfFirst { it.id == "invite" }
                if (index >= 0 && dashboardItems[index] is DashboardItem.TopBottom) {
                    (dashboardItems[index] as DashboardItem.TopBottom).bottomText = res.data ?: ""
                    // Only this row is redrawn; if the invite row is missing or is not TopBottom,
                    // the response is dropped.
                    adapter.notifyItemChanged(index)
                }
            },
            onHandleBizFail = {},
            onHandleErrorCustom = {}
        )
    }

    /**
     * Shows the exchange row only when the response's exchange flag is exactly true; a null body
     * or a false or null flag hides it.
     */
    private fun initTransformedView() {
        BaseRequest.request(
            ManagerFunctionApi.mIMeFunctionApi.allowIncome,
            onHandleSuccessCustom = { res: AllowIncomingBean? ->
                val isVisible = res?.data?.exchange == true
                adapter.updateItemVisibility("transformed", isVisible)
            },
            onHandleBizFail = {},
            onHandleErrorCustom = {}
        )
    }

    /**
     * Only the millisecond difference is used, so the Calendar objects just wrap the current and
     * given times.
     */
    private fun isMoreThanThreeDaysAgo(timestamp: Long): Boolean {
        val now = Calendar.getInstance()
        val target = Calendar.getInstance()
        target.timeInMillis = timestamp
        val diff = now.timeInMillis - target.timeInMillis
        // Integer division counts whole days, so the result is true only from four full days on:
        // 4.5 days gives 4 > 3, true; 3.9 days gives 3, false. A future timestamp gives a negative
        // diff and false.
        return diff / (1000 * 60 * 60 * 24) > 3
    }

    /**
     * Reads the global account snapshot; null leaves the income row at "0".
     */
    private fun setAccountInfo() {
        accountInfo = ConstantsGlobal.homeAccountInfo
    }

    /**
     * The requests are started before the list is rebuilt, and their callbacks look rows up by id;
     * a response handled before buildDashboardList finishes would be overwritten by the defaults.
     */
    override fun initData() {
        userInfo = getUserInfo()
        setAccountInfo()
        initBindInviteCode()
        initTransformedView()
        buildDashboardList()
    }
}
