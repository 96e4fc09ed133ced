/*
 * Status handler that takes a BaseStatusBean and leaves it unhandled.
 */
package com.obterex.teamup.module.voice.presenter

import com.obterex.teamup.network.base.BaseStatusBean

object OpenRedPacketStatusCallback : (BaseStatusBean) -> Unit {
    override fun invoke(it: BaseStatusBean) {

    }

}
