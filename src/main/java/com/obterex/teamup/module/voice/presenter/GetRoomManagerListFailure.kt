/*
 * Failure handler that takes a BaseErrorBean and ignores it entirely.
 */
package com.obterex.teamup.module.voice.presenter

import com.obterex.teamup.network.base.BaseErrorBean

object GetRoomManagerListFailure : (BaseErrorBean) -> Unit {
    override fun invoke(it: BaseErrorBean) {

    }
}
