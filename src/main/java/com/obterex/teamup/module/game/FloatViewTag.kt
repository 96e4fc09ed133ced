package com.obterex.teamup.module.game

/** Tag of the game room's float window (FloatWindowManager.dismiss). */
object FloatViewTag
