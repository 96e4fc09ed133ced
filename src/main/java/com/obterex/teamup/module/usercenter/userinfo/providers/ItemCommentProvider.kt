/*
 * Binds one player comment to a list row: avatar, commenter name, formatted creation time,
 * optional text, game name and star rating. The enclosing adapter sends rows of type TYPE_COMMENT
 * here and calls convert on each bind. When the holder, the model or its comment is null, nothing
 * is written, so the views keep whatever they showed before.
 */
package com.obterex.teamup.module.usercenter.userinfo.providers

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obterex.teamup.R
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.extention.imageview.loadCircle
import com.obterex.teamup.module.usercenter.userinfo.bean.ItemCommentModel
import com.obterex.teamup.module.usercenter.userinfo.helper.ProfileConst
import com.obterex.teamup.utils.TimeUtil
import com.obterex.teamup.widget.SvgRatingBar

class ItemCommentProvider : BaseItemProvider<ItemCommentModel, BaseViewHolder>() {
    override fun layout(): Int {
        return R.layout.item_player_comment
    }

    override fun convert(helper: BaseViewHolder?, item: ItemCommentModel?, position: Int) {
        if (helper != null && item != null) {
            // All view updates happen inside this block, so a model without a comment changes
            // nothing on screen.
            item.comment?.let { comment ->
                helper.getView<ImageView>(R.id.img_avatar).loadCircle(comment.commentatorAvatarUrl)
                helper.getView<TextView>(R.id.text_name).text = comment.commentatorName
                helper.getView<TextView>(R.id.text_time).text = TimeUtil.format1.format(comment.createTime)
                // The safe call only guards the view lookup; the text and its visibility are set
                // together so they stay consistent.
                helper.getView<TextView>(R.id.text_content)?.apply {
                    this.text = comment.content
                    // Empty content hides the text view rather than leaving a blank line; content
                    // is used without a null check, so it is non-null here.
                    this.showOrHide(comment.content.isNotEmpty())
                }
                helper.getView<TextView>(R.id.text_game_name).text = comment.gameName
                // No rating yet shows as full stars
                helper.getView<SvgRatingBar>(R.id.layout_star).rating = if (comment.starRating.toFloat() <= 0f) 5.0f else comment.starRating.toFloat()
            }
        }
    }

    override fun viewType(): Int = ProfileConst.PlayerItemType.TYPE_COMMENT
}
