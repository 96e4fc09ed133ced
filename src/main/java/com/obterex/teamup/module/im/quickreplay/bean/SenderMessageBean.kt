/*
 * Row data for a message from the other user, listed with item type 0.
 */
package com.obterex.teamup.module.im.quickreplay.bean

import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.tencent.imsdk.TIMElemType

class SenderMessageBean(val type: TIMElemType, val content: String, val userId: String?, val avatar: String?):MultipleItem(0, "")
