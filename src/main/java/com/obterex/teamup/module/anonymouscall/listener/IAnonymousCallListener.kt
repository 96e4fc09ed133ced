/*
 * Declares the interface that extends IAnonymousCallView, repeating its getConfig, getToken and
 * joinRoom, and adding the call actions and an accessor for the AnonymousCallPresenter.
 */
package com.obterex.teamup.module.anonymouscall.listener

import com.obterex.teamup.module.anonymouscall.presenter.AnonymousCallPresenter
import com.obterex.teamup.module.anonymouscall.view.IAnonymousCallView

interface IAnonymousCallListener : IAnonymousCallView {

    fun getAnonymousCallPresenter(): AnonymousCallPresenter

    override fun getConfig()

    /**
     * The success callback receives four String values.
     */
    override fun getToken(successCall: (String, String, String, String) -> Unit)

    override fun joinRoom()

    fun goBack()

    fun toInitiateCall()

    /**
     * 拨打电话（创建房间）
     */
    fun initiateCall()

    /**
     * 挂断
     */
    fun hangUp()

    /**
     * The interface puts no range on state.
     */
    fun changeState(state: Int)

    /**
     * 取消呼叫
     */
    fun cancelCalling()

    /**
     * 发布用户身份
     */
    fun publicIdentity()

    /**
     * 显示续时数据
     */
    fun showDurationData()

}
