/*
 * Confirmation dialog whose description shows the gift count and name. Confirm runs onItemClick
 * and then dismisses, while cancel only dismisses. The binding is inflated in onCreate, and if
 * that fails a toast is shown and the dialog closes without wiring the buttons.
 */
package com.obterex.teamup.module.gift.sheet

import android.content.Context
import android.os.Bundle
import com.obterex.teamup.R
import com.obterex.teamup.databinding.DialogGiftNotifyLayoutBinding
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.widget.BaseSignalingDrivenDialog

class GiftNotifyDialog(context: Context, val giftName: String, val count: Int, val onItemClick: () -> Unit) :
    BaseSignalingDrivenDialog(context, R.style.AlphaDialog) {

    /**
     * Assigned only in onCreate, so reading it earlier or after a failed inflation throws.
     */
    lateinit var binding: DialogGiftNotifyLayoutBinding

    private fun initView() {
        binding.desc.text =
            this@GiftNotifyDialog.context.getString(R.string.gift_notify_subtitle, count.toString(), giftName)

        binding.cancel.setOnClickListener {
            this@GiftNotifyDialog.dismiss()
        }

        binding.confirm.setOnClickListener {
            onItemClick.invoke()
            this@GiftNotifyDialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            binding = DialogGiftNotifyLayoutBinding.inflate(layoutInflater)
            setContentView(binding.root)
        } catch (e: Exception) {
            ToastUtil.showToast(context.getString(R.string.fail))
            // Returning here keeps initView from touching a binding that was never assigned.
            dismiss()
            return
        }
        initView()
    }

    override fun onStart() {
        super.onStart()
        // The window background is made transparent each time the dialog starts.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
