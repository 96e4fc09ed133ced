/*
 * Inflates the chat order-notice layout into this ConstraintLayout and exposes its child views as
 * properties, so callers fill in the skill name, prices, icon, tags and price mode themselves.
 * Each property runs findViewById once, on first access, and then caches the result.
 */
package com.obterex.teamup.library.im.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obterex.teamup.library.R

class OrderNoticeLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    val textSkillName: TextView by lazy {
        findViewById(R.id.text_skill_name)
    }

    val textSkillPrice: TextView by lazy {
        findViewById(R.id.text_skill_price)
    }

    val textSkillOriginalPrice: TextView by lazy {
        findViewById(R.id.text_skill_original_price)
    }

    val imgSkillIcon: ImageView by lazy {
        findViewById(R.id.img_skill_icon)
    }

    val btnPlace: TextView by lazy {
        findViewById(R.id.btn_place_order)
    }

    val imgMore: ImageView by lazy {
        findViewById(R.id.img_more)
    }

    val layoutTag: LinearLayout by lazy {
        findViewById(R.id.layout_tag)
    }

    val textPriceMode: TextView by lazy {
        findViewById(R.id.text_skill_price_mode)
    }

    /**
     * Inflation attaches the children to this view during construction, so the lazy lookups find
     * them when callers read a property.
     */
    init {
        View.inflate(context, R.layout.chat_order_notice_layout, this)
    }
}
