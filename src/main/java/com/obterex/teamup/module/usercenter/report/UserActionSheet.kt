package com.obterex.teamup.module.usercenter.report

import android.content.Context

/**
 * A user action listener that only has to handle share; report and block results are ignored
 * unless overridden.
 */
interface UserActionSheetListener : IUserActionListener {
    override fun onResult(status: Boolean) {}

    override fun onBlackAction(blacked: Boolean) {}

    override fun onRequestStart() {}
}

/** Receiver form of showUserActionSheet, for callers that hold the screen as a Context. */
fun Context.showUserActionSheet(
    targetUserId: String, listener: IUserActionListener?, withShare: Boolean = true, blacked: Boolean = false
) = showUserActionSheet(this, targetUserId, listener, withShare, blacked)
