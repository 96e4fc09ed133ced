/*
 * Wraps a non-null RoomBean with the members inherited from BaseStatusBean.
 */
package com.obterex.teamup.module.party.bean

import com.obterex.teamup.network.base.BaseStatusBean

class RoomInfoBean(val data:RoomBean) : BaseStatusBean()
