package com.obterex.teamup.module.im.chat

import com.obterex.teamup.module.usercenter.report.IUserActionListener

/**
 * Progress and outcome of the user action sheet (report, block) opened from the chat title, as
 * the chat screen names them; the sheet's own listener calls reach these.
 */
interface UserActionCallback : IUserActionListener {
    fun onLoading()
    fun onFinish(success: Boolean)
    fun onBlackChanged(isBlack: Boolean)

    override fun onRequestStart() = onLoading()

    override fun onResult(status: Boolean) = onFinish(status)

    override fun onBlackAction(blacked: Boolean) = onBlackChanged(blacked)

    /** The chat screen offers no share of its own. */
    override fun onShare() {}
}
