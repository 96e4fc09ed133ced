/*
 * Presenter for the report screen. It requests reason strings from the user or room endpoint
 * through BaseRequest. When either trailing callback runs, it falls back to four built-in reasons,
 * so every callback path ends in showReportReasonList. bindViewAndData turns each string into a
 * styled RadioButton whose id is its list index. ReportActivity relies on that numbering to
 * recognise the last option as the free-text one.
 */
package com.obterex.teamup.module.usercenter.report

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import com.obterex.teamup.R
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.usercenter.report.mvp.ReportReasonModel
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.RR

import javax.inject.Inject

class ReportPresenter @Inject constructor(val view: IReportView) : IReportPresenter {

    /**
     * 默认的举报原因列表
     */
    private fun makeDefaultMultipleData(): List<String> {
        // The last entry is the "other" reason. This matches the activity's rule that the final
        // button opens the free-text field.
        val reports = ArrayList<String>()
        reports.add(RR.getString(R.string.report_harass))
        reports.add(RR.getString(R.string.report_false_profile))
        reports.add(RR.getString(R.string.report_violation))
        reports.add(RR.getString(R.string.report_other))
        return reports
    }

    override fun bindViewAndData(view: RadioGroup, data: List<String>) {
        data.forEachIndexed { index, it ->
            val button = RadioButton(view.context)
            // The id equals the index. The activity compares checkedRadioButtonId with childCount
            // - 1 on that basis, which holds only while the group had no children before this
            // call.
            button.id = index
            button.text = it
            button.setTextColor(
                Color.parseColor(
                    "#222222"
                )
            )
            button.textSize = 14f
            button.setBackgroundColor(RR.getColor(android.R.color.transparent))

            // The default check mark is removed and replaced by a 24dp selector drawable on the
            // right. setBounds is required because setCompoundDrawables draws using the bounds
            // exactly as given.
            button.buttonDrawable = null
            val drawable = RR.getDrawable(R.drawable.selector_report_radiobutton).apply {
                this?.setBounds(0, 0, UIUtil.dip2px(24f), UIUtil.dip2px(24f))
            }
            button.setCompoundDrawables(null, null, drawable, null)
            view.addView(
                button,
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UIUtil.dip2px(58f))
            )
        }
    }

    override fun requestReportIssuesList() {
        // On success the server's list is shown. Both trailing lambdas show the default reasons
        // instead; BaseRequest decides when each one runs.
        BaseRequest.request(ManagerFunctionApi.mProfileApi.reportReason, view, { model: ReportReasonModel ->
            view.showReportReasonList(model.data)
        }, {
            //数据错误则使用默认数据。
            val defaultMultipleData: List<String> = makeDefaultMultipleData()
            view.showReportReasonList(defaultMultipleData)
        }, {
            val defaultMultipleData: List<String> = makeDefaultMultipleData()
            view.showReportReasonList(defaultMultipleData)
        })
    }

    override fun requestRoomReportIssuesList() {
        // Same flow as requestReportIssuesList, but against the room reason endpoint, with the
        // same default fallback.
        BaseRequest.request(ManagerFunctionApi.mProfileApi.roomReportReason, view, { model: ReportReasonModel ->
            view.showReportReasonList(model.data)
        }, {
            //数据错误则使用默认数据。
            val defaultMultipleData: List<String> = makeDefaultMultipleData()
            view.showReportReasonList(defaultMultipleData)
        }, {
            val defaultMultipleData: List<String> = makeDefaultMultipleData()
            view.showReportReasonList(defaultMultipleData)
        })
    }

}
