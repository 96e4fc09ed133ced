/*
 * Carries one Boolean status, set once by the constructor and read through getStatus.
 */
package com.obterex.teamup.constants.event

/**
 * description: 支付事件
 */
class PaymentEvent {

    private val status: Boolean

    constructor(status: Boolean) {
        this.status = status
    }

    fun getStatus(): Boolean {
        return status
    }

}
