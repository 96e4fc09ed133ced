/*
 * Screen routed at /recent/visit that lists the users who visited. The presenter is asked for the
 * list once on start and again on each pull-to-refresh. It answers through showRecentVisitList,
 * which stops the refresh indicator and replaces all rows. Tapping a row's chat button opens a
 * one-to-one chat with that visitor, and tapping the avatar opens a web page built from the
 * current user's uuid and the visitor's uuid.
 */
package com.obterex.teamup.module.recentvisit

import android.view.View
import androidx.viewbinding.ViewBinding
import android.widget.ImageView
import android.widget.TextView
import com.obterex.teamup.common.ApiUrls
import com.obterex.teamup.utils.getUserInfo
import com.obterex.teamup.module.recentvisit.RecentVisitPresenter
import com.obterex.teamup.module.recentvisit.RecentVisitView
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.TimeUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.library.im.modules.chat.base.ChatInfo
import com.obterex.teamup.library.widget.recyclerview.RefreshRecyclerView
import com.tencent.imsdk.TIMConversationType
import com.obterex.teamup.extention.imageview.load

@Route(path = "/recent/visit")
class RecentVisitActivity : BaseInjectActivity<RecentVisitPresenter, ViewBinding>(), RecentVisitView {
    private val recentVisitListAdapter by lazy { RecentVisitListAdapter() }

    override fun initData() {
        // Initial load; later loads come only from pull-to-refresh.
        mPresenter?.getRecentVisitList()
    }

    override fun initViews() {
        setTitleCommon(getString(R.string.recent_visit))
        findViewById<RefreshRecyclerView>(R.id.recentVisitList).apply {
            initRecyclerView(recentVisitListAdapter)
            // The whole list arrives in one call, so load-more paging is turned off.
            setEnableLoadMore(false)
            setOnRefreshListener {
                mPresenter?.getRecentVisitList()
            }
        }
        // Child clicks fire only for views registered with addOnClickListener in convert, which
        // here are chat and avatar.
        recentVisitListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.chat -> {
                    ChatInfo().let {
                        it.type = TIMConversationType.C2C
                        // The visitor's uuid is the other side of the C2C conversation.
                        it.id = (adapter.getItem(position) as RecentVisit).visitorUuid
                        NavigationUtil.routerNavigation("/im/chat", "chat_info", it)
                    }
                }
                R.id.avatar -> {
                    // The URL carries the logged-in user's uuid and the visitor's uuid with an
                    // empty skillId, and title_need is passed as false.
                    NavigationUtil.routerNavigation(
                        "/web/view",
                        mutableMapOf<String, Any>(
                            "url" to "${ApiUrls.webUrl()}?currentUserId=${getUserInfo()?.uuid}&uuid=${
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

    override fun showRecentVisitList(list: List<RecentVisit>) {
        // Stops the pull-to-refresh indicator, then replaces every row with the new list.
        findViewById<RefreshRecyclerView>(R.id.recentVisitList).finishRefresh()
        recentVisitListAdapter.setNewData(list)
    }

    override fun attachLayoutRes(): Int = R.layout.activity_recent_visit_layout

    /**
     * Declared inner so that convert can call the activity's getString.
     */
    inner class RecentVisitListAdapter :
        BaseQuickAdapter<RecentVisit, BaseViewHolder>(R.layout.adapter_recent_visit_item_layout) {
        override fun convert(holder: BaseViewHolder?, visit: RecentVisit?) {
            holder?.getView<ImageView>(R.id.avatar)?.let {
                it.load(visit?.avatarUrl, ImageOption().placeholder(R.mipmap.default_portrait))
            }
            holder?.getView<TextView>(R.id.nickName)?.text = visit?.nickname
            holder?.getView<TextView>(R.id.visitTime)?.text =
                TimeUtil.handleDate(visit?.updateTime?.toLong() ?: 0L)

                    // The count shows only for repeat visits. A visitCount of 3 shows the
                    // visit_times text with 3, while 1, 0 or null hides it. GONE is set explicitly
                    // because recycled rows would otherwise keep a stale count.
                    if (visit?.visitCount ?: 0 > 1) {
                        holder?.getView<TextView>(R.id.visitCount)?.apply {
                            text = getString(R.string.visit_times, visit?.visitCount)
                            visibility = View.VISIBLE
                        }
                    } else {
                        holder?.getView<TextView>(R.id.visitCount)?.apply {
                            visibility = View.GONE
                        }
                    }

            // Registers chat and avatar for the child-click listener set in initViews.
            holder?.addOnClickListener(R.id.chat)
            holder?.addOnClickListener(R.id.avatar)
        }

    }
}
