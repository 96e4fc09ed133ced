/*
 * Reports an invite outcome as a success flag, message text and type string.
 */
package com.obterex.teamup.module.game.bean

import com.obterex.teamup.network.base.BaseBean

class InviteResultBean(
        val success: Boolean,
        val msg:String,
        val type:String
) : BaseBean
