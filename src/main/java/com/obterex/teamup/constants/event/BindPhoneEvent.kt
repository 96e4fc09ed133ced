/*
 * Holds one Boolean status, fixed at construction and read through getStatus.
 */
package com.obterex.teamup.constants.event

class BindPhoneEvent {

    private val status: Boolean

    constructor(status: Boolean) {
        this.status = status
    }

    fun getStatus(): Boolean {
        return status
    }

}
