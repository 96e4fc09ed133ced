/*
 * Status response whose data is a non-null Boolean flag.
 */
package com.obterex.teamup.module.personalcenter.bean

import com.obterex.teamup.network.base.BaseStatusBean

class HasBindInviteCodeBean (val data : Boolean): BaseStatusBean()
