/*
 * Extends BaseStatusBean with one non-null SearchRedPacketItemBean payload as data.
 */
package com.obterex.teamup.module.voice.bean

import com.obterex.teamup.network.base.BaseStatusBean

class SearchRedPacketBean(val data: SearchRedPacketItemBean) : BaseStatusBean()
