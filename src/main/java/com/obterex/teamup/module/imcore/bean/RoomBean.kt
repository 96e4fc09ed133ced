/*
 * Response wrapper whose data field carries a single integer value.
 */
package com.obterex.teamup.module.imcore.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class RoomBean(
    val data:Int
):BaseStatusBean()
