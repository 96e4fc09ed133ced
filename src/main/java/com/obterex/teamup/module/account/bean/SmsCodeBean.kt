/*
 * Status response carrying one string as its data, like ImSignBean.
 */
package com.obterex.teamup.module.account.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class SmsCodeBean(val data: String) : BaseStatusBean()
