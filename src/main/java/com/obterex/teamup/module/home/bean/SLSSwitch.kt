package com.obterex.teamup.module.home.bean

import com.obterex.teamup.network.base.BaseBean

/**
 * @desc    : SLS日志发送开关
 */
data class SLSSwitch(val sendVoiceRoomLogToSls: Boolean) : BaseBean
