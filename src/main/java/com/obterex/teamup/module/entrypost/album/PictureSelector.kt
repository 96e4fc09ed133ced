/*
 * Gathers the album picker's entry points. A builder writes limits and the mode into a
 * PictureSelectionConfig and then opens the album, and static helpers pass LocalMedia lists
 * through Bundles, result Intents and preview routes. A caller chains create() with the setters,
 * then calls forResult, which stores the listener on PictureSelectionConfig before navigating to
 * /entry/album. The helpers pair up by key: saveSelectorList with obtainSelectorList under
 * "selectList", and putIntentResult with obtainMultipleResult under "extra_result_media".
 */
package com.obterex.teamup.module.entrypost.album

import android.content.Intent
import android.os.Bundle
import com.obterex.teamup.module.entrypost.album.config.PictureSelectionConfig
import com.obterex.teamup.module.entrypost.album.entity.LocalMedia
import com.obterex.teamup.module.entrypost.album.listener.OnResultCallbackListener
import com.obterex.teamup.utils.NavigationUtil
import java.lang.ref.WeakReference

/**
 * desc   : 相册图片选择提供者
 */
class PictureSelector private constructor() {
    companion object {
        /**
         * Returns null when there is no saved state or nothing was saved under the key.
         */
        fun obtainSelectorList(savedInstanceState: Bundle?): List<LocalMedia>? {
            return savedInstanceState?.getParcelableArrayList("selectList")
        }

        fun saveSelectorList(outState: Bundle, selectedImages: List<LocalMedia>?) {
            // The list must be an ArrayList or null because it is cast, not copied; any other List
            // type throws ClassCastException.
            outState.putParcelableArrayList("selectList", selectedImages as ArrayList<LocalMedia>?)
        }

        fun externalPicturePreview(position: Int, medias: List<LocalMedia>) {
            // Sends the starting position along with the whole list, so the preview screen can
            // open at that item.
            val arguments = hashMapOf<String, Any>(
                "intent_item_position" to position,
                "intent_preview_list" to medias
            )

            NavigationUtil.routerNavigation("/entry/album/preview", arguments)
        }

        /**
         * 打开Preview
         */
        fun externalPictureVideo(item: LocalMedia?, source: EntryPostVideoPreviewActivity.Companion.PreviewSource) {
            // A null item opens nothing.
            item?.let {
                EntryPostVideoPreviewActivity.previewVideo(
                    item,
                    source
                )
            }
        }

        /**
         * 获取选择结果
         */
        fun obtainMultipleResult(data: Intent?): List<LocalMedia> {
            // Never returns null: a missing Intent or a missing extra yields an empty list.
            return data?.getParcelableArrayListExtra<LocalMedia>("extra_result_media") ?: arrayListOf()
        }

        /**
         * 构造选择结果
         */
        fun putIntentResult(
            data: List<LocalMedia>?,
        ): Intent {
            // Same cast rule as saveSelectorList: data must be an ArrayList or null.
            return Intent().putParcelableArrayListExtra("extra_result_media", data as ArrayList<LocalMedia>?)
        }

        fun create(): PictureSelector = PictureSelector()
    }

    /**
     * Each PictureSelector takes its config from getCleanInstance when it is constructed. The
     * setters below write into that config and return this for chaining.
     */
    private val selectionConfig = PictureSelectionConfig.getCleanInstance()

    /**
     * [LocalMedia] from activityResult
     *
     * @param listener [OnResultCallbackListener]
     */
    fun forResult(listener: OnResultCallbackListener) {
        // The listener goes into a field on PictureSelectionConfig, not on this instance, so it
        // can be reached after navigation. Call the setters before this method, because it opens
        // the album immediately.
        val weakRef: WeakReference<OnResultCallbackListener> = WeakReference(listener)
        PictureSelectionConfig.listener = weakRef.get()
        NavigationUtil.routerNavigation("/entry/album")
    }

    /**
     * 设置相册列表每行个数
     * @param imageSpanCount
     */
    fun imageSpanCount(imageSpanCount: Int): PictureSelector {
        selectionConfig.imageSpanCount = imageSpanCount
        return this
    }

    /**
     * 单项选择最大视频时长
     * @param videoSecond
     */
    fun maxVideoSecond(videoSecond: Int): PictureSelector {
        // Stored in milliseconds, so maxVideoSecond(15) saves 15000.
        selectionConfig.videoMaxSecond = videoSecond * 1000
        return this
    }

    /**
     * 视频最多选取数量
     * @param maxCount
     */
    fun maxVideoSelectCount(maxCount: Int): PictureSelector {
        selectionConfig.maxVideoSelectNum = maxCount
        return this
    }

    /**
     * 设置相册Activity可选取最大图片张数
     * @param maxCount
     */
    fun maxSelectCount(maxCount: Int): PictureSelector {
        selectionConfig.maxSelectNum = maxCount
        return this
    }

    /**
     * 设置相冊选取类型（图片、视频、全部）
     * @param chooseMode
     */
    fun openGallery(chooseMode: Int): PictureSelector {
        // The chooseMode value is stored as given, with no check here.
        selectionConfig.chooseMode = chooseMode
        return this
    }
}
