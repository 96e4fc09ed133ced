/*
 * Error handler that takes a BaseErrorBean and leaves it unhandled.
 */
package com.obterex.teamup.module.voice.presenter

import com.obterex.teamup.network.base.BaseErrorBean

object OpenRedPacketErrorCallback : (BaseErrorBean) -> Unit {
    override fun invoke(it: BaseErrorBean) {

    }

}
