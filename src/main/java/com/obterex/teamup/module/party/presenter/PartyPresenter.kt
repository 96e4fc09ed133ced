package com.obterex.teamup.module.party.presenter

import api.ApiManager
import com.obterex.teamup.base.BasePresenter
import com.obterex.teamup.module.party.bean.PartyListBean
import com.obterex.teamup.module.party.view.IPartyView
import request.RequestHelper
import javax.inject.Inject

class PartyPresenter @Inject constructor(val view: IPartyView) : BasePresenter {

    /**
     * pageIndex defaults to 0, the same first page PartyLayout asks for after initPartyList resets
     * page.
     */
    fun getPartyList(pageIndex: Int = 0, pageSize: Int) {
        val params = hashMapOf(
                "pageIndex" to pageIndex,
                "pageSize" to pageSize
        )
        val body = RequestHelper.createBody(params)
        val observable = ApiManager.mPartyApi.getPartyList(body)

        // Only the first callback reaches the view; the other two passed here are empty.
        RequestHelper.request(observable, { t: PartyListBean ->
            view.getPartyListSuccess(t.data)
        }, {}, {})
    }
}
