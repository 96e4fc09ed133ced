package com.obterex.teamup.module.voice.presenter

import com.obterex.teamup.network.base.BaseErrorBean

/**
 * Error handler for the seat info list; nothing is shown or stored from it.
 */
object GetSeatInfoListFailure : (BaseErrorBean) -> Unit {
    override fun invoke(it: BaseErrorBean) {
        // The message is built but not used
        "getSeatInfoList fail：${it.code}"
    }
}
