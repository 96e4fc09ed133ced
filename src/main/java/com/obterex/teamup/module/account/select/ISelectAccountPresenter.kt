/*
 * Presenter contract for the account picker, with one list-loading call.
 */
package com.obterex.teamup.module.account.select

import com.obterex.teamup.base.IBasePresenter

interface ISelectAccountPresenter : IBasePresenter {

    fun getAccountList()

}
