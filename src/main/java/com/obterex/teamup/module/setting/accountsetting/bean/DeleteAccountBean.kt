/*
 * Deletion response carrying BaseStatusBean's status fields plus a boolean data flag.
 */
package com.obterex.teamup.module.setting.accountsetting.bean

import com.obterex.teamup.network.base.BaseStatusBean

class DeleteAccountBean(
    val data: Boolean,
) : BaseStatusBean()
