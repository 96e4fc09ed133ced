/*
 * Shows a fixed list of dashboard rows in a RecyclerView, using one of three row layouts per
 * DashboardItem subtype. getItemViewType maps each subtype to a type constant, onCreateViewHolder
 * inflates the layout for that constant, and onBindViewHolder casts the holder back by the item's
 * subtype, so these three mappings must stay in step or the cast fails. Personal and TopBottom
 * rows carry a mutable visible flag that updateItemVisibility flips in place before rebinding.
 * Each holder's bind then sizes or collapses its row and applies its dp margins through
 * setItemMargins.
 */
package com.obterex.teamup.module.personalcenter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obterex.teamup.R
import com.obterex.teamup.module.personalcenter.bean.DashboardItem

class DashboardAdapter(private val items: List<DashboardItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes; they only need to be distinct and to match across getItemViewType and
     * onCreateViewHolder.
     */
    companion object {
        private const val TYPE_PERSONAL = 0
        private const val TYPE_TOP_BOTTOM = 2
        private const val TYPE_TEXT = 3
    }

    /**
     * Changes the flag on the item object itself, since the list is never replaced, then rebinds
     * that row so bind shows or collapses it. An unknown id does nothing, and with duplicate ids
     * only the first match changes. Text rows have no flag but are still rebound.
     */
    fun updateItemVisibility(id: String, visible: Boolean) {
        val pos = items.indexOfFirst { it.id == id }
        if (pos >= 0) {
            val item = items[pos]
            when (item) {
                is DashboardItem.Personal -> item.visible = visible
                is DashboardItem.TopBottom -> item.visible = visible
                is DashboardItem.Text -> Unit
            }
            notifyItemChanged(pos)
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is DashboardItem.Personal -> TYPE_PERSONAL
            is DashboardItem.TopBottom -> TYPE_TOP_BOTTOM
            is DashboardItem.Text -> TYPE_TEXT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_PERSONAL -> PersonalViewHolder(inflater.inflate(R.layout.personal_item_layout, parent, false))
            TYPE_TOP_BOTTOM -> TopBottomTextViewHolder(inflater.inflate(R.layout.personal_item_top_bottom_text_layout, parent, false))
            TYPE_TEXT -> TextViewHolder(inflater.inflate(R.layout.personal_item_text_layout, parent, false))
            else -> throw IllegalArgumentException("Unknown view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item) {
            is DashboardItem.Personal -> (holder as PersonalViewHolder).bind(item)
            is DashboardItem.TopBottom -> (holder as TopBottomTextViewHolder).bind(item)
            is DashboardItem.Text -> (holder as TextViewHolder).bind(item)
        }
    }

    /**
     * Converts the dp margins to pixels by screen density, truncating: 12 dp at density 2.75 gives
     * 33 px. If the view has no margin-capable params, fresh MATCH_PARENT by WRAP_CONTENT params
     * are built, so the margins are set either way.
     */
    private fun setItemMargins(itemView: View, topDp: Int, bottomDp: Int) {
        val scale = itemView.resources.displayMetrics.density
        val topPx = (topDp * scale).toInt()
        val bottomPx = (bottomDp * scale).toInt()

        val params = itemView.layoutParams as? ViewGroup.MarginLayoutParams
            ?: ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

        params.topMargin = topPx
        params.bottomMargin = bottomPx
        itemView.layoutParams = params
    }

    inner class PersonalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val icon: ImageView? = itemView.findViewById(R.id.icon)
        private val title: TextView? = itemView.findViewById(R.id.item_name)
        private val valueText: TextView? = itemView.findViewById(R.id.value_text)

        fun bind(item: DashboardItem.Personal) {
            icon?.setImageResource(item.iconRes)
            title?.text = item.title
            valueText?.text = item.value

            // Visible rows get a fixed 70 dp height and full width, for example 70 x 2.625 =
            // 183.75, truncated to 183 px. Existing params are reused when present.
            if (item.visible) {
                itemView.visibility = View.VISIBLE

                val currentParams = itemView.layoutParams
                val lp = if (currentParams != null) {
                    currentParams
                } else {
                    RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }

                val heightPx = (70 * itemView.resources.displayMetrics.density).toInt()
                lp.height = heightPx
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                itemView.layoutParams = lp
            } else {
                // Besides GONE, the params are replaced with a 0 by 0 size so the row is also
                // measured as empty.
                itemView.visibility = View.GONE

                itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            }

            setItemMargins(itemView, item.marginTopDp, item.marginBottomDp)

            // The listener is set on every bind, so a recycled view calls the current item's
            // onClick. A null onClick makes the tap do nothing.
            itemView.setOnClickListener { item.onClick?.invoke() }
        }
    }

    /**
     * Follows the same sizing and hiding rules as PersonalViewHolder, with two tip lines instead
     * of a value. Views missing from the layout are skipped by the safe calls.
     */
    inner class TopBottomTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val icon: ImageView? = itemView.findViewById(R.id.icon)
        private val title: TextView? = itemView.findViewById(R.id.item_name)
        private val topTip: TextView? = itemView.findViewById(R.id.top_tip)
        private val bottomTip: TextView? = itemView.findViewById(R.id.bottom_tip)

        fun bind(item: DashboardItem.TopBottom) {
            icon?.setImageResource(item.iconRes)
            title?.text = item.title
            topTip?.text = item.topText
            bottomTip?.text = item.bottomText

            if (item.visible) {
                itemView.visibility = View.VISIBLE

                val currentParams = itemView.layoutParams
                val lp = if (currentParams != null) {
                    currentParams
                } else {
                    RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }

                val heightPx = (70 * itemView.resources.displayMetrics.density).toInt()
                lp.height = heightPx
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                itemView.layoutParams = lp
            } else {
                itemView.visibility = View.GONE

                itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            }

            setItemMargins(itemView, item.marginTopDp, item.marginBottomDp)

            itemView.setOnClickListener { item.onClick?.invoke() }
        }
    }

    inner class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val textView: TextView = itemView.findViewById(R.id.tv_history_order)

        /**
         * Text rows have no visibility flag: they are always shown at the height their layout
         * gives, and only their margins vary.
         */
        fun bind(item: DashboardItem.Text) {
            textView.text = item.text

            itemView.visibility = View.VISIBLE

            setItemMargins(itemView, item.marginTopDp, item.marginBottomDp)

            itemView.setOnClickListener { item.onClick?.invoke() }
        }
    }
}
