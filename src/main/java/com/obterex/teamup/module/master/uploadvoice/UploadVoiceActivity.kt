/*
 * Final step of a skill application: it records a voice clip, uploads it, then submits the whole
 * application built from extras passed by the earlier steps. The recorder's callbacks set
 * audioPath, audioDuration and voiceUploaded, and the submit button is enabled only while
 * voiceUploaded is true. Pressing submit uploads the file through the presenter, which calls
 * uploadVoice with the URL. uploadVoice builds the request body and calls submit, and submitStatus
 * then navigates on or shows the error. The "game_list" extra decides the step count and whether
 * analytics are reported.
 */
package com.obterex.teamup.module.master.uploadvoice

import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.databinding.ActivityUploadVoiceLayoutBinding
import com.obterex.teamup.library.analysis.AnalysisApi
import com.obterex.teamup.library.audio.AudioPlayManager
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.utils.NavigationUtil

@Route(path = "/master/upload/voice")
class UploadVoiceActivity : BaseInjectActivity<IUploadVoicePresenter, ActivityUploadVoiceLayoutBinding>(), IUploadVoiceView {

    /**
     * Defaults to 0 when the extra is absent; lazy, so the intent is read on first use rather than
     * at construction.
     */
    private val gameId: Int by lazy {
        intent.getIntExtra("skill_game_id", 0)
    }

    private val gameLevel: String? by lazy {
        intent.getStringExtra("skill_game_level")
    }

    private val gameScreenshot: String? by lazy {
        intent.getStringExtra("skill_game_screenshot")
    }

    private val gameDesc: String? by lazy {
        intent.getStringExtra("skill_game_desc")
    }

    /**
     * Assigned by the recorder's completion callback, which also enables submit; the click handler
     * reads it.
     */
    private lateinit var audioPath: String
    /**
     * Becomes true after a recording completes and false from the recorder's second callback;
     * changeNextBtn mirrors it onto the submit button.
     */
    private var voiceUploaded = false
    private var audioDuration = 0
    private lateinit var voiceUrl: String

    private fun changeNextBtn() {
        binding.submit.isEnabled = voiceUploaded
    }

    /**
     * Normal users see step 4 of 5, others step 3 of 4, so this screen is one step before the last
     * in both flows.
     */
    private fun initStepView() {
        if (isNormalUser()) {
            binding.stepView.setMax(5)
            binding.stepView.setProgress(4)
        } else {
            binding.stepView.setMax(4)
            binding.stepView.setProgress(3)
        }
    }

    private fun initSubmitView() {
        binding.submit.setOnClickListener {
            mPresenter?.uploadFile(audioPath)

            //报点
            if (isNormalUser()) {
                // Reported only for normal users; uuid falls back to an empty string when no user
                // info is held.
                AnalysisApi.reportFlurryEvent("apply_skill_submit_click", hashMapOf<String, String>().apply {
                    this["uuid"] = ConstantsGlobal.userInfo?.uuid ?: ""
                })
            }
        }
    }

    /**
     * For example, an absent extra reads as 0, giving true; any non-zero value gives false.
     */
    private fun isNormalUser(): Boolean {
        val gameList = intent.getIntExtra("game_list", 0)
        return gameList == 0
    }

    override fun initViews() {
        setTitleCommon { finish() }
        initStepView()

        initSubmitView()
        // The first lambda receives the finished recording's path and duration. The second clears
        // the flag, which disables submit again.
        binding.voiceRecordView.setVoiceRecordStatusListener({ path, duration ->
            audioPath = path
            audioDuration = duration
            voiceUploaded = true
            changeNextBtn()
        }, {
            voiceUploaded = false
            changeNextBtn()
        })
    }

    override fun initData() {

    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops playback on the shared AudioPlayManager instance so audio does not continue after
        // the screen is destroyed.
        AudioPlayManager.getInstance().stopPlay()
    }

    override fun getLayoutBinding() = ActivityUploadVoiceLayoutBinding.inflate(layoutInflater)

    override fun submitStatus(success: Boolean, msg: String) {
        if (success) {
            // Forwards the game id, the name (empty when missing) and the avatar to the applying
            // route as single-task navigation.
            NavigationUtil.routerNavigationAsSingleTask(
                "/master/applying", hashMapOf(
                    "skill_game_id" to intent.getIntExtra(
                        "skill_game_id", 0
                    ),
                    "skill_game_name" to (intent.getStringExtra("skill_game_name") ?: ""),
                    "skill_game_avatar" to intent.getStringExtra("skill_game_avatar")!!
                )
            )
        } else {
            ToastUtil.showToast(msg)
        }
    }

    /**
     * Called by the presenter once the upload succeeds. It packs the earlier-step extras, the
     * recorder's duration and this URL into the body, and the keys are the field names sent to
     * submitSkill.
     */
    override fun uploadVoice(url: String) {
        voiceUrl = url
        mPresenter?.let {
            it.submit(
                BaseRequest.makeRequestBody(
                    hashMapOf(
                        "gameId" to gameId,
                        "gameLevel" to gameLevel!!,
                        "screenshotImageUrl" to gameScreenshot!!,
                        "description" to gameDesc!!,
                        "voiceSecond" to audioDuration,
                        "voiceUrl" to voiceUrl
                    )
                )
            )
        }
    }
}
