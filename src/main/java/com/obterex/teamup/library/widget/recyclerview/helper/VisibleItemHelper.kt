/*
 * Each observe call has its own reported set and scan function. Its scroll listener, its adapter
 * observer and a first posted scan all call that one scan. A child is reported when its key is
 * first added to the set. Calling observe twice on one RecyclerView therefore reports items twice.
 */
package com.obterex.teamup.library.widget.recyclerview.helper

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports each adapter position of a RecyclerView once, the first time its item is laid out on
 * screen (after scrolling or a data change): callback(position, holder, itemView).
 */
object VisibleItemHelper {

    fun observe(
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>?,
        callback: (position: Int, holder: RecyclerView.ViewHolder, itemView: View) -> Unit
    ) {
        // Keys are item ids when the adapter has stable ids, and adapter positions otherwise.
        val reported = HashSet<Long>()
        fun keyOf(holder: RecyclerView.ViewHolder, position: Int): Long =
            if (adapter?.hasStableIds() == true) holder.itemId else position.toLong()

        fun scan() {
            for (i in 0 until recyclerView.childCount) {
                val child = recyclerView.getChildAt(i)
                val holder = recyclerView.getChildViewHolder(child) ?: continue
                val position = holder.adapterPosition
                // Holders being removed or not yet bound have no position and are skipped. A later
                // scan picks them up.
                if (position == RecyclerView.NO_POSITION) continue
                // add returns false for a key already present, which limits each key to one
                // callback.
                if (reported.add(keyOf(holder, position))) callback(position, holder, child)
            }
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scan()
            }
        })
        // With a null adapter, only scrolling and the first posted scan report items.
        adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // positions may now mean other items
                if (!adapter.hasStableIds()) reported.clear()
                // Posted so the scan sees the children after the coming layout, not the old ones.
                recyclerView.post { scan() }
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // With position keys, an insert at 0 moves every item to a new position. The set
                // is cleared so visible items are reported again under their new positions.
                if (!adapter.hasStableIds()) reported.clear()
                recyclerView.post { scan() }
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                if (!adapter.hasStableIds()) reported.clear()
                recyclerView.post { scan() }
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                if (!adapter.hasStableIds()) reported.clear()
                recyclerView.post { scan() }
            }
        })
        recyclerView.post { scan() }
    }
}
