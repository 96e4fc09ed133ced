/*
 * Binds a content row to the product detail layout: a cover image with 8dp rounded corners, the
 * price and its unit, level, star rating, order count, bio and a voice-intro button. Each player
 * field is read null-safely, so a row with no player still binds. The button is hidden when there
 * is no voice URL. A tap goes to playAudio, which asks the shared AudioPlayManager whether this
 * same button is the one playing, then either stops playback or starts streaming the URL with the
 * button as listener.
 */
package com.obterex.teamup.module.product.detail.providers

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obterex.teamup.R
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.library.audio.AudioPlayManager
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.product.detail.ProductDetailConst
import com.obterex.teamup.module.product.detail.model.ItemContentModel
import com.obterex.teamup.module.usercenter.userinfo.view.PersonalAudioPlayBtn
import com.obterex.teamup.utils.PriceUtil
import com.obterex.teamup.widget.SvgRatingBar

class ItemContentProvider : BaseItemProvider<ItemContentModel, BaseViewHolder>() {

    override fun layout(): Int = R.layout.item_product_detail_content

    override fun viewType(): Int = ProductDetailConst.ItemType.TYPE_CONTENT

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, data: ItemContentModel?, position: Int) {
        // With no holder there are no views to fill, so binding is skipped.
        helper ?: return
        val player = data?.player
        helper.getView<ImageView>(R.id.img_cover).load(
            player?.screenshotImageUrl,
            ImageOption().roundCorner(UIUtil.dip2px(8f))
        )
        helper.getView<TextView>(R.id.text_price).text = "$" + "${player?.salesPrice}"
        helper.getView<TextView>(R.id.text_price_unit).text =
            "/" + PriceUtil.getPriceUnit(player?.salesUnit.orEmpty())
        helper.getView<TextView>(R.id.text_level).text = player?.gameLevel
        // Zero stars are shown when the player or its rating is missing.
        helper.getView<SvgRatingBar>(R.id.view_star).rating = player?.getRealStarRating()?.toFloat() ?: 0.0f
        helper.getView<TextView>(R.id.text_score).text = "${player?.getRealStarRating()}"
        helper.getView<TextView>(R.id.text_order_count).text = "${player?.countTransactions}"
        helper.getView<TextView>(R.id.text_bio).text = player?.description
        helper.getView<PersonalAudioPlayBtn>(R.id.btn_audio)?.apply {
            showOrHide(!player?.voiceUrl.isNullOrEmpty())
            // The duration defaults to 0 seconds when it is unknown.
            setTotalDuration(player?.voiceSecond ?: 0)
            setOnClickListener {
                playAudio(context = this.context, voiceUrl = player?.voiceUrl!!, playBtn = it as PersonalAudioPlayBtn)
            }
        }
    }

    // Tapping the button that is currently playing stops it; otherwise starts playback
    private fun playAudio(context: Context, voiceUrl: String, playBtn: PersonalAudioPlayBtn) {
        // The manager keeps the listener of the current playback, so a match means this button is
        // the one playing.
        if (playBtn == AudioPlayManager.getInstance()._playListener) {
            AudioPlayManager.getInstance().stopPlay()
        } else {
            // The button enters its buffering state before the stream starts, because startPlay
            // takes the button as its listener.
            playBtn.onBufferingStart()
            val uri: Uri = Uri.parse(voiceUrl)
            AudioPlayManager.getInstance().startPlay(context, uri, playBtn)
        }
    }
}
