/*
 * Runs the password step of changing the account email. The next button is clickable only once the
 * typed password reaches 8 characters, and a tap asks the presenter to verify that password. On
 * success the email verify route opens with request code 105. When that screen returns RESULT_OK,
 * its sign and code extras and the address from the arguments go to the presenter's changeEmail. A
 * successful change refreshes user info, posts an update event and finishes the activity. Failures
 * show the server message, on the password view for the password step and as a toast for the
 * change step.
 */
package com.obterex.teamup.module.setting.changeemail

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import com.obterex.teamup.base.BaseInjectFragment
import com.obterex.teamup.constants.ConstantsEventBus
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.databinding.FragmentVerifyPasswordLayoutBinding
import com.obterex.teamup.library.R
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.network.base.BaseStatusBean
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.updateUserInfo

import com.obterex.teamup.module.home.fragment.ConversationBus

/**
 * The new address comes in the arguments, which outlive a recreation of the fragment, so that the
 * verify screen and changeEmail use the same address.
 */
class VerifyPasswordFragment :
    BaseInjectFragment<IVerifyPasswordPresenter, FragmentVerifyPasswordLayoutBinding>(), IVerifyPasswordView {

    /**
     * Read from the arguments on every access rather than stored, so both steps use the same
     * value.
     */
    private val emailAddress: String get() = arguments?.getString("email_address") ?: ""

    override fun getLayoutBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentVerifyPasswordLayoutBinding {
        return FragmentVerifyPasswordLayoutBinding.inflate(inflater, viewGroup, false)
    }

    override fun initData() {
    }

    override fun initViews() {
        binding.passwordView.setInputLengthCallback(::checkPasswordStatus)
        binding.next.setOnClickListener {
            mPresenter?.verifyPassword(binding.passwordView.getPassword())
        }
        // Starts unclickable, and only checkPasswordStatus enables it when the length callback
        // reports enough characters.
        binding.next.isClickable = false
    }

    private fun checkPasswordStatus(passwordLength: Int) {
        // For example, a length of 7 keeps the disabled background, and 8 switches to the red
        // selector.
        if (passwordLength >= 8) {
            binding.next.isClickable = true
            binding.next.setBackgroundResource(R.drawable.selector_red_button_bg)
        } else {
            binding.next.isClickable = false
            binding.next.setBackgroundResource(com.obterex.teamup.R.mipmap.btn_disable_bg)
        }
    }

    override fun verifyPasswordStatus(bean: BaseStatusBean) {
        if (bean.code == ConstantsNet.Code_200) {
            // Request code 105 must match the check in onActivityResult, which is what starts the
            // changeEmail call.
            NavigationUtil.routerNavigationWithResult(
                this,
                "/common/email/verify",
                105,
                hashMapOf(
                    "change_email" to true,
                    "email_verify" to emailAddress,
                )
            )
        } else {
            binding.passwordView.setPasswordError(bean.msg)
        }

    }

    override fun changeEmailStatus(bean: BaseStatusBean) {
        if (bean.code == ConstantsNet.Code_200) {
            updateUserInfo()
            ConversationBus.getInstance().post(ConstantsEventBus.UpdateEmailMessage(emailAddress))
            // Closes the hosting activity, not only this fragment.
            activity?.finish()
        } else {
            ToastUtil.showToast(bean.msg)
        }
    }

    override fun finishLoadMore() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with another request code or a cancelled result are ignored, so nothing is
        // changed.
        if (resultCode == Activity.RESULT_OK && requestCode == 105) {
            data?.let {
                mPresenter?.let { presenter ->
                    val keyUuid = it.getStringExtra("email_verify_sign")!!
                    val code = it.getStringExtra("email_verify_code")!!
                    presenter.changeEmail(emailAddress, keyUuid, code)
                }
            }
        }
    }
}
