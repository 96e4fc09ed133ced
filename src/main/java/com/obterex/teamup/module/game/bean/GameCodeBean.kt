/*
 * Wraps a GameCode as the data payload of a BaseStatusBean response.
 */
package com.obterex.teamup.module.game.bean

import com.obterex.teamup.network.base.BaseStatusBean

class GameCodeBean(val data: GameCode) : BaseStatusBean()
