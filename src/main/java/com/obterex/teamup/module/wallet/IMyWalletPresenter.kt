/*
 * Presenter contract for loading the wallet account and tip text.
 */
package com.obterex.teamup.module.wallet

import com.obterex.teamup.base.IBasePresenter

interface IMyWalletPresenter : IBasePresenter {

    fun getWalletAccount()

    fun getTipContent()

}
