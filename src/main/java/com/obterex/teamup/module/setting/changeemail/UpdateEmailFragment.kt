/*
 * First step of the email change: it collects a new address and passes it on only after local and
 * server checks. Each edit toggles the clear icon, the underline colour and the next button.
 * Tapping next runs checkEmail, which rejects a malformed address or the current one straight
 * away. Otherwise it asks the presenter, and on a true reply it tells the hosting
 * ChangeEmailActivity to open the password step.
 */
package com.obterex.teamup.module.setting.changeemail

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectFragment
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.databinding.FragmentUpdateEmailLayoutBinding
import com.obterex.teamup.utils.RegexUtil

class UpdateEmailFragment : BaseInjectFragment<UpdateEmailPresenter, FragmentUpdateEmailLayoutBinding>() {
    override fun getLayoutBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentUpdateEmailLayoutBinding  =
        FragmentUpdateEmailLayoutBinding.inflate(inflater, parent, false)

    override fun initData() {

    }

    override fun initViews() {
        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                // Null text counts as length 0, so typing one character enables next and deleting
                // it disables next again.
                if ((s?.length ?: 0) > 0)
                {
                    binding.clear.visibility = View.VISIBLE
                    binding.inputLine.setBackgroundColor( resources.getColor(R.color.color_333333))
                    binding.next.isClickable = true
                    binding.next.setBackgroundResource(com.obterex.teamup.library.R.drawable.selector_red_button_bg)
                }
                else
                {
                    binding.clear.visibility = View.INVISIBLE
                    binding.inputLine.setBackgroundColor( resources.getColor(R.color.color_E6E6E6))
                    binding.next.isClickable = false
                    binding.next.setBackgroundResource(R.mipmap.btn_disable_bg)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.clear.setOnClickListener {
            binding.emailInput.setText("")
        }
        binding.next.setOnClickListener {
            checkEmail(binding.emailInput.text.toString())
        }

        // This must come after setOnClickListener, which makes the view clickable. Next starts
        // disabled because the watcher only runs on the first edit.
        binding.next.isClickable = false
    }

    private fun checkEmail(email:String){
        if (!RegexUtil.checkEmailAddress(email))
        {
            binding.tip.text = getString(R.string.invalid_email_address)
            return
        }
        val userInfoBean = ConstantsGlobal.userInfo
        // The comparison is exact, case included, and a null cached user never matches.
        if (userInfoBean?.email == email)
        {
            binding.tip.text = getString(R.string.email_same)
            return
        }
        // Nothing happens if mPresenter is null. A true reply means the address is free, and the
        // cast throws if the host is not ChangeEmailActivity.
        mPresenter?.checkEmail(email){
            if (it)
            {
                (activity as ChangeEmailActivity).openVerifyPasswordView(email)
            }
            else
                binding.tip.text = getString(R.string.email_exits)
        }
    }

    override fun finishLoadMore() {

    }

}
