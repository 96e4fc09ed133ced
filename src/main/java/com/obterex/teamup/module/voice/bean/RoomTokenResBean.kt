/*
 * Extends BaseStatusBean with one non-null RoomTokenBean payload as data.
 */
package com.obterex.teamup.module.voice.bean

import com.obterex.teamup.network.base.BaseStatusBean

class RoomTokenResBean(val data: RoomTokenBean) : BaseStatusBean()
