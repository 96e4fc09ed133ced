/*
 * Wraps SendGiftBean page content and a remaining total as response data.
 */
package com.obterex.teamup.module.gift.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class MyGiftEntity(
    val data: MyGiftBean
): BaseStatusBean(){

    /**
     * As an inner class, each MyGiftBean can only be built through an enclosing MyGiftEntity
     * instance.
     */
    inner class MyGiftBean(
        val pageContent: List<SendGiftBean>,
        val totalRemain: Int
    )
}
