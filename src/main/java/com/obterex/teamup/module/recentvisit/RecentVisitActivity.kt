package com.obterex.teamup.module.recentvisit

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.common.core.ViewIds
import app.common.core.config.ApiUrls
import app.common.core.config.UserCenter
import app.common.core.module.recentvisit.RecentVisitPresenter
import app.common.core.module.recentvisit.RecentVisitView
import app.common.core.ui.image.ImageLoader2
import app.common.core.ui.image.ImageOptions
import app.common.core.util.Router
import app.common.core.util.TimeFormatter
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.library.im.modules.chat.base.ChatInfo
import com.obterex.teamup.widget.recyclerview.RefreshRecyclerView
import com.tencent.imsdk.TIMConversationType

@Route(path = "/recent/visit")
class RecentVisitActivity : BaseInjectActivity<RecentVisitPresenter>(), RecentVisitView {
    /**
     * Created on first use, so initView and showRecentVisits share one instance.
     */
    private val recentVisitListAdapter by lazy { RecentVisitListAdapter() }

    override fun initData() {
        presenter?.loadRecentVisits()
    }

    override fun initView() {
        setToolbarTitle(getString(R.string.recent_visit))
        findViewById<RefreshRecyclerView>(ViewIds.recentVisitList).apply {
            setLinearAdapter(recentVisitListAdapter)
            // The list arrives in one load; pull-to-refresh reloads it all.
            setLoadMoreEnabled(false)
            setOnRefreshListener {
                presenter?.loadRecentVisits()
            }
        }
        // Only chat and avatar are registered as clickable in convert.
        recentVisitListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.chat -> {
                    ChatInfo().let {
                        it.type = TIMConversationType.C2C
                        // Opens a one-to-one chat with the visitor, not the viewed user.
                        it.id = (adapter.getItem(position) as RecentVisit).visitorUuid
                        Router.navigate("/im/chat", "chat_info", it)
                    }
                }
                R.id.avatar -> {
                    Router.navigate(
                        "/web/view",
                        mapOf(
                            "url" to "${ApiUrls.webUrl()}?currentUserId=${UserCenter.userInfo()?.uuid}&uuid=${
                                (adapter.getItem(
                                    position
                                ) as RecentVisit).visitorUuid
                            }&skillId=", "title_need" to false
                        )
                    )

                }
            }
        }
    }

    override fun showRecentVisits(list: MutableList<RecentVisit>) {
        findViewById<RefreshRecyclerView>(ViewIds.recentVisitList).finishRefresh()
        // setNewData replaces rather than appends, which matches the disabled load-more.
        recentVisitListAdapter.setNewData(list)
    }

    override fun getLayoutId(): Int = R.layout.activity_recent_visit_layout

    inner class RecentVisitListAdapter :
        BaseQuickAdapter<RecentVisit, BaseViewHolder>(R.layout.adapter_recent_visit_item_layout) {
        override fun convert(holder: BaseViewHolder?, visit: RecentVisit?) {
            holder?.getView<ImageView>(R.id.avatar)?.let {
                ImageLoader2.load(it, visit?.avatarUrl, ImageOptions().placeholder(R.mipmap.default_portrait))
            }
            holder?.getView<TextView>(R.id.nickName)?.text = visit?.nickname
            holder?.getView<TextView>(R.id.visitTime)?.text =
                TimeFormatter.format(visit?.updateTime?.toLong() ?: 0L)

                    // Elvis binds tighter than >, so a missing count counts as 0, and only counts
                    // above 1 are shown.
                    if (visit?.visitCount ?: 0 > 1) {
                        holder?.getView<TextView>(R.id.visitCount)?.apply {
                            text = getString(R.string.visit_times, visit?.visitCount)
                            visibility = View.VISIBLE
                        }
                    } else {
                        // Hidden explicitly because a recycled row may still show an earlier
                        // count.
                        holder?.getView<TextView>(R.id.visitCount)?.apply {
                            visibility = View.GONE
                        }
                    }

            holder?.addOnClickListener(R.id.chat)
            holder?.addOnClickListener(R.id.avatar)
        }

    }
}
