/*
 * Plain implementation of PersonalItem that takes every item value at construction, so an item can
 * be built with a single constructor call.
 */
package com.obterex.teamup.module.personalcenter.view

import com.obterex.teamup.module.personalcenter.listener.IPersonalItemListener

/**
 * Each getter returns the matching constructor argument unchanged, and passedVisible defaults to
 * true.
 */
class PersonalItemBean(
    private val passedView: IPersonalItemView,
    private val passedIconSourceId: Int,
    private val passedItemName: String,
    private val passedValueText: String,
    private val passedOnClickListener: IPersonalItemListener,
    private val passedVisible: Boolean = true
) : PersonalItem {
    override fun getView(): IPersonalItemView {
        return passedView
    }

    override fun getIconSourceId(): Int {
        return passedIconSourceId
    }

    override fun getItemName(): String {
        return passedItemName
    }

    override fun getValueText(): String {
        return passedValueText
    }

    override fun getOnClickListener(): IPersonalItemListener {
        return passedOnClickListener
    }

    override fun getVisible(): Boolean {
        return passedVisible
    }
}
