/*
 * Callback through which the presenter hands the report screen its list of reason strings.
 */
package com.obterex.teamup.module.usercenter.report

import com.obterex.teamup.base.IBaseView

interface IReportView : IBaseView {

    /**
     * 根据list设置RadioGroup
     */
    fun showReportReasonList(reason: List<String>)

}
