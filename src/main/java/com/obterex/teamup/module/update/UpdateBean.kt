/*
 * Response wrapper whose data field carries the Update payload.
 */
package com.obterex.teamup.module.update

import com.obterex.teamup.network.base.BaseStatusBean

data class UpdateBean(val data: Update) : BaseStatusBean()
