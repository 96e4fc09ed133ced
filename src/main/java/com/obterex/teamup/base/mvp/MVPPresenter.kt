/*
 * Base presenter that binds a model of type M to a view of type V; subclasses implement bind,
 * while preBind and unbind are empty hooks.
 */
package com.obterex.teamup.base.mvp

import androidx.recyclerview.widget.RecyclerView

abstract class MVPPresenter<V : MVPView, M>(view: V) {

    var view: V = view
    private var viewHolder: RecyclerView.ViewHolder? = null

    val adapterPosition: Int
        get() = viewHolder?.adapterPosition ?: -1

    /**
     * 在当前Binder绑定View前执行
     */
    fun preBind() {

    }

    /**
     * 绑定Model
     */
    abstract fun bind(model: M)

    fun unbind() {

    }
}
