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
    val giftName: String = "", // 礼物名称
    val description: String? = null, // banner notices: the text under the title
    val isClickable: Boolean = true, // banner notices: whether a tap acts
    val isDismissible: Boolean = true, // banner notices: whether it can be closed
    val uuid: String? = null, // banner notices: the notice's own id
    val bannerSubTitle: String = "", // banner notices: subtitle
    val bannerButtonText: String? = null, // banner notices: button label
    val isChatMessage: Boolean = false // a notice for an arriving chat message
) : BaseBean
