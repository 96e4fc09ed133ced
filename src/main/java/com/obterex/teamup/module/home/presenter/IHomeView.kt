package com.obterex.teamup.module.home.presenter

import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.module.home.bean.HomeDataBean

/** The older home list: shows the loaded games and player sections, or its empty or offline state. */
interface IHomeView : IBaseView {
    fun showHomeData(data: HomeDataBean)
    fun showEmptyState()
    fun showErrorState(errorType: Int)
}
