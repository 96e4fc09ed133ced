/*
 * Shows a balance and offers a way to the store. Touches outside it do not cancel it. Confirm
 * navigates to the store route, runs the callback and dismisses the dialog, while cancel only
 * dismisses it.
 */
package com.obterex.teamup.module.wallet

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.obterex.teamup.R
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.widget.BaseSignalingDrivenDialog

class NotEnoughNiceeDialog(
    context: Context,
    val nicee_balance: Float,
    val onItemClick: () -> Unit
) : BaseSignalingDrivenDialog(context, R.style.AlphaDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_diamond_not_enough_layout)
        setCanceledOnTouchOutside(false)
        initView()
    }

    override fun onStart() {
        // The window is set to a transparent background, so only the layout's own drawing shows.
        super.onStart()
        if (window != null) {
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    private fun initView() {
        val current_nicee_coin: TextView = findViewById(R.id.current_nicee_coin)
        val cancel: View = findViewById(R.id.cancel)
        val confirm: View = findViewById(R.id.confirm)
        // This uses Float.toString, so a balance of 12 shows as "12.0".
        current_nicee_coin.text = nicee_balance.toString()
        cancel.setOnClickListener {
            dismiss()
        }
        confirm.setOnClickListener {
            NavigationUtil.routerNavigation("/payment/stored")
            onItemClick()
            dismiss()
        }
    }
}
