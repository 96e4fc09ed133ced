/*
 * Callbacks for a user action: its start, a boolean result, the onBlackAction flag and share.
 */
package com.obterex.teamup.module.usercenter.report

interface IUserActionListener {
    fun onResult(status: Boolean)
    fun onBlackAction(blacked: Boolean)
    fun onShare()
    fun onRequestStart()
}
