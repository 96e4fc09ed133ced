/*
 * Response type that adds a non-null list of DressUpBean entries to BaseStatusBean.
 */
package com.obterex.teamup.module.voice.bean

import com.obterex.teamup.network.base.BaseStatusBean

class DressUpResBean(
    val data: List<DressUpBean>
): BaseStatusBean()
