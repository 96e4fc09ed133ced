/*
 * Response type that adds a non-null list of GiftItemBean entries to BaseStatusBean.
 */
package com.obterex.teamup.module.voice.bean

import com.obterex.teamup.network.base.BaseStatusBean

class GiftBean(
    val data: List<GiftItemBean>
): BaseStatusBean()
