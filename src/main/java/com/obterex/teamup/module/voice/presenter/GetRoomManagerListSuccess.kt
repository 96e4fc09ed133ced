/*
 * Success handler that takes a BaseStatusBean and ignores it entirely.
 */
package com.obterex.teamup.module.voice.presenter

import com.obterex.teamup.network.base.BaseStatusBean

object GetRoomManagerListSuccess : (BaseStatusBean) -> Unit {
    override fun invoke(it: BaseStatusBean) {

    }
}
