/*
 * Hosts the home screen: it attaches the bottom-navigation fragment, wires login, quick-match and
 * IM events, and sends most home popups (update prompts, newcomer coupons, recommendations, the
 * logged-out coupon tip) through one HomeDialogQueue that runs on a main-thread Handler. Launch
 * and notification extras go through handelJump, which picks an IM offline push, a URL scheme, a
 * tab switch or a room link. URL schemes are guarded against repeats by lastHandledUrlScheme,
 * hasHandledJump and lastJumpTime. initData sends the presenter requests and posts a delayed jump
 * from the launching intent, while onNewIntent handles new extras at once and cancels that pending
 * jump. Lifecycle callbacks start the logged-out coupon loop in onStart, stop it in onStop, and
 * retry a pending recommendation popup in onStart and, while resumed, on HomePopupTrigger
 * callbacks.
 */
package com.obterex.teamup.module.home

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseFragment
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.base.NavigationAnnotations
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.databinding.ActivityMainBinding
import com.obterex.teamup.library.analysis.AnalysisApi
import com.obterex.teamup.library.utils.isJpApp
import com.obterex.teamup.library.utils.MainThreadUtils
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.library.webview.WebViewPool
import com.obterex.teamup.module.flutter.FlutterEngineManager
import com.obterex.teamup.module.flutter.FlutterRouter
import com.obterex.teamup.module.home.bean.Config
import com.obterex.teamup.module.home.bean.Player
import com.obterex.teamup.module.home.bean.RecommendPopup
import com.obterex.teamup.module.home.bean.RedDot
import com.obterex.teamup.module.home.bean.SwitchTab
import com.obterex.teamup.module.home.presenter.IMainPresenter
import com.obterex.teamup.module.home.recommendation.DialogManager
import com.obterex.teamup.module.home.recommendation.RecommendationRepository
import com.obterex.teamup.module.home.refactor.helper.ABTestHelper
import com.obterex.teamup.module.home.util.checkLocation
import com.obterex.teamup.module.home.util.getAccountInfo
import com.obterex.teamup.module.home.util.initLoginABTest
import com.obterex.teamup.module.home.util.uploadPushRelatedEvent
import com.obterex.teamup.module.home.view.FreeTrialCouponTipDialog
import com.obterex.teamup.module.home.view.IMainView
import com.obterex.teamup.module.home.view.JPNewcomerExperienceDialog
import com.obterex.teamup.module.imcore.IMMessageReceiver
import com.obterex.teamup.module.imcore.bean.ImOfflineExtBean
import com.obterex.teamup.module.imcore.helper.ChatEventHelper
import com.obterex.teamup.module.imcore.helper.ImCommandHelper
import com.obterex.teamup.module.quickorder.GrabOrdersResultDialog
import com.obterex.teamup.module.imcore.voice.push.VoiceCallPushHandler
import com.obterex.teamup.module.product.payment.billing.BillingManager
import com.obterex.teamup.module.setting.debug.ImEnvHelper
import com.obterex.teamup.module.setting.helper.SettingHelper
import com.obterex.teamup.module.update.AppUpdateTempManager
import com.obterex.teamup.module.update.Update
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.GsonUtil
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.SharePreferenceUtil
import com.obterex.teamup.utils.isLogin
import com.obterex.teamup.utils.schema.HandleCallback
import com.obterex.teamup.utils.schema.SchemaUtil
import com.obterex.teamup.utils.updateUserInfoWithResult
import com.obterex.teamup.utils.getUserInfo
import com.obterex.teamup.widget.CommonAlertDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Route(path = "/home/main")
@NavigationAnnotations.IgnoreAnimation
class MainActivity : BaseInjectActivity<IMainPresenter, ActivityMainBinding>(), IMainView {

    /**
     * Set to a MainBottomNavFragment in initViews; handelJump, handleJumpSchema, initTabFragment
     * and getCurrentTab cast it to MainContentInterface or MainBottomNavFragment, so they expect
     * initViews to have run first.
     */
    private var currentFragment: BaseFragment<*>? = null

    /**
     * 上次处理的 URLScheme
     */
    private var lastHandledUrlScheme: String? = null

    /**
     * 是否已经处理过跳转（避免重复处理）
     */
    private var hasHandledJump = false

    /**
     * 上次处理跳转的时间戳（用于防止短时间内重复跳转）
     */
    private var lastJumpTime: Long = 0

    /**
     * 跳转防重复的时间间隔（毫秒）
     */
    private val JUMP_INTERVAL_MS = 1000L

    /**
     * Created on first use in initViews, where it starts listening; onDestroy removes that
     * listener.
     */
    private val imMessageReceiver: IMMessageReceiver by lazy {
        IMMessageReceiver()
    }

    /**
     * 是否需要重新加载
     */
    private var needReInit = false

    /**
     * Built lazily with this activity; initViews sets its update callback before calling
     * checkForAppUpdate, so an update found by that check is always routed into homeDialogQueue.
     */
    private val appUpdateTempManager: AppUpdateTempManager by lazy {
        AppUpdateTempManager(this)
    }

    /**
     * Holds the delayed jump posted by initData so that onNewIntent and onDestroy can cancel it
     * before it runs against stale extras.
     */
    private var notificationRunable: Runnable? = null

    //弹窗循环逻辑
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Shares the main-thread handler with the coupon loop; each entry receives a reportDismiss
     * callback, which every shown dialog must call when it closes.
     */
    private val homeDialogQueue = HomeDialogQueue(handler)

    // 未登录时循环弹出免费试用券提示
    private var repeatRunnable: Runnable? = Runnable {
        // Checked on every tick, so a login that happens while the loop is waiting ends it here
        // even if the login event was missed.
        if (isLogin()) {
            stopPopupLoop()
        } else {
            // Read before the dialog is built so that the dismiss listener can reschedule this
            // same Runnable.
            val runnable = repeatRunnableOrThrow
            homeDialogQueue.enqueue { reportDismiss ->
                val dialog = FreeTrialCouponTipDialog(this).apply {
                    setOnDismissListener {
                        // Rescheduling happens only when the dismissed dialog is still the one
                        // tracked in currentDialog, so a dialog that is no longer tracked ends the
                        // chain instead of adding another timer.
                        val stillCurrent = currentDialog === this@apply
                        if (stillCurrent) currentDialog = null
                        // Called on every dismissal, including ones that end the loop, so that the
                        // queue is always told this entry has finished.
                        reportDismiss()
                        if (stillCurrent) handler.postDelayed(runnable, repeatInterval)
                    }
                }
                // The dialog is recorded as current only after show, and stopPopupLoop dismisses
                // whatever is recorded here.
                dialog.show(false)
                currentDialog = dialog
            }
        }
    }
    /**
     * Guards startPopupLoopIfNeeded so that repeated onStart and initData calls never post a
     * second timer chain.
     */
    private var isPopupLoopRunning = false
    private var currentDialog: FreeTrialCouponTipDialog? = null
    /**
     * Delay before the first tip and between one tip closing and the next being queued.
     */
    private val repeatInterval = 7000L // 7秒
    /**
     * Holds a recommendation that could not be shown yet; it is cleared once it is shown or once
     * the repository rejects it.
     */
    private var pendingRecommendPopup: RecommendPopup? = null

    /**
     * 检查推荐弹窗队列（只有在前台时才会触发）
     */
    private fun checkRecommendationDialogQueue() {
        // Nothing to do when no popup is pending; otherwise the same checks as a freshly loaded
        // popup apply.
        pendingRecommendPopup ?: return
        tryShowRecommendationDialog()
    }

    private fun startPopupLoopIfNeeded() {
        if (!isPopupLoopRunning && !isLogin()) {
            // The first tip appears only after one full interval, not right away.
            handler.postDelayed(repeatRunnableOrThrow, repeatInterval)
            isPopupLoopRunning = true
        }
    }

    private fun stopPopupLoop() {
        // Removing the callback cancels a tick that is waiting, but a tip already in the queue can
        // still be shown.
        handler.removeCallbacks(repeatRunnableOrThrow)
        currentDialog?.dismiss()
        currentDialog = null
        isPopupLoopRunning = false
    }

    private val repeatRunnableOrThrow: Runnable
        get() = repeatRunnable ?: throw IllegalStateException("repeatRunnable not initialized")

    private fun tryShowRecommendationDialog() {
        // A popup the repository rejects is dropped for good, while one blocked by a visible
        // "RecommendationDialog" fragment stays pending so that checkRecommendationDialogQueue can
        // retry it later.
        val popup = pendingRecommendPopup ?: return
        if (!RecommendationRepository.shouldShowRecommendPopup(popup)) {
            pendingRecommendPopup = null
            return
        }
        if (supportFragmentManager.findFragmentByTag("RecommendationDialog")?.isVisible == true) {
            return
        }

        val user = RecommendationRepository.fromRecommendPopup(popup)
        // The popup is marked as shown and cleared before it is queued, so a second call before
        // the dialog appears cannot queue the same popup twice.
        RecommendationRepository.markRecommendPopupShown(popup)
        pendingRecommendPopup = null

        homeDialogQueue.enqueue { reportDismiss ->
            DialogManager.showRecommendationDialog(this, user, reportDismiss)
        }
    }

    /**
     * Extras are checked in a fixed order: IM "ext" (or "Ext") first, then "URLScheme", then
     * "switch_tab", then "room_url"; the first match wins, and an IM payload stops processing even
     * when a URLScheme is also present.
     */
    private fun handelJump(bundle: Bundle?) {
        if (bundle != null) {
            var ext = bundle.getString("ext")
            if (ext.isNullOrEmpty()) {
                ext = bundle.getString("Ext")
            }
            if (!ext.isNullOrEmpty()) {
                val cleanExt = ext.trim()
                // The voice-call handler gets the first chance at the payload; only a payload it
                // does not consume opens IM navigation.
                if (!VoiceCallPushHandler.tryConsumeVoiceCallPushExt(cleanExt)) {
                    handleImJump(cleanExt)
                }
                return
            }

            //跳转逻辑（URLScheme 或 switch_tab）
            if (bundle.getString("URLScheme") != null) {
                val uriSchema = bundle.getString("URLScheme")

                // 跳转防重复逻辑
                val currentTime = System.currentTimeMillis()
                // The first jump sees lastJumpTime 0, so the gap is large and it passes this
                // check.
                val timeSinceLastJump = currentTime - lastJumpTime
                val isDuplicateUri = uriSchema == lastHandledUrlScheme && hasHandledJump

                // 如果距离上次跳转时间太短（小于1秒）或是已处理过的同一个 URI，则忽略
                if (timeSinceLastJump < JUMP_INTERVAL_MS || isDuplicateUri) {
                    return
                }

                //获取推送log
                val pushLogId = bundle.get("PushDataLogId")
                // Reported only after the repeat checks pass, so that an ignored repeat tap does
                // not send a second push_click event.
                pushLogId?.run {
                    AnalysisApi.reportFlurryEvent(
                        "push_click",
                        hashMapOf("push_data_log_id" to "$pushLogId")
                    )
                }

                //只有主机不为空的时候才是标准的推送链接，否则补全 scheme
                var localUriStr = uriSchema
                if (localUriStr != null) {
                    val uri = Uri.parse(localUriStr)
                    val host = uri.host
                    if (host == null || host.isEmpty()) {
                        localUriStr = "3uplay://$localUriStr"
                    }
                }

                // The raw value, not the prefixed one, is stored, because onNewIntent and the
                // duplicate check compare against the raw "URLScheme" extra.
                lastHandledUrlScheme = uriSchema
                hasHandledJump = true
                lastJumpTime = currentTime

                handleJumpSchema(localUriStr)
            } else if (bundle.get("switch_tab") != null) {
                (currentFragment as MainContentInterface).onNewIntent(bundle)
            } else if (!bundle.getString("room_url").isNullOrEmpty()) {
                handleRoom(bundle.getString("room_url"))
            }
        }
    }

    private fun handleImJump(imJson: String) {

        // A malformed payload becomes null, so the jump is silently skipped.
        val ext = try {
            GsonUtil.json2bean(imJson, ImOfflineExtBean::class.java)
        } catch (e: Exception) {
            e.message
            null
        }
        val id = ext?.id

        if (!id.isNullOrEmpty()) {
            // Conversation type 1 opens that chat by id; any other type opens the message tab. An
            // empty or missing id opens nothing.
            if (ext?.conversationType == 1) {
                FlutterRouter.openChatPage(this, id)
            } else {
                FlutterRouter.openMessageTabPage(this)
            }
        }
    }

    private fun handleJumpSchema(url: String?) {
        SchemaUtil.openWithUrl(url, object : HandleCallback {
            override fun onSchemaHandleOver(
                isHandled: Boolean,
                url: String,
                data: Map<String, Any?>?
            ) {
                // Whether or not SchemaUtil handled the link, any URL containing "feed-detail"
                // also switches the bottom tab to "feed", using the same bundle shape as a
                // "switch_tab" push.
                if (url.contains("feed-detail")) {
                    val bundle = Bundle()
                    bundle.putSerializable("switch_tab", SwitchTab("feed"))
                    (currentFragment as MainContentInterface).onNewIntent(bundle)
                }
            }
        })
    }

    private fun handleRoom(url: String?) {
        // Room links are followed only for a logged-in user.
        if (url != null && url.isNotEmpty() && 0 < url.length && isLogin()) {
            try {
                val uri = Uri.parse(url)
                // A missing gameId defaults to "0", which is treated like an empty one and takes
                // the voice-room request; a missing roomId becomes an empty string.
                val gameId = uri.getQueryParameter("gameId") ?: "0"
                val roomId = uri.getQueryParameter("roomId") ?: ""
                if (gameId.isEmpty() || gameId == "0") {
                    //语音房
                    requestRoomInfo(roomId)
                } else {
                    requestRoomInfo(roomId, gameId)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun initEvents() {
        // The login branch stops the coupon loop and sets needReInit so that the next onNewIntent
        // reruns initData. The logout branch does not restart the loop; that happens on the next
        // onStart or initData.
        FunEventBus.loginStatusChange().observe(this) {
            when (it.getStatus()) {
                "login" -> {
                    FlutterEngineManager.notifyFlutterUserSessionChanged("login")
                    stopPopupLoop()
                    needReInit = true
                    SettingHelper.reLoadData()
                    mPresenter?.uploadFirebaseTokenToServer()//重新登录时更新FirbaseToken
                    // Both branches clear pooled web views and rebuild the party tab so that no
                    // page keeps the previous session.
                    WebViewPool.getInstance().clearAllWebView()
                    initTabFragment()
                }

                "logout" -> {
                    FlutterEngineManager.notifyFlutterUserSessionChanged("logout")
                    WebViewPool.getInstance().clearAllWebView()
                    initTabFragment()
                }
            }
        }
        // The quick match's answers (push, link, IM command) are shown over the main screen.
        FunEventBus.grabOrderResult().observe(this) { event -> event.grabOrderResult?.let { GrabOrdersResultDialog(this, it).show() } }
        // Only the two listed commands show a tip; any other command value is ignored.
        FunEventBus.quickOrderCommand().observe(this) {
            when (it.quickOrderCommand) {
                ImCommandHelper.COMMAND.QUICK_MATCH_GRABBED -> ImCommandHelper.showQuickOrderGrabbedTip(it.quickOrderParams)
                ImCommandHelper.COMMAND.QUICK_MATCH_ALARM_TO_GRAB -> ImCommandHelper.showQuickOrderTip(it.quickOrderParams)
            }
        }
    }

    private fun initTabFragment() {
        // Posted with zero delay so that the fragment update runs after the current event has
        // finished rather than inside it.
        MainThreadUtils.postDelayed({
            (currentFragment as MainBottomNavFragment).setPartyFragment()
        }, 0L)
    }

    override fun getLayoutBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // Billing is set up before the fragment is attached and the events are wired.
        BillingManager.init(this)//初始化内购
        currentFragment = MainBottomNavFragment()
        // Attaching the fragment here is what makes the later casts of currentFragment valid.
        supportFragmentManager.beginTransaction()
            .replace(R.id.main_content, currentFragment!!)
            .commit()
        initEvents()
        uploadPushRelatedEvent(this)// 更新推送状态

        // 监听更新通知
        appUpdateTempManager.onUpdateAvailable = { updateInfo ->
            homeDialogQueue.enqueue { reportDismiss ->
                appUpdateTempManager.showUpdateDialog(updateInfo) { reportDismiss() }
            }
        }
        // 检查更新
        appUpdateTempManager.checkForAppUpdate()
        checkLocation(this)
        initLoginABTest(this)
        AnalysisApi.reportFlurryEvent("app_open")
        //初始化im
        ImEnvHelper.initIM(com.obterex.teamup.library.constants.ConstantsGlobal.instance)
        // Registered after the IM environment is initialised on the line above.
        imMessageReceiver.addIMEventListener(this)

        mPresenter?.getSLSSwitch()

    }

    override fun showMasterApplyStatus(masterInfo: Player?) {
    }

    override fun showConfig(config: Config) {
        // Only the exact value "Open" enables quick match; null or any other value turns it off.
        if (config.quickMatch == "Open") {
            ConstantsGlobal.quickMatchOpen = true
        } else {
            ConstantsGlobal.quickMatchOpen = false
        }

    }

    override fun immersionBarEnabled(): Boolean {
        return false
    }

    override fun showRedDotMessageView(data: RedDot) {
    }

    private fun showLineStatusWarningDialog() {
        // Runs its checks only while isAppInit is false and then always sets it to true, so the
        // prompt is considered at most once per process.
        if (!ConstantsGlobal.isAppInit) {
            if (ConstantsGlobal.userInfo == null || !ConstantsGlobal.userInfo!!.isOnlineStatus()) {
                //是否提醒标志
                if (!SharePreferenceUtil.getBooleanData("line_status_dialog")) {
                    // The prompt goes only to player accounts that are offline and have not ticked
                    // the ignore box; a null userInfo passes the first check but fails here.
                    if (ConstantsGlobal.userInfo != null && ConstantsGlobal.userInfo!!.isPlayer()) {
                        CommonAlertDialog.Builder(this)
                            .content(getString(R.string.open_take_order))
                            .withIgnore(true)
                            .negativeText(getString(R.string.think_more))
                            .positiveText(getString(R.string.open_immediately))
                            .cancelable(false)
                            .onIgnore { isChecked: Boolean ->
                                SharePreferenceUtil.saveBooleanData(
                                    "line_status_dialog",
                                    isChecked
                                )
                            }
                            .onPositive { _: CommonAlertDialog, _: CommonAlertDialog.Action ->
                                mPresenter?.switchOnlineStatus(true)
                            }
                            .buttonOrientation(
                                CommonAlertDialog.ButtonOrientation.BUTTON_HORIZONTAL
                            )
                            .show()
                    }
                }
            }
        }
        ConstantsGlobal.isAppInit = true
    }

    @SuppressLint("MissingSuperCall")
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        //如果 URLScheme 发生变化，重置处理标记
        val currentUrlScheme = intent.extras?.getString("URLScheme")
        // A new or absent URLScheme clears the duplicate state so that it can be handled; a repeat
        // of the last handled one keeps the state and is ignored by handelJump.
        if (currentUrlScheme != lastHandledUrlScheme) {
            hasHandledJump = false
            lastHandledUrlScheme = null
        }
        // The delayed jump from initData is cancelled because this intent's extras are handled
        // right away below.
        notificationRunable?.let {
            MainThreadUtils.removeRunnable(it)
            notificationRunable = null
        }
        // A nested "notificationData" bundle takes priority over the top-level extras.
        val bundle = intent.extras?.getBundle("notificationData")
        if (bundle != null) {
            handelJump(bundle)
        } else {
            handelJump(intent.extras)
        }

        // Set by a login event; initData posts a new delayed jump, which is cancelled at once
        // because the extras were already handled above.
        if (needReInit) {
            initData()
            notificationRunable?.let {
                MainThreadUtils.removeRunnable(it)
                notificationRunable = null
            }
            needReInit = false
            ABTestHelper.getAllABTest()
        }
        isLogin()
    }

    override fun initData() {
        if (isLogin()) {
            // updateUserInfoWithResult runs only after showNewcomerDialog has reported back, which
            // it does in every branch.
            showNewcomerDialog {
                updateUserInfoWithResult { }
            }
            if (getUserInfo().isPlayer()) {
                // Players report "active_b" and everyone else "active_c", both keyed by the user's
                // uuid.
                AnalysisApi.reportFlurryEvent(
                    "active_b", hashMapOf(
                        "user_uuid" to getUserInfo().uuid!!
                    )
                )
            } else {
                AnalysisApi.reportFlurryEvent(
                    "active_c",
                    hashMapOf(
                        "user_uuid" to getUserInfo().uuid!!
                    )
                )
            }
            //用户登录情况下获取AbTest
            ABTestHelper.getAllABTest()
        }
        // Runs for every user, but the loop itself starts only when no one is logged in.
        startPopupLoopIfNeeded()
        mPresenter?.config()
        mPresenter?.getBasicConfig()
        mPresenter?.getServiceTime()

        // Runs 1000 ms later and does nothing if a jump has already been handled by then, which
        // avoids handling the launch extras twice.
        notificationRunable = Runnable {
            if (!hasHandledJump) {
                val bundle = intent?.extras
                if (bundle != null) {
                    val notifactionData = bundle.getBundle("notificationData")
                    if (notifactionData != null) {
                        handelJump(notifactionData)
                        return@Runnable
                    }
                }
                handelJump(intent?.extras)
            }
        }
        MainThreadUtils.postDelayed(notificationRunable!!, 1000)
        isLogin()
    }

    private fun showNewcomerDialog(onResult: () -> Unit) {
        // Flow on the JP app: a new registration with a coupon queues the dialog; one without a
        // coupon saves the key as false. Later, a non-new user with a coupon and a false key sees
        // the dialog once and the key becomes true. A missing key reads as true, so the dialog is
        // skipped.
        getAccountInfo { coupon ->
            if (isJpApp()) {
                if (ConstantsGlobal.userInfo?.isNewRegistration == true) {
                    if (coupon != null) {
                        homeDialogQueue.enqueue { reportDismiss ->
                            JPNewcomerExperienceDialog(this, coupon).apply {
                                setOnDismissListener {
                                    reportDismiss()
                                }
                            }.show()
                        }
                    } else {
                        SharePreferenceUtil.saveBooleanData(
                            "newcomer_coupon_dialog_key",
                            false
                        )
                    }
                    onResult.invoke()
                    return@getAccountInfo
                } else if (coupon != null) {
                    if (!SharePreferenceUtil.getBooleanData("newcomer_coupon_dialog_key", true)) {
                        homeDialogQueue.enqueue { reportDismiss ->
                            JPNewcomerExperienceDialog(this, coupon).apply {
                                setOnDismissListener {
                                    reportDismiss()
                                }
                            }.show()
                        }
                        SharePreferenceUtil.saveBooleanData(
                            "newcomer_coupon_dialog_key",
                            true
                        )
                        onResult.invoke()
                        return@getAccountInfo
                    } else {
                        onResult.invoke()
                    }
                } else {
                    onResult.invoke()
                }
            } else if (coupon != null) {
                // Outside the JP app, any coupon is shown through its own TW dialog in the queue.
                homeDialogQueue.enqueue { reportDismiss ->
                    coupon.showTWCouponDialog(this, reportDismiss)
                }
                onResult.invoke()
                return@getAccountInfo
            } else {
                onResult.invoke()
            }
        }
    }

    override fun onBackPressed() {
        val fragment = currentFragment
        // The fragment gets the first chance; a true result means it consumed the back press.
        if (fragment is MainContentInterface) {
            if (!fragment.onBackPressed()) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onRecommendPopupLoaded(recommendPopup: RecommendPopup?) {
        pendingRecommendPopup = recommendPopup
        tryShowRecommendationDialog()
    }

    override fun onPause() {
        super.onPause()
        // Registration lasts only from onResume to onPause, so trigger callbacks cannot show a
        // recommendation while the activity is paused.
        HomePopupTrigger.unregister()
    }

    override fun onResume() {
        super.onResume()
        HomePopupTrigger.register { checkRecommendationDialogQueue() }
    }

    override fun onStart() {
        super.onStart()
        // Restarts the coupon loop that onStop ended and retries any recommendation held back
        // while the activity was in the background.
        startPopupLoopIfNeeded()
        checkRecommendationDialogQueue()
    }

    override fun onStop() {
        super.onStop()
        stopPopupLoop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending jump so that it cannot run after the activity is gone.
        notificationRunable?.let {
            MainThreadUtils.removeRunnable(it)
            notificationRunable = null
        }
        ChatEventHelper.clearData()
        imMessageReceiver.removeIMEventListener()
        BillingManager.release()

        // Stops the handler chain before the queue is cleared.
        stopPopupLoop()
        homeDialogQueue.clear()
    }

    private fun showNotSupportDialog() {
        // Reuses the update dialog to show a not-supported message, with empty strings and zeros
        // for the other fields.
        val updateInfo = Update(
            "",
            0,
            false,
            RR.getString(com.obterex.teamup.library.R.string.not_support_tip),
            "",
            RR.getString(com.obterex.teamup.library.R.string.not_support_title),
            0
        )
        homeDialogQueue.enqueue { reportDismiss ->
            appUpdateTempManager.showUpdateDialog(updateInfo) { reportDismiss() }
        }
    }

    fun requestRoomInfo(roomId: String, gameId: String = "") {
        BaseRequest.request(ManagerFunctionApi.mRoomApi.getRoomInfo(roomId),
            { roomInfo ->
                GlobalScope.launch(Dispatchers.Main) {
                    hideLoading()
                    // An empty gameId or the literal "null" opens the voice room; any other gameId
                    // only shows a toast.
                    if (gameId.isEmpty() || gameId == "null") {
                        NavigationUtil.jumpToVoiceRoom(roomInfo.data)
                    } else {

                        ToastUtil.showToast("语音房功能建设中")
                    }
                }
            }, {
                // Both failure callbacks only hide the loading indicator on the main thread.
                GlobalScope.launch(Dispatchers.Main) {
                    hideLoading()
                }
            }, {
                GlobalScope.launch(Dispatchers.Main) {
                    hideLoading()
                }
            })
    }

    fun getCurrentTab(): String? {
        // Returns null when currentFragment has not been set yet.
        return (currentFragment as MainBottomNavFragment?)?.getCurrentTabId()
    }


}
