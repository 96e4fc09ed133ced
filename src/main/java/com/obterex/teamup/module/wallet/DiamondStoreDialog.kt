/*
 * Collects an amount to exchange, previews the resulting diamonds through exchangeRate as the user
 * types, and hands the amount to DiamondPaymentSelectDialog as its price. When that payment dialog
 * reports success, this dialog runs onItemClick and dismisses itself. binding is set in onCreate
 * before initView wires the listeners, and every show reports an analytics event.
 */
package com.obterex.teamup.module.wallet

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import com.obterex.teamup.R
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.databinding.DialogDiamondStoreLayoutBinding
import com.obterex.teamup.library.analysis.AnalysisApi
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.widget.BaseSignalingDrivenDialog

class DiamondStoreDialog(
    context: Context,
    val nicee_balance: Float,
    val exchangeRate: Float,
    val onItemClick: () -> Unit
) : BaseSignalingDrivenDialog(context, R.style.AlphaDialog) {

    /**
     * Assigned in onCreate, and initView reads it, so initView must run after inflation.
     */
    private lateinit var binding: DialogDiamondStoreLayoutBinding

    private fun initView() {
        binding.desc.text =
            String.format(binding.desc.context.getString(R.string._1_nicee_15), exchangeRate.toInt().toString())

        binding.cancel.setOnClickListener {
            dismiss()
        }

        binding.confirm.setOnClickListener {
            if (binding.inputBalance.text.toString().isNotEmpty()) {
                // With no signed-in user or no uuid, confirm does nothing.
                ConstantsGlobal.userInfo?.uuid?.let {
                    DiamondPaymentSelectDialog(
                        context,
                        it,
                        nicee_balance,
                        binding.inputBalance.text.toString().toFloat()
                    ) { onItemClick();dismiss() }.show()
                }
            } else {
                ToastUtil.showToast("請輸入需要兌換的金額")
            }
        }

        binding.inputBalance.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Cleared or whitespace-only input resets both previews to zero.
                if (s?.trim().toString().isNullOrEmpty()) {
                    binding.balanceDiamond.text = "0"
                    binding.diamondPaymentTips2.text = "0幣"
                } else {
                    // Typing 10 with an exchangeRate of 2.5 shows 25 diamonds, and the product is
                    // truncated toward zero.
                    val niceeBalance = s?.trim().toString().toInt()
                    binding.balanceDiamond.text = (niceeBalance * exchangeRate).toInt().toString()
                    binding.diamondPaymentTips2.text = niceeBalance.toString() + "幣"
                }
            }

        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogDiamondStoreLayoutBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // Touches outside the window leave it open.
        setCanceledOnTouchOutside(false)
        initView()
    }

    override fun onStart() {
        super.onStart()
        // Clears the window background so only the layout's own drawing shows.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun show() {
        super.show()
        // The user uuid is sent as an empty string when no user is set.
        AnalysisApi.reportFlurryEvent("score_guide_popup", hashMapOf("user_uuid" to (ConstantsGlobal.userInfo?.uuid ?: "")))
    }
}
