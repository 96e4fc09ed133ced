/*
 * Shows the selected video in the entry-post form. When there is no model or video, bind hides the
 * view. Otherwise it loads a rounded thumbnail from the path, opens the preview on tap, and takes
 * a cover frame. The cover is saved locally, and its file path and, when unknown, its size are
 * written back into the video, so bind changes the model it receives.
 */
package com.obterex.teamup.module.entrypost.presenter

import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.base.mvp.MVPPresenter
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.extention.imageview.ImageOption
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.library.utils.SdkVersionUtils
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.entrypost.album.EntryPostVideoPreviewActivity
import com.obterex.teamup.module.entrypost.album.PictureSelector
import com.obterex.teamup.module.entrypost.album.utils.MediaUtils
import com.obterex.teamup.module.entrypost.model.EntryPostVideoModel
import com.obterex.teamup.module.entrypost.view.EntryPostVideoView
import com.obterex.teamup.utils.FileUtil

class EntryPostVideoPresenter(view: EntryPostVideoView) : MVPPresenter<EntryPostVideoView, EntryPostVideoModel?>(view) {

    private fun playVideo(model: EntryPostVideoModel) {
        model.video?.let {
            PictureSelector.externalPictureVideo(it, EntryPostVideoPreviewActivity.Companion.PreviewSource.ENTRY_POST)
        }
    }

    override fun bind(model: EntryPostVideoModel?) {
        val video = model?.video
        // Both checks are needed because the model type and its video are each nullable.
        if (model == null || video == null) {
            view.showOrHide(false)
            return
        }
        view.showOrHide(true)
        val path = video.path
        // With an empty path the view stays visible, but no thumbnail, click or cover is set.
        if (!path.isNullOrEmpty()) {
            view.imgPreview?.load(path, ImageOption().roundCorner(UIUtil.dip2px(12f)))
            view.imgPreview?.setOnClickListener {
                playVideo(model)
            }
            // Save a cover frame locally and fill in missing dimensions from it
            MediaUtils.getVideoCover(if (SdkVersionUtils.checkedAndroid_Q()) video.path else video.realPath)?.let {
                video.videoCoverPath = FileUtil.saveBitmapToLocal(
                    ObteRexApplication.context,
                    it,
                    "video_cover_${video.fileName}.png",
                    "video"
                )
                // Sizes are replaced only when both are 0. For example, 0x0 takes the bitmap's
                // size, while 0x720 is kept.
                if (video.width == 0 && video.height == 0) {
                    video.width = it.width
                    video.height = it.height
                }
            }
        }
    }
}
