/*
 * Binds each dress-up item to a grid cell. The item type picks the image scaling and whether the
 * icon or the resource url is shown, and the isUse status decides between an expiry countdown with
 * a status badge for owned items and a starting price or ownership condition for the rest. Tapping
 * a cell reports the type and image url through onPreviewChanged, then opens
 * PurchaseDecorateBottomSheet with onRefresh so the sheet can have the list reloaded.
 */
package com.obterex.teamup.module.usercenter.decorate

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.module.dressup.bean.DressUpItemBean
import org.json.JSONArray

class DecorateAdapter(

    private val context: Context,
    private val userUuid: String,
    private val roomUid: String,
    private val onRefresh: () -> Unit,
    private val onPreviewChanged: ((dressupType: String, url: String?) -> Unit)? = null
) : BaseQuickAdapter<DressUpItemBean, BaseViewHolder>(R.layout.item_decorate) {

    /**
     * Reads expirationTime as epoch milliseconds from a number or a numeric string; null,
     * unparseable, zero, negative or already-past values all give an empty string.
     */
    private fun formatExpiration(expirationTime: Any?): String {
        if (expirationTime == null) return ""
        val t = when (expirationTime) {
            is Number -> expirationTime.toLong()
            is String -> expirationTime.toLongOrNull() ?: 0L
            else -> 0L
        }
        if (t <= 0) return ""
        val diff = t - System.currentTimeMillis()
        if (diff <= 0) return ""
        // Counts whole days remaining, rounded down: 36 hours left gives 129600000 / 86400000 = 1
        // day, while 20 hours left gives 0 and so an empty label.
        val days = (diff / (24 * 3600 * 1000L)).toInt()
        return if (days > 0) context.getString(R.string.decorate_days, days) else ""
    }

    companion object {
        /**
         * Parses a JSON array of objects; null or blank text and any parse failure give null, an
         * empty array gives an empty list, and a missing price or days key becomes 0.
         */
        fun parsePriceList(priceList: String?): List<PriceItem>? {
            if (priceList.isNullOrBlank()) return null
            return try {
                val arr = JSONArray(priceList)
                (0 until arr.length()).map { i ->
                    val obj = arr.getJSONObject(i)
                    PriceItem(obj.optInt("price", 0), obj.optInt("days", 0))
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Returns whether to show the balance icon, plus the text to show. The first array entry is
     * used, not the cheapest, so [{"price":50,"days":7},{"price":120,"days":30}] gives "50 "
     * followed by the decorate_price_from string.
     */
    private fun formatPriceOrCondition(item: DressUpItemBean): Pair<Boolean, String> {
        val priceList = parsePriceList(item.priceList)
        if (!priceList.isNullOrEmpty()) {
            val first = priceList.first()
            val text = "${first.price} ${context.getString(R.string.decorate_price_from)}"
            return true to text
        }
        return false to (item.ownConditionDesc ?: "")
    }

    override fun convert(helper: BaseViewHolder?, item: DressUpItemBean?) {
        helper ?: return
        item ?: return
        // isUse is compared as text; null becomes an empty string and falls into the not-owned
        // branches below.
        val use = item.isUse?.toString() ?: ""

        val dressupType = item.dressupType ?: ""
        val isMount = dressupType == "MOUNT"
        helper.getView<ImageView>(R.id.img_icon).apply {
            when (dressupType) {
                "ENTRANCE_BANNER", "TITLE", "BUBBLE_BOX" -> {
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    adjustViewBounds = true
                }
                else -> {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    adjustViewBounds = false
                }
            }
            // Mounts prefer the icon and other types the resource url, each falling back to the
            // other; a blank result clears the drawable so a recycled cell does not keep the
            // previous image.
            val imageUrl: String? = if (isMount) {
                item.dressupIcon ?: item.dressupUrl
            } else {
                item.dressupUrl ?: item.dressupIcon
            }
            if (!imageUrl.isNullOrBlank()) {
                load(imageUrl, ImageOption())
            } else {
                setImageDrawable(null)
            }
        }
        helper.setText(R.id.text_name, item.dressupName ?: "")

        val iconBalance = helper.getView<ImageView>(R.id.icon_balance)
        val textPriceOrTime = helper.getView<TextView>(R.id.text_price_or_time)
        when (use) {
            "IN_USE", "NOT_USE" -> {
                iconBalance.visibility = View.GONE
                textPriceOrTime.text = formatExpiration(item.expirationTime)
            }

            else -> {
                val (hasIcon, displayText) = formatPriceOrCondition(item)
                iconBalance.visibility = if (hasIcon) View.VISIBLE else View.GONE
                textPriceOrTime.text = displayText
            }
        }

        val textBadge = helper.getView<TextView>(R.id.text_badge)
        when (use) {
            "IN_USE" -> {
                textBadge.text = context.getString(R.string.decorate_status_in_use)
                textBadge.visibility = View.VISIBLE
            }

            "NOT_USE" -> {
                textBadge.text = context.getString(R.string.decorate_status_owned)
                textBadge.visibility = View.VISIBLE
            }

            else -> textBadge.visibility = View.GONE
        }

        // Re-derives the image url with the same rule as above, and invokes the preview before the
        // sheet opens.
        helper.itemView.setOnClickListener {
            val itemType = item.dressupType ?: ""
            val imageUrl: String? = if (itemType == "MOUNT") {
                item.dressupIcon ?: item.dressupUrl
            } else {
                item.dressupUrl ?: item.dressupIcon
            }
            onPreviewChanged?.invoke(itemType, imageUrl)
            PurchaseDecorateBottomSheet.show(context, item, userUuid, roomUid, onRefresh)
        }
    }
}
