/*
 * Shows a post's pictures in a full-screen pager with a one-based position/total indicator and a
 * delete action guarded by a confirm dialog. preview opens the screen through the router with a
 * start index and the list, and initData fills the pager and selects that index. Confirming delete
 * removes the current picture, posts it on an event bus and rebinds the pager. The screen closes
 * once the list is empty.
 */
package com.obterex.teamup.module.entrypost.album

import android.annotation.SuppressLint
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.base.IEmptyPresenter
import com.obterex.teamup.constants.event.AlbumEvent
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.databinding.ActivityEntryPostPicPreviewBinding
import com.obterex.teamup.module.entrypost.album.adapter.AlbumPreviewPagerAdapter
import com.obterex.teamup.module.entrypost.album.entity.LocalMedia
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.widget.CommonAlertDialog

/**
 *
 * @Description: 帖子大图预览
 */
@Route(path = "/entry/preview_pic")
class EntryPostPicturePreviewActivity : BaseInjectActivity<IEmptyPresenter, ActivityEntryPostPicPreviewBinding>() {
    private var currentIndex: Int = 0
    val galleryAdapter by lazy {
        AlbumPreviewPagerAdapter { }
    }
    private val mediaList = mutableListOf<LocalMedia>()

    override fun getLayoutBinding(): ActivityEntryPostPicPreviewBinding {
        return ActivityEntryPostPicPreviewBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Unlike the album preview, the start position is used as given, with no shift.
        currentIndex = intent.getIntExtra(INTENT_ENTRY_PIC_ITEM_POSITION, 0)
        intent.getParcelableArrayListExtra<LocalMedia>(INTENT_ENTRY_PIC_PREVIEW_LIST)?.let {
            mediaList.addAll(it)
        }
        galleryAdapter.updateMediaList(mediaList)
        onItemSelected(currentIndex)
    }

    override fun initViews() {
        setStatusBar(isDarkFont = true)

        binding.imgBack.setOnClickListener {
            finish()
        }
        binding.imgDelete.setOnClickListener {
            deleteAlert()
        }
        binding.previewPager.adapter = galleryAdapter
        binding.previewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                onItemSelected(position)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun onItemSelected(position: Int) {
        currentIndex = position
        binding.previewPager.currentItem = currentIndex
        // This reads the current size, so after a removal the total drops too. For example, index
        // 1 of 3 shows 2/3.
        binding.textIndicator.text = "${currentIndex + 1}/${mediaList.size}"
    }

    private fun deleteAlert() {
        // Only the positive button removes the picture; the negative handler is empty.
        CommonAlertDialog.Builder(this)
            .content(R.string.entry_preivew_delete_tip)
            .positiveText(com.obterex.teamup.library.R.string.delete)
            .negativeText(R.string.cancel)
            .cancelable(true)
            .onPositive { _, _ ->
                removeCurrentSelected()
            }.onNegative { _, _ ->
            }.build().show()
    }

    /**
     * 移除当前图片
     */
    private fun removeCurrentSelected() {
        // Removal happens before the event is built, so listeners get the old index and the
        // removed media. The selection then steps back one, or stays at 0, and the pager is
        // rebound with the shorter list.
        FunEventBus.unSelectedInEntryPostPreview().post(AlbumEvent(currentIndex, mediaList.removeAt(currentIndex)))
        // Index 0 with an empty list after removal means the last picture was deleted, so the
        // screen closes.
        if (currentIndex == 0 && mediaList.size == 0) {
            finish()
            return
        }
        onItemSelected(if (currentIndex > 0) currentIndex - 1 else currentIndex)
        galleryAdapter.updateMediaList(mediaList)
    }

    companion object {
        /**
         * 大图预览
         */
        fun preview(position: Int, medias: List<LocalMedia>) {
            // The keys match the ones initData reads, and the list is passed to the router helper
            // as given.
            NavigationUtil.routerNavigation(
                "/entry/preview_pic", hashMapOf(
                    INTENT_ENTRY_PIC_ITEM_POSITION to position,
                    INTENT_ENTRY_PIC_PREVIEW_LIST to medias
                )
            )
        }

        const val INTENT_ENTRY_PIC_ITEM_POSITION = "intent_entry_pic_item_position"
        const val INTENT_ENTRY_PIC_PREVIEW_LIST = "intent_entry_pic_preview_list"
    }

}
