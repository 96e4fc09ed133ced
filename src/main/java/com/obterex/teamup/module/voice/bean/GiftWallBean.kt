/*
 * A BaseStatusBean response whose data is the gift wall payload.
 */
package com.obterex.teamup.module.voice.bean

import com.obterex.teamup.network.base.BaseStatusBean

class GiftWallBean(val data: GiftWallResBean): BaseStatusBean() {
}
