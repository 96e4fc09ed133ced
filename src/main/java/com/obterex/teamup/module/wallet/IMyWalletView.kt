/*
 * View contract that receives the wallet account and tip text to display.
 */
package com.obterex.teamup.module.wallet

import com.obterex.teamup.base.IBaseView

interface IMyWalletView : IBaseView {
    fun showWalletInfo(info: Account)

    fun showTipContent(content: String)
}
