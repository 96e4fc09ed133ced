/*
 * A BaseStatusBean response whose data is a list of gift items.
 */
package com.obterex.teamup.module.voice.bean

import com.obterex.teamup.network.base.BaseStatusBean

class PackageBean(val data:List<GiftItemBean>):BaseStatusBean() {
}
