/*
 * Status response whose data holds a single red packet check result.
 */
package com.obterex.teamup.module.voice.bean

import com.obterex.teamup.network.base.BaseStatusBean

class CheckRedPacketBean(val data:CheckRedPacketItemBean) : BaseStatusBean()
