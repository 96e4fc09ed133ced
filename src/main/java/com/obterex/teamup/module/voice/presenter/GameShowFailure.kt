/*
 * Accepts a BaseErrorBean and does nothing, so the error is dropped.
 */
package com.obterex.teamup.module.voice.presenter

import com.obterex.teamup.network.base.BaseErrorBean

object GameShowFailure : (BaseErrorBean) -> Unit {
    override fun invoke(it: BaseErrorBean) {

    }
}
