/*
 * Lets the user pick a gift, a quantity and a recipient-bound send from a bottom sheet, showing
 * the gift catalogue as pages and the current diamond balance. initView wires the views and then
 * calls initData and initEvent: GiftRepository loads the gift list and the balance, and a recharge
 * event reloads the balance later. sendGift checks owned stock, balance and network in that order
 * before the public overload performs the request. selectedGift, selectCount and balance are
 * shared state that the adapter, the count popup and the repository callbacks write and the send
 * path reads. The recharge observer is removed in onStop and registered again in onStart.
 */
package com.obterex.teamup.module.gift.sheet

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.PopupWindowCompat
import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.core.Observable
import androidx.lifecycle.Observer
import com.obterex.teamup.R
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.databinding.ItemGiftBottomSheetViewBinding
import com.obterex.teamup.library.analysis.AnalysisApi
import com.obterex.teamup.library.utils.ActivityUtils
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.gift.GiftRepository
import com.obterex.teamup.module.gift.adapter.GiftPageAdapter
import com.obterex.teamup.module.gift.bean.AnimationGiftBean
import com.obterex.teamup.module.gift.bean.GiftBean
import com.obterex.teamup.module.gift.helper.CustomCircleNavigator
import com.obterex.teamup.module.gift.view.GiftAnimationDialog
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.NetUtil
import com.obterex.teamup.utils.RR
import com.obterex.teamup.widget.BaseBottomSheetDialog
import com.obterex.teamup.widget.CommonAlertDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * pageStyle "single_page" puts the whole catalogue on one page, and any other value splits it into
 * pages of 8. playerUuid is passed as the recipient of every send.
 */
class GiftBottomSheet(
    context: Context,
    private val pageStyle: String,
    private val playerUuid: String
) : BaseBottomSheetDialog<ItemGiftBottomSheetViewBinding>(context, R.style.BottomSheetDialog) {

    private lateinit var giftPageAdapter: GiftPageAdapter
    private lateinit var dataSource: GiftRepository
    /**
     * Starts at 1 and changes only through the count popup. It multiplies paymentAmount both in
     * the balance check and in the reported purchase amount.
     */
    private var selectCount = 1
    private lateinit var countSelectView: GiftCountSelectPopUpWindow

    private var selectedGift: GiftBean? = null
    /**
     * Stays 0 until the balance loads, and falls back to 0 when the response or its diamondBalance
     * is null.
     */
    private var balance = 0
    /**
     * Non-null only while an observer is registered. Invoking it detaches that observer.
     */
    private var removeStoredObserver: (() -> Unit)? = null

    /**
     * Only the latest removal closure is kept, so callers must check that removeStoredObserver is
     * null before registering again, as onStart does.
     */
    private fun <T> observeStored(data: Observable<T>, owner: LifecycleOwner, observer: Observer<T>) {
        data.observe(owner, observer)
        removeStoredObserver = { data.removeObserver(observer) }
    }

    override fun onStart() {
        super.onStart()
        // Requiring dataSource means initData has already run, and the null check stops a second
        // registration when no stop came in between.
        if (removeStoredObserver == null && ::dataSource.isInitialized) {
            initEvent()
        }
    }

    override fun onStop() {
        // Detaches the observer before the base class stops, so no balance callback reaches a
        // stopped sheet.
        removeStoredObserver?.invoke()
        removeStoredObserver = null
        super.onStop()
    }

    private fun initData() {
        // initEvent and the public sendGift use this repository, so both depend on initData having
        // run first.
        dataSource = GiftRepository()
        dataSource.getGiftList { giftList->
            if (giftList != null) {
                // Wraps the full list as one page. The indicator's circle count is not updated on
                // this path.
                if(pageStyle == "single_page") {
                    giftPageAdapter.update(mutableListOf(giftList))
                }else{
                    updateViewPager(giftList)
                }
            }
        }
        dataSource.getBalance {
            // The label changes only for a non-null balance, while the field below is reset to 0
            // even when the response is null.
            it?.diamondBalance?.let { b -> binding.textBalance.text = b.toInt().toString() }
            this.balance = it?.diamondBalance?.toInt() ?: 0
        }
    }

    private fun initEvent() {
        ActivityUtils.findActivity(binding.root)?.let {
            // Reloads the balance after a successful recharge. The observer is tied to the host
            // activity's lifecycle and removed when the sheet stops, and nothing is observed when
            // no activity is found.
            observeStored(FunEventBus.storedResult(), it){event->
                if(event.getStatus()){
                    dataSource.getBalance {
                        it?.diamondBalance?.let { b -> binding.textBalance.text = b.toInt().toString() }
                        this.balance = it?.diamondBalance?.toInt() ?: 0
                    }
                }
            }
        }
    }

    private fun initMagicIndicator() {
        val navigator = CustomCircleNavigator(context)
        // The adapter is still empty at this point, and updateViewPager sets the real count once
        // the list arrives.
        navigator.circleCount = giftPageAdapter.count
        navigator.maxRadius = UIUtil.dip2px(3.0f)
        navigator.minRadius = UIUtil.dip2px(3.0f)
        navigator.normalCircleColor = RR.getColor(com.obterex.teamup.library.R.color.gray_99_20)
        navigator.selectedCircleColor = RR.getColor(com.obterex.teamup.library.R.color.gray_99_70)
        navigator.setCircleClickListener {
            binding.viewPager.currentItem = it
        }
        binding.viewIndicator.navigator = navigator
        ViewPagerHelper.bind(binding.viewIndicator, binding.viewPager)
    }

    private fun sendGift() {
        val gift = selectedGift?:return
        // For these gifts, owned stock is spent first. With 2 owned and 5 selected and canBuy 1,
        // the dialog offers to buy 3 and then calls the overload directly, skipping the balance
        // and network checks below.
        if (gift.giftType == "NORMAL_AND_VOICE") {
            if (gift.canBuy == 1 && gift.ownCount < selectCount) {
                GiftNotifyDialog(context, gift.name, selectCount - gift.ownCount){
                    sendGift(gift)
                }.show()
                return
            } else if (gift.canBuy == 0 && gift.ownCount < selectCount) {
                ToastUtil.showToast(String.format(RR.getString(R.string.gift_go_buy), gift.name))
                return
            }
        }
        //判断余额是否满足
        if(selectCount*gift.paymentAmount>balance){
            showBalanceDialog()
            return
        }
        if (!NetUtil.isNetworkAvailable(context)) {
            onNetConnectError(1)
            return
        }
        sendGift(gift)
    }

    private fun setExpanded() {
        try {
            // The binding root sits inside the sheet container, which BottomSheetBehavior needs.
            // Any failure leaves the sheet in its default state.
            val bottomSheet = binding.root.parent as View
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet!!)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        } catch (e: Exception) {
            e.message
        }
    }

    private fun showBalanceDialog() {
        CommonAlertDialog.Builder(context)
            .title(RR.getString(R.string.payment_insufficient_balance))
            .positiveText(RR.getString(R.string.payment_go_stored))
            .negativeText(RR.getString(R.string.cancel))
            .cancelable(true)
            .onPositive { _, _ ->
                NavigationUtil.jumpToWebview(ConstantsNet.diamond_recharge, false)
            }
            .onNegative { _, _ ->

            }
            .build().show()
    }

    /**
     * Splits the list into pages of 8 by starting a new page at indices 0, 8, 16 and so on. For 19
     * gifts this gives pages of 8, 8 and 3, and an empty list gives no pages.
     */
    private fun updateViewPager(gifts: List<GiftBean>) {
        val list = mutableListOf<List<GiftBean>>()
        var temp:ArrayList<GiftBean>?=null
        gifts.forEachIndexed { index, giftBean ->
            if (index % 8 == 0) {//pageNumber = 8
                temp =ArrayList()
            }
            temp?.add(giftBean)
            // The last-index test keeps a partial final page. A full final page meets both tests
            // but is added only once.
            if ((temp != null && temp?.size == 8) || index == gifts.size - 1) {
                list.add(temp!!)
            }
        }
        giftPageAdapter.update(list)
        (binding.viewIndicator.navigator as CustomCircleNavigator).circleCount= list.size
        binding.viewIndicator.navigator.notifyDataSetChanged()
    }

    override fun initView() {
        // Stores the chosen count, shows it on the label and closes the popup.
        countSelectView = GiftCountSelectPopUpWindow(context, selectCount) {
            this.selectCount = it
            binding.textCount.text = selectCount.toString()
            countSelectView.dismiss()
        }
        // Until the user taps a gift, selectedGift stays null and the send button does nothing.
        giftPageAdapter = GiftPageAdapter(context) {
            this.selectedGift = it
        }
        binding.viewPager.adapter= giftPageAdapter
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        binding.imgCancel.setOnClickListener {
            dismiss()
        }
        binding.viewPager.layoutParams.height = UIUtil.dip2px(240f)
        initMagicIndicator()

        binding.textStored.setOnClickListener {
            NavigationUtil.jumpToWebview(ConstantsNet.diamond_recharge, false)
        }

        binding.textSubmit.setOnClickListener {
            sendGift()
        }

        binding.textCount.text = selectCount.toString()
        // Resets the arrow to point up on every dismissal, whether it comes from a tap outside or
        // from a selection. The show branch sets it to point down.
        countSelectView.setOnDismissListener {
            binding.textCount.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.mipmap.icon_arrow_up_fa006e,
                0
            )
        }
        binding.layoutCount.setOnClickListener {
            if (countSelectView.isShowing) {
                countSelectView.dismiss()
            } else {
                // Shifts the popup by half the width difference so it is centred on the
                // anchor. A 300 px popup on a 200 px anchor gives -50.
                val xOff =
                    (binding.layoutCount.width - countSelectView.contentView.measuredWidth) / 2
                // Moves the popup from below the anchor to above it. A 150 px popup on a 40 px
                // anchor gives -190.
                val yOff = -(countSelectView.contentView.measuredHeight + binding.layoutCount.height)
                PopupWindowCompat.showAsDropDown(
                    countSelectView,
                    binding.layoutCount,
                    xOff,
                    yOff,
                    Gravity.START
                )
                binding.textCount.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.icon_arrow_down_fa006e,
                    0
                )
            }
        }
        // Runs after all listeners are set, so the loaded data lands in an adapter and indicator
        // that already exist.
        setExpanded()
        initData()
        initEvent()
    }
    
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(): Bundle {
        return super.onSaveInstanceState()
    }

    /**
     * Each read inflates a new binding from the context.
     */
    override val layoutBinding: ItemGiftBottomSheetViewBinding
        get() = ItemGiftBottomSheetViewBinding.inflate(LayoutInflater.from(context))

    /**
     * Hides the loading state and reports the purchase event for every response, including a null
     * one. Only a non-null result plays the gift animation and closes the sheet.
     */
    fun sendGift(giftBean: GiftBean) {
        showLoading()
        dataSource.sendGift(giftBean.id, playerUuid, selectCount) {
            hideLoading()
            AnalysisApi.reportFlurryEvent("inapp_purchase",
                hashMapOf("amount" to (selectCount * giftBean.paymentAmount).toString(),
                    "type" to "gift_im"))
            if (it != null) {
                val data =
                    AnimationGiftBean(giftBean.id, giftBean.animationUrl, "", giftBean.name)
                GiftAnimationDialog(context, data) {
                }.show()
                dismiss()
            }
        }
    }
}
