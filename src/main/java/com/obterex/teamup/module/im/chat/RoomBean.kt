/*
 * Pairs the inherited status fields with one integer data value.
 */
package com.obterex.teamup.module.im.chat

import com.obterex.teamup.network.base.BaseStatusBean

data class RoomBean(val data: Int) : BaseStatusBean()
