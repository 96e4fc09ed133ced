/*
 * Carries an app id string within a response type that also holds status.
 */
package com.obterex.teamup.module.home.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class ImId(
    val appId : String
) : BaseStatusBean()
