/*
 * Shows a rating prompt with three buttons and reports an analytics event, tagged with the user
 * uuid, when the dialog is shown and on each button press. Cancel always dismisses. The "hate"
 * button opens the customer service assistant and the "like" button starts the Play in-app review
 * flow, each only when handleBtnClick returns true. initView depends on the binding, so it must
 * run after inflation in onCreate.
 */
package com.obterex.teamup.module.common

import android.content.Context
import android.os.Bundle
import com.obterex.teamup.R
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.databinding.DialogNewScoreGuideLayoutBinding
import com.obterex.teamup.extention.getActivity
import com.obterex.teamup.library.analysis.AnalysisApi
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.widget.BaseSignalingDrivenDialog
import com.google.android.play.core.review.ReviewManagerFactory

class NewScoreGuideDialog(context: Context) : BaseSignalingDrivenDialog(context, R.style.AlphaDialog) {
    /**
     * Assigned in onCreate; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogNewScoreGuideLayoutBinding

    private fun initView() {
        binding.cancel.setOnClickListener {
            // Falls back to an empty uuid when no user info is loaded, so the event is still sent.
            val uuid = ConstantsGlobal.userInfo?.uuid ?: ""
            AnalysisApi.reportFlurryEvent(
                "score_guide_close_new",
                hashMapOf("user_uuid" to uuid)
            )
            dismiss()
        }
        binding.hate.setOnClickListener {
            val uuid = ConstantsGlobal.userInfo?.uuid ?: ""
            AnalysisApi.reportFlurryEvent(
                "score_guide_feedback_new",
                hashMapOf("user_uuid" to uuid)
            )
            // The feedback event above is already reported even when this gate returns false and
            // the dialog stays open.
            if (handleBtnClick()) {
                NavigationUtil.jumpToCustomerServiceAssistant()
                dismiss()
            }
        }
        binding.like.setOnClickListener {
            val uuid = ConstantsGlobal.userInfo?.uuid ?: ""
            AnalysisApi.reportFlurryEvent(
                "score_guide_review_new",
                hashMapOf("user_uuid" to uuid)
            )
            if (handleBtnClick()) {
                // The review request is asynchronous, so dismiss runs before its listener fires;
                // the listener relies on context, not on the dialog still showing.
                showReviewView()
                dismiss()
            }

        }
    }

    private fun showReviewView() {
        val manager = ReviewManagerFactory.create(context)
        // Returns a Task, and the ReviewInfo is only available inside the completion listener.
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo = task.result
                // launchReviewFlow needs an Activity; if the context does not resolve to one, flow
                // stays null and nothing is launched or reported.
                val activity = context.getActivity()
                val flow = activity?.let {
                    manager.launchReviewFlow(activity, reviewInfo)
                }
                flow?.addOnCompleteListener { _ ->
                    // The flow has finished; no matter the result, the app flow continues.

                }
                flow?.addOnFailureListener { _ ->
                }

                flow?.addOnSuccessListener {
                }

            } else {
                // A failed request is only printed; the user sees no fallback.
                task.exception?.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogNewScoreGuideLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Outside taps do not close the dialog, so it closes through its buttons.
        setCanceledOnTouchOutside(false)
        initView()

    }

    override fun onStart() {
        super.onStart()
        // Clears the window's default background so only the inflated layout is drawn.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun show() {
        super.show()
        // Reported after super.show(), so the popup event follows the dialog being displayed.
        val uuid = ConstantsGlobal.userInfo?.uuid ?: ""
        AnalysisApi.reportFlurryEvent(
            "score_guide_popup_new",
            hashMapOf("user_uuid" to uuid)
        )
    }

}
