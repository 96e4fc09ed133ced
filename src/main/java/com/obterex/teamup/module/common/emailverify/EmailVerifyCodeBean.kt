/*
 * Response wrapper whose data carries a single string value.
 */
package com.obterex.teamup.module.common.emailverify

import com.obterex.teamup.network.base.BaseStatusBean

data class EmailVerifyCodeBean(val data: String) : BaseStatusBean()
