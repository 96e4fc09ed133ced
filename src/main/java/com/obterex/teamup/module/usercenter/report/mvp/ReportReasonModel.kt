/*
 * Status-bearing response whose data field holds a plain list of strings.
 */
package com.obterex.teamup.module.usercenter.report.mvp

import com.obterex.teamup.network.base.BaseStatusBean

data class ReportReasonModel(
    val `data`: List<String>
) : BaseStatusBean()
