/*
 * Row data for a message the current user sent, listed with item type 1.
 */
package com.obterex.teamup.module.im.quickreplay.bean

import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.tencent.imsdk.TIMElemType

class SelfMessageBean(val type: TIMElemType, val content: String, val userId: String?, val avatar: String?):MultipleItem(1, "")
