/*
 * Full-screen activity, opened through its router path, that lets the user record a voice clip,
 * uploads it through QuickOrderViewModel and reports the outcome to a web page as an
 * UPLOAD_VOICE_RESULT event with a JSON payload. The record view's two status callbacks switch the
 * submit button on and off. Submit starts the upload and shows loading. The observer in initData
 * then hides loading and, when the URL is non-empty, posts a success result and closes. The close
 * button posts a cancel result instead.
 */
package com.obterex.teamup.module.quickorder

import android.view.WindowManager
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.base.IEmptyPresenter
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.WebViewEvent
import com.obterex.teamup.databinding.ActivityQuickOrderRecordingLayoutBinding
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.network.base.BaseBean
import com.obterex.teamup.utils.GsonUtil
import com.obterex.teamup.utils.NavigationUtil

/**
 * 快捷下单的弹框
 */

@Route(path = "/order_fast/recording")
class QuickOrderRecordingDialog :
    BaseInjectActivity<IEmptyPresenter, ActivityQuickOrderRecordingLayoutBinding>(), IBaseView {
    /**
     * The ViewModel is scoped to this activity, so the submit click and the observer in initData
     * share one instance and one uploadLiveData.
     */
    private val viewModel: QuickOrderViewModel by lazy {
        ViewModelProviders.of(this).get(QuickOrderViewModel::class.java)
    }

    companion object {
        fun show() {
            NavigationUtil.routerNavigation("/order_fast/recording")
        }
    }

    /**
     * Gson serializes these into the event payload: status is "cancel" with a null response, or
     * "success" with the uploaded URL and the duration.
     */
    inner class ResultParams(val status: String, val response: ResponseModel?) : BaseBean
    inner class ResponseModel(val voiceUrl: String?, val voiceDuration: String?) : BaseBean

    override fun getLayoutBinding(): ActivityQuickOrderRecordingLayoutBinding = ActivityQuickOrderRecordingLayoutBinding.inflate(layoutInflater)

    override fun initViews() {
        window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, UIUtil.getScreenOriginalHeight(windowManager))
        }
        // Taps outside do not close the screen, so dismissal runs through the close button or a
        // successful upload, and each of those posts a result first.
        setFinishOnTouchOutside(false)
        binding.imgClose.setOnClickListener {
            postResult("cancel", null)
            finish()
        }
        // The first callback receives the recorded path and duration and makes submit opaque and
        // clickable. The second callback dims it to 0.3 alpha and disables it.
        binding.viewVoiceRecord.setVoiceRecordStatusListener({ path, duration ->
            binding.submit.alpha = 1.0f
            binding.submit.isEnabled = true
        }, {
            binding.submit.alpha = 0.3f
            binding.submit.isEnabled = false
        })

        binding.submit.setOnClickListener {
            val audioPath = binding.viewVoiceRecord.getAudioPath()
            // With no recorded file the click does nothing and no loading indicator appears.
            if (audioPath != null) {
                showLoading()
                viewModel.uploadVoice(audioPath)
            }
        }

    }

    private fun postResult(status: String, response: ResponseModel?) {
        val params = ResultParams(status, response)
        val paramsStr = GsonUtil.bean2json(params)
        // The event goes through the bus channel returned by callJsMethod, so a WebView listener
        // can pass the JSON string to the page.
        FunEventBus.callJsMethod().post(WebViewEvent("UPLOAD_VOICE_RESULT", paramsStr))
    }

    override fun initData() {
        viewModel.uploadLiveData.observe(this) { token ->
            hideLoading()
            // A failed upload posts null, so loading is hidden but the dialog stays open for
            // another try. On success the duration is read from the record view at this moment and
            // turned into text.
            if (!token.isNullOrEmpty()) {
                postResult(
                    "success",
                    ResponseModel(viewModel.uploadLiveData.value!!, binding.viewVoiceRecord.getAudioDuration().toString())
                )
                finish()
            }
        }
    }

}
