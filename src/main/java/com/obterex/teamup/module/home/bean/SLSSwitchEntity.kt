package com.obterex.teamup.module.home.bean

import com.obterex.teamup.network.base.BaseStatusBean

/**
 * @desc    : SLS日志发送开关
 */
data class SLSSwitchEntity(
    val data: SLSSwitch
) : BaseStatusBean()
