/*
 * Shows a rating prompt with cancel, "hate" and "like" buttons and sends an analytics event,
 * tagged with the user uuid or an empty string, on show and on each button. Cancel dismisses at
 * once. The other two act only when handleBtnClick returns true: "hate" opens the customer service
 * assistant, and "like" opens the Google Play page for this app's package. In both cases the
 * dialog is then dismissed.
 */
package com.obterex.teamup.module.common

import android.content.Context
import android.os.Bundle
import com.obterex.teamup.R
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.databinding.DialogScoreGuideLayoutBinding
import com.obterex.teamup.library.analysis.AnalysisApi
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.SystemUtil
import com.obterex.teamup.widget.BaseSignalingDrivenDialog

class ScoreGuideDialog(context: Context) : BaseSignalingDrivenDialog(context, R.style.AlphaDialog) {
    /**
     * Inflated in onCreate before initView attaches the listeners that read it.
     */
    private lateinit var binding: DialogScoreGuideLayoutBinding

    private fun initView() {
        binding.cancel.setOnClickListener {
            val uuid = ConstantsGlobal.userInfo?.uuid ?: ""
            AnalysisApi.reportFlurryEvent(
                "score_guide_close",
                hashMapOf("user_uuid" to uuid)
            )
            dismiss()
        }
        binding.hate.setOnClickListener {
            // The event is reported only inside the gate, so a rejected press sends nothing,
            // unlike NewScoreGuideDialog.
            if (handleBtnClick()) {
                val uuid = ConstantsGlobal.userInfo?.uuid ?: ""
                AnalysisApi.reportFlurryEvent(
                    "score_guide_feedback",
                    hashMapOf("user_uuid" to uuid)
                )
                NavigationUtil.jumpToCustomerServiceAssistant()
                dismiss()
            }
        }
        binding.like.setOnClickListener {
            if (handleBtnClick()) {
                val uuid = ConstantsGlobal.userInfo?.uuid ?: ""
                AnalysisApi.reportFlurryEvent(
                    "score_guide_review",
                    hashMapOf("user_uuid" to uuid)
                )
                // Uses the app's own package name, so the store page opened is for this app rather
                // than an in-app review.
                SystemUtil.jumpToGooglePlay(context, context.packageName)
                dismiss()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogScoreGuideLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Outside taps are ignored, so a button press is what closes it.
        setCanceledOnTouchOutside(false)
        initView()

    }

    override fun onStart() {
        super.onStart()
        // Transparent window background lets only the layout's own drawing show.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun show() {
        super.show()
        val uuid = ConstantsGlobal.userInfo?.uuid ?: ""
        AnalysisApi.reportFlurryEvent(
            "score_guide_popup",
            hashMapOf("user_uuid" to uuid)
        )
    }

}
