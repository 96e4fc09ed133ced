/*
 * View contract: showData receives the finished row list to display.
 */
package com.obterex.teamup.module.userlevel.home

import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.extention.recyclerview.MultipleItem

interface IUserLevelHomeView : IBaseView {

    fun showData(data: List<MultipleItem>)
}
