/*
 * Debug screen for face verification. initData requests the current status and showDebugInfo fills
 * in the status, reason and sim texts, the avatar and the recorded video. The verify button starts
 * a lazily created FaceVerifyHelper. Each activity result is handed to the helper, and when its
 * callback reports a pass, the status is requested again. The failure and other request callbacks
 * are empty, so an error leaves the views unchanged.
 */
package com.obterex.teamup.module.setting.debug.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obterex.teamup.base.BaseFragment
import com.obterex.teamup.databinding.ActivityFaceVerifyBinding
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.face.FaceVerifyHelper
import com.obterex.teamup.module.face.bean.FaceVerifyStatusEntity
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi

class DebugFaceVerifyFragment: BaseFragment<ActivityFaceVerifyBinding>() {
    override fun getLayoutBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): ActivityFaceVerifyBinding {
        return ActivityFaceVerifyBinding.inflate(inflater, viewGroup, false)
    }

    @SuppressLint("SetTextI18n")
    private fun showDebugInfo(bean: FaceVerifyStatusEntity.VerifyStatusBean) {
        binding.textStatus.text = "验证状态：${bean.getStatusFriendlyText()}"
        binding.textReason.text = "原因：${bean.description}"
        binding.textRate.text = "sim：${bean.sim}"
        // The avatar and video are set only when their URLs are non-null, so a null leaves
        // whatever was shown before.
        bean.avatarUrl?.let { binding.imgAvatar.load(it) }
        bean.videoUrl?.let {
            binding.videoFace.setVideoURI(Uri.parse(it))
        }
    }

    override fun initData() {
        BaseRequest.request(
            ManagerFunctionApi.mProfileApi.checkFaceVerifyStatus(),
            null,
            {
                showDebugInfo(it.data)
            },
            {},
            {}
        )
    }

    override fun initViews() {
        binding.btnVerify.setOnClickListener {
            faceVerifyHelper.start()
        }
        // Tapping the video toggles between play and pause.
        binding.videoFace.setOnClickListener {
            if (binding.videoFace.isPlaying) {
                binding.videoFace.pause()
            } else {
                binding.videoFace.start()
            }
        }
        binding.videoFace.setOnPreparedListener {
            val lp = binding.videoFace.layoutParams
            lp.width = UIUtil.dip2px(210f)
            // The width is fixed at 210dp and the height keeps the video's aspect ratio.
            // Multiplying before the integer divide keeps precision: at 630px wide, a 480x640
            // video gives 630*640/480 = 840px.
            lp.height = UIUtil.dip2px(210f) * it.videoHeight / it.videoWidth
            binding.videoFace.requestLayout()
            // Playback starts automatically once the video is prepared.
            binding.videoFace.start()
        }
    }

    /**
     * Created on first use; activity!! requires the fragment to be attached at that moment.
     */
    private val faceVerifyHelper: FaceVerifyHelper by lazy {
        FaceVerifyHelper(activity!!, { passed ->
            if (passed) {
                initData()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        faceVerifyHelper.handleRecordResult(requestCode, resultCode, data)
    }
}
