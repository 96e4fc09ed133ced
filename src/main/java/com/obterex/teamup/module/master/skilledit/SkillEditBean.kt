/*
 * Response wrapper holding one Data payload alongside the base status fields.
 */
package com.obterex.teamup.module.master.skilledit

import com.obterex.teamup.network.base.BaseStatusBean

data class SkillEditBean(
    val data: Data
) : BaseStatusBean()
