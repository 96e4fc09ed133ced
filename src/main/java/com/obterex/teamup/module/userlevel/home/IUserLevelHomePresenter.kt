/*
 * Presenter contract whose loadData delivers level rows to the view.
 */
package com.obterex.teamup.module.userlevel.home

import com.obterex.teamup.base.IBasePresenter

interface IUserLevelHomePresenter : IBasePresenter {
    fun loadData()
}
