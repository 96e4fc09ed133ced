/*
 * Holds one read-only status string set in the constructor, and nothing limits it to the three
 * companion constants.
 */
package com.obterex.teamup.constants.event

/**
 * 匿名语聊:电话挂断回调
 * */
class AnonymousCallStatusEvent {

    private val status: String

    constructor(status: String) {
        this.status = status
    }

    fun getStatus(): String {
        return status
    }

    companion object {
        const val INSUFFICIENT_BALANCE = "insufficientBalance"//余额不足
        const val SUFFICIENT_BALANCE = "sufficientBalance"//余额充足
        const val GAME_CLOSE = "gameClose"//游戏关闭
    }

}
