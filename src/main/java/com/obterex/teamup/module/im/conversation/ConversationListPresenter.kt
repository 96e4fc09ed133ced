package com.obterex.teamup.module.im.conversation

import app.core.common.base.PermissionHelper
import app.core.common.module.im.conversation.ConversationListView
import app.core.common.network.api.ApiClient
import app.core.common.network.request.ApiExecutor

import javax.inject.Inject

class ConversationListPresenter @Inject constructor(val view: ConversationListView) : PermissionHelper {

    /**
     * Logic and network failures both pass null to showOrderCount, so the view must treat null as
     * no count.
     */
    fun loadOrderCount(userKind: String) {
        ApiExecutor.execute(
            ApiClient.mIMeFunctionApi.getOrderCount(userKind),
            view,
            success = {
                view.showOrderCount(it)
            },
            logic = {
                view.showOrderCount(null)
            },
            net = {
                view.showOrderCount(null)
            }
        )
    }
}
