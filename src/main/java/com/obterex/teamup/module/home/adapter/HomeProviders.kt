/*
 * Each provider binds one kind of home bean to a row layout, and the multi-type adapter chooses
 * the provider by the number its viewType returns. convert fills that row from the bean each time
 * the row is bound. The title, more and player rows send taps through
 * NavigationUtil.routerNavigation with a path and a HashMap of parameters. The game and banner
 * rows share one layout holding a nested RecyclerView, and each bind gives that list a new layout
 * manager and adapter.
 */
package com.obterex.teamup.module.home.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obterex.teamup.R
import com.obterex.teamup.module.home.bean.HomeGameListBean
import com.obterex.teamup.module.home.bean.HomeItemMoreBean
import com.obterex.teamup.module.home.bean.HomeItemSectionBean
import com.obterex.teamup.module.home.bean.HomePlayerBean
import com.obterex.teamup.module.home.bean.HomePlayerListHorizontalBean
import com.obterex.teamup.common.ApiUrls
import com.obterex.teamup.module.player.helper.PlayerItemHelper
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.getUserInfo

// The rows of HomeContentAdapter, one provider per item type of the home beans.

/** 2000: a section's name, and its "more" link when the section has a page of its own. */
class TitleProvider : BaseItemProvider<HomeItemSectionBean, BaseViewHolder>() {
    /**
     * This number is the key the adapter uses to pick this provider, so it must stay distinct from
     * 1000, 3000, 4000 and 5000 used by the other providers.
     */
    override fun viewType(): Int = 2000
    override fun layout(): Int = R.layout.adapter_home_title_item

    override fun convert(helper: BaseViewHolder?, data: HomeItemSectionBean?, position: Int) {
        helper ?: return
        helper.setText(R.id.text_title, data?.sectionName)
        val more = helper.getView<TextView>(R.id.text_more)
        val path = data?.morePath
        // The link is hidden when morePath is null or empty, so a section with morePath "" shows
        // only its name.
        more.visibility = if (path.isNullOrEmpty()) View.GONE else View.VISIBLE
        more.text = data?.moreText
        // path is captured at bind time, so a recycled row opens the route of the bean bound last.
        // Parameters are copied into a HashMap, which is empty when moreParams is null.
        more.setOnClickListener { if (!path.isNullOrEmpty()) NavigationUtil.routerNavigation(path, HashMap(data?.moreParams.orEmpty())) }
    }
}

/** 3000: the row closing a section, opening its route. */
class MoreProvider : BaseItemProvider<HomeItemMoreBean, BaseViewHolder>() {
    override fun viewType(): Int = 3000
    override fun layout(): Int = R.layout.adapter_home_more_item

    override fun convert(helper: BaseViewHolder?, data: HomeItemMoreBean?, position: Int) {
        helper ?: return
        helper.setText(R.id.text_more, data?.title)
        // The whole row is tappable. A null or empty routePath makes the tap do nothing.
        helper.itemView.setOnClickListener {
            val path = data?.routePath
            if (!path.isNullOrEmpty()) NavigationUtil.routerNavigation(path, HashMap(data?.routeParams.orEmpty()))
        }
    }
}

/** 1000: one player, drawn as PlayerAdapter draws it; a tap opens the player's page. */
class PlayerProvider : BaseItemProvider<HomePlayerBean, BaseViewHolder>() {
    override fun viewType(): Int = 1000
    override fun layout(): Int = R.layout.adapter_player_item_layout

    override fun convert(helper: BaseViewHolder?, data: HomePlayerBean?, position: Int) {
        // bindItem receives the nullable holder and player as they are, before the null check
        // below.
        PlayerItemHelper.bindItem(mContext, helper, data?.player, data?.showType)
        helper ?: return
        PlayerItemHelper.bindAvatar(helper.getView(R.id.layout_player), helper.getView(R.id.portrait))
        helper.itemView.setOnClickListener {
            // The web page gets the current user's uuid, the player's userUuid and the player's id
            // (as skillId) as query parameters, and the page is asked to show no title bar.
            NavigationUtil.routerNavigation("/web/view", hashMapOf("url" to ApiUrls.webUrl() + "?currentUserId=" + getUserInfo()?.uuid +
                "&uuid=" + data?.player?.userUuid + "&skillId=" + data?.player?.id, "title_need" to false))
        }
    }
}

/** 5000: the games, four to a row. */
class GameProvider : BaseItemProvider<HomeGameListBean, BaseViewHolder>() {
    override fun viewType(): Int = 5000
    override fun layout(): Int = R.layout.adapter_home_list_item

    override fun convert(helper: BaseViewHolder?, data: HomeGameListBean?, position: Int) {
        val list = helper?.getView<RecyclerView>(R.id.list) ?: return
        // The grid has four columns, so 10 games lay out as rows of 4, 4 and 2.
        list.layoutManager = GridLayoutManager(mContext, 4)
        // A new GameAdapter is made on every bind. dataList is copied into a mutable list, which
        // is empty when dataList is null.
        list.adapter = GameAdapter().apply { setNewData(data?.dataList.orEmpty().toMutableList()) }
    }
}

/** 4000: players side by side, scrolled sideways. */
class BannerProvider : BaseItemProvider<HomePlayerListHorizontalBean, BaseViewHolder>() {
    override fun viewType(): Int = 4000
    override fun layout(): Int = R.layout.adapter_home_list_item

    override fun convert(helper: BaseViewHolder?, data: HomePlayerListHorizontalBean?, position: Int) {
        // This provider uses the same layout and list id as GameProvider. Only the layout manager
        // and adapter set below differ.
        val list = helper?.getView<RecyclerView>(R.id.list) ?: return
        // The list scrolls horizontally and is not reversed, so the first player sits at the start
        // edge.
        list.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = PlayerAdapter().apply { setNewData(data?.dataList.orEmpty().toMutableList()) }
    }
}
