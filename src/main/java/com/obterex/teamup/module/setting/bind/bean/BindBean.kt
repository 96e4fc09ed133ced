/*
 * Response type that carries a single string payload on top of BaseStatusBean.
 */
package com.obterex.teamup.module.setting.bind.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class BindBean(val data: String) : BaseStatusBean()
