/*
 * Extends BaseStatusBean with one non-null SendRedPacketItemBean payload as data.
 */
package com.obterex.teamup.module.voice.bean

import com.obterex.teamup.network.base.BaseStatusBean

class SendRedPacketBean(val data: SendRedPacketItemBean) : BaseStatusBean()
