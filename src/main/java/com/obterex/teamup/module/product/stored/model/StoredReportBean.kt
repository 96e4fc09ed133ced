/*
 * Status-only response for a stored report, with no payload fields.
 */
package com.obterex.teamup.module.product.stored.model

import com.obterex.teamup.network.base.BaseStatusBean

class StoredReportBean(

) : BaseStatusBean()
