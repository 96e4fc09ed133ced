package com.obterex.teamup.module.im.chat

/** Progress and outcome of the user action sheet (report, block) opened from the chat title. */
interface UserActionCallback {
    fun onLoading()
    fun onFinish(success: Boolean)
    fun onBlackChanged(isBlack: Boolean)
}
