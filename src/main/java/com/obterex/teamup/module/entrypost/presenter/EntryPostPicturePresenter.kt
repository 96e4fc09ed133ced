/*
 * Holds the pictures picked for a post and shows them in a three-column grid. bind copies the
 * model's pictures into medias, and refresh rebuilds the adapter rows from medias. Taps go
 * straight to the listener. A long-press drag reorders medias and the rows together, then reports
 * the move. removeItem and checkoutPictures tie the grid to the preview screen, and both hand over
 * copies of medias rather than the list itself.
 */
package com.obterex.teamup.module.entrypost.presenter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.obterex.teamup.R
import com.obterex.teamup.base.mvp.MVPPresenter
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.module.entrypost.adapter.PictureAdapter
import com.obterex.teamup.module.entrypost.album.EntryPostPicturePreviewActivity
import com.obterex.teamup.module.entrypost.album.entity.LocalMedia
import com.obterex.teamup.module.entrypost.listener.PictureActionListener
import com.obterex.teamup.module.entrypost.model.EntryPostPictureModel
import com.obterex.teamup.module.entrypost.model.PictureItemModel
import com.obterex.teamup.module.entrypost.utils.MAX_IMAGES_COUNT
import com.obterex.teamup.module.entrypost.utils.exchangeListPosition
import com.obterex.teamup.module.entrypost.view.EntryPostPictureView

/**
 * The picture grid of a post: up to MAX_IMAGES_COUNT pictures plus an add cell, reordered by
 * long-press drag, previewed on tap. Hidden while a video is chosen.
 */
class EntryPostPicturePresenter(
    view: EntryPostPictureView,
    private val listener: PictureActionListener
) : MVPPresenter<EntryPostPictureView, EntryPostPictureModel>(view) {

    /**
     * medias is the source of truth. items mirrors it index for index, with at most one add cell
     * after the last picture, so a drag can move both lists by the same positions.
     */
    private val medias = ArrayList<LocalMedia>()
    private val items = ArrayList<PictureItemModel>()

    /**
     * Every tap is forwarded unchanged, including taps on the add cell; isAdd tells the listener
     * which kind it was.
     */
    private val adapter = PictureAdapter { isAdd, id, position ->
        listener.onItemClick(isAdd, id, position)
    }

    init {
        // The grid is set up once, when the presenter is built, on whatever RecyclerView the view
        // returns at that moment.
        view.recyclerView.layoutManager = GridLayoutManager(view.context, 3)
        view.recyclerView.adapter = adapter
        ItemTouchHelper(object : ItemTouchHelper.Callback() {
            // A cell whose item view carries the tag "addMore" under R.id.profile_pic_wall_add
            // gets no flags, so it can't be dragged. Picture cells drag in all four directions.
            // The swipe flags are 0, so swiping is off.
            override fun getMovementFlags(rv: RecyclerView, holder: RecyclerView.ViewHolder): Int =
                if (holder.itemView.getTag(R.id.profile_pic_wall_add) == "addMore") makeMovementFlags(0, 0)
                else makeMovementFlags(
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0
                )

            override fun onMove(rv: RecyclerView, holder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val from = holder.adapterPosition
                val to = target.adapterPosition
                // Both ends must be picture positions. The add cell sits at index medias.size, so
                // with 3 pictures, a drag from 0 onto position 3 is refused and nothing moves.
                if (to !in medias.indices || from !in medias.indices) return false
                // medias and items get the same two indices, so the rows keep matching the
                // pictures they show.
                exchangeListPosition(medias, from, to)
                exchangeListPosition(items, from, to)
                // The adapter is told about the move only after both lists have changed, so what
                // it shows matches its data.
                adapter.notifyItemMoved(from, to)
                // The listener gets the same from and to positions that were just applied.
                listener.onChildViewPositionChange(from, to)
                return true
            }

            override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) {}
        }).attachToRecyclerView(view.recyclerView)
    }

    /**
     * The rows are rebuilt from scratch. Each picture row is keyed by the picture's id as a string
     * and shows its path.
     */
    private fun refresh() {
        items.clear()
        medias.forEach { items.add(PictureItemModel(it.id.toString(), it.path)) }
        // The add cell appears only while there is room for another picture. Once medias reaches
        // MAX_IMAGES_COUNT, the grid shows only pictures.
        if (medias.size < MAX_IMAGES_COUNT) items.add(PictureItemModel(type = "addMore"))
        // The adapter is handed the presenter's own items list, not a copy.
        adapter.setNewData(items)
    }

    /** Opens the full-screen preview of the pictures at position. */
    fun checkoutPictures(position: Int) {
        listener.onImageCheckoutStart()
        // The preview gets a copy of medias, so changes made here later do not reach the list it
        // is showing.
        EntryPostPicturePreviewActivity.preview(position, ArrayList(medias))
    }

    /** Drops a picture deleted in the preview and reports the new list. */
    fun removeItem(position: Int) {
        // A position outside medias is ignored: the list stays as it is and the listener hears
        // nothing.
        if (position !in medias.indices) return
        medias.removeAt(position)
        refresh()
        // The listener gets a snapshot of the list after the removal.
        listener.onImageCheckoutEnd(ArrayList(medias))
    }

    override fun bind(model: EntryPostPictureModel) {
        // While the post has a video, the grid is hidden and medias keeps its earlier pictures.
        if (model.hasVideo) {
            view.showOrHide(false)
            return
        }
        view.showOrHide(true)
        medias.clear()
        // A null pathList leaves medias empty, so the grid shows only the add cell.
        model.pathList?.let { medias.addAll(it) }
        refresh()
    }
}
