/*
 * Receives the RxFFmpeg listener callbacks of one compression, and each callback does its work
 * inside MainThreadUtils.runOnMainThread so the fragment is touched only on the main thread. Only
 * onFinish starts an upload; cancel and error just end the progress dialog.
 */
package com.obterex.teamup.module.entrypost

import com.obterex.teamup.R
import com.obterex.teamup.library.utils.MainThreadUtils
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.entrypost.upload.EntryPostFileUploader
import com.obterex.teamup.utils.RR
import io.microshow.rxffmpeg.RxFFmpegInvoke
import java.io.File

/**
 * Ends the video compression of a post: the compressed file (or the original, if compression
 * left no file) is uploaded, and the view model's UploadListener publishes the post.
 */
class VideoCompressCallback(
    private val startTime: Long,
    private val inputVideoUrl: String,
    private val viewModel: EntryPostViewModel,
    private val compressOutDir: String,
    private val customWidth: Int,
    private val customHeight: Int
) : RxFFmpegInvoke.IFFmpegListener {

    override fun onFinish() {
        MainThreadUtils.runOnMainThread {
            val out = File(compressOutDir)
            // A missing or zero-length output file falls back to the input video, so the post
            // still goes up uncompressed.
            val path = if (out.exists() && out.length() > 0) compressOutDir else inputVideoUrl
            // Each finish makes its own uploader, which reports to a new UploadListener of the
            // view model.
            val uploader = EntryPostFileUploader(viewModel.UploadListener())
            uploader.putVideo(path, customWidth, customHeight)
            uploader.uploadVideo(viewModel.fragment)
        }
    }

    override fun onProgress(progress: Int, progressTime: Long) {}

    override fun onCancel() {
        // Cancel only closes the dialog: nothing is uploaded and no message is shown.
        MainThreadUtils.runOnMainThread { viewModel.fragment.dismissProgressDialog() }
    }

    override fun onError(message: String?) {
        // The FFmpeg message is not shown; the user sees only the generic upload-failed text.
        MainThreadUtils.runOnMainThread {
            viewModel.fragment.dismissProgressDialog()
            ToastUtil.showToast(RR.getString(R.string.entry_post_upload_failed))
        }
    }
}
