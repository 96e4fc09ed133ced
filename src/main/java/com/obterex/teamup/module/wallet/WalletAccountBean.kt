/*
 * Wraps a WalletAccount as the data payload of a BaseStatusBean response.
 */
package com.obterex.teamup.module.wallet

import com.obterex.teamup.network.base.BaseStatusBean

data class WalletAccountBean(val data: WalletAccount) : BaseStatusBean()
