/*
 * Describes one personal-center item: the view that shows it, plus its icon resource, name, value
 * text, click listener and visibility.
 */
package com.obterex.teamup.module.personalcenter.view

import com.obterex.teamup.module.personalcenter.listener.IPersonalItemListener

interface PersonalItem {
    fun getView(): IPersonalItemView

    fun getIconSourceId(): Int

    fun getItemName(): String

    fun getValueText(): String

    fun getOnClickListener(): IPersonalItemListener

    fun getVisible(): Boolean
}
