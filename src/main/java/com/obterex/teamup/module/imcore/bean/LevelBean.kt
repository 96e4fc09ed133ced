/*
 * Wraps one non-null UserLevel in data, extending BaseStatusBean.
 */
package com.obterex.teamup.module.imcore.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class LevelBean(val data: UserLevel) : BaseStatusBean()
