package com.obterex.teamup.base

import com.trello.rxlifecycle2.LifecycleTransformer

/**
 * The view side of every MVP screen: loading state, list refresh state, errors and the Rx
 * lifecycle the presenter binds its requests to.
 */
interface IBaseView {
    fun showLoading()
    fun hideLoading()
    fun finishRefresh()
    fun finishLoadMore()
    fun showErrorDialog(code: Int, title: String?, msg: String)
    fun onNetConnectError(errorType: Int)

    /**
     * Whether the view hosts child fragments that handle their own errors.
     */
    fun isContainFragment(): Boolean = false

    fun <T> bindToLife(): LifecycleTransformer<T>
}

/**
 * The older name of the same view contract.
 */
typealias BaseView = IBaseView
