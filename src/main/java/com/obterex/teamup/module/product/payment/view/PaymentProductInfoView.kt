/*
 * Product-info item that inflates its layout into itself, exposes it through binding and adds 15
 * dp of top padding when built.
 */
package com.obterex.teamup.module.product.payment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.obterex.teamup.base.mvp.MVPView
import com.obterex.teamup.databinding.ItemPaymentProductInfoBinding
import com.obterex.teamup.library.utils.UIUtil

class PaymentProductInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MVPView {

    lateinit var binding: ItemPaymentProductInfoBinding

    override fun getView(): View {
        return this
    }

    init {
        binding = ItemPaymentProductInfoBinding.inflate(LayoutInflater.from(context), this)
        this.setPadding(0, UIUtil.dip2px(context, 15f), 0, 0)
    }

    fun setViewHeight(dp: Int) {
        // The change is posted to the UI thread queue rather than applied at once. The new
        // LinearLayout.LayoutParams expect a LinearLayout parent, and the width is always
        // match_parent.
        this.post {
            val px = UIUtil.dip2px(context, dp.toFloat())
            this.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, px)
        }
    }
}
