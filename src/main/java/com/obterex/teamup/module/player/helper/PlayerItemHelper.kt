package com.obterex.teamup.module.player.helper

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.library.utils.ImageUtil
import com.obterex.teamup.module.home.bean.HomePlayerBean
import com.obterex.teamup.module.home.bean.Player
import com.obterex.teamup.module.home.util.setTwoColumnParams
import com.obterex.teamup.utils.PriceUtil

/**
 * Fills a player card of a two-column player list (adapter_player_item_layout).
 */
object PlayerItemHelper {

    /**
     * Portrait, name and price of the player's skill. A game's column (showType SHOW_TYPE_GAME) lists
     * one game, so the card names the player's level in it; other columns mix games and name the game.
     */
    fun bindItem(context: Context, helper: BaseViewHolder?, player: Player?, showType: String?) {
        if (helper == null || player == null) return
        helper.getView<ImageView>(R.id.portrait)?.load(
            ImageUtil.getCommonDoubleColumnUrl(player.avatarImageUrl ?: ""),
            ImageOption().uniqueHolder(com.obterex.teamup.library.R.drawable.place_holder)
        )
        helper.getView<TextView>(R.id.nickName)?.text = player.userNickname?.takeIf { it.isNotEmpty() } ?: player.nickname
        helper.getView<TextView>(R.id.price)?.text =
            "${player.getCurrencyKind()}${player.salesPrice.toInt()}/${PriceUtil.getPriceUnit(player.salesUnit ?: "")}"
        helper.getView<TextView>(R.id.text_game)?.text =
            if (showType == HomePlayerBean.SHOW_TYPE_GAME) player.gameLevelString else player.gameName
    }

    /** Sizes the card to half the screen with a square portrait. */
    fun bindAvatar(layout: ConstraintLayout?, portrait: ImageView?) {
        if (layout == null || portrait == null) return
        layout.setTwoColumnParams(portrait)
    }
}
