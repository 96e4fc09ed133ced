/*
 * Builds the level screen's rows: loadData appends one row tagged with the level view type and
 * passes the held list to the view.
 */
package com.obterex.teamup.module.userlevel.home

import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.module.userlevel.bean.UserLevelItemType
import javax.inject.Inject

class UserLevelHomePresenter @Inject constructor(val view: IUserLevelHomeView) : IUserLevelHomePresenter {

    val data: MutableList<MultipleItem> = mutableListOf()

    override fun loadData() {
        data.add(MultipleItem(UserLevelItemType.USER_LEVEL_LEVEL_ITEM, ""))

        view.showData(data)
    }
}
