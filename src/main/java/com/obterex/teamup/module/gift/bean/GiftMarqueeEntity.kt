/*
 * Wraps a list of GiftMarqueeBean events in a BaseStatusBean response.
 */
package com.obterex.teamup.module.gift.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class GiftMarqueeEntity(
    val data: List<GiftMarqueeBean>
): BaseStatusBean()
