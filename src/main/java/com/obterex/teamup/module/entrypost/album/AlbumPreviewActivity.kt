/*
 * Shows a full-screen preview of the LocalMedia list passed in the intent, with a swipeable pager
 * and a horizontal thumbnail strip kept on the same index. initData loads the list into both
 * adapters and selects the start index. Page swipes and thumbnail taps both go through
 * onItemSelected, which moves the pager and updates the counter. Removing an item posts it on an
 * event bus and rebinds both adapters. Done posts a bus event and hands the remaining list to the
 * selection listener before closing. Tapping a page toggles the title bar and the thumbnail strip.
 */
package com.obterex.teamup.module.entrypost.album

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.base.IEmptyPresenter
import com.obterex.teamup.constants.event.AlbumEvent
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.databinding.ActivityAlbumPreviewBinding
import com.obterex.teamup.extention.isVisible
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.library.extention.recyclerview.LineItemDecorationView
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.entrypost.album.adapter.AlbumPreviewPagerAdapter
import com.obterex.teamup.module.entrypost.album.adapter.AlbumPreviewThumbAdapter
import com.obterex.teamup.module.entrypost.album.config.PictureSelectionConfig
import com.obterex.teamup.module.entrypost.album.entity.LocalMedia
import com.obterex.teamup.utils.RR

/**
 *
 * @Description: 预览大图
 */
@Route(path = "/entry/album/preview")
class AlbumPreviewActivity : BaseInjectActivity<IEmptyPresenter, ActivityAlbumPreviewBinding>() {
    /**
     * Index into mediaList of the page on screen, shared by the pager, the thumbnail strip and the
     * counter.
     */
    private var currentIndex: Int = 0
    val galleryAdapter by lazy {
        AlbumPreviewPagerAdapter { showOrHideActionArea() }
    }
    private val thumbAdapter by lazy {
        AlbumPreviewThumbAdapter { index ->
            onItemSelected(index)
        }
    }
    private val mediaList = mutableListOf<LocalMedia>()

    override fun getLayoutBinding(): ActivityAlbumPreviewBinding {
        return ActivityAlbumPreviewBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // The incoming position is shifted down by one when it is positive, so 3 selects index 2
        // and 0 stays at 0.
        currentIndex = intent.getIntExtra(INTENT_ITEM_POSITION, 0)
        if (currentIndex > 0) currentIndex -= 1
        intent.getParcelableArrayListExtra<LocalMedia>(INTENT_PREVIEW_LIST)?.let {
            mediaList.addAll(it)
        }
        galleryAdapter.updateMediaList(mediaList)
        thumbAdapter.updateData(mediaList, currentIndex)
        binding.layoutPreviewItem.scrollToPosition(currentIndex)
        onItemSelected(currentIndex)
    }

    override fun initViews() {
        setStatusBar(isDarkFont = true)

        binding.imgBack.setOnClickListener {
            finish()
        }
        binding.textDone.setOnClickListener {
            // The bus event is posted even when the list is empty. The listener is skipped when
            // the list is empty or when no listener is set.
            FunEventBus.nextInPreview().post(AlbumEvent(0, null))
            if (mediaList.isNotEmpty()) {
                PictureSelectionConfig.listener?.onResult(mediaList)
            }
            finish()
        }
        binding.viewNumClick.setOnClickListener { removeCurrentSelected() }
        binding.previewPager.adapter = galleryAdapter
        binding.previewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                onItemSelected(position)
                // Pager swipes arrive here, so the thumbnail highlight follows the new index.
                thumbAdapter.setCurrentItem(currentIndex)
            }
        })
        binding.layoutPreviewItem.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.layoutPreviewItem.addItemDecoration(
            LineItemDecorationView(
                0, UIUtil.dip2px(10f), RR.getColor(R.color.transparent),
                UIUtil.dip2px(16f)
            )
        )
        binding.layoutPreviewItem.adapter = thumbAdapter
    }

    private fun onItemSelected(position: Int) {
        currentIndex = position
        binding.previewPager.currentItem = currentIndex
        // The counter is one-based, so index 0 shows 1.
        binding.textNum.text = (currentIndex + 1).toString()
    }

    private fun removeCurrentSelected() {
        // The item is removed before the event is built, so the event carries the old index and
        // the removed media. With three items at index 2, index 1 is selected afterwards. At index
        // 0 the selection stays at 0 and shows what was the second item. Removing the only item
        // closes the screen.
        FunEventBus.unSelectedInPreview().post(AlbumEvent(currentIndex, mediaList.removeAt(currentIndex)))
        if (currentIndex == 0 && mediaList.size == 0) {
            finish()
            return
        }
        onItemSelected(if (currentIndex > 0) currentIndex - 1 else currentIndex)

        galleryAdapter.updateMediaList(mediaList)
        thumbAdapter.updateData(mediaList, currentIndex)
    }

    private fun showOrHideActionArea() {
        binding.layoutBaseTitle.showOrHide(!binding.layoutBaseTitle.isVisible())
        binding.layoutThumb.showOrHide(!binding.layoutThumb.isVisible())
    }

    companion object {
        const val INTENT_ITEM_POSITION = "intent_item_position"
        const val INTENT_PREVIEW_LIST = "intent_preview_list"
    }

}
