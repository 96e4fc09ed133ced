/*
 * Sends a diamond red packet to a room and passes the response or the error code to the injected
 * IExchangeView.
 */
package com.obterex.teamup.module.voice.presenter

import com.obterex.teamup.base.BasePresenter
import com.obterex.teamup.module.voice.view.IExchangeView
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import javax.inject.Inject

class ExchangePresenter @Inject constructor(val view: IExchangeView) : BasePresenter {
    fun sendRedPacket(
        amount: Int,
        isWork: Boolean,
        roomId: String,
        count: Int
    ) {
        val map = HashMap<String, Any>()
        map["accountKind"] = "Diamond"
        map["amount"] = amount
        // conditionKind is the inverse of isWork: false sends 1 and true sends 0.
        map["conditionKind"] = if (!isWork) 1 else 0
        map["targetId"] = roomId
        map["total"] = count
        // accountKind and type are fixed values, so every packet sent from here has the same kind.
        map["type"] = 1
        BaseRequest.request(ManagerFunctionApi.mRoomApi.redPacketSend(BaseRequest.makeRequestBody(map)),
            { view.sendRedPacketSuccess(it) },
            { view.sendRedPacketFail(it.code) },
            { view.sendRedPacketFail(it.code) })
    }
}
