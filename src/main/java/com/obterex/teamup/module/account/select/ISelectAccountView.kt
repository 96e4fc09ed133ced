/*
 * Callbacks the account picker screen receives for list loading, account selection and going to
 * login.
 */
package com.obterex.teamup.module.account.select

import com.obterex.teamup.base.IBaseView

interface ISelectAccountView : IBaseView {
    fun getAccountListSuceess()
    fun getAccountListFail()
    fun selectAccountSuceess(sign:String)
    fun selectAccountFail()

    fun gotoLoginAccount()
}
