/*
 * Response wrapper whose data is the Data payload: a gift label image and an optional popup.
 */
package com.obterex.teamup.module.home.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class BasicConfigBean(
    val data: Data
) : BaseStatusBean()
