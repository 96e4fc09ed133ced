/*
 * A full-screen dialog for a Coupon that shows its amount, name and deadline. "Use now" logs an
 * analytics event, routes to "/home/main" as a single task with a switch_tab payload, and sets
 * useExperience before closing. Any other close, whether by the close icon, an outside tap or
 * cancel, leaves useExperience false. In that case the dismiss listener sends a sendMessageByCode
 * request with code "1101". show(true) shares the "newcomer_dialog" flag with FindBossDialog.
 */
package com.obterex.teamup.module.home.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager

import com.obterex.teamup.R
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.databinding.DialogJpNewcomerExperienceBinding
import com.obterex.teamup.library.analysis.AnalysisApi
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.home.bean.SwitchTab
import com.obterex.teamup.module.wallet.Coupon
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.SharePreferenceUtil

class JPNewcomerExperienceDialog(context: Context, val coupon: Coupon) :
    Dialog(context, R.style.CommonFullScreenAlertDialog) {
    lateinit var binding: DialogJpNewcomerExperienceBinding

    /**
     * Read by the dismiss listener; it must be set before dismiss() so that the use-now path skips
     * the message request.
     */
    var useExperience = false

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding.imgUseNow.setOnClickListener {
            // Without a logged-in user's info, the event carries an empty uuid.
            val uuid = ConstantsGlobal.userInfo?.uuid ?: ""
            AnalysisApi.reportFlurryEvent("red_envelope_click", hashMapOf("uuid" to uuid, "platform" to "Android"))
            NavigationUtil.routerNavigationAsSingleTask(
                "/home/main", hashMapOf(
                    "switch_tab" to SwitchTab("home", null, "-2")
                )
            )
            useExperience = true
            dismiss()
        }

        binding.imgClose.setOnClickListener {
            dismiss()
        }
        binding.imgUseNow.text = RR.getString(R.string.use_now)

        binding.textAmount.text = coupon.couponAmount.toString()
        binding.textTitle.text = coupon.couponName
        // Keeps the text before the first space and turns hyphens into slashes, so "a-b-c xyz"
        // becomes "a/b/c". Without a space, the whole string is used.
        binding.textTime.text = coupon.deadline.split(" ")[0].replace("-", "/")

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogJpNewcomerExperienceBinding.inflate(LayoutInflater.from(context))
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
        setOnDismissListener {
            // The request body holds only the code, and its callbacks are empty, so the outcome
            // does not affect the dialog.
            if (!useExperience) {
                val messageRequest = HashMap<String, Any>()
                messageRequest["code"] = "1101"
                val message = BaseRequest.makeRequestBody(messageRequest)
                BaseRequest.request(ManagerFunctionApi.mImApi.sendMessageByCode(message), null, {

                }, {

                }, {

                })
            }
        }
    }

    /**
     * @param checkShowTimes 是否按照显示次数
     */
    fun show(checkShowTimes: Boolean = false) {
        if (!checkShowTimes) {
            super.show()
        } else {
            if (!SharePreferenceUtil.getBooleanData("newcomer_dialog")) {
                super.show()
                SharePreferenceUtil.saveBooleanData("newcomer_dialog", true)
            }
        }
    }


}
