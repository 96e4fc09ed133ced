/*
 * Selectable game-name tag; selected defaults to false and can be changed.
 */
package com.obterex.teamup.module.usercenter.userinfo.bean

import com.obterex.teamup.network.base.BaseBean

class CommentTag(val playerSkillId: String?, val gameName: String, var selected: Boolean = false): BaseBean
