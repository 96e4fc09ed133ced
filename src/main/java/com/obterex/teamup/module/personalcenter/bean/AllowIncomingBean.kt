/*
 * Extends BaseStatusBean with a non-null MoneyDisplayBean held in data.
 */
package com.obterex.teamup.module.personalcenter.bean

import com.obterex.teamup.network.base.BaseStatusBean

class AllowIncomingBean(val data: MoneyDisplayBean): BaseStatusBean()
