/*
 * One selectable payment-method row. It inflates its own binding, takes its label and initial
 * selected state from XML attributes, and uses a selector drawable as its background. selected()
 * switches the label state and the check icon. setSubTip shows or hides a secondary line, and
 * payType holds the value that callers read on click.
 */
package com.obterex.teamup.module.product.payment.view

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.obterex.teamup.R
import com.obterex.teamup.base.mvp.MVPView
import com.obterex.teamup.databinding.ItemPaymentPayTypeViewBinding
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.product.payment.PayType

class PaymentTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MVPView {

    /**
     * Defaults to VACC until a caller assigns it. PaymentTypeInfoView.initView sets it for each
     * row.
     */
    var payType: PayType = PayType.VACC
        set(value) {
            field = value
        }

    override fun getView(): View {
        return this
    }

    lateinit var binding: ItemPaymentPayTypeViewBinding

    var isChecked: Boolean = false

    init {
        binding = ItemPaymentPayTypeViewBinding.inflate(LayoutInflater.from(context), this)
        initAttr(context, attrs)
        setBackgroundResource(R.drawable.selector_payment_type_item_bg)
    }

    private fun initAttr(context: Context, attrs: AttributeSet?) {
        // Attributes are read before recycle, and the selected state is applied afterwards from
        // the copied boolean.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.PaymentTypeView)
        binding.textType.text = ta.getString(R.styleable.PaymentTypeView_type)
        val checked = ta.getBoolean(R.styleable.PaymentTypeView_android_state_selected, false)
        ta.recycle()
        selected(checked)
    }

    /**
     * Updates only the label's selected state and the icon's visibility. The isChecked field is
     * not changed here.
     */
    fun selected(selected: Boolean) {
        binding.textType.isSelected = selected
        binding.iconChecked.showOrHide(selected)
    }

    /**
     * An empty tip hides the line, which is how callers clear it. The Spannable overload behaves
     * the same way.
     */
    fun setSubTip(tip: String) {
        binding.textSubInfo.text = tip
        binding.textSubInfo.showOrHide(tip.isNotEmpty())
    }

    fun setSubTip(tip: Spannable) {
        binding.textSubInfo.text = tip
        binding.textSubInfo.showOrHide(tip.isNotEmpty())
    }

    companion object {
        /**
         * Both factories inflate item_payment_pay_type_view and cast the result to this class.
         */
        fun newInstance(parent: ViewGroup): PaymentTypeView {
            return UIUtil.newInstance(
                parent,
                R.layout.item_payment_pay_type_view
            ) as PaymentTypeView
        }

        fun newInstance(context: Context): PaymentTypeView {
            return UIUtil.newInstance(
                context,
                R.layout.item_payment_pay_type_view
            ) as PaymentTypeView
        }
    }
}
