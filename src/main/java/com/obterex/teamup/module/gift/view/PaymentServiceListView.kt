package com.obterex.teamup.module.gift.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obterex.teamup.base.mvp.MVPView

/** The list of the player's services in the payment sheet (driven by PaymentServicePresenter). */
class PaymentServiceListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs), MVPView {
    override fun getView(): View = this
}
