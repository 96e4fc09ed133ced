/*
 * Contract for the report screen's presenter: it fetches report reasons from the user or room
 * source and turns a list of reasons into radio buttons.
 */
package com.obterex.teamup.module.usercenter.report

import android.widget.RadioGroup

import com.obterex.teamup.base.IBasePresenter

interface IReportPresenter : IBasePresenter {

    /**
     * 绑定View与数据
     */
    fun bindViewAndData(view: RadioGroup, data: List<String>)

    /**
     * 请求报告原因列表
     */
    fun requestReportIssuesList()

    /**
     * 请求房间报告原因列表
     */
    fun requestRoomReportIssuesList()
}
