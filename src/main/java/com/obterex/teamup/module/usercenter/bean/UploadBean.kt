/*
 * Status response whose data is a single non-null string.
 */
package com.obterex.teamup.module.usercenter.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class UploadBean(val data: String) : BaseStatusBean()
