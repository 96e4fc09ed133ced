/*
 * Pairs a reason string and a uuid with a UserDto, as a BaseBean.
 */
package com.obterex.teamup.module.flutter.voiceroom.bean

import com.obterex.teamup.network.base.BaseBean

data class DropBean(
    val reason: String,
    val userDto: UserDto,
    val uuid: String
) : BaseBean
