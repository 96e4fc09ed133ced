/*
 * One avatar option: avatar and tip icon as Int values, plus tip text.
 */
package com.obterex.teamup.module.master.uploadskillinfo

import com.obterex.teamup.network.base.BaseBean

data class AvatarBean(
    val avatar: Int,  // 中图
    val tipIcon: Int, // tip对应的图标
    val tip: String // tip
) : BaseBean
