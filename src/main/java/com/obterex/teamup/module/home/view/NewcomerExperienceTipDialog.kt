/*
 * Shows a full-screen coupon tip with the coupon name and a dollar amount, at most once per 12
 * hours. The overridden show compares the current time with a timestamp in SharedPreferences, and
 * only when it passes does onCreate inflate, size the window and fill the views. Both buttons
 * dismiss; only the use button sets useExperience first.
 */
package com.obterex.teamup.module.home.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import com.obterex.teamup.R
import com.obterex.teamup.databinding.DialogNewcomerExperienceTipBinding
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.wallet.Coupon
import com.obterex.teamup.utils.SharePreferenceUtil

class NewcomerExperienceTipDialog(
    context: Context,
    val coupon: Coupon
) : Dialog(context, R.style.CommonFullScreenAlertDialog) {

    lateinit var binding: DialogNewcomerExperienceTipBinding

    var useExperience = false

    private fun initView() {
        binding.imgUseNow.setOnClickListener {
            useExperience = true
            dismiss()
        }
        binding.imgClose.setOnClickListener {
            dismiss()
        }
        binding.textCouponName.text = coupon.couponName
        // Puts a dollar sign before the amount's string form, so 5 becomes "$5".
        binding.textAmount.text = "$" + coupon.couponAmount
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogNewcomerExperienceTipBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.let {
            it.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.getScreenOriginalHeight(it.windowManager))
        }
        setCanceledOnTouchOutside(true)
        initView()
    }

    /**
     * Every show call goes through this check, and 24000 * 60 * 60 / 2 ms is 12 hours. The
     * timestamp is stored before display, so repeated calls in that span are silently ignored.
     */
    override fun show() {
        val lastTime = SharePreferenceUtil.getLongData("newcomer_tip_dialog_last")
        val currentTime = System.currentTimeMillis()
        // At most once every 12 hours
        if (currentTime - lastTime > (24000 * 60 * 60 / 2)) {
            SharePreferenceUtil.saveLongData("newcomer_tip_dialog_last", currentTime)
            super.show()
        }
    }
}
