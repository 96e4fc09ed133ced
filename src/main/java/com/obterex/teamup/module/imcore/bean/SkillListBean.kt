/*
 * Response wrapper carrying a non-null list of SkillBean entries.
 */
package com.obterex.teamup.module.imcore.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class SkillListBean(
    val data: List<SkillBean>
) : BaseStatusBean()
