/*
 * All fields are read-only; being a plain class, it lacks data-class equals and copy.
 */
package com.obterex.teamup.module.im.bean

import com.obterex.teamup.network.base.BaseBean

class SkillApprovedBean(val content: String, val gameId: Int, val gameName: String, val skillId: Int, val type: String) :
    BaseBean
