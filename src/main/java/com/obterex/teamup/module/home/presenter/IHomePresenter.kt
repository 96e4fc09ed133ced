package com.obterex.teamup.module.home.presenter

import com.obterex.teamup.base.IBasePresenter

/** The older home list's presenter: its games and player sections, and the IM notification switch. */
interface IHomePresenter : IBasePresenter {
    fun loadData(forceRefresh: Boolean)
    fun getNotificationConfigure()
}
