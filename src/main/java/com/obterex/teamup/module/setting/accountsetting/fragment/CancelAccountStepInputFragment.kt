/*
 * Collects a free-text description during account cancellation and shows a live character count
 * against a 500-character limit. A TextWatcher on userDesc updates and recolors the counter after
 * each edit, and enables btnNext only for lengths 3 to 500. Pressing btnNext passes the typed text
 * to CancelAccountActivity.launch with the submit-application step.
 */
package com.obterex.teamup.module.setting.accountsetting.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.obterex.teamup.base.BaseFragment
import com.obterex.teamup.databinding.FragmentCancelAccountStepInputBinding
import com.obterex.teamup.library.R
import com.obterex.teamup.module.setting.accountsetting.CancelAccountActivity

class CancelAccountStepInputFragment : BaseFragment<FragmentCancelAccountStepInputBinding>() {

    /**
     * A null input counts as zero characters, so the counter shows "0" and does not fail.
     */
    private fun getHintText(textInputted: String?): String {
        return (textInputted?.length ?: 0).toString()
    }

    override fun initViews() {
        // The total label is set once here; only the current count changes after this.
        binding.userDescSizeTotal.text = "/" + MAX_INFO_SIZE
        binding.userDescSizeCurrent.text = "0"
        binding.userDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                // Exactly 500 characters is still within the limit and stays gray, while 501 turns
                // the counter red.
                if (editable.toString().length <= MAX_INFO_SIZE) {
                    binding.userDescSizeCurrent.setTextColor(ContextCompat.getColor(binding.userDescSizeCurrent.context, R.color.gray_99))
                } else {
                    binding.userDescSizeCurrent.setTextColor(ContextCompat.getColor(binding.userDescSizeCurrent.context, com.obterex.teamup.R.color.color_FE1717))
                }
                binding.userDescSizeCurrent.text = (getHintText(editable.toString()))
                // Fewer than 3 or more than 500 characters disables the button, for example "ab"
                // (2 characters) or 501 characters.
                binding.btnNext.isEnabled = editable.toString().length in 3..MAX_INFO_SIZE
            }
        })
        binding.btnNext.setOnClickListener {
            CancelAccountActivity.launch(
                CancelAccountActivity.Companion.CancelStep.STEP_SUBMIT_APPLICATION,
                binding.userDesc.text.toString())
        }

    }

    override fun initData() {

    }

    override fun getLayoutBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentCancelAccountStepInputBinding {
        return FragmentCancelAccountStepInputBinding.inflate(inflater, viewGroup, false)
    }

    companion object {
        private const val MAX_INFO_SIZE = 500
    }
}
