/*
 * Wraps an AnonymousCallEndingDetail as the data of a BaseStatusBean response.
 */
package com.obterex.teamup.module.anonymouscall.bean

import com.obterex.teamup.network.base.BaseStatusBean

class AnonymousCallEndingDetailBean(
    val data: AnonymousCallEndingDetail
) : BaseStatusBean()
