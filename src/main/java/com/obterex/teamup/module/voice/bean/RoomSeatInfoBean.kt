/*
 * Extends BaseStatusBean with one non-null RoomSeatResBean payload as data.
 */
package com.obterex.teamup.module.voice.bean

import com.obterex.teamup.network.base.BaseStatusBean

class RoomSeatInfoBean(val data: RoomSeatResBean) : BaseStatusBean()
