/*
 * Declares what the LINE Notify screen can request: token exchange, status fetch and switching.
 */
package com.obterex.teamup.module.line

import com.obterex.teamup.base.IBasePresenter

interface ILineNotifyPresenter : IBasePresenter {
    fun token(userUuid: String, code: String)
    fun getNotifyOpenStatus()
    fun switchNotify(status: Int)
}
