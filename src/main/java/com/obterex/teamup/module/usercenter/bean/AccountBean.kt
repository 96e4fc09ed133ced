/*
 * Response wrapper that pairs one AccountData payload with the status fields inherited from
 * BaseStatusBean.
 */
package com.obterex.teamup.module.usercenter.bean

import com.obterex.teamup.network.base.BaseStatusBean

class AccountBean(
    val data: AccountData
) : BaseStatusBean()
