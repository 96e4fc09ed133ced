/*
 * Shows the device's images, newest first, in a three-column grid inside a full-screen dialog,
 * lets the user pick up to maxSelection of them in order, and passes the chosen URIs to a
 * callback. show builds the instance and hands it its callbacks, and onViewCreated wires the views
 * and starts the first page load. Each page comes from queryImages on the IO dispatcher, resumes
 * at nextOffset, and is applied on the main thread. Scrolling near the end asks for the next page,
 * and isLoading keeps one load in flight at a time. The adapter, the view holder and the preview
 * dialog all read the shared data and selected lists, and the order of selected gives each tile
 * its number.
 */
package com.obterex.teamup.library.im.modules.chat.layout.input

import android.content.ContentUris
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obterex.teamup.library.R
import com.obterex.teamup.library.im.utils.TUIKitLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatImagePickerBottomSheet : DialogFragment() {

    companion object {
        private const val TAG = "ChatImagePicker"  // 日志标签
        
        /**
         * Shows the sheet under the tag "chat_image_picker". onConfirm gets the URIs in the order
         * they were picked. onCancel is optional and runs when the user closes the sheet without
         * confirming.
         */
        @JvmStatic
        fun show(
            fm: FragmentManager,
            maxSelection: Int = 10,
            onConfirm: (List<Uri>) -> Unit,
            onCancel: (() -> Unit)? = null
        ) {
            // The settings are plain fields on the instance, not fragment arguments, so a sheet
            // the system restores has none of them and closes itself in onViewCreated.
            val sheet = ChatImagePickerBottomSheet().apply {
                this.maxSelection = maxSelection
                this.onConfirm = onConfirm
                this.onCancel = onCancel
            }
            sheet.show(fm, "chat_image_picker")
            
        }

        /**
         * Runs on the IO dispatcher. Returns newest images first, at most limit of them, starting
         * at cursor row offset, with the number of cursor rows read (skipped ones included). Returns
         * an empty list on a null cursor or any exception, never throws.
         */
        private fun queryImages(context: Context, offset: Int, limit: Int): Pair<List<MediaItem>, Int> {
            val items = mutableListOf<MediaItem>()
            var rowsRead = 0
            try {
                // Every page runs the query again over the whole collection, sorted by DATE_ADDED
                // descending, then seeks to offset. Only the id and MIME type are read, and the
                // content URI is built from the id.
                val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.MIME_TYPE)
                val sort = "${MediaStore.Images.Media.DATE_ADDED} DESC"

                // A null cursor gives an empty page with zero rows read, which loadMoreMedia
                // treats as the end.
                val cursor = context.contentResolver.query(collection, projection, null, null, sort)
                    ?: return items to 0

                cursor.use {
                    val idCol = it.getColumnIndex(MediaStore.Images.Media._ID)
                    val mimeCol = it.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)
                    // Without an _ID column no row is read, so rowsRead stays 0.
                    if (idCol < 0) return@use

                    // 跳过前面已加载的数据
                    if (offset >= it.count) return@use
                    // offset counts cursor rows, not items, so rows skipped on earlier pages are
                    // not read again.
                    if (!it.moveToPosition(offset)) return@use

                    var successCount = 0
                    var skippedCount = 0
                    // 最多跳过 limit*2 条无效项，避免长时间扫描
                    val maxSkipCount = limit * 2
                    // do-while handles the row at offset before the first moveToNext. Because the
                    // condition checks successCount first, the cursor does not advance past the
                    // last row counted.
                    do {
                        try {
                            val id = it.getLong(idCol)
                            val mime = if (mimeCol >= 0) it.getString(mimeCol) else null
                            val uri = ContentUris.withAppendedId(collection, id)

                            // 验证 URI 是否有效（确保文件可以打开）
                            try {
                                // The stream is opened only to check that the image can be read,
                                // and use closes it at once. A null stream counts as a skipped
                                // row.
                                val stream = context.contentResolver.openInputStream(uri)
                                if (stream == null) {
                                    TUIKitLog.w(TAG, "跳过无效URI: $uri")
                                    skippedCount++
                                } else {
                                    stream.use {
                                        items.add(MediaItem(id, uri, mime))
                                        successCount++
                                    }
                                }
                            } catch (e: Exception) {
                                // URI 无效，跳过
                                TUIKitLog.w(TAG, "跳过无法读取的图片: $uri, error: ${e.message}")
                                skippedCount++
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            TUIKitLog.w(TAG, "跳过解析失败的图片项: ${e.message}")
                            skippedCount++
                        }
                        // 读满 limit 条有效数据、游标到底或跳过数达到上限时停止
                    } while (successCount < limit && it.moveToNext() && skippedCount < maxSkipCount)
                    // Counts only the rows that were handled. For example, with limit 20 and 3
                    // unreadable rows among the first 23, it returns 20 items with 23 rows read,
                    // so the next page starts 23 rows later.
                    rowsRead = successCount + skippedCount

                    if (skippedCount > 0) {
                        TUIKitLog.d(TAG, "本次查询跳过 $skippedCount 张无效图片，成功加载 $successCount 张")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // If an exception ends the scan early, rowsRead is still 0. The maxOf makes the row
            // count at least the number of items returned, so the next offset still moves past
            // them.
            return items to maxOf(rowsRead, items.size)
        }
    }

    /**
     * A data class, so contains, indexOf and remove on selected compare id, uri and mimeType, not
     * identity.
     */
    data class MediaItem(val id: Long, val uri: Uri, val mimeType: String?)

    /**
     * Set by show. toggleSelect and the preview dialog use it as the cap on picks.
     */
    var maxSelection = 10
    var onConfirm: ((List<Uri>) -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    private lateinit var recyclerView: RecyclerView
    private lateinit var tvCount: TextView
    private lateinit var btnConfirm: View
    private lateinit var btnClose: View

    /**
     * Every loaded item in grid order. The adapter counts and binds from this list, and pages are
     * only appended to it.
     */
    private val data = mutableListOf<MediaItem>()
    /**
     * Items in the order they were picked. An item's index plus one is the number shown on its
     * tile and in the preview.
     */
    private val selected = mutableListOf<MediaItem>()
    private val spanCount = 3
    private val itemSpacingDp = 4
    /**
     * Stays 0 until the grid has been measured. While it is 0, bind leaves each tile's height as
     * inflated.
     */
    private var itemSize: Int = 0
    private var isLoading: Boolean = false
    private var hasMore: Boolean = true
    /**
     * Cursor rows used so far, skipped rows included, so it can be larger than data.size.
     */
    private var nextOffset = 0
    private val INITIAL_LIMIT = 30
    private val LOAD_MORE_LIMIT = 20
    
    /**
     * The SupervisorJob stops one failing child from cancelling the others. Once onDestroyView
     * cancels the scope, later launches in it do not run.
     */
    private val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Spreads the spacing so that each column gives up the same width. With space 12 and 3
     * columns, the left/right insets are 0/8, 4/4 and 8/0, and every row after the first gets
     * space on top.
     */
    private inner class SpacingDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val pos = parent.getChildAdapterPosition(view)
            val column = pos % spanCount
            outRect.left = space * column / spanCount
            outRect.right = space - (column + 1) * space / spanCount
            if (pos >= spanCount) {
                outRect.top = space
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.layout_chat_image_picker_bottom_sheet, container, false)
    }

    /**
     * Cancels the loads before the view goes away, so that their main-thread blocks do not touch
     * views that are gone.
     */
    override fun onDestroyView() {
        uiScope.cancel()
        super.onDestroyView()
    }

    /**
     * Runs only when the dialog itself is cancelled. The mask and the close button call the
     * callback themselves before dismiss, and dismiss does not lead here, so each way out calls it
     * once.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        this.onCancel?.invoke()
    }

    /**
     * The window is full screen, transparent and undimmed, so the layout's own views, including
     * the mask, make up everything the user sees.
     */
    override fun onStart() {
        super.onStart()
        val win = dialog?.window
        if (win != null) {
            win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            win.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            win.setGravity(Gravity.BOTTOM)
            win.setDimAmount(0f)
        }
    }

    /**
     * Rounds to the nearest pixel. For example, 4dp at density 2.625 is 10.5 + 0.5, which gives
     * 11.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored after recreation: no callbacks to deliver the images to.
        if (savedInstanceState != null) { dismiss(); return }
        try {
            recyclerView = view.findViewById(R.id.recyclerView)
            tvCount = view.findViewById(R.id.tv_count)
            btnConfirm = view.findViewById(R.id.btn_confirm)
            btnClose = view.findViewById(R.id.btn_close)
            // The mask is optional in the layout. A tap on it closes the sheet the same way the
            // close button does.
            view.findViewById<View?>(R.id.mask)?.setOnClickListener {
                onCancel?.invoke(); dismiss()
            }

            // Without a context the grid is never set up. The view fields are already assigned, so
            // the count and the buttons still work.
            val ctx = context ?: return
            recyclerView.layoutManager = GridLayoutManager(ctx, spanCount)
            recyclerView.addItemDecoration(SpacingDecoration(dp(itemSpacingDp)))
            recyclerView.adapter = PickerAdapter()
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val lm = recyclerView.layoutManager as? GridLayoutManager ?: return
                    val lastVisibleItemPosition = lm.findLastVisibleItemPosition()
                    val totalItemCount = lm.itemCount
                    TUIKitLog.d(TAG, "onScrolled: lastVisible=$lastVisibleItemPosition, total=$totalItemCount, isLoading=$isLoading, hasMore=$hasMore")
                    // Six items is two rows of three. With 30 items loaded, the next page loads
                    // once item 24 comes into view.
                    if (!isLoading && hasMore && lastVisibleItemPosition >= totalItemCount - 6) {
                        TUIKitLog.i(TAG, "触发加载更多: lastVisible=$lastVisibleItemPosition, total=$totalItemCount")
                        loadMoreMedia()
                    }
                }
            })

            // 布局完成后再计算 item 尺寸
            recyclerView.post {
                // 检查Fragment是否还有效
                if (!isAdded || view == null) {
                    return@post
                }
                // The decoration uses spacing times (spanCount - 1) across a row. For example, a
                // width of 1080 with 11px spacing leaves (1080 - 22) / 3 = 352 per tile.
                val total = dp(itemSpacingDp) * (spanCount - 1)
                val parentWidth = recyclerView.width - recyclerView.paddingLeft - recyclerView.paddingRight
                if (parentWidth > 0) {
                    itemSize = (parentWidth - total) / spanCount
                    // Binds every tile again so that bind can apply the new height to tiles
                    // already on screen.
                    recyclerView.adapter?.notifyDataSetChanged()
                }
            }

            btnClose.setOnClickListener { onCancel?.invoke(); dismiss() }
            // Confirm passes the URIs in pick order and closes the sheet without calling onCancel.
            // The button is disabled while nothing is selected.
            btnConfirm.setOnClickListener { onConfirm?.invoke(selected.map { it.uri }); dismiss() }

            // updateCount runs at once, so the confirm button starts disabled and at half alpha.
            loadMedia()
            updateCount()
        } catch (e: Exception) {
            e.printStackTrace()
            // 如果初始化失败，尝试安全地关闭对话框
            dismiss()
        }
    }

    private fun loadMedia() {
        // The context is taken on the main thread before the IO work starts.
        val ctx = context ?: return
        // 防止重复加载
        if (isLoading) {
            TUIKitLog.d(TAG, "loadMedia: 正在加载中，跳过")
            return
        }
        isLoading = true
        TUIKitLog.i(TAG, "开始初始加载: offset=0, limit=$INITIAL_LIMIT")
        // The query runs on IO. Changes to the lists and the grid happen only inside the
        // withContext(Main) block.
        uiScope.launch(Dispatchers.IO) {
            try {
                val (list, rows) = queryImages(ctx, 0, INITIAL_LIMIT)
                TUIKitLog.i(TAG, "初始加载完成: 查询到 ${list.size} 张图片")
                withContext(Dispatchers.Main) {
                    // 检查Fragment是否还有效
                    if (!isAdded || view == null) {
                        isLoading = false
                        TUIKitLog.w(TAG, "初始加载完成但Fragment已销毁，跳过UI更新")
                        return@withContext
                    }
                    // 首次加载：清空并替换列表
                    data.clear()
                    data.addAll(list)
                    // Later pages start from the rows this page used, not from the number of items
                    // it returned.
                    nextOffset = rows
                    // Any page shorter than INITIAL_LIMIT ends paging, whether the cursor ran out
                    // or the skip limit was reached.
                    hasMore = list.size >= INITIAL_LIMIT
                    TUIKitLog.i(TAG, "初始加载UI更新: 当前总数=${data.size}, hasMore=$hasMore")
                    recyclerView.adapter?.notifyDataSetChanged()
                    // Cleared only after the list and the grid are updated, so a scroll in between
                    // cannot start a second load.
                    isLoading = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                TUIKitLog.e(TAG, "初始加载失败: ${e.message}")
                // A failed first load leaves the grid empty. isLoading is cleared even if the view
                // is gone.
                withContext(Dispatchers.Main) {
                    // 加载失败时清空列表
                    if (isAdded && view != null) {
                        data.clear()
                        recyclerView.adapter?.notifyDataSetChanged()
                    }
                    isLoading = false
                }
            }
        }
    }

    private fun loadMoreMedia() {
        val ctx = context ?: return
        // 防止重复加载
        if (isLoading) {
            TUIKitLog.d(TAG, "loadMoreMedia: 正在加载中，跳过")
            return
        }
        
        // 如果没有更多数据，直接返回
        if (!hasMore) {
            TUIKitLog.d(TAG, "loadMoreMedia: 没有更多数据，跳过")
            return
        }
        
        // 计算 offset：已读取的游标行数
        // 注意：offset 包含被过滤的无效图片所占的游标行
        isLoading = true
        // The offset is taken before launching, so the page starts from the rows already used when
        // the request was made.
        val offset = nextOffset
        TUIKitLog.i(TAG, "开始加载更多: offset=$offset, limit=$LOAD_MORE_LIMIT, 当前总数=${data.size}")
        uiScope.launch(Dispatchers.IO) {
            try {
                // 查询更多数据
                val (list, rows) = queryImages(ctx, offset, LOAD_MORE_LIMIT)
                TUIKitLog.i(TAG, "加载更多完成: 查询到 ${list.size} 张图片, offset=$offset")
                withContext(Dispatchers.Main) {
                    // 检查Fragment是否还有效
                    if (!isAdded || view == null) {
                        isLoading = false
                        TUIKitLog.w(TAG, "加载更多完成但Fragment已销毁，跳过UI更新")
                        return@withContext
                    }
                    if (list.isNotEmpty()) {
                        val insertPosition = data.size
                        data.addAll(list)
                        // nextOffset moves only when items arrived. An empty page sets hasMore to
                        // false instead.
                        nextOffset = offset + rows
                        // 如果加载的数量等于 LOAD_MORE_LIMIT，说明可能还有更多数据
                        hasMore = list.size >= LOAD_MORE_LIMIT
                        TUIKitLog.i(TAG, "加载更多UI更新: 插入位置=$insertPosition, 插入数量=${list.size}, 当前总数=${data.size}, hasMore=$hasMore")
                        // Only the new range is announced, so existing tiles are not bound again.
                        recyclerView.adapter?.notifyItemRangeInserted(insertPosition, list.size)
                    } else {
                        // 没有更多数据了
                        hasMore = false
                        TUIKitLog.i(TAG, "加载更多完成: 没有更多数据了, hasMore=false")
                    }
                    isLoading = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                TUIKitLog.e(TAG, "加载更多失败: ${e.message}")
                withContext(Dispatchers.Main) { 
                    isLoading = false
                    // One failed page turns off paging for the rest of this sheet.
                    hasMore = false  // 出错时停止继续加载
                }
            }
        }
    }

    /**
     * Only called for a selected item, so the preview shows only the selected images, opened at
     * the one that was tapped.
     */
    private fun showPreview(item: MediaItem) {
        val uris = selected.map { it.uri }
        val index = selected.indexOf(item)
        if (index < 0) return
        // Maps each selected URI to its 1-based pick number for the preview.
        val orderMap: Map<Uri, Int> = selected.mapIndexed { i, m -> m.uri to (i + 1) }.toMap()
        ChatImagePreviewDialog.show(
            parentFragmentManager,
            uris,
            index,
            orderMap,
            maxSelection,
            { newSelectedUris ->
                // 更新选中列表
                val newSelected = newSelectedUris.mapNotNull { uri ->
                    data.find { it.uri == uri }
                }
                // The preview's list replaces the selection in its order. URIs that no item in
                // data has are dropped by mapNotNull.
                selected.clear()
                selected.addAll(newSelected)
                recyclerView.adapter?.notifyDataSetChanged()
                updateCount()
            },
            { images ->
                onConfirm?.invoke(images)
                // Confirming from the preview sends its images straight to onConfirm and closes
                // the sheet.
                dismiss()
            }
        )
    }

    private fun toggleSelect(item: MediaItem) {
        if (!isAdded || view == null) return
        try {
            // Removes the item if it is selected, adds it if below maxSelection, and otherwise
            // returns without a refresh, so a tap at the cap does nothing.
            if (selected.contains(item)) selected.remove(item) else if (selected.size < maxSelection) selected.add(item) else return
            // Refreshes the whole grid because removing an item changes the numbers on every later
            // tile.
            recyclerView.adapter?.notifyDataSetChanged()
            updateCount()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateCount() {
        if (!isAdded || view == null) return
        try {
            tvCount.text = "已選 ${selected.size} 項"
            // With nothing selected, the button is disabled and dimmed to half alpha.
            btnConfirm.isEnabled = selected.isNotEmpty()
            btnConfirm.alpha = if (selected.isNotEmpty()) 1f else 0.5f
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private inner class PickerAdapter : RecyclerView.Adapter<ImageVH>() {
        override fun getItemCount(): Int = data.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageVH {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_chat_image_picker, parent, false)
            return ImageVH(v)
        }

        override fun onBindViewHolder(holder: ImageVH, position: Int) {
            val item = data[position]
            holder.bind(item)
            // Tapping the image of a selected item opens the preview, and tapping an unselected
            // one selects it. The circle button always toggles.
            holder.getImageView().setOnClickListener {
                if (selected.contains(item)) showPreview(item) else toggleSelect(item)
            }
            holder.getCircleButton().setOnClickListener { toggleSelect(item) }
        }
    }

    private inner class ImageVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageView: ImageView = itemView.findViewById(R.id.iv_image)
        private val orderText: TextView = itemView.findViewById(R.id.tv_order)
        private val overlayView: View = itemView.findViewById(R.id.overlay)
        private val circleIcon: View = itemView.findViewById(R.id.iv_circle)
        private val circleButton: View = itemView.findViewById(R.id.btn_circle)
        fun getImageView() = imageView
        fun getCircleButton() = circleButton
        
        fun bind(item: MediaItem) {
            // Height is set to itemSize so tiles are square with the column width.
            if (itemSize > 0) {
                itemView.layoutParams?.let {
                    it.height = itemSize
                    itemView.layoutParams = it
                }
            }
            // 使用Glide加载图片
            Glide.with(imageView)
                .load(item.uri)
                .placeholder(android.R.color.darker_gray)  // 加载时显示占位符
                .error(android.R.color.darker_gray)  // 加载失败时显示错误图
                .listener(object : com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable> {
                    // Returns false, so Glide still shows the error drawable after the warning is
                    // logged.
                    override fun onLoadFailed(
                        e: com.bumptech.glide.load.engine.GlideException?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        TUIKitLog.w(TAG, "图片加载失败: ${item.uri}, error: ${e?.message}")
                        return false
                    }
                    override fun onResourceReady(
                        resource: android.graphics.drawable.Drawable,
                        model: Any,
                        target: com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable>?,
                        dataSource: com.bumptech.glide.load.DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                })
                .into(imageView)
            
            // A selected tile shows its pick number, and an unselected one shows the empty circle.
            // The overlay is hidden in both cases.
            val idx = selected.indexOf(item)
            if (idx >= 0) {
                // 选中数字
                orderText.visibility = View.VISIBLE
                orderText.text = (idx + 1).toString()
                overlayView.visibility = View.GONE
                circleIcon.visibility = View.GONE
            } else {
                // 未选中空心圈
                orderText.visibility = View.GONE
                overlayView.visibility = View.GONE
                circleIcon.visibility = View.VISIBLE
            }
        }
    }
}
