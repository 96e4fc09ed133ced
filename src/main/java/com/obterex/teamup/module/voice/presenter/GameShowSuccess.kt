/*
 * Accepts a BaseStatusBean and does nothing, so the status is ignored.
 */
package com.obterex.teamup.module.voice.presenter

import com.obterex.teamup.network.base.BaseStatusBean

object GameShowSuccess : (BaseStatusBean) -> Unit {
    override fun invoke(it: BaseStatusBean) {

    }
}
