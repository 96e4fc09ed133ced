/*
 * Extends BaseStatusBean with one non-null SendGiftItemBean payload as data.
 */
package com.obterex.teamup.module.voice.bean

import com.obterex.teamup.network.base.BaseStatusBean

class SendGiftBean(val data: SendGiftItemBean) : BaseStatusBean()
