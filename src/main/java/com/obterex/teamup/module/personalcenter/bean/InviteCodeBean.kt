/*
 * Status response carrying a non-null String in data.
 */
package com.obterex.teamup.module.personalcenter.bean

import com.obterex.teamup.network.base.BaseStatusBean

class InviteCodeBean (val data : String): BaseStatusBean()
