/*
 * Gives empty bodies for every IUserActionListener callback, so callers override only what they
 * need.
 */
package com.obterex.teamup.module.usercenter.report

open class UserActionListener : IUserActionListener {
    override fun onResult(status: Boolean) {

    }

    override fun onShare() {

    }

    override fun onBlackAction(blacked:Boolean) {

    }

    override fun onRequestStart() {

    }

}
