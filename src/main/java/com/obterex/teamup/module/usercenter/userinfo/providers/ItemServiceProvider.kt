/*
 * Binds one of a player's services to a profile row: cover image, game name, price with unit and
 * star rating, plus two actions. Tapping the order button posts a PlayerProfileEvent on the
 * place-order channel, carrying a SkillModel built from the service's id, name, image, price and
 * unit. Tapping anywhere else on the row opens the product detail route with the skill id and the
 * player's uuid. The star bar and the rating number share one visibility rule, so both are shown
 * or both are hidden.
 */
package com.obterex.teamup.module.usercenter.userinfo.providers

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.PlayerProfileEvent
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.module.gift.bean.SkillModel
import com.obterex.teamup.module.usercenter.userinfo.bean.ItemServiceModel
import com.obterex.teamup.module.usercenter.userinfo.helper.ProfileConst
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.PriceUtil
import com.obterex.teamup.widget.SvgRatingBar
import net.lucode.hackware.magicindicator.buildins.UIUtil

/**
 * Describe : 服务 item provider
 */
class ItemServiceProvider : BaseItemProvider<ItemServiceModel, BaseViewHolder>(){

    override fun layout(): Int = R.layout.item_personal_player_service

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: ItemServiceModel?, position: Int) {
        helper?.let {
            val player = item?.player
            // The cover uses a white placeholder and 8dp rounded corners, converted to pixels with
            // the application context.
            helper.getView<ImageView>(R.id.img_cover).load(
                path        = player?.gameImageUrl,
                imageOption = ImageOption().uniqueHolder(R.color.white).roundCorner(UIUtil.dip2px(ObteRexApplication.context, 8.0))
            )
            helper.getView<TextView>(R.id.text_game_name).text = player?.gameName
            // The price goes through toInt before display, so no decimal part is shown.
            helper.getView<TextView>(R.id.text_price).text = player?.salesPrice?.toInt().toString()
            // The unit is shown after a slash; a missing unit passes an empty string to
            // PriceUtil.getPriceUnit.
            helper.getView<TextView>(R.id.text_unit_price).text = "/${PriceUtil.getPriceUnit(player?.salesUnit ?: "")}"
            // Visibility follows the rating after toInt, so for a numeric rating 0.5 truncates to
            // 0 and hides both rating views, while 3.7 becomes 3 and shows them.
            val isShowRatings = (player?.getRealStarRating()?.toInt() ?: 0) > 0
            helper.getView<SvgRatingBar?>(R.id.layout_star)?.let {
                // The bar still gets the exact value (3.7, not 3); a missing player gives 0 stars.
                it.rating = player?.getRealStarRating()?.toFloat() ?: 0f
                it.showOrHide(isShowRatings)

            }
            helper.getView<TextView?>(R.id.text_rating)?.let {
                it.text = player?.getRealStarRating()?.toString()
                it.showOrHide(isShowRatings)
            }
            // Each bind sets a new listener that replaces the old one, so a recycled row orders
            // the service it shows now.
            helper.getView<TextView>(R.id.btn_place_order).setOnClickListener {
                // When the service has no player, the event is posted with a null skillModel.
                FunEventBus.placeOrder().post(PlayerProfileEvent(skillModel = item?.player?.let {
                    SkillModel(
                        it.id,
                        it.gameName,
                        it.gameImageUrl,
                        it.salesPrice,
                        it.salesUnit
                    )
                }))
            }
        }
    }

    override fun viewType(): Int = ProfileConst.PlayerItemType.TYPE_SERVICE

    override fun onClick(helper: BaseViewHolder?, data: ItemServiceModel?, position: Int) {
        // Here player is read without a null check, while playerUuid falls back to an empty string
        // in the route parameters.
        data?.let {
            NavigationUtil.routerNavigation("/product/detail", hashMapOf("skill_id" to it.player.id,
                "player_user_id" to (it.playerUuid ?: "")))
        }
    }
}
