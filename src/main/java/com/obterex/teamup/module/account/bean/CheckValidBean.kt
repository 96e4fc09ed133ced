/*
 * Holds a status response with an integer data code; the companion constants name the codes 0, 1
 * and 2.
 */
package com.obterex.teamup.module.account.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class CheckValidBean(val data: Int) : BaseStatusBean() {

    companion object {

        // 可用
        const val OK = 0
        // 重复
        const val REPEATED = 1
        // 不存在
        const val NO_FOUND = 2
    }
}
