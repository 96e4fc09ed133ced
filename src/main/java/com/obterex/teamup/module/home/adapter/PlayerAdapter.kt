/*
 * Binds each HomePlayerBean to a player card through PlayerItemHelper. Tapping the card opens the
 * /web/view route with a URL built from the current user and the player.
 */
package com.obterex.teamup.module.home.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.module.home.bean.HomePlayerBean
import com.obterex.teamup.common.ApiUrls
import com.obterex.teamup.utils.getUserInfo
import com.obterex.teamup.module.player.helper.PlayerItemHelper
import com.obterex.teamup.utils.NavigationUtil

class PlayerAdapter : BaseQuickAdapter<HomePlayerBean, BaseViewHolder>(R.layout.adapter_player_item_layout) {

    override fun convert(holder: BaseViewHolder?, bean: HomePlayerBean?) {
        // A null bean passes null player and showType on to the helper.
        PlayerItemHelper.bindItem(mContext, holder, bean?.player, bean?.showType)
        holder?.run {
            PlayerItemHelper.bindAvatar(getView<ConstraintLayout>(R.id.layout_player), getView<ImageView>(R.id.portrait))
            // The listener is set again on every bind, so it captures the bean of this position.
            getView<ConstraintLayout>(R.id.layout_player)?.setOnClickListener {
                // For example, webUrl plus "?currentUserId=u1&uuid=p2&skillId=7"; any null value
                // is joined into the string as the text "null". title_need is false.
                NavigationUtil.routerNavigation(
                    "/web/view",
                    hashMapOf("url" to ApiUrls.webUrl() + "?currentUserId=" + getUserInfo()?.uuid + "&uuid=" + bean?.player?.userUuid + "&skillId=" + bean?.player?.id, "title_need" to false)
                )
            }
        }
    }
}
