/*
 * Binds search result cards in a two-column list. convert first fills each card through setData:
 * prices, avatar, audio button, name, star rating and online status. It then sizes the card layout
 * relative to the portrait and makes a tap open the player detail page. Most shown values come
 * from the item's minSkill.
 */
package com.obterex.teamup.module.search.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.extention.addClickZoomFeedback
import com.obterex.teamup.extention.imageview.CenterCropRoundCornerTransform
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.library.utils.ImageUtil
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.home.util.logPlayerDetailClicked
import com.obterex.teamup.module.home.util.playAudio
import com.obterex.teamup.module.home.util.setTwoColumnParams
import com.obterex.teamup.module.home.view.HomeAudioPlayBtn
import com.obterex.teamup.module.search.bean.Search
import com.obterex.teamup.utils.HybridPageNavigator
import com.obterex.teamup.utils.PriceUtil
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.TimeUtil
import com.obterex.teamup.utils.getUserName
import com.obterex.teamup.utils.isOnline
import com.obterex.teamup.widget.SvgRatingBar

class SearchResultAdapter :
    BaseQuickAdapter<Search, BaseViewHolder>(R.layout.adapter_search_result_layout) {

    /**
     * Online users get the online label. For offline users the label shows the string TimeUtil
     * builds from the offline time, and if that string is null or empty the label is hidden.
     */
    private fun displayOnlineStatus(text: TextView, isOnline: Boolean, time: Long?) {
        if (isOnline) {
            text.text = RR.getString(R.string.online)
            text.setBackgroundResource(R.drawable.shape_4round_5ab64e_bg)
            showOrHide(text, true)
        } else {
            val timeStr = TimeUtil.convertTime(time)
            if (!timeStr.isNullOrEmpty()) {
                text.text = timeStr
                text.setBackgroundResource(R.drawable.shape_4round_cccccc_bg)
                showOrHide(text, true)
            } else
                showOrHide(text, false)
        }
    }

    private fun setData(context: Context, helper: BaseViewHolder?, item: Search?) {
        helper?.let {
            val originPrice = it.getView<TextView>(R.id.originPrice)
            // The struck-through original price shows only when price and salesPrice differ: price
            // 30.0 with salesPrice 25.0 shows "$30/unit" crossed out beside "$25/unit", while
            // equal values hide it.
            showOrHide(originPrice!!, item?.minSkill?.price != item?.minSkill?.salesPrice)
            originPrice?.let { price->
                price.paint.flags =
                    Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

                // toInt truncates rather than rounds, so 29.9 displays as 29; salesUnit must be
                // non-null because of the !! assertion.
                val priceInt = item?.minSkill?.price?.toInt()
                val priceUnit = PriceUtil.getPriceUnit(item?.minSkill?.salesUnit!!)
                price.text = "\$$priceInt/$priceUnit"
            }

            // The portrait transform uses a 10dp radius converted to pixels with both setExcept
            // flags set, and the shared place_holder drawable is passed as the holder.
            val transform = CenterCropRoundCornerTransform(UIUtil.dip2px(10f))
            transform.setExceptLeftBottom(true)
            transform.setExceptRightBotoom(true)
            val portrait = it.getView<ImageView>(R.id.portrait)
            portrait.load(
                ImageUtil.getCommonDoubleColumnUrl(item?.avatarUrl ?: ""),
                ImageOption().transform(transform).uniqueHolder(com.obterex.teamup.library.R.drawable.place_holder)
            )

            val play = it.getView<HomeAudioPlayBtn>(R.id.audioPlay)
            // Shown only when the item has a non-empty voiceUrl; the click casts its view back to
            // HomeAudioPlayBtn, which holds because the listener is set on that same view.
            showOrHide(play!!, !item?.voiceUrl.isNullOrEmpty())
            play.setOnClickListener { view ->
                playAudio(
                    context,
                    item?.minSkill?.voiceUrl,
                    view as HomeAudioPlayBtn
                )
            }
            it.getView<TextView>(R.id.nickName).text = getUserName(item)
            it.getView<TextView>(R.id.price).text =
                "\$${item?.minSkill?.salesPrice?.toInt()}/${
                    PriceUtil.getPriceUnit(item?.minSkill?.salesUnit!!)
                }"
            // The bar and its text are filled before visibility is decided. A rating of 0 or below
            // hides both, so 0.0 hides them, while 4.5 shows the bar at 4.5 with the text "4.5".
            it.getView<SvgRatingBar>(R.id.layout_star).rating =
                item.minSkill!!.realStarRating.toFloat()
            it.getView<TextView>(R.id.text_rating).text =
                item.minSkill?.realStarRating.toString()
            if (item.minSkill?.realStarRating != null && item.minSkill!!.realStarRating.toFloat() <= 0.0f) {
                it.getView<SvgRatingBar>(R.id.layout_star).visibility =
                    View.GONE
                it.getView<TextView>(R.id.text_rating).visibility = View.GONE
            } else {
                it.getView<SvgRatingBar>(R.id.layout_star).visibility =
                    View.VISIBLE
                it.getView<TextView>(R.id.text_rating).visibility = View.VISIBLE
            }
            // layout_price is set visible on every bind, so a recycled row never carries over a
            // hidden state for it.
            it.getView<LinearLayout>(R.id.layout_price).visibility =
                View.VISIBLE

            it.getView<ConstraintLayout>(R.id.layout_player)?.apply {
                addClickZoomFeedback()
            }
            // isOnline turns the raw userOnlineStatus into the boolean that displayOnlineStatus
            // needs.
            it.getView<TextView>(R.id.text_online_status)?.let { text ->
                displayOnlineStatus(text, isOnline(item.userOnlineStatus), item.offlineTime)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(helper: BaseViewHolder?, item: Search?) {
       setData(mContext, helper, item)
        helper?.let {
            it.getView<ConstraintLayout>(R.id.layout_player).setTwoColumnParams(
                it.getView(R.id.portrait)
            )

            // The tap logs the click with the user uuid, then opens the player detail page with
            // that uuid and the skill id, using "" and -1 when either is missing.
            it.getView<ConstraintLayout>(R.id.layout_player)?.setOnClickListener {
                logPlayerDetailClicked(item?.minSkill?.userUuid)
                HybridPageNavigator.navigateToPlayerDetail(
                    mContext,
                    item?.minSkill?.userUuid ?: "",
                    item?.minSkill?.id ?: -1
                )
            }
        }


    }

}
