package com.obterex.teamup.module.voice.presenter

import com.obterex.teamup.network.base.BaseStatusBean

/**
 * Status handler for the banner list; nothing is shown or stored from it.
 */
object GetBannerListSuccess : (BaseStatusBean) -> Unit {
    override fun invoke(it: BaseStatusBean) {
        // The message is built but not used
        "getBannerList fail ：${it.msg}"
    }
}
