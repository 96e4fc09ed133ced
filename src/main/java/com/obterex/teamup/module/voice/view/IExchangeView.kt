/*
 * Reports red packet sending: the SendRedPacketBean on success, or an Int code on failure.
 */
package com.obterex.teamup.module.voice.view

import com.obterex.teamup.base.BaseView
import com.obterex.teamup.module.voice.bean.SendRedPacketBean

interface IExchangeView : BaseView {

    fun sendRedPacketSuccess(bean: SendRedPacketBean)

    fun sendRedPacketFail(code: Int)

    override fun isContainFragment(): Boolean

}
