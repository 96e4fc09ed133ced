package com.obterex.teamup.module.voice.presenter

import com.obterex.teamup.network.base.BaseStatusBean

/**
 * Status handler for the seat info list; nothing is shown or stored from it.
 */
object GetSeatInfoListSuccess : (BaseStatusBean) -> Unit {
    override fun invoke(it: BaseStatusBean) {
        // The message is built but not used
        "getSeatInfoList fail ：${it.msg}"
    }
}
