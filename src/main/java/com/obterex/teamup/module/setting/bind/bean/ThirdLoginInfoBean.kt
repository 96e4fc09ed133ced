/*
 * Response type that wraps a ThirdLoginInfo payload on top of BaseStatusBean.
 */
package com.obterex.teamup.module.setting.bind.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class ThirdLoginInfoBean(val data: ThirdLoginInfo) : BaseStatusBean()
