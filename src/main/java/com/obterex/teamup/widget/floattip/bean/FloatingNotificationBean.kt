package com.obterex.teamup.widget.floattip.bean

import com.obterex.teamup.network.base.BaseBean
import com.obterex.teamup.widget.floattip.FloatingNotificationView

/**
 * FloatingNotificationView 的数据
 */
class FloatingNotificationBean(
    val id: String,
    val type: FloatingNotificationView.Companion.NotificationType,
    val title: String,
    val content: String,
    val iconId: Int = -1,
    val iconUrl: String? = null,
    val iconRightUrl: String? = null, // 右侧图标
    val schema: String? = null,
    val isSeller: Boolean? = null,
    val isGiftNotify: Boolean = false,// 礼物墙
    val isSelf: Boolean = false, //  自己主动送出的礼物
    val isGift: Boolean = false, // 礼物通知
    val senderName: String = "", // 赠送方
    val targetName: String = "", // 被赠送方
    val giftName: String = "" // 礼物名称
) : BaseBean
