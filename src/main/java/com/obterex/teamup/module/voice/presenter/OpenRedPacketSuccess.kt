/*
 * Success handler for an IntResponseBean that performs no action.
 */
package com.obterex.teamup.module.voice.presenter

import com.obterex.teamup.network.base.IntResponseBean

object OpenRedPacketSuccess : (IntResponseBean) -> Unit {
    override fun invoke(bean: IntResponseBean) {
    }

}
