/*
 * Shows the chosen images full screen, one per ViewPager2 page, and lets the user drop images from
 * the choice or send the rest. show() builds the fragment and sets the list, starting page, badge
 * numbers and callbacks straight on the instance, so they live only in memory. onViewCreated then
 * wires up the pager, the page-change callback and the buttons. Removing an image renumbers the
 * rest, reports the new list through onSelectionChanged and redraws the pager. Sending passes a
 * copy of the list to onSend and closes the dialog.
 */
package com.obterex.teamup.library.im.modules.chat.layout.input

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.obterex.teamup.library.R
import com.obterex.teamup.library.component.photoview.PhotoView

class ChatImagePreviewDialog : DialogFragment() {

    private lateinit var viewPager: ViewPager2
    private lateinit var tvIndex: TextView
    private lateinit var btnClose: View
    private lateinit var btnSelect: View
    private lateinit var tvSelectNumber: TextView
    private lateinit var btnSend: View
    private lateinit var tvSendCount: TextView

    /**
     * The pager's data: PreviewAdapter reads this list live, so every change to it must be
     * followed by an adapter notify.
     */
    private var selectedUris: MutableList<Uri> = mutableListOf()
    private var currentIndex = 0
    /**
     * Badge number shown for each URI; a URI with no entry falls back to its page position in
     * updateUI.
     */
    private var uriToIndexMap: Map<Uri, Int> = mapOf()
    private var maxSelection = 10

    var onSelectionChanged: ((List<Uri>) -> Unit)? = null
    var onSend: ((List<Uri>) -> Unit)? = null

    companion object {
        @JvmStatic
        fun show(
            fm: FragmentManager,
            selectedUris: List<Uri>,
            currentIndex: Int,
            uriToIndexMap: Map<Uri, Int>,
            maxSelection: Int = 10,
            onSelectionChanged: ((List<Uri>) -> Unit)? = null,
            onSend: ((List<Uri>) -> Unit)? = null
        ) {
            ChatImagePreviewDialog().apply {
                // Copied so removals here never change the caller's list.
                this.selectedUris = selectedUris.toMutableList()
                this.currentIndex = currentIndex
                this.uriToIndexMap = uriToIndexMap
                this.maxSelection = maxSelection
                this.onSelectionChanged = onSelectionChanged
                this.onSend = onSend
            }.show(fm, "chat_image_preview")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A full-screen black theme with no title, so the preview covers the whole screen.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.BLACK))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.layout_chat_image_preview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored after recreation: the images and callbacks set by show() are gone.
        if (savedInstanceState != null) { dismiss(); return }
        viewPager = view.findViewById(R.id.viewPager)
        tvIndex = view.findViewById(R.id.tv_index)
        btnClose = view.findViewById(R.id.btn_close)
        btnSelect = view.findViewById(R.id.btn_select)
        tvSelectNumber = view.findViewById(R.id.tv_select_number)
        btnSend = view.findViewById(R.id.btn_send)
        tvSendCount = view.findViewById(R.id.tv_send_count)

        viewPager.adapter = PreviewAdapter()

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentIndex = position
                updateUI()
            }
        })

        btnClose.setOnClickListener { dismiss() }

        btnSelect.setOnClickListener { toggleSelection() }

        btnSend.setOnClickListener {
            // Passes a copy, so later changes to selectedUris cannot reach the receiver.
            onSend?.invoke(selectedUris.toList())
            dismiss()
        }

        // The guard skips an out-of-range start index; in that case updateUI also returns early
        // and the labels stay unset.
        if (currentIndex < selectedUris.size) {
            viewPager.setCurrentItem(currentIndex, false)
        }
        updateUI()
    }

    /**
     * Despite its name, this only removes the image on the current page. Example: [A,B,C] numbered
     * 1,2,3 with currentIndex 1 drops B, then renumbers to A=1, C=2. URIs missing from the map
     * sort last as Int.MAX_VALUE, and the stable sort keeps their list order.
     */
    private fun toggleSelection() {
        if (currentIndex >= selectedUris.size) return

        selectedUris.removeAt(currentIndex)
        // Renumber the remaining selection, keeping the original selection order
        val reordered = selectedUris.map { uri ->
            uri to (uriToIndexMap[uri] ?: Int.MAX_VALUE)
        }.sortedBy { it.second }.map { it.first }
        uriToIndexMap = reordered.mapIndexed { i, uri -> uri to i + 1 }.toMap()
        selectedUris.clear()
        selectedUris.addAll(reordered)

        onSelectionChanged?.invoke(selectedUris.toList())

        // Once nothing is left, the dialog closes before the pager is touched, so updateUI never
        // indexes an empty list.
        if (selectedUris.isEmpty()) {
            dismiss()
            return
        }

        // When the last page was removed, the index steps back: with three images, removing index
        // 2 leaves two, so the index becomes 1.
        if (currentIndex >= selectedUris.size) {
            currentIndex = selectedUris.size - 1
        }

        // A full refresh is needed because positions after the removed item have shifted.
        viewPager.adapter?.notifyDataSetChanged()
        if (currentIndex < selectedUris.size) {
            viewPager.setCurrentItem(currentIndex, false)
        }
        updateUI()
    }

    /**
     * Sets the "n/total" label, the current image's badge and the send count. The select button
     * always looks selected, because every page here belongs to the selection.
     */
    private fun updateUI() {
        if (currentIndex >= selectedUris.size) return

        tvIndex.text = "${currentIndex + 1}/${selectedUris.size}"

        val uri = selectedUris[currentIndex]
        // Example: with currentIndex 0 and no map entry, the badge reads 1.
        val number = uriToIndexMap[uri] ?: (currentIndex + 1)
        btnSelect.setBackgroundResource(R.drawable.bg_picker_selected)
        tvSelectNumber.text = number.toString()
        tvSelectNumber.visibility = View.VISIBLE

        val count = selectedUris.size
        tvSendCount.text = if (count > 0) count.toString() else ""
        btnSend.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    /**
     * One PhotoView per page, sized MATCH_PARENT because ViewPager2 requires its pages to fill the
     * pager.
     */
    inner class PreviewAdapter : RecyclerView.Adapter<PreviewVH>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewVH {
            val photoView = PhotoView(parent.context)
            photoView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return PreviewVH(photoView)
        }

        override fun getItemCount(): Int = selectedUris.size

        override fun onBindViewHolder(holder: PreviewVH, position: Int) {
            val uri = selectedUris[position]
            // Glide loads the URI into the recycled PhotoView; a new load into the same view
            // replaces the earlier request, so a reused page never shows a stale image.
            Glide.with(holder.itemView)
                .load(uri)
                .into(holder.photoView)
        }
    }

    inner class PreviewVH(itemView: PhotoView) : RecyclerView.ViewHolder(itemView) {
        val photoView: PhotoView = itemView
    }
}
