/*
 * Shows local media in a four-column grid for picking, paged in through LocalMediaPageLoader, with
 * a FolderPopWindow for switching folders. initData loads all folders, then initPageModel binds
 * them and loads the first page of folder 0. The title view's tags hold the current bucket id,
 * folder index and image count, and selectAlbum, loadMoreData and setLastCacheFolderData all read
 * or write them. Switching folders stores the grid's data and page on the old folder and restores
 * the new folder from that cache when it has one. The right button passes the selection to
 * PictureSelectionConfig.listener, and back cancels.
 */
package com.obterex.teamup.module.entrypost.album.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseFragment
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.databinding.FragmentEntryAlbumBinding
import com.obterex.teamup.library.imagepicker.view.GridSpacingItemDecoration
import com.obterex.teamup.library.utils.PictureMimeType
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.entrypost.album.LocalMediaPageLoader
import com.obterex.teamup.module.entrypost.album.adapter.AlbumAdapter
import com.obterex.teamup.module.entrypost.album.config.PictureSelectionConfig
import com.obterex.teamup.module.entrypost.album.entity.LocalMedia
import com.obterex.teamup.module.entrypost.album.entity.LocalMediaFolder
import com.obterex.teamup.module.entrypost.album.listener.OnQueryDataResultListener
import com.obterex.teamup.module.entrypost.album.listener.OnRecyclerViewPreloadMoreListener
import com.obterex.teamup.module.entrypost.album.utils.ValueOf
import com.obterex.teamup.module.entrypost.album.view.FolderPopWindow
import com.obterex.teamup.utils.RR

class EntryAlbumFragment : BaseFragment<FragmentEntryAlbumBinding>(),
    OnRecyclerViewPreloadMoreListener {

    private val albumAdapter by lazy {
        // Both click arguments are ignored; a click only refreshes the right button's label from
        // the adapter's current selection.
        AlbumAdapter { _, _ ->
            onItemSelected()
        }
    }

    private val folderWindow by lazy {
        // context!! throws if the window is first built while the fragment is detached; being
        // lazy, it is first built when folders are bound or the title mask is tapped.
        FolderPopWindow(context!!) { position, bucketId, folderName, list ->
            selectAlbum(position, bucketId, folderName, list)
        }
    }
    /**
     * Each loadTargetFolderImages completion adds the adapter size here, and nothing here ever
     * subtracts or resets it, so it is a running total.
     */
    private var oldCurrentListSize = 0
    /**
     * Gates loadMoreData; after each load it is recomputed as folder image count != adapter size.
     */
    private var isHasMore = true
    /**
     * Page numbers start at 1, and a fresh folder or a forced reload resets this to 1.
     */
    private var mPage = 1

    override fun getLayoutBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentEntryAlbumBinding {
        return FragmentEntryAlbumBinding.inflate(
            inflater, viewGroup, false
        )
    }


    override fun initViews() {
        //不管在什么维度，什么形状，都显示四列
        binding.includedToor.pictureLeftBack.setOnClickListener {
            // The listener hears a cancel before the host activity closes.
            PictureSelectionConfig.listener?.onCancel()
            activity?.finish()
        }
        binding.includedToor.textRight.setOnClickListener {
            // onResult is called only with a non-empty selection; with nothing picked the label
            // reads skip and the activity just closes.
            if (albumAdapter.selectItems.isNotEmpty()) {
                PictureSelectionConfig.listener?.onResult(albumAdapter.selectItems)
            }
            activity?.finish()
        }
        binding.includedToor.viewClickMask.setOnClickListener {
            folderWindow.showAsDropDown(binding.includedToor.rlAlbum)
        }
        binding.pictureRecycler.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                UIUtil.dip2px(1f),
                false
            )
        )
        binding.pictureRecycler.layoutManager = GridLayoutManager(context, 4)
        binding.pictureRecycler.setReachBottomRow(2)
        // Registering this fragment routes the list's preload callback to
        // onRecyclerViewPreloadMore, and from there to loadMoreData.
        binding.pictureRecycler.setOnRecyclerViewPreloadListener(this)
        binding.pictureRecycler.adapter = albumAdapter
        initEvent()
    }

    private fun initEvent() {
        // Both observers use this fragment as lifecycle owner; an item unselected in preview is
        // removed here by position and media so the grid's selection matches.
        FunEventBus.unSelectedInPreview().observe(this) {
            albumAdapter.removeSelected(it.position, it.localMedia)
        }
        FunEventBus.nextInPreview().observe(this) {
            activity?.finish()
        }
    }

    /**
     * A null list only hides the loading view; otherwise folder 0 becomes current, and with no
     * folder the bucket id tag falls back to -1.
     */
    private fun initPageModel(mData: List<LocalMediaFolder>?) {
        hideLoading()
        if (mData != null) {
            folderWindow.bindFolder(mData)
            mPage = 1
            val folder = folderWindow.getFolder(0)
            binding.includedToor.pictureTitle.setTag(R.id.view_count_tag, folder?.imageNum ?: 0)
            binding.includedToor.pictureTitle.setTag(R.id.view_index_tag, 0)
            val bucketId = folder?.bucketId ?: -1L
            binding.includedToor.pictureTitle.setTag(R.id.view_tag, bucketId)
            // Load more is turned off only when folder 0 exists and its image count equals the
            // adapter size, e.g. an empty folder with an empty grid.
            binding.pictureRecycler.setEnabledLoadMore(
                !(folder != null && folder.imageNum == albumAdapter.data.size)
            )
            loadTargetFolderImages(bucketId)
        }
    }

    /**
     * 获取当前缓存的专辑图片
     *
     * @param position 目录位置
     */
    private fun isCurrentCacheFolderData(position: Int): Boolean {
        // The index tag is written before the cache check so that the next setLastCacheFolderData
        // saves into this folder.
        binding.includedToor.pictureTitle.setTag(R.id.view_index_tag, position)
        // 当前选择的目录缓存
        val folder = folderWindow.getFolder(position)
        val data = folder?.data
        // Returns true only for a folder holding non-empty cached data; e.g. 250 images with 200
        // cached restores that page and keeps load more on, since 250 != 200.
        return if (folder != null && data != null && data.isNotEmpty()) {
            albumAdapter.setNewData(data)
            mPage = folder.currentDataPage
            isHasMore = folder.imageNum != albumAdapter.data.size
            binding.pictureRecycler.setEnabledLoadMore(isHasMore)
            binding.pictureRecycler.smoothScrollToPosition(0)
            true
        } else {
            false
        }
    }

    /**
     * 判断新数据的首项是否与当前列表的首项相同
     */

    private fun isLocalMediaSame(newMedia: LocalMedia?): Boolean {
        // Same path counts as a match; otherwise two content URIs match when their text from the
        // last slash on is equal, e.g. both ending in "/42".
        val item: LocalMedia? = albumAdapter.getItem(0)
        if (item != null && newMedia != null) {
            if (item.path == newMedia.path) {
                return true
            } else if (PictureMimeType.isContent(newMedia.path) && PictureMimeType.isContent(item.path)) {
                // 这里主要针对Android Q的公有目录，使用Uri方式，没有绝对路径，所以比较uri即可
                if (!TextUtils.isEmpty(newMedia.path) && !TextUtils.isEmpty(item.path)) {
                    return newMedia.path?.substring(newMedia.path!!.lastIndexOf("/")) == item.path?.substring(item.path!!.lastIndexOf("/"))
                }
            }
        }
        return false
    }

    /**
     * 查询更多专辑图片
     *
     */
    private fun loadMoreData() {
        // The page is advanced before the request, so page 2 is fetched at 100 items per page for
        // the bucket id in the title tag.
        if (isHasMore) {
            mPage++
            val bucketId =
                ValueOf.toLong(binding.includedToor.pictureTitle.getTag(R.id.view_tag))
            LocalMediaPageLoader.getInstance(context).loadPageMediaData(
                bucketId, mPage, 100,
                object : OnQueryDataResultListener {
                    override fun onComplete(
                        result: MutableList<LocalMedia>,
                        currentPage: Int,
                        isHasMore: Boolean
                    ) {
                        // With more reported, a non-empty result is appended in place, e.g. 100
                        // items already shown plus 100 new ones are inserted from position 100
                        // with count 100; an empty result asks for the next page at once.
                        if (isHasMore) {
                            val size = result.size
                            if (size > 0) {
                                val positionStart: Int = albumAdapter.data.size
                                albumAdapter.data.addAll(result)
                                albumAdapter.notifyItemRangeInserted(positionStart, size)
                            } else {
                                this@EntryAlbumFragment.onRecyclerViewPreloadMore()
                            }
                            // A short page may leave the list without enough rows to scroll, so
                            // onScrolled is called by hand to check again for the bottom and load
                            // further.
                            if (size < 10) {
                                // size<一页的数量，就立即加载下一页
                                binding.pictureRecycler.onScrolled(
                                    binding.pictureRecycler.scrollX,
                                    binding.pictureRecycler.scrollY
                                )
                            }
                        } else {
                            albumAdapter.data.isEmpty()
                        }
                        // The stored flag comes from the folder's total count against the adapter
                        // size, not from the loader's own isHasMore.
                        val folder = folderWindow.getFolder(bucketId)
                        this@EntryAlbumFragment.isHasMore =
                            !(folder != null && folder.imageNum == albumAdapter.data.size)
                        // 如果以上代码判断都没有更多数据了
                        binding.pictureRecycler.setEnabledLoadMore(this@EntryAlbumFragment.isHasMore)
                    }
                })
        }
    }

    /**
     * 首次进来或者切换刷新专辑图片
     *
     * @param bucketId 专辑目录
     */
    private fun loadTargetFolderImages(bucketId: Long) {
        LocalMediaPageLoader.getInstance(context)
            .loadPageMediaData(bucketId, mPage, object : OnQueryDataResultListener {
                override fun onComplete(
                    data: MutableList<LocalMedia>, currentPage: Int, isHasMore: Boolean
                ) {
                    // New data shorter than the grid leaves it unchanged. An empty grid, equal
                    // sizes, or a running total equal to the new size replace the data. Otherwise,
                    // e.g. 40 shown and 60 loaded, the data is replaced when the first items match
                    // and appended when they do not.
                    val currentDataSize = albumAdapter.data.size
                    val newDataSize = data.size
                    oldCurrentListSize += currentDataSize
                    // 新增的>=当前的
                    if (newDataSize >= currentDataSize) {
                        if (currentDataSize > 0 && currentDataSize < newDataSize && oldCurrentListSize != newDataSize) {
                            if (isLocalMediaSame(data[0])) {
                                albumAdapter.setNewData(data)
                            } else {
                                albumAdapter.addData(data)
                            }
                        } else {
                            albumAdapter.setNewData(data)
                        }
                    }
                    val folder = folderWindow.getFolder(bucketId)
                    this@EntryAlbumFragment.isHasMore =
                        !(folder != null && folder.imageNum == albumAdapter.data.size)
                    binding.pictureRecycler.setEnabledLoadMore(this@EntryAlbumFragment.isHasMore)
                }
            })
    }

    private fun onItemSelected() {
        // The label reads skip while nothing is selected and complete once any item is.
        binding.includedToor.textRight.text = RR.getString(
            if (albumAdapter.selectItems.isEmpty()) R.string.skip
            else com.obterex.teamup.library.R.string.ip_complete
        )
    }

    private fun selectAlbum(
        position: Int,
        bucketId: Long,
        folderName: String,
        list: List<LocalMedia>
    ) {
        binding.includedToor.pictureTitle.text = folderName

        val oldTag =
            ValueOf.toLong(binding.includedToor.pictureTitle.getTag(R.id.view_tag))
        binding.includedToor.pictureTitle.setTag(
            R.id.view_count_tag,
            if (folderWindow.getFolder(position) != null) folderWindow.getFolder(position)?.imageNum else 0
        )
        // 选择的相册不是之前的
        if (oldTag != bucketId) {
            // 缓存上一个文件夹的数据
            setLastCacheFolderData()
            // 如果有缓存，从缓存中读取
            if (!isCurrentCacheFolderData(position)) {
                // 强制到第一页
                mPage = 1
                // Paired with the hideLoading in the callback below.
                showLoading()
                LocalMediaPageLoader.getInstance(context).loadPageMediaData(
                    bucketId, mPage, object : OnQueryDataResultListener {
                        override fun onComplete(
                            data: MutableList<LocalMedia>, currentPage: Int, isHasMore: Boolean
                        ) {
                            albumAdapter.setNewData(data)
                            val folder = folderWindow.getFolder(bucketId)
                            // 第一次
                            this@EntryAlbumFragment.isHasMore =
                                !(folder != null && folder.imageNum == albumAdapter.data.size)
                            binding.pictureRecycler.setEnabledLoadMore(this@EntryAlbumFragment.isHasMore)
                            // Nudging the list with a zero scroll lets it check the preload
                            // threshold for the new data before it returns to the top.
                            binding.pictureRecycler.onScrolled(0, 0)
                            binding.pictureRecycler.smoothScrollToPosition(0)
                            hideLoading()
                        }
                    })
            }
        }
        // Stored even for an unchanged folder, so the next loadMoreData and folder change use this
        // bucket.
        binding.includedToor.pictureTitle.setTag(R.id.view_tag, bucketId)
        folderWindow.dismiss()
    }

    /**
     * 将当前专辑图片缓存起来
     */
    private fun setLastCacheFolderData() {
        // The folder that is being left is found by the index tag, not the bucket id, and gets the
        // adapter's current list and page number.
        val index = ValueOf.toInt(binding.includedToor.pictureTitle.getTag(R.id.view_index_tag))
        val lastFolder = folderWindow.getFolder(index)
        lastFolder?.data = albumAdapter.data
        lastFolder?.currentDataPage = mPage
    }

    override fun initData() {
        // Loading stays shown until initPageModel hides it.
        showLoading()
        LocalMediaPageLoader.getInstance(context)
            .loadAllMedia(object : OnQueryDataResultListener {
                override fun onComplete(
                    data: MutableList<LocalMedia>, currentPage: Int, isHasMore: Boolean
                ) {
                    // The query result is cast to a list of folders before binding, so the loader
                    // must hand folders to this callback.
                    initPageModel(data as List<LocalMediaFolder>)
                }
            })
    }

    override fun onBackPress(): Boolean {
        // Back goes through the left button's click, so it cancels and closes the activity, and
        // returning true marks the press as handled.
        binding.includedToor.pictureLeftBack.performClick()
        return true
    }

    override fun onRecyclerViewPreloadMore() {
        loadMoreData()
    }
}
