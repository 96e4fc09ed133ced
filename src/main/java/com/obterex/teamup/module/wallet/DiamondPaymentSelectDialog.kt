/*
 * Presents a bottom sheet that confirms spending price from balance on diamonds. onCreate calls
 * initView, which fills the labels and wires the buttons. Confirm only proceeds while the payment
 * checkbox is ticked; it then either opens NotEnoughNiceeDialog when the balance is short or calls
 * convert. convert sends the conversion request while the base dialog shows the view built by
 * loadingView, and on a successful response runs onItemClick and dismisses.
 */
package com.obterex.teamup.module.wallet

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.obterex.teamup.R
import com.obterex.teamup.databinding.DialogBottomDiamondPaymentLayoutBinding
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.widget.BottomDialog

class DiamondPaymentSelectDialog(
    context: Context,
    val uuid: String,
    val balance: Float,
    val price: Float,
    val onItemClick: () -> Unit
) : BottomDialog<DialogBottomDiamondPaymentLayoutBinding>(context, R.style.BottomDialog) {

    private fun convert() {
        showLoading()
        val params = BaseRequest.makeRequestBody(
            hashMapOf(
                "accountKind" to "Balance",
                "convertAccountKind" to "Diamond",
                "convertAmount" to price
            )
        )
        // Converts price from Balance to Diamond. Each of the three callbacks calls hideLoading,
        // but only a response with code 200 and success true fires onItemClick and closes the
        // dialog, so any other code leaves it open with no toast.
        BaseRequest.request(ManagerFunctionApi.mProfileApi.convertAccount(params),
            {
                if (it.code == 200 && it.success) {
                    onItemClick()
                    ToastUtil.showToast(context.getString(R.string.success_purchase_diamond))
                    dismiss()
                }
                hideLoading()
            },
            { bean -> ToastUtil.showToast(bean.msg); hideLoading() },
            { bean -> ToastUtil.showToast(bean.message); hideLoading() }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.selectNiceeCheckLayout.setOnClickListener {
            binding.selectNiceeCheck.isChecked = !binding.selectNiceeCheck.isChecked
        }
        binding.imgClose.setOnClickListener { dismiss() }
        // Amounts are truncated for display only, so a balance of 12.7 shows as 12.
        binding.niceePayment2.text = balance.toInt().toString() + "幣 可用"
        binding.confirm.text = "支付 ${price.toInt()}幣"
        binding.confirm.setOnClickListener {
            if (binding.selectNiceeCheck.isChecked) {
                // The check uses the untruncated floats, so a balance of 12.7 against a price of
                // 12 goes to convert.
                if (balance < price) {
                    // The shortfall dialog's callback also runs onItemClick and closes this sheet.
                    NotEnoughNiceeDialog(context, balance) { onItemClick();dismiss() }.show()
                } else {
                    convert()
                }
            } else ToastUtil.showToast("請選擇支付方式")
        }
    }

    override fun loadingView(): View {
        val lp = LinearLayout.LayoutParams(
            UIUtil.dip2px(
                30f
            ), UIUtil.dip2px(30f)
        )
        val ivView =
            ImageView(context).apply {
                id = R.id.iv_dialogloading_img
                setImageResource(R.mipmap.new_loading)
            }
        return LinearLayout(context).apply { addView(ivView, lp);gravity = Gravity.CENTER }
    }

    override fun getLayoutBinding(): DialogBottomDiamondPaymentLayoutBinding =
        DialogBottomDiamondPaymentLayoutBinding.inflate(LayoutInflater.from(context))
}
