/*
 * Pairs a Long time with a TXSeatInfo seat list, and as a data class it gets equality and copy.
 */
package com.obterex.teamup.module.voice.bean

data class RoomSeatResBean(val time: Long, val seats: List<TXSeatInfo>)
