/*
 * A BaseStatusBean response whose data is a list of TXSeatInfo entries.
 */
package com.obterex.teamup.module.voice.bean

import com.obterex.teamup.network.base.BaseStatusBean

class RoomActionBean(val data: List<TXSeatInfo>):BaseStatusBean()
