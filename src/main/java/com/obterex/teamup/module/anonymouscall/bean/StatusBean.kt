/*
 * Status response whose data field carries an anonymous call status bean.
 */
package com.obterex.teamup.module.anonymouscall.bean

import com.obterex.teamup.network.base.BaseStatusBean

class StatusBean(val data: AnonymousCallStatusBean) : BaseStatusBean()
