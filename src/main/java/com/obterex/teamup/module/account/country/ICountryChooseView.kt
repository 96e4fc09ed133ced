/*
 * View callback for country search results; the presenter passes null on a business failure.
 */
package com.obterex.teamup.module.account.country

import com.obterex.teamup.base.IBaseView

interface ICountryChooseView : IBaseView {

    fun onSearchResult(result: List<String>?)

}
