/*
 * Presenter contract for the country picker: search countries by keyword text.
 */
package com.obterex.teamup.module.account.country

import com.obterex.teamup.base.IBasePresenter

interface ICountryChoosePresenter : IBasePresenter {

    fun searchCountry(text: String)

}
