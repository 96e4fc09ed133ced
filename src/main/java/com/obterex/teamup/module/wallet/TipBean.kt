/*
 * Response holding the help tip text in data, plus status fields.
 */
package com.obterex.teamup.module.wallet

import com.obterex.teamup.network.base.BaseStatusBean

data class TipBean(val data: String) : BaseStatusBean()
