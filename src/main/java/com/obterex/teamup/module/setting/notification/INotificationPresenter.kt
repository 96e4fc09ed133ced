/*
 * Presenter contract for loading the notification settings, or saving all five reminder values at
 * once, with switchType naming the toggle that changed.
 */
package com.obterex.teamup.module.setting.notification

import com.obterex.teamup.base.IBasePresenter

interface INotificationPresenter : IBasePresenter {
    fun getNotificationConfigure()

    fun saveNotificationConfigure(
        imReminder: String,
        orderReminder: String,
        systemReminder: String,
        quickOrderReminder: String,
        anonymousSwitchStatus: String,
        switchType: SwitchType
    )
}
