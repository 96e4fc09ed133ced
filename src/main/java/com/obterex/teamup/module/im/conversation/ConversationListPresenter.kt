/*
 * Asks the order API for the order count of a user kind and hands the outcome to the view.
 */
package com.obterex.teamup.module.im.conversation

import com.obterex.teamup.base.IBasePresenter
import com.obterex.teamup.module.im.conversation.ConversationListView
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.network.base.BaseRequest

import javax.inject.Inject

class ConversationListPresenter @Inject constructor(val view: ConversationListView) : IBasePresenter {

    fun loadOrderCount(userKind: String) {
        // Every outcome reaches showOrderCount. Success passes the callback's result, while a
        // business failure or an error passes null, so the view must accept null.
        BaseRequest.request(
            ManagerFunctionApi.mOrderApi.getOrderCount(userKind),
            view,
            onHandleSuccessCustom = {
                view.showOrderCount(it)
            },
            onHandleBizFail = {
                view.showOrderCount(null)
            },
            onHandleErrorCustom = {
                view.showOrderCount(null)
            }
        )
    }
}
