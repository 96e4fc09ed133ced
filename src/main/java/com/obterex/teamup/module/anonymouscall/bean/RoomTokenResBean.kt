/*
 * Status response whose data field carries a non-null room token bean.
 */
package com.obterex.teamup.module.anonymouscall.bean

import com.obterex.teamup.network.base.BaseStatusBean

class RoomTokenResBean(val data: RoomTokenBean) : BaseStatusBean()
