/*
 * A full-screen promotional image dialog: tapping the image sends the user to login through
 * NavigationUtil and closes the dialog, while tapping elsewhere on the root just closes it.
 * Layout, window size and listeners are set up in onCreate, which runs on the first show.
 * show(true) limits display to once, tracked by the "free_trial_coupon_tip_dialog" preference
 * flag.
 */
package com.obterex.teamup.module.home.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager

import com.obterex.teamup.R
import com.obterex.teamup.databinding.DialogFreeTrialCouponTipBinding
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.SharePreferenceUtil

class FreeTrialCouponTipDialog(context: Context) : Dialog(context, R.style.CommonFullScreenAlertDialog) {
    lateinit var binding: DialogFreeTrialCouponTipBinding

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding.image.setOnClickListener {
            NavigationUtil.jumpToLoginWithCheckQuickLogin()
            dismiss()
        }

        // Taps on the root that the image does not consume close the dialog without navigating.
        binding.dialogRoot.setOnClickListener {
            dismiss()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogFreeTrialCouponTipBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        window?.let {
            it.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = UIUtil.getScreenOriginalHeight(it.windowManager)
            it.setLayout(params.width, params.height)
        }

        setCanceledOnTouchOutside(true)


        initView()

    }

    /**
     * @param checkShowTimes 是否按照显示次数
     */
    fun show(checkShowTimes: Boolean = false) {
        if (!checkShowTimes) {
            super.show()
        } else {
            // The flag is written only right after super.show(), so the first checked call shows
            // the dialog and every later checked call returns silently.
            if (!SharePreferenceUtil.getBooleanData("free_trial_coupon_tip_dialog")) {
                super.show()
                SharePreferenceUtil.saveBooleanData("free_trial_coupon_tip_dialog", true)
            }
        }
    }
}
