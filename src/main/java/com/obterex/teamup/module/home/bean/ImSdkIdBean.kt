/*
 * Status response whose data payload is a single ImId holding the app id.
 */
package com.obterex.teamup.module.home.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class ImSdkIdBean(
    val data : ImId
): BaseStatusBean()
