/*
 * Extends BaseStatusBean and carries a single UserLevel in its data field.
 */
package com.obterex.teamup.module.im.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class LevelBean(val data: UserLevel) : BaseStatusBean()
