/*
 * Container for the four payment-method rows, which are reached through binding.
 * PaymentTypeInfoPresenter drives it and calls initView before wiring any clicks.
 */
package com.obterex.teamup.module.product.payment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.obterex.teamup.R
import com.obterex.teamup.base.mvp.MVPView
import com.obterex.teamup.databinding.ItemPaymentPayTypeInfoBinding
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.product.payment.PayType

class PaymentTypeInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MVPView {

    lateinit var binding: ItemPaymentPayTypeInfoBinding

    override fun getView(): View {
        return this
    }

    init {
        binding = ItemPaymentPayTypeInfoBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Each row needs its PayType before it is clicked, because the presenter copies these values
     * into its own payType. The ATM row maps to VACC.
     */
    fun initView() {
        binding.payAtm.payType = PayType.VACC
        binding.payCredit.payType = PayType.CREDIT
        binding.payCvs.payType = PayType.CVS
        binding.payBalance.payType = PayType.BALANCE
    }

    companion object {
        /**
         * Both factories inflate item_payment_pay_type_info through UIUtil and cast the result.
         * The cast throws ClassCastException if the layout's root is not this class.
         */
        fun newInstance(parent: ViewGroup): PaymentTypeInfoView {
            return UIUtil.newInstance(
                parent,
                R.layout.item_payment_pay_type_info
            ) as PaymentTypeInfoView
        }

        fun newInstance(context: Context): PaymentTypeInfoView {
            return UIUtil.newInstance(
                context,
                R.layout.item_payment_pay_type_info
            ) as PaymentTypeInfoView
        }
    }
}
