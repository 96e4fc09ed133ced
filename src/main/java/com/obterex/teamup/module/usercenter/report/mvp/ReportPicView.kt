package com.obterex.teamup.module.usercenter.report.mvp

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obterex.teamup.base.mvp.MVPView

/** The picture grid of a report; ReportPicPresenter sets its layout and adapter. */
class ReportPicView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle), MVPView {

    override fun getView(): View = this
}
