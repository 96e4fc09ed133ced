/*
 * Turns a page index and page size into a request body, sends it through the party API, and passes
 * the result to the injected view. A parsed response goes to getPartyListSuccess with its data
 * field.
 */
package com.obterex.teamup.module.party.presenter

import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.base.BasePresenter
import com.obterex.teamup.module.party.bean.PartyListBean
import com.obterex.teamup.module.party.view.IPartyView
import com.obterex.teamup.network.base.BaseRequest
import javax.inject.Inject

class PartyPresenter @Inject constructor(val view: IPartyView) : BasePresenter {

    /**
     * pageIndex has a default and pageSize does not, so a caller that leaves out pageIndex must
     * pass pageSize by name.
     */
    fun getPartyList(pageIndex: Int = 0, pageSize: Int) {
        val params = hashMapOf<String, Any>(
                "pageIndex" to pageIndex,
                "pageSize" to pageSize
        )
        val body = BaseRequest.makeRequestBody(params)
        val observable = ManagerFunctionApi.mPartyApi.getPartyList(body)

        // A server error status and a failed request both reach the view as a failure with its code.
        BaseRequest.request(observable, { t: PartyListBean ->
            view.getPartyListSuccess(t.data)
        }, { view.getPartyListFail(it.code) }, { view.getPartyListFail(it.code) })
    }
}
