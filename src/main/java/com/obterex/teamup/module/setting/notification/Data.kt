package com.obterex.teamup.module.setting.notification

import com.obterex.teamup.network.base.BaseBean

/**
 * 消息提醒设置
 */
data class Data(
    val anonymousReminder: String?,  //匿名模式
    val imNotificationReminder: String?,
    val orderReminder: String?,
    val systemReminder: String?,
    val quickMatchReminder: String?
) : BaseBean
