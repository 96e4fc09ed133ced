/*
 * Gift wall payload: the entries plus a separately reported total count.
 */
package com.obterex.teamup.module.voice.bean

class GiftWallResBean(val giftList: List<GiftWallItemBean>, val totalCount: Int) {
}
