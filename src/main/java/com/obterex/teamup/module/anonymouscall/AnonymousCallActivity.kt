/*
 * Runs an anonymous voice-call screen whose flow is driven by an integer state in
 * AnonymousCallViewModel: each state value swaps a different fragment into the container, and
 * presenter callbacks such as checkOrderSuccess, getDetailSuccess and joinRoomSuccess move that
 * state forward. Startup loads config and then, once the microphone permission is granted, fetches
 * the remaining call count, starts a coroutine that polls room detail every 3 seconds, and checks
 * for an existing order. While in a call, an observer on the expiry time runs a one-second
 * main-thread tick that triggers balance checks and shows a recharge hint. Two observers are
 * registered with observeForever, and a Handler and a polling Job are also held; onDestroy
 * releases all of them.
 */
package com.obterex.teamup.module.anonymouscall

import android.annotation.SuppressLint
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.PermissionUtils
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.constants.event.AnonymousCallStatusEvent
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.databinding.ActivityAnonymousCallBinding
import com.obterex.teamup.enumerate.UserType
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.anonymouscall.bean.AnonymousCallConfig
import com.obterex.teamup.module.anonymouscall.bean.AnonymousCallDetailBean
import com.obterex.teamup.module.anonymouscall.bean.AnonymousCallStatusBean
import com.obterex.teamup.module.anonymouscall.bean.AnonymousCallTimes
import com.obterex.teamup.module.anonymouscall.bean.CreateAnonymousStateBean
import com.obterex.teamup.module.anonymouscall.listener.IAnonymousCallListener
import com.obterex.teamup.module.anonymouscall.presenter.AnonymousCallPresenter
import com.obterex.teamup.module.anonymouscall.view.IAnonymousCallView
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.updateAccountInfo
import com.obterex.teamup.widget.CommonAlertDialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/anonymous/home")
class AnonymousCallActivity : BaseInjectActivity<AnonymousCallPresenter, ActivityAnonymousCallBinding>(),
    IAnonymousCallView, View.OnClickListener, IAnonymousCallListener {

    private val mTAG = "AnonymousCallActivity"
    /**
     * Assigned at the start of initViews; nearly every other member reads it, so those members
     * depend on initViews having run first.
     */
    lateinit var viewModel: AnonymousCallViewModel
    /**
     * Kept so that showBuyTimesTip can skip building a second popup while this one is still
     * showing.
     */
    private var timeTipPopupWindow: PopupWindow? = null
    /**
     * Created on first access and reused for every request; getAnonymousCallPresenter hands out
     * this same instance.
     */
    val presenter by lazy { AnonymousCallPresenter(this) }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        // Scoped to this activity, so the LiveData below outlives configuration changes.
        viewModel = ViewModelProvider(this).get(AnonymousCallViewModel::class.java)

        // 根据不同情况展示不同UI
        viewModel.times.observe(
            this,
            Observer { t ->
                if (t != null && t > 0) {
                    // A positive count shows prefix, number and unit, e.g. t = 3 shows the
                    // remaining-today prefix, "3" and the unit; null or zero shows the
                    // out-of-calls tip from config text, or the fallback string, with the number
                    // and unit cleared.
                    binding.timesPrefix.text = getString(R.string.remaining_today)
                    binding.times.text = "${t}"
                    binding.timesUnit.text = getString(R.string.remaining_today_unit)
                } else {
                    binding.timesPrefix.text =
                        viewModel.text?.pagePreparingToCall?.tip3 ?: getString(R.string.continuous_time_run_out)
                    binding.times.text = ""
                    binding.timesUnit.text = ""
                }
                // The state is read at the moment times changes, so a later state change does not
                // rerun this. The state observer also sets the prefix, number and unit visibility,
                // so whichever observer runs last wins for those three views.
                if (viewModel.state.value == 1 || viewModel.state.value == 2 || viewModel.state.value == 3) {
                    binding.timesPrefix.visibility = View.GONE
                    binding.times.visibility = View.GONE
                    binding.timesUnit.visibility = View.GONE
                    binding.iconGiftTip.visibility = View.GONE
                    binding.iconGift.visibility = View.GONE
                } else {
                    binding.timesPrefix.visibility = View.VISIBLE
                    binding.times.visibility = View.VISIBLE
                    binding.timesUnit.visibility = View.VISIBLE
                    binding.iconGiftTip.visibility = View.VISIBLE
                    binding.iconGift.visibility = View.VISIBLE
                }
            })

        // 游戏是已关闭
        viewModel.gameState.observeForever(gameStateObserver)

        viewModel.expireTime.observeForever(expireTimeObserver)

        // The settings entry is shown only when the stored user kind equals Player; a null
        // userInfo hides it.
        if (ConstantsGlobal.userInfo?.userKind == UserType.Player.value) {
            binding.setting.visibility = View.VISIBLE
        } else {
            binding.setting.visibility = View.GONE
        }
        binding.setting.setOnClickListener(this)
        // 点击购买次数
        binding.times.setOnClickListener(this)
        // All three counter views share this listener, and onClick routes them all to
        // showBuyTimesTip.
        binding.timesPrefix.setOnClickListener(this)
        binding.timesUnit.setOnClickListener(this)

        binding.back.setOnClickListener(this)

        //充值
        binding.ivRecharge.setOnClickListener(this)

        viewModel.state.observe(
            this,
            Observer {
                // Only state 2 hides the counter views; every other value, including null, shows
                // them.
                if (it != 2) {
                    binding.timesPrefix.visibility = View.VISIBLE
                    binding.times.visibility = View.VISIBLE
                    binding.timesUnit.visibility = View.VISIBLE
                } else {
                    binding.timesPrefix.visibility = View.GONE
                    binding.times.visibility = View.GONE
                    binding.timesUnit.visibility = View.GONE
                }
                // Each emission replaces the container with a new fragment instance: 0 initiate, 1
                // being matched, 2 and 5 calling, 3 ending, 4 not connected; any other value
                // leaves the current fragment in place.
                when (it) {
                    0 -> {
                        navigateTo(InitiateCallFragment())
                    }

                    1 -> {
                        navigateTo(BeingMatchedFragment())
                    }

                    2 -> {
                        navigateTo(PhoneCallingFragment())
                    }

                    3 -> {
                        navigateTo(PhoneEndingFragment())
                    }

                    4 -> {
                        navigateTo(CallNotConnectedFragment())
                    }

                    5 -> {
                        navigateTo(PhoneCallingFragment())
                    }
                }
            })

        setStatusBar(R.color.transparent)
    }

    /**
     * Held as a property so that onDestroy can remove this exact instance; only the value 0 posts
     * the "gameClose" event, and null or other values are ignored.
     */
    private val gameStateObserver = Observer<Int?> {
        if (it != null && it == 0) {
            FunEventBus.gameStatusChange().post(AnonymousCallStatusEvent("gameClose"))
        }
    }

    /**
     * Config is requested whether or not the permission is granted. Times, polling and the order
     * check run only after the microphone permission is granted; a denial leads to
     * onPermissionDenied(true) instead.
     */
    override fun initData() {
        getConfig()
        checkPermission {
            getTimes()
            startPolling()
            checkOrder()
        }
    }

    override fun getLayoutBinding(): ActivityAnonymousCallBinding {
        return ActivityAnonymousCallBinding.inflate(layoutInflater)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.setting -> showDurationData()
            R.id.times, R.id.times_unit, R.id.times_prefix -> showBuyTimesTip()
            R.id.back -> goBack()
            //充值
            R.id.ivRecharge -> {
                NavigationUtil.routerNavigation("/payment/stored")
            }
        }
    }

    /**
     * Undoes what initViews and startPolling set up: the forever observers, the pending tick
     * runnables and the polling coroutine.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.gameState.removeObserver(gameStateObserver)
        viewModel.expireTime.removeObserver(expireTimeObserver)
        timer?.removeCallbacksAndMessages(null)
        timer = null
        stopPolling()
    }

    override fun changeState(state: Int) {
        viewModel.changeState(state)
    }

    override fun goBack() {
        onBackPressed()
    }

    @SuppressLint("CommitTransaction")
    fun navigateTo(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.anonymous_call_main, fragment)
            .commit()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // When the room is open, leaving needs confirmation; in state 1 the text changes to
        // cancel-call and confirming starts cancelCalling. The activity then goes back straight
        // away, without waiting for that leave request to return.
        if (viewModel.open.value == true) {
            var firstButton = getString(R.string.leave_room_error)
            if (viewModel.state.value == 1) {
                firstButton = getString(R.string.cancel_call)
            }
            CommonAlertDialog.Builder(this)
                .content(firstButton)
                .title(getString(R.string.gift_notify))
                .positiveText(getString(R.string.ok))
                .negativeText(getString(R.string.cancel))
                .cancelable(true)
                .onPositive { _, _ ->
                    if (viewModel.state.value == 1) {
                        cancelCalling()
                    }
                    super.onBackPressed()
                }
                .onNegative { _, _ ->
                }
                .build()
                .show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * In all three overloads only the positive button runs onClick, and cancelable(false) keeps
     * the dialog up until a button is pressed. This overload passes an empty negative text.
     */
    private fun dialogTips(content: String, onClick: () -> Unit) {
        CommonAlertDialog.Builder(this)
            .content(content)
            .title(getString(R.string.gift_notify))
            .positiveText(getString(R.string.ok))
            .negativeText("")
            .cancelable(false)
            .onPositive { _, _ ->
                onClick.invoke()
            }
            .build()
            .show()
    }

    /**
     * Adds a caller-chosen negative label, while the positive label stays the shared ok string.
     */
    private fun dialogTips(content: String, leftText: String, onClick: () -> Unit) {
        CommonAlertDialog.Builder(this)
            .content(content)
            .title(getString(R.string.gift_notify))
            .positiveText(getString(R.string.ok))
            .negativeText(leftText)
            .cancelable(false)
            .onPositive { _, _ ->
                onClick.invoke()
            }
            .build()
            .show()
    }

    /**
     * Lets the caller choose both labels, e.g. cancel and go-to-store in bugTimes.
     */
    private fun dialogTips(content: String, leftText: String, rightText: String, onClick: () -> Unit) {
        CommonAlertDialog.Builder(this)
            .content(content)
            .title(getString(R.string.gift_notify))
            .positiveText(rightText)
            .negativeText(leftText)
            .cancelable(false)
            .onPositive { _, _ ->
                onClick.invoke()
            }
            .build()
            .show()
    }

    /**
     * Requests the MICROPHONE group through PermissionUtils. action runs only from onGranted, and
     * onDenied routes to the settings dialog.
     */
    private fun checkPermission(action: () -> Unit) {
        PermissionUtils.permission(
            "MICROPHONE"
        ).rationale { _, shouldRequest ->
            shouldRequest.again(false)
        }.callback(
            object : PermissionUtils.SimpleCallback {
                override fun onDenied() {
                    onPermissionDenied(true)
                }

                override fun onGranted() {
                    action.invoke()
                }
            }
        ).request()
    }

    /**
     * Drives the per-second call tick; only expireTimeObserver creates it, and it is cleared there
     * and in onDestroy.
     */
    private var timer: Handler? = null
    /**
     * Loop flag for the polling coroutine, set by startPolling and cleared by stopPolling.
     */
    private var keepConnected: Boolean = false
    private var job: Job? = null

    /**
     * Any running job is cancelled first so that at most one polling loop exists. The loop runs on
     * Dispatchers.IO and calls getDetail only while roomUid is set; with no room it just waits
     * another 3 seconds.
     */
    private fun startPolling() {
        keepConnected = true
        if (job != null && job!!.isActive) {
            job!!.cancel()
            job = null
        }
        // 每 3 秒轮询一次房间详情
        job = CoroutineScope(Dispatchers.IO).launch {
            while (keepConnected) {
                viewModel.roomUid.value?.let { getDetail(it) }
                delay(3_000)
            }
        }
    }

    /**
     * The flag ends the loop at its next check, and cancel also interrupts a pending delay, so
     * polling stops right away.
     */
    private fun stopPolling() {
        keepConnected = false
        job?.cancel()
        job = null
    }

    // 通话中按秒计时，直到截止时间，期间定时检查余额
    private val expireTimeObserver = Observer<Long?> {
        // Leaving state 2 hides the recharge hint and discards any running tick.
        if (viewModel.state.value != 2) {
            binding.tvRechargeTip.visibility = View.GONE
            binding.arrowUp.visibility = View.GONE
            timer?.removeCallbacksAndMessages(null)
            timer = null
            return@Observer
        }

        // Only a user whose entry in userList has type 1 runs the tick. An empty list or a missing
        // entry returns here, before the old handler's callbacks are removed, so an earlier tick
        // keeps running.
        if (viewModel.userList.value?.isNullOrEmpty() == true || viewModel.userList.value?.find { it.userUuid == ConstantsGlobal.userInfo?.uuid }?.type != 1) {
            return@Observer
        }

        timer?.removeCallbacksAndMessages(null)
        // Old callbacks are removed before this check, so a null expiry stops the count.
        if (it == null) return@Observer

        //当前时间（秒）
        val currentTime = System.currentTimeMillis() / 1_000
        // Must be non-null whenever expireTime changes in state 2, or the `!!` throws. Both values
        // are treated as epoch seconds, because they are compared with currentTimeMillis / 1000.
        val startTime = viewModel.startTime!!
        //截止时间距开始的秒数
        val expire = (it - startTime).toInt().coerceAtLeast(0)
        //已进行的秒数
        var t = (currentTime - startTime).toInt().coerceAtLeast(0)
        // A main-looper Handler, so the runnable can touch views. A new handler replaces the old
        // one each time this observer runs.
        timer = Handler(Looper.getMainLooper())
        timer?.post(object : Runnable {
            @SuppressLint("SetTextI18n")
            override fun run() {
                // The type is checked again on every tick, so balance checks stop if this user's
                // entry changes away from type 1.
                if (viewModel.userList.value?.find { it.userUuid == ConstantsGlobal.userInfo?.uuid }?.type == 1) {
                    //第 180 秒及之后每满 60 秒检查一次余额
                    when (t) {
                        180 -> {
                            checkBalance()
                        }

                        else -> {
                            if (t > 180 && (t % 60 == 0)) {
                                checkBalance()
                            }
                        }
                    }
                }
                // t is incremented before the comparison, so the tick for t == expire still runs
                // and the next one is never posted.
                if (++t > expire) {
                    timer?.removeCallbacks(this)
                    return
                }
                timer?.postDelayed(this, 1_000/* 毫秒 */)
            }
        })
    }

    /**
     * Refreshes the account first, then compares the refreshed balance with limitBalance from
     * config. A balance equal to the limit counts as sufficient, e.g. limit 100 and balance 100
     * hides the hint; a null balance counts as insufficient. Either way, an event is posted for
     * other listeners.
     */
    private fun checkBalance() {
        updateAccountInfo {
            val needBalance = viewModel.limitBalance
            val balance = ConstantsGlobal.homeAccountInfo?.balance
            if (balance != null && !(balance < needBalance)) {
                //余额充足
                binding.tvRechargeTip.visibility = View.GONE
                binding.arrowUp.visibility = View.GONE
                FunEventBus.gameStatusChange().post(AnonymousCallStatusEvent("sufficientBalance"))
            } else {
                //余额不足
                binding.tvRechargeTip.visibility = View.VISIBLE
                binding.arrowUp.visibility = View.VISIBLE
                FunEventBus.gameStatusChange().post(AnonymousCallStatusEvent("insufficientBalance"))
            }
        }
    }

    /**
     * With denied = true the positive button opens the app settings page; otherwise it requests
     * again with an empty action, so a grant from there does not resume the steps in initData. The
     * only call site here passes true.
     */
    fun onPermissionDenied(denied: Boolean) {
        CommonAlertDialog.Builder(this).content(RR.getString(R.string.microphone_permission))
            .title(RR.getString(R.string.game_permission_tip))
            .positiveText(R.string.game_permissions_go_open)
            .negativeText(RR.getString(R.string.think_more)).cancelable(true)
            .onPositive { _, _ ->
                if (denied) {
                    com.obterex.teamup.utils.PermissionUtils.launchAppDetailsSettings()
                } else {
                    checkPermission { }
                }
            }.build().show()
    }

    @SuppressLint("SetTextI18n")
    override fun showDurationData() {
        presenter.getTimes(
            {
                getTimesSuccess(it)
                // 分别设置数据，显示通话记录弹窗
                // 修改内容，显示毛玻璃
                val view = View.inflate(this@AnonymousCallActivity, R.layout.popwindow_anonymous_call_more, null)
                // 判断Android版本并应用相应的毛玻璃效果
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // 使用 RenderEffect API
                    val renderEffect = RenderEffect.createBlurEffect(17.5f, 17.5f, Shader.TileMode.CLAMP)
                    // The blur applies only on API 31 and later; older versions show the layout
                    // without it.
                    view.findViewById<View>(R.id.blurBackground).setRenderEffect(renderEffect)
                }
                // 弹窗宽度为屏幕宽度减去两侧 24dp 的边距
                val screenWidth = resources.displayMetrics.widthPixels
                val marginInPixels = (24 * resources.displayMetrics.density).toInt() // 24dp转换为像素
                // Example: a 1080px-wide screen at density 3 gives a margin of 72px and a popup
                // 936px wide.
                val popupWidth = screenWidth - 2 * marginInPixels // 减去两边的margin
                val popupWindow = PopupWindow(
                    view,
                    popupWidth,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Focusable together with outside-touchable lets a tap outside the popup dismiss
                // it.
                popupWindow.isFocusable = true
                popupWindow.isOutsideTouchable = true

                //填充数据区
                val weekConnect = view.findViewById<TextView>(R.id.week_connect)
                // Weekly and total minutes, and weekly and total amounts, are written as plain
                // numbers straight from the response.
                weekConnect.text = it.minutesWeek.toString()
                val allConnect = view.findViewById<TextView>(R.id.all_connect)
                allConnect.text = it.minutes.toString()
                val weekGift = view.findViewById<TextView>(R.id.week_gift)
                weekGift.text = it.amountWeek.toString()
                val allGift = view.findViewById<TextView>(R.id.all_gift)
                allGift.text = it.amount.toString()

                // 显示在右上角
                popupWindow.showAtLocation(
                    binding.root,
                    Gravity.TOP or Gravity.END,
                    UIUtil.dip2px(this@AnonymousCallActivity, 24f),
                    UIUtil.dip2px(this@AnonymousCallActivity, 100f)
                )
            },
            {
                ToastUtil.showToast(getString(R.string.get_count_fail))
            })
    }

//******************************************* 接口回调 start *********************************************

    override fun getAnonymousCallPresenter(): AnonymousCallPresenter = presenter

    /**
     * Callback form: the caller receives the status directly; initiateCall uses this to decide
     * whether to start a call.
     */
    override fun checkOrder(successCall: (AnonymousCallStatusBean) -> Unit) {
        presenter.checkOrder { successCall.invoke(it) }
    }

    /**
     * No-argument form called from initData; the result comes back through the presenter.
     */
    override fun checkOrder() {
        presenter.checkOrder()
    }

    override fun getConfig() {
        presenter.getAnonymousCallConfig()
    }

    /**
     * A balance below 200 is rejected here, before any request: e.g. 199.5 opens the
     * insufficient-balance dialog with a store link. On success the count and the account are both
     * refreshed before the loading indicator is hidden.
     */
    fun bugTimes() {
        showLoading()
        val balance = ConstantsGlobal.homeAccountInfo?.balance
        if (balance != null && !(balance < 200f)) {
            presenter.plusCount {
                getTimes()
                updateAccountInfo() // 更新用户账户
                hideLoading()
            }
        } else {
            hideLoading()
            dialogTips(getString(R.string.payment_insufficient_balance), getString(R.string.cancel), getString(R.string.go_to_store)) {
                NavigationUtil.routerNavigation("/payment/stored")
            }
        }
    }

    /**
     * The order status is fetched fresh each time. If open and a count remains, the call starts.
     * With no count, it offers a purchase when allowed, or shows the exhausted notice; if not
     * open, the screen closes after the dialog.
     */
    override fun initiateCall() {
        checkOrder {
            if (it.open == 1) {
                // 开放
                if ((viewModel.times.value ?: 0) > 0) {
                    createAnonymousCall()
                } else {
                    if (viewModel.allowPlusTimes) {
                        val message = viewModel.text?.pagePreparingToCall?.tip3
                            ?: getString(R.string.continuous_time_run_out)
                        dialogTips(
                            message,
                            getString(R.string.cancel)
                        ) {
                            bugTimes()
                        }
                    } else {
                        dialogTips(
                            getString(R.string.anonymous_times_exhausted)
                        ) {

                        }
                    }
                }
            } else {
                // 不开放
                dialogTips(
                    viewModel.text?.notOpenTimeTip ?: getString(R.string.not_open_time_tip)
                ) {
                    finish()
                }
            }
        }
    }

    override fun createAnonymousCall() {
        // The state moves to 1 (being matched) before the request is sent; a null gender sends no
        // request, but the state stays at 1.
        changeState(1)
        viewModel.gender.value?.let { presenter.createAnonymousCall(it, viewModel.gift) }
    }

    override fun joinRoom() {
        showLoading()
        presenter.joinRoom()
    }

    /**
     * Status 0 or 1 is treated as created and loads the room detail, which then sets the state; a
     * null roomUid does nothing. Any other status shows the failure toast.
     */
    override fun createAnonymousCallSuccess(data: CreateAnonymousStateBean) {
        if (data.status == 0 || data.status == 1) {
            data.roomUid?.let { getDetail(it) }
        } else {
            createAnonymousCallFail()
        }
    }

    override fun joinRoomSuccess(data: AnonymousCallStatusBean) {
        hideLoading()
        // A non-zero status stores the room and enters state 2; status 0 shows the accept-error
        // notice and leaves the state unchanged.
        if (data.status != 0) {
            viewModel.changeRoomUid(data.roomUid)
            changeState(2)
        } else {
            dialogTips(
                getString(R.string.accept_error_tip)
            ) {

            }
        }
    }

    override fun getTimesSuccess(data: AnonymousCallTimes) {
        viewModel.changeTimesCount(data)
        // A null or zero count opens the purchase popup when purchases are allowed. It is posted
        // to the root view so that it runs after the current message, once the view can anchor a
        // window.
        if ((viewModel.times.value ?: 0) <= 0) {
            if (viewModel.allowPlusTimes) {
                binding.root.post {
                    showBuyTimesTip()
                }
            }
        }
    }
    private fun showBuyTimesTip() {
        // Returns early when calls remain or when the popup is already visible, so repeated taps
        // do not stack popups.
        if ((viewModel.times.value ?: 0) > 0) {
            return
        }
        if (timeTipPopupWindow != null && timeTipPopupWindow?.isShowing == true) {
            return
        }
        if (viewModel.allowPlusTimes) {
            // 显示购买次数弹窗
            val view = View.inflate(this, R.layout.popwindow_anonymous_call_time, null)
            // 弹窗宽度为屏幕宽度减去两侧 24dp 的边距
            val screenWidth = resources.displayMetrics.widthPixels
            val marginInPixels = (24 * resources.displayMetrics.density).toInt() // 24dp转换为像素
            val popupWidth = screenWidth - 2 * marginInPixels // 减去两边的margin
            timeTipPopupWindow = PopupWindow(
                view,
                popupWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            view.findViewById<Button>(R.id.buy_button)
                .setOnClickListener {
                    bugTimes()
                }
            timeTipPopupWindow?.isFocusable = true
            timeTipPopupWindow?.isOutsideTouchable = true

            // 显示在右上角
            timeTipPopupWindow?.showAtLocation(
                binding.root,
                Gravity.TOP or Gravity.END,
                UIUtil.dip2px(this@AnonymousCallActivity, 24f),
                UIUtil.dip2px(this@AnonymousCallActivity, 100f)
            )
        } else {
            // When purchases are not allowed, a notice with config tip4, or the fallback string,
            // is shown instead of the popup.
            dialogTips(
                (viewModel.text?.pagePreparingToCall?.tip4
                    ?: getString(R.string.buy_continuous_time_run_out))!!
            ) {

            }
        }
    }

    override fun getConfigSuccess(data: AnonymousCallConfig) {
        // limitBalance stored here is the threshold that checkBalance compares against during a
        // call.
        viewModel.changeText(data.text)
        viewModel.changeLimitBalance(data.limitBalance)
        if (viewModel.text != null) {
            binding.iconGiftTip.setText(viewModel.text?.pagePreparingToCall?.tip5)
        }
    }

    override fun getTimes() {
        presenter.getTimes({ getTimesSuccess(it) }, { getTimesFail() })
    }

    override fun checkOrderSuccess(data: AnonymousCallStatusBean) {
        // An open order with a room restores that room and lets the detail response pick the
        // state. Without a room, status 2 maps to state 5 and any other status maps to state 0.
        if (data.open == 1) {
            val roomUid = data.roomUid
            if (!roomUid.isNullOrEmpty()) {
                viewModel.changeRoomUid(roomUid)
                getDetail(roomUid)
            } else {
                viewModel.changeRoomUid(null)
                if (data.status != 2) {
                    changeState(0)
                } else {
                    changeState(5)
                }
            }
        } else {
            dialogTips(
                viewModel.text?.notOpenTimeTip ?: getString(R.string.not_open_time_tip)
            ) {
                // 未开放
                finish()
            }
        }
    }

    override fun getDetail(roomUid: String) {
        presenter.getDetail(roomUid)
    }

    override fun getDetailSuccess(data: AnonymousCallDetailBean) {
        val status = data.open
        val userList = data.users
        // Closed covers both false and null: view-model data is not refreshed, and the state is
        // mapped toward the ending and not-connected screens. With no users: 1 goes to 4, 2 and 3
        // go to 3, 4 stays 4, anything else goes to 0; one user gives 4 and two users give 3;
        // larger counts change nothing.
        if (status != true) {
            if (userList.isNullOrEmpty()) {
                when (viewModel.state.value) {
                    1 -> {
                        changeState(4)
                    }

                    2 -> {
                        changeState(3)
                    }

                    3 -> {
                        changeState(3)
                    }

                    4 -> {
                        changeState(4)
                    }

                    else -> {
                        changeState(0)
                    }
                }
                return
            } else {
                if (userList.size == 1) {
                    changeState(4)
                }
                if (userList.size == 2) {
                    changeState(3)
                }
                return
            }
        }
        // Open rooms refresh the view-model data first, so userList and the timing values are in
        // place before the state changes. One user means still matching (1) and two users mean in
        // a call (2); e.g. polling in state 1 that sees a second user moves to 2.
        viewModel.initData(data)
        if (userList.isNullOrEmpty()) {
            when (viewModel.state.value) {
                1 -> {
                    changeState(4)
                }

                2 -> {
                    changeState(3)
                }

                3 -> {
                    changeState(3)
                }

                4 -> {
                    changeState(4)
                }

                else -> {
                    changeState(0)
                }
            }
        } else {
            if (userList.size == 1) {
                changeState(1)
            }
            if (userList.size == 2) {
                changeState(2)
            }
        }
    }

    override fun createAnonymousCallFail() {
        // Used both for the presenter's failure path and for unexpected status values in
        // createAnonymousCallSuccess.
        ToastUtil.showToast(getString(R.string.create_phone_fail))
    }

    override fun getTimesFail() {
        ToastUtil.showToast(getString(R.string.get_anonymous_call_times_fail))
    }

    override fun getDetailFail() {

    }

    override fun joinRoomFail() {

    }

    override fun checkOrderFail() {

    }

    override fun getConfigFail() {
    }

    /**
     * Runs only with a room set and a non-null user uuid; otherwise successCall is never invoked.
     * The room id is passed on as the channel id.
     */
    override fun getToken(successCall: (appId: String, token: String, userId: String, channelId: String) -> Unit) {
        viewModel.roomUid.value?.let {
            presenter.getToken(it) { appId, token ->
                ConstantsGlobal.userInfo?.let { userData ->
                    userData.uuid?.let { userId ->
                        successCall.invoke(appId, token, userId, viewModel.roomUid.value!!)
                    }
                }
            }
        }
    }

    override fun hangUp() {
        // A successful leave moves to the ending state 3; a failure hides loading and shows a
        // toast, leaving the state unchanged.
        showLoading()
        viewModel.roomUid.value?.let {
            presenter.leaveRoom(
                it,
                {
                    hideLoading()
                    changeState(3)
                }
            ) {
                hideLoading()
                ToastUtil.showToast(getString(R.string.leave_anonymous_call_fail))
            }
        }
    }

    /**
     * A successful leave returns to the initiate screen through toInitiateCall; a failure only
     * shows a toast.
     */
    override fun cancelCalling() {
        viewModel.roomUid.value?.let {
            presenter.leaveRoom(
                it,
                {
                    toInitiateCall()
                }
            ) {
                ToastUtil.showToast(getString(R.string.cancel_anonymous_call_fail))
            }
        }
    }

    override fun toInitiateCall() {
        // The count is refreshed because a cancelled match may change it, and the room is cleared
        // so that polling stops requesting detail.
        getTimes()
        viewModel.changeRoomUid(null)
        changeState(0)
    }

    override fun publicIdentity() {
        // The current user is looked up by uuid in the latest userList; nothing is sent if there
        // is no entry or no room.
        val currentUser = viewModel.userList.value?.firstOrNull { it.userUuid == ConstantsGlobal.userInfo?.uuid }
        if (currentUser != null && currentUser.userUuid != null) {
            viewModel.roomUid.value?.let { roomUid ->
                presenter.publicIdentity(roomUid, currentUser.userUuid ?: "", currentUser.type)
            }
        }
    }

//******************************************* 接口回调 end *********************************************

}
