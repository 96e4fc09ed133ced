package com.obterex.teamup.module.voice.presenter

import com.obterex.teamup.network.base.BaseErrorBean

/**
 * Error handler for the banner list; nothing is shown or stored from it.
 */
object GetBannerListFailure : (BaseErrorBean) -> Unit {
    override fun invoke(it: BaseErrorBean) {
        // The message is built but not used
        "getBannerList fail：${it.code}"
    }
}
