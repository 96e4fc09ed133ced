/*
 * Screen where the user records or replaces a voice intro; it returns the saved URL and duration
 * as an activity result. The record widget reports completion or cancellation. This sets the
 * pending path and duration and toggles the submit button. Submit hands these to the presenter,
 * which calls saveSuccess to finish with RESULT_OK. Leaving with unsaved changes asks for
 * confirmation first.
 */
package com.obterex.teamup.module.master.skilledit.voice

import android.app.Activity
import android.content.Intent

import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.databinding.ActivitySkillVoiceEditLayoutBinding
import com.obterex.teamup.widget.CommonAlertDialog
import com.obterex.teamup.widget.TitleBarView

@Route(path = "/skill/voice/edit")
class SkillVoiceEditActivity: BaseInjectActivity<ISkillVoiceEditPresenter, ActivitySkillVoiceEditLayoutBinding>(),
        ISkillVoiceEditView {

    private var gameId = 0

    /**
     * voicePath holds a newly recorded local file and becomes empty after a cancel. voiceUrl holds
     * the previously saved URL taken from the intent.
     */
    private var voicePath: String? = null
    private var voiceUrl: String? = null
    private var voiceDuration = 0
    private var from = ""

    override fun getLayoutBinding(): ActivitySkillVoiceEditLayoutBinding {
        return ActivitySkillVoiceEditLayoutBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initViews() {
        // from must be present and is passed to the presenter, which checks it when no file was
        // recorded.
        from = intent.getStringExtra("skill_voice_edit_from")!!
        gameId = intent.getIntExtra("skill_game_id", -1)

        binding.voiceRecord.setVoiceRecordStatusListener(
                onComplete = { filePath, duration ->
                    voicePath = filePath
                    voiceDuration = duration
                    binding.submit.isEnabled = true
                },
                onCancel = {
                    voicePath = ""
                    binding.submit.isEnabled = false
                }
        )

        TitleBarView(this)
                .setTitleName(getString(R.string.voice_intro_text))
                .setTitleLeftJustImg()
                .setOnLeftClickedListener {
                    if (hasChange()) {
                        showVoiceChangeAlert()
                    } else {
                        finish()
                    }
                }

        binding.submit.setOnClickListener {
            mPresenter?.uploadFile(voicePath, gameId, voiceDuration, from)
        }

        // Submit stays disabled until a recording completes, so it cannot fire with only the
        // initial intent state.
        binding.submit.isEnabled = false

        // The incoming URL is kept so hasChange can compare it with the widget's current URL. A
        // duration of -1 is used when that extra is absent.
        voiceUrl = intent.getStringExtra("skill_voice_path")
        binding.voiceRecord.setVoiceUrl(
                url = voiceUrl,
                duration = intent.getIntExtra("skill_voice_duration", -1)
        )
    }

    /**
     * Uses the same extra keys this screen reads on entry, so the result mirrors the launch
     * extras.
     */
    override fun saveSuccess(voiceUrl: String, voiceDuration: Int) {
        val result = Intent()
        result.putExtra("skill_voice_path", voiceUrl)
        result.putExtra("skill_voice_duration", voiceDuration)
        setResult(Activity.RESULT_OK, result)

        finish()
    }

    /**
     * With no saved URL, only a completed recording counts as a change. With a saved URL, a widget
     * URL that differs from it also counts. Example: voiceUrl null, voicePath "x", duration 5
     * gives true. After a cancel the path is empty, which gives false.
     */
    private fun hasChange(): Boolean {
        return if (voiceUrl.isNullOrEmpty()) {
            !voicePath.isNullOrEmpty() && voiceDuration > 0
        } else {
            voiceUrl != binding.voiceRecord.voiceUrl || (!voicePath.isNullOrEmpty() && voiceDuration > 0)
        }
    }

    /**
     * Back is intercepted only when hasChange is true; otherwise the default back behaviour runs.
     */
    override fun onBackPressed() {
        if (hasChange()) {
            showVoiceChangeAlert()
            return
        }

        super.onBackPressed()
    }

    /**
     * "Keep editing" only dismisses the dialog. "Discard" finishes without setting a result.
     */
    private fun showVoiceChangeAlert() {
        CommonAlertDialog.Builder(this)
                .buttonOrientation(CommonAlertDialog.ButtonOrientation.BUTTON_VERTICAL)
                .title(getString(R.string.discard_change_question_mark))
                .content(getString(R.string.discard_change_tip))
                .positiveText(getString(R.string.keep_edit))
                .onPositive { _, _ ->

                }
                .negativeText(getString(R.string.discard_change))
                .onNegative { _, _ ->
                    finish()
                }
                .cancelable(true)
                .build()
                .show()
    }

}
