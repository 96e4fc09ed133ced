/*
 * Searches countries through the profile API's searchLocation with "20" as the second argument and
 * no loading dialog. It hands the view the returned list on success, or null on a business
 * failure.
 */
package com.obterex.teamup.module.account.country

import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import javax.inject.Inject

class CountryChoosePresenter @Inject constructor(val view: ICountryChooseView) : ICountryChoosePresenter {

    override fun searchCountry(text: String) {
        BaseRequest.request(ManagerFunctionApi.mProfileApi.searchLocation(text, "20"), view,
            onHandleSuccessCustom = {
                view.onSearchResult(it.data)
            }, onHandleBizFail = {
                view.onSearchResult(null)
            },
            loadingDialog = false
        )
    }

}
