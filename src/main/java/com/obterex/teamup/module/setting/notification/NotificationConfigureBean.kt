/*
 * Server response wrapping the notification settings; data may be null.
 */
package com.obterex.teamup.module.setting.notification

import com.obterex.teamup.network.base.BaseStatusBean

data class NotificationConfigureBean(
    val data: Data?
) : BaseStatusBean()
