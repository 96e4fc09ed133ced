/*
 * View contract that receives the loaded notification settings and, after a save, the status, the
 * changed switchType and the sent reminder values so the view can show them.
 */
package com.obterex.teamup.module.setting.notification

import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.network.base.BaseStatusBean

interface INotificationView : IBaseView {

    fun showNotificationConfigure(bean: NotificationConfigureBean)
    fun saveNotificationConfigureStatus(
        bean: BaseStatusBean,
        switchType: SwitchType,
        imReminder: String,
        orderReminder: String,
        anonymousReminder: String,
        systemReminder: String
    )
}
