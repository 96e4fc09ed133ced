/*
 * Contract for a personal-center item view with an icon, name, value text and click listener.
 */
package com.obterex.teamup.module.personalcenter.view

import com.obterex.teamup.module.personalcenter.listener.IPersonalItemListener

interface IPersonalItemView {
    fun initView()

    /**
     * Sets all item fields in one call; visible defaults to true, so callers may omit it.
     */
    fun initData(iconResourceId: Int, itemName: String, valueText: String,
                 onClickListener: IPersonalItemListener, visible: Boolean = true)

    fun setIcon(iconResourceId: Int)

    fun setItemName(name: String)

    fun setValueText(valueText: String)

    fun setOnItemClickListener(listener: IPersonalItemListener)
}
