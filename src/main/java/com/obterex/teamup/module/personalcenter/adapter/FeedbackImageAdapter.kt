/*
 * Backs a small image grid for feedback, showing the picked images followed by one trailing add
 * tile while fewer than MAX_COUNT are present. The adapter never changes its own list. Taps are
 * reported through onAddClick and onDeleteClick, and the list changes only when setData replaces
 * it and rebinds every row.
 */
package com.obterex.teamup.module.personalcenter.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obterex.teamup.R
import com.obterex.teamup.module.entrypost.album.entity.LocalMedia

class FeedbackImageAdapter(
    private val onAddClick: () -> Unit,
    private val onDeleteClick: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val images = ArrayList<LocalMedia>()

    companion object {
        private const val TYPE_IMAGE = 1
        private const val TYPE_ADD = 2
        const val MAX_COUNT = 3
    }

    /**
     * Returns the backing list itself, not a copy, so callers see later setData changes.
     */
    fun getData(): List<LocalMedia> = images

    /**
     * The add tile takes one extra slot until the limit is reached: 2 images give 3 rows with the
     * add tile at position 2, while 3 images give 3 rows with no add tile.
     */
    override fun getItemCount(): Int {
        return if (images.size < MAX_COUNT) images.size + 1 else images.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (position < images.size)
            TYPE_IMAGE
        else
            TYPE_ADD
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_IMAGE) {
            ImageViewHolder(inflater.inflate(R.layout.item_feedback_image, parent, false))
        } else {
            AddViewHolder(inflater.inflate(R.layout.item_feedback_add, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImageViewHolder) {
            val uri = images[position].path
            Glide.with(holder.itemView)
                .load(uri)
                .into(holder.imageView)

            holder.deleteBtn.visibility = View.VISIBLE
            // The position is captured at bind time. Since setData rebinds all rows, it stays
            // current as long as the list changes only there.
            holder.deleteBtn.setOnClickListener {
                onDeleteClick(position)
            }
        } else if (holder is AddViewHolder) {
            holder.itemView.setOnClickListener {
                // The count is checked again at tap time, so a full list ignores the tap.
                if (images.size < MAX_COUNT) {
                    onAddClick()
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<LocalMedia>) {
        images.clear()
        images.addAll(list)
        notifyDataSetChanged()
    }

    class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.ivImage)
        val deleteBtn: ImageView = view.findViewById(R.id.ivDelete)
    }

    class AddViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
