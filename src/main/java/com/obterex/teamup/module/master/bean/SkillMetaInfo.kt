/*
 * Status response that wraps a single Data payload of skill options.
 */
package com.obterex.teamup.module.master.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class SkillMetaInfo(
    val data: Data
): BaseStatusBean()
