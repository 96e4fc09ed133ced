/*
 * Bottom sheet that asks the user to confirm removing a third-party sign-in. The caller sets
 * loginType before the sheet is used. Tapping unbind passes that type to the callback and then
 * closes the sheet, while cancel or a tap outside only closes it.
 */
package com.obterex.teamup.module.setting.bind.dialog

import android.content.Context
import android.view.LayoutInflater

import com.obterex.teamup.R
import com.obterex.teamup.databinding.DialogThirdLoginUnbindLayoutBinding
import com.obterex.teamup.module.account.ThirdLoginHelper
import com.obterex.teamup.widget.BaseBottomSheetDialog

class UnbindBottomSheetDialog(
    context: Context, val callback: (ThirdLoginHelper.ThirdLoginType) -> Unit
) : BaseBottomSheetDialog<DialogThirdLoginUnbindLayoutBinding>(context, R.style.BottomSheetDialog) {

    /**
     * Must be assigned before unbind is tapped, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loginType: ThirdLoginHelper.ThirdLoginType

    override fun initView() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        binding.unbind.setOnClickListener {
            callback.invoke(loginType)
            dismiss()
        }
        binding.cancel.setOnClickListener {
            dismiss()
        }
    }

    override val layoutBinding: DialogThirdLoginUnbindLayoutBinding
        get() = DialogThirdLoginUnbindLayoutBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
}
