/*
 * Bottom sheet about online status that renders an HTML string resource as styled text and closes
 * from its close button. The base class gets its binding through layoutBinding, whose getter
 * inflates a new binding on every read.
 */
package com.obterex.teamup.module.home.view

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import com.obterex.teamup.R
import com.obterex.teamup.databinding.DialogOnlineStatusTipLayoutBinding
import com.obterex.teamup.widget.BaseBottomSheetDialog

class OnlineStatusTipBottomDialog(context: Context) : BaseBottomSheetDialog<DialogOnlineStatusTipLayoutBinding>(context, R.style.BottomSheetDialog) {

    override fun initView() {
        binding.tipContent.text = Html.fromHtml(context.getString(R.string.line_status_tip_content))
        binding.close.setOnClickListener {
            dismiss()
        }
    }

    override val layoutBinding: DialogOnlineStatusTipLayoutBinding
        get() = DialogOnlineStatusTipLayoutBinding.inflate(LayoutInflater.from(context))
}
