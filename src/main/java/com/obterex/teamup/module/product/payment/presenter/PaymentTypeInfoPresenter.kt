/*
 * Shows the payment-method section of a payment screen. bind copies the account balance from the
 * model, then picks a panel by category: a quick-order panel with the balance and a top-up button,
 * or a normal panel with four payment items. In the normal panel, payType records the item the
 * user clicked last. checkCVSEnable is a separate call that turns the CVS item on or off based on
 * the order total.
 */
package com.obterex.teamup.module.product.payment.presenter

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import com.obterex.teamup.R
import com.obterex.teamup.base.mvp.MVPPresenter
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.product.payment.PayType
import com.obterex.teamup.module.product.payment.model.PaymentPayTypeModel
import com.obterex.teamup.module.product.payment.view.PaymentTypeInfoView
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.RR

class PaymentTypeInfoPresenter(view: PaymentTypeInfoView) :
    MVPPresenter<PaymentTypeInfoView, PaymentPayTypeModel>(view) {
    /**
     * Only clicks in the normal panel change this. The quick-order panel never updates it.
     */
    var payType: PayType = PayType.BALANCE
    var balance: Float = 0f

    private fun initNormalTypeView() {
        view.initView()
        val balanceValueTip =
            RR.getString(R.string.payment_balance_available_value, balance.toInt().toString())
        val ssb: Spannable = SpannableString(balanceValueTip)
        val drawable = RR.getDrawable(R.mipmap.icon_gift_gold)
        drawable!!.setBounds(0, 0, UIUtil.dip2px(11f), UIUtil.dip2px(11f))
        val span = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
        // The "$" placeholder in the text is replaced by the gold icon
        val start: Int = balanceValueTip.indexOf("$")
        // The span covers one character, so the icon replaces only the placeholder. The string
        // resource must contain "$", otherwise start is -1.
        ssb.setSpan(span, start, start + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        view.binding.payBalance.setSubTip(ssb)
        // view.initView has already given each item its PayType, and the listeners copy that value
        // on click.
        setClickListener()
    }

    @SuppressLint("SetTextI18n")
    private fun initQuickOrderTypeView() {
        view.binding.textBalanceValue.text = balance.toString()
        view.binding.btnStored.setOnClickListener {
            // The lambda reads balance at click time, so the top-up screen gets the value set by
            // the latest bind.
            NavigationUtil.routerNavigation(
                "/payment/stored",
                hashMapOf("intent_key_stored_balance" to balance)
            )
        }
    }

    /**
     * Each listener selects its own item, copies its payType and deselects the other three, so
     * after any click exactly one item is selected.
     */
    private fun setClickListener() {
        view.binding.payAtm.setOnClickListener {
            view.binding.payAtm.selected(true)
            payType = view.binding.payAtm.payType
            view.binding.payCredit.selected(false)
            view.binding.payCvs.selected(false)
            view.binding.payBalance.selected(false)
        }
        view.binding.payCredit.setOnClickListener {
            view.binding.payCredit.selected(true)
            payType = view.binding.payCredit.payType
            view.binding.payAtm.selected(false)
            view.binding.payCvs.selected(false)
            view.binding.payBalance.selected(false)
        }
        view.binding.payCvs.setOnClickListener {
            view.binding.payCvs.selected(true)
            payType = view.binding.payCvs.payType
            view.binding.payCredit.selected(false)
            view.binding.payAtm.selected(false)
            view.binding.payBalance.selected(false)
        }
        view.binding.payBalance.setOnClickListener {
            view.binding.payBalance.selected(true)
            payType = view.binding.payBalance.payType
            view.binding.payCvs.selected(false)
            view.binding.payCredit.selected(false)
            view.binding.payAtm.selected(false)
        }
    }

    fun checkCVSEnable(total: Int) {
        if (view.binding.payCvs != null) {
            // The limit is inclusive. A total of 20000 keeps CVS enabled, while 20001 dims it to
            // 40% opacity, disables it so its click listener no longer fires, and shows a notice.
            if (total > 20000) {
                view.binding.payCvs.alpha = 0.4f
                view.binding.payCvs.isEnabled = false
                view.binding.payCvs.setSubTip("超出$20000不可用")
            } else {
                view.binding.payCvs.alpha = 1f
                view.binding.payCvs.isEnabled = true
                view.binding.payCvs.setSubTip("")
            }
        }
    }

    @SuppressLint("SetTextI18n", "DefaultLocale")
    override fun bind(model: PaymentPayTypeModel) {
        // This must run before either init method, because both of them read balance.
        balance = model.account.balance
        // Only the matching panel is made visible. This code leaves the other panel's visibility
        // unchanged.
        if ("category_quick_order" == model.category) {
            view.binding.payTypeQuickOrder.visibility = View.VISIBLE
            initQuickOrderTypeView()
        } else {
            view.binding.payTypeNormal.visibility = View.VISIBLE
            initNormalTypeView()
        }
    }
}
