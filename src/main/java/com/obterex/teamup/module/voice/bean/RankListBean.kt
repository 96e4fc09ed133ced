/*
 * A BaseStatusBean response whose data is the list of ranking entries.
 */
package com.obterex.teamup.module.voice.bean

import com.obterex.teamup.network.base.BaseStatusBean

class RankListBean(val data:List<RankListItemBean>):BaseStatusBean() {
}
