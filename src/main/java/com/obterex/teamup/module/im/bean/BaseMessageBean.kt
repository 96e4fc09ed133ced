/*
 * Holds only a message's type string, which may be null.
 */
package com.obterex.teamup.module.im.bean

import com.obterex.teamup.network.base.BaseBean

data class BaseMessageBean(
    val type: String?
) : BaseBean
