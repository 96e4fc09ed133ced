/*
 * Extends BaseStatusBean with a non-null list of RoomManagerBean entries as data.
 */
package com.obterex.teamup.module.voice.bean

import com.obterex.teamup.network.base.BaseStatusBean

class RoomManagerListBean(val data: List<RoomManagerBean>) : BaseStatusBean()
