/*
 * Binds the summary header of a player's comments: a label with the comment count, the average
 * rating as a number, and as stars. The model sets the top and bottom padding in dp and the
 * label's text size, so the same layout can be used in more than one place. Horizontal padding is
 * fixed at 18dp, converted once for each provider instance.
 */
package com.obterex.teamup.module.usercenter.userinfo.providers

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obterex.teamup.R
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.usercenter.userinfo.bean.ItemTotalRatingModel
import com.obterex.teamup.module.usercenter.userinfo.helper.ProfileConst
import com.obterex.teamup.widget.SvgRatingBar

class ItemTotalRatingProvider : BaseItemProvider<ItemTotalRatingModel, BaseViewHolder>() {
    private val horizontalSpace = UIUtil.dip2px(18f)

    override fun layout(): Int = R.layout.item_player_comment_rating

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: ItemTotalRatingModel?, position: Int) {
        if (helper != null) {
            // The model's dp values become pixels on each bind; missing values give zero top and
            // bottom padding.
            helper.getView<ConstraintLayout?>(R.id.layout_rating)?.setPadding(horizontalSpace, UIUtil.dip2px(item?.paddingTopDp ?: 0f), horizontalSpace, UIUtil.dip2px(item?.paddingBottomDp ?: 0f))
            helper.getView<TextView?>(R.id.text_total_comment)?.let {
                // The setter takes scaled pixels (sp), and the default is 16.
                it.textSize = item?.textSize ?: 16f
                // For example, totalTextStr "Comments" with totalComment 12.0 gives
                // "Comments（12）", using full-width parentheses.
                it.text = item?.totalTextStr + "（${item?.totalComment?.toInt()}）"
            }
            helper.getView<TextView>(R.id.text_total_rating).text = item?.totalRating.toString()
            // A missing rating clears the stars to 0.
            helper.getView<SvgRatingBar>(R.id.view_total_star).rating = item?.totalRating?.toFloat() ?:0f
        }
    }

    override fun viewType(): Int = ProfileConst.PlayerItemType.TYPE_RATING
}
