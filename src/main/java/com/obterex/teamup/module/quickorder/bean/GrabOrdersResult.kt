/*
 * Holds a grab-order reply: success flag, uuid and order number.
 */
package com.obterex.teamup.module.quickorder.bean

import com.obterex.teamup.network.base.BaseBean

class GrabOrdersResult(
    val status: Boolean,
    val uuid: String,
    val orderNo: String
):BaseBean
