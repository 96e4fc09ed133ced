/*
 * Shows a full-screen coupon promotion dialog and records how it was closed. onCreate inflates the
 * binding, sizes the window and then fills the views from the coupon, so initView must run after
 * inflation. The use button navigates to the home screen and sets useExperience before dismissing.
 * The dismiss listener reads that flag and sends a coded message request only when the dialog
 * closed any other way. show can limit the dialog to one display ever, and showWithTime limits it
 * to once per 12 hours, both through SharedPreferences.
 */
package com.obterex.teamup.module.home.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import com.obterex.teamup.R
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.databinding.DialogNewcomerExperienceBinding
import com.obterex.teamup.library.analysis.AnalysisApi
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.home.bean.SwitchTab
import com.obterex.teamup.module.wallet.Coupon
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.SharePreferenceUtil

class NewcomerExperienceDialog(
    context: Context,
    val coupon: Coupon
) : Dialog(context, R.style.CommonFullScreenAlertDialog) {

    /**
     * Inflated in onCreate, which Dialog runs on the first show, so reading it before then throws
     * for an uninitialized lateinit.
     */
    lateinit var binding: DialogNewcomerExperienceBinding

    /**
     * Set only by the use button; the close button, a tap outside or any other dismissal leaves it
     * false, which triggers the message in the dismiss listener.
     */
    var useExperience = false

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding.imgUseNow.setOnClickListener {
            AnalysisApi.reportFlurryEvent(
                "red_envelope_click",
                hashMapOf(
                    "uuid" to (ConstantsGlobal.userInfo?.uuid ?: ""),
                    "platform" to "Android"
                )
            )
            NavigationUtil.routerNavigationAsSingleTask(
                "/home/main",
                hashMapOf("switch_tab" to SwitchTab("home", subTabId = "-2"))
            )
            useExperience = true
            dismiss()
        }
        binding.imgClose.setOnClickListener {
            dismiss()
        }
        // Repurchase discount coupons get their own description and button text; every other
        // coupon uses the newcomer wording.
        binding.textDesc.text =
            if (coupon.isRepurchaseDiscountCoupon) RR.getString(R.string.recharge_coupon_tip) else RR.getString(
                R.string.newcomer_experience_desc
            )
        binding.imgUseNow.text =
            if (coupon.isRepurchaseDiscountCoupon) RR.getString(R.string.accept_now) else RR.getString(
                R.string.use_now
            )
        binding.textAmount.text = coupon.couponAmount.toString()
        binding.textTip.text = coupon.useConditionDesc
        // Keeps only the text before the first space of the deadline, so "A B" gives "A", and a
        // deadline with no space is shown whole after the fixed prefix.
        binding.textTime.text = "有效期至${coupon.deadline.split(" ")[0]}"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogNewcomerExperienceBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.let {
            it.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.getScreenOriginalHeight(it.windowManager))
        }
        setCanceledOnTouchOutside(true)
        initView()
        // Registered once here, so it fires for every dismissal, whichever button or outside tap
        // caused it.
        setOnDismissListener {
            // Closed without using the coupon: send the server-side message
            if (!useExperience) {
                BaseRequest.request(
                    ManagerFunctionApi.mImApi.sendMessageByCode(
                        BaseRequest.makeRequestBody(
                            hashMapOf(
                                "code" to "1101"
                            )
                        )
                    ), null, {}, {}, {}
                )
            }
        }
    }

    /**
     * With checkShowTimes, the stored "newcomer_dialog" flag makes the dialog display at most
     * once, and the flag is written right after super.show. Without it, the dialog shows on every
     * call and the flag is neither read nor written.
     */
    fun show(checkShowTimes: Boolean = false) {
        if (checkShowTimes) {
            if (SharePreferenceUtil.getBooleanData("newcomer_dialog")) {
                return
            } else {
                super.show()
                SharePreferenceUtil.saveBooleanData("newcomer_dialog", true)
            }
        } else {
            super.show()
        }
    }

    /**
     * Uses its own timestamp key and calls super.show directly, so it ignores the
     * "newcomer_dialog" flag. The limit is 24000 * 60 * 60 / 2 = 43,200,000 ms, or 12 hours. The
     * time is saved before showing, so a later call within that window does nothing.
     */
    fun showWithTime() {
        val lastTime = SharePreferenceUtil.getLongData("recharge_discount_dialog_last")
        val currentTime = System.currentTimeMillis()
        // At most once every 12 hours
        if (currentTime - lastTime > (24000 * 60 * 60 / 2)) {
            SharePreferenceUtil.saveLongData("recharge_discount_dialog_last", currentTime)
            super.show()
        }
    }
}
