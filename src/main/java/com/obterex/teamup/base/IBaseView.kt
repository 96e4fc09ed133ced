package com.obterex.teamup.base

import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.RxLifecycle
import io.reactivex.Observable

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

    /**
     * Ends the presenter's streams with the view. A view without a lifecycle of its own (a dialog)
     * keeps this default, which never ends them.
     */
    fun <T> bindToLife(): LifecycleTransformer<T> = RxLifecycle.bind(Observable.never<Any>())
}

/**
 * The older name of the same view contract.
 */
typealias BaseView = IBaseView
