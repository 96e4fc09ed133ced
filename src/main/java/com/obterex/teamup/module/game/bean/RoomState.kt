/*
 * An empty BaseBean type with no fields, used as RoomStateBean's payload.
 */
package com.obterex.teamup.module.game.bean

import com.obterex.teamup.network.base.BaseBean

class RoomState : BaseBean
