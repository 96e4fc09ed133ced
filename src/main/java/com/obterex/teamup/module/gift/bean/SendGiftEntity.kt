/*
 * Wraps a single SendGiftBean as the data of a BaseStatusBean response.
 */
package com.obterex.teamup.module.gift.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class SendGiftEntity(
    val data: SendGiftBean,
    ): BaseStatusBean()
