/*
 * Declares the callbacks an anonymous-call screen implements, mostly in triples: a request method,
 * a success method that receives the parsed bean, and a no-argument failure method. They cover
 * call config, remaining times, order status, creating a call, joining a room and room detail by
 * room uid.
 */
package com.obterex.teamup.module.anonymouscall.view

import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.module.anonymouscall.bean.AnonymousCallConfig
import com.obterex.teamup.module.anonymouscall.bean.AnonymousCallDetailBean
import com.obterex.teamup.module.anonymouscall.bean.AnonymousCallStatusBean
import com.obterex.teamup.module.anonymouscall.bean.AnonymousCallTimes
import com.obterex.teamup.module.anonymouscall.bean.CreateAnonymousStateBean

interface IAnonymousCallView : IBaseView {
    fun getConfig()
    fun getConfigSuccess(data: AnonymousCallConfig)
    fun getConfigFail()
    fun getTimes()
    fun getTimesSuccess(data: AnonymousCallTimes)
    fun getTimesFail()
    /**
     * Returns its four values through the lambda rather than through a separate success method; no
     * failure path is declared for it.
     */
    fun getToken(successCall: (rtcToken: String, callToken: String, appId: String, uid: String) -> Unit)
    fun checkOrder()
    /**
     * This overload hands the status to the supplied lambda, while the no-argument form pairs with
     * checkOrderSuccess and checkOrderFail.
     */
    fun checkOrder(successCall: (data: AnonymousCallStatusBean) -> Unit)
    fun checkOrderSuccess(data: AnonymousCallStatusBean)
    fun checkOrderFail()
    fun createAnonymousCall()
    fun createAnonymousCallSuccess(data: CreateAnonymousStateBean)
    fun createAnonymousCallFail()
    fun joinRoom()
    fun joinRoomSuccess(data: AnonymousCallStatusBean)
    fun joinRoomFail()
    fun getDetail(roomUid: String)
    fun getDetailSuccess(data: AnonymousCallDetailBean)
    fun getDetailFail()
}
