/*
 * Callbacks the presenter uses to report the on/off result or status to the screen.
 */
package com.obterex.teamup.module.line

import com.obterex.teamup.base.IBaseView

interface ILineNotifyView : IBaseView {
    fun openNotify(ok: Boolean)
    fun closeNotify(ok: Boolean)
    fun showNotifyOpenStatus(status: Boolean)
}
