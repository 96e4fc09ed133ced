/*
 * Holds at most one image batch and one video, each in an UploadModel keyed by type in a
 * SparseArray, uploads them on request and reports results through UploadCallback. Each model goes
 * from idle to uploading to uploaded. A failed upload goes back to idle and is retried once before
 * onFailure is reported. Upload callbacks compare their model by identity with the one now in the
 * map, so results for a model that was replaced or cleared are dropped. onComplete follows a
 * success only when every present model is uploaded.
 */
package com.obterex.teamup.module.entrypost.upload

import android.util.SparseArray
import com.obterex.teamup.R
import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.library.utils.MainThreadUtils
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.entrypost.album.entity.LocalMedia
import com.obterex.teamup.utils.FileUtil
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.UploadHelper
import java.io.File

/**
 * 媒体图文上传封装类
 */
class EntryPostFileUploader(var uploadCallback: UploadCallback) {

    /**
     * Set when a video upload starts. success reads it for the elapsed seconds of image and video
     * uploads alike.
     */
    private var videoStartTime: Long = 0L

    companion object {
        const val TYPE_IMAGE = 0
        const val TYPE_VIDEO = 1
    }

    data class UploadModel(
        var items: ArrayList<LocalMedia> = arrayListOf(),
        var type: Int = TYPE_IMAGE,
        var urls: List<String>? = null,
        var state: Int = STATE_IDLE,
        var videoWidth:Int?=null,
        var videoHeight:Int?=null
    ) {
        val isIdle: Boolean
            get() = state == STATE_IDLE
        val isUploaded: Boolean
            get() = state == STATE_UPLOADED

        companion object {
            const val STATE_IDLE = 0
            const val STATE_UPLOADING = 1
            const val STATE_UPLOADED = 2
        }
    }

    /**
     * At most one model per key, since put on an existing key replaces the model.
     */
    private val map: SparseArray<UploadModel> by lazy {
        SparseArray(2)
    }

    interface UploadCallback {

        fun onSuccess(uploadModel: UploadModel)

        fun onFailure(
            uploadModel: UploadModel,
            errorCode: Int?,
            errorMsg: String?
        )

        fun onComplete()

        fun onVideoPercent(percent: Int)

        fun onImageUploadStart()
        //上传图片进度
        fun onImageProgress(progress:Int,total:Int)
    }

    /**
     * Always replaces the image model with a fresh idle one, even over an uploaded or uploading
     * model, so callbacks of the old one are then ignored.
     */
    fun putImage(images: ArrayList<LocalMedia>) {
        val uploadModel = UploadModel(items = images)
        uploadModel.type = TYPE_IMAGE
        map.put(TYPE_IMAGE, uploadModel)
    }

    fun putVideo(path: String?,width: Int?=null,height: Int?=null) {
        path?.apply {
            val uploadModel = UploadModel(arrayListOf(LocalMedia(this,width,height)), TYPE_VIDEO,videoWidth = width,
                videoHeight = height)
            // ArrayList equality compares the items element by element. An equal video keeps its
            // existing model and state, so an uploaded video is not sent again.
            if (map[TYPE_VIDEO] != null && uploadModel.items == map[TYPE_VIDEO].items) {
                //视频数据没有更新
                return
            }
            map.put(TYPE_VIDEO, uploadModel)
        }
    }

    fun uploadImage() {
        uploadImageInternal(false)
    }

    fun uploadVideo(view: IBaseView?) {
        uploadVideoInternal(false, view)
    }

    /**
     * Only an idle model starts a new upload. An uploading one is left alone, and an uploaded one
     * re-reports success with its stored urls.
     */
    private fun uploadImageInternal(isRetryTask: Boolean) {
        val model = map[TYPE_IMAGE]
        if (model != null && model.items.isNotEmpty()) {
            if (model.isUploaded) {
                success(model, null)
            } else if (model.isIdle) {
                model.state = UploadModel.STATE_UPLOADING
                uploadCallback.onImageUploadStart()
                ImageUploader(model.items).execute(ImageUploadCallback(model, isRetryTask))
            }
        }

    }

    /**
     * 上传视频
     */
    private fun uploadVideoInternal(isRetryTask: Boolean, uiRefreshView: IBaseView?) {
        val model = map[TYPE_VIDEO]
        if (model != null && model.items.isNotEmpty()) {
            // Only the first item is uploaded. A null realPath makes the !! below throw.
            val localMedia = model.items[0]
            val file = File(localMedia.realPath)
            if (model.isUploaded) {
                //已经上传过视频，不需要重复上传
                success(model, null)
                return
            } else if (model.isIdle) {
                model.state = UploadModel.STATE_UPLOADING
                FileUtil.getExtensionName(file.name)
                uploadCallback.onImageUploadStart()
                // Bytes to megabytes, for example 5,242,880 bytes gives 5.0.
                val lengthMb = file.length() / 1024F / 1024F
                StringBuilder().append("video size is ").append(lengthMb).append("M")
                videoStartTime = System.currentTimeMillis()
                StringBuilder().append("video start upload ").append(videoStartTime)
                UploadHelper.uploadVideo(
                    localMedia.realPath!!,
                    VideoUploadCallback(model, isRetryTask, uiRefreshView),
                    uiRefreshView
                )
            }
        }

    }

    /**
     * A null or empty list leaves any earlier urls in place. The state still becomes uploaded.
     */
    private fun success(
        model: UploadModel?,
        imageUrl: List<String>?
    ) {
        model?.apply {
            state = UploadModel.STATE_UPLOADED
            if (imageUrl != null && imageUrl.isNotEmpty()) {
                urls = imageUrl
            }

            val spend = (System.currentTimeMillis() - videoStartTime) / 1000
            StringBuilder().append("video upload success ").append(spend).append("s")
            uploadCallback.onSuccess(this)
            if (isAllCompleted()) {
                uploadCallback.onComplete()
            }
        }
    }

    /**
     * Video uploaded requires image uploaded too. With no video, the image alone decides. So a
     * lone video, or a video not yet uploaded, never counts as complete.
     */
    private fun isAllCompleted(): Boolean {
        val videoModel = map[TYPE_VIDEO]
        val imageModel = map[TYPE_IMAGE]
        return if (videoModel != null && videoModel.isUploaded) {
            imageModel != null && imageModel.isUploaded
        } else {
            videoModel == null && imageModel != null && imageModel.isUploaded
        }
    }

    //清空上传数据
    fun clear() {
        // Empties both entries. Pending callbacks then match nothing and drop their results.
        map.clear()
    }

    inner class VideoUploadCallback(
        val model: UploadModel,
        private val isRetryTask:Boolean,
        val view: IBaseView?
    ) : UploadHelper.OnUploadListener {

        /**
         * State goes back to idle before the retry so that uploadVideoInternal passes its isIdle
         * check. The first failure retries with isRetryTask true, and a failure of that retry goes
         * to onFailure.
         */
        override fun onFailed(code: Int, msg: String) {
            if (model === map[TYPE_VIDEO]) {
                MainThreadUtils.runOnMainThread {
                    map[TYPE_VIDEO]?.state = UploadModel.STATE_IDLE
                    val sp = (System.currentTimeMillis() - videoStartTime) / 1000
                    StringBuilder().append("upload failed ").append(code).append("  ")
                        .append(msg).append(" 用时：").append(sp).append(" s")
                    if(!isRetryTask){
                        uploadVideoInternal(true,view)
                    }else{
                        uploadCallback.onFailure(
                            map[TYPE_VIDEO],
                            code,
                            msg
                        )
                    }
                }

            }
        }

        /**
         * The identity check runs here, while success runs on the main thread and reads the map
         * again.
         */
        override fun onSuccess(url: String) {
            StringBuilder().append("upload success ").append(url).append(" ")
            if (model === map[TYPE_VIDEO]) {
                MainThreadUtils.runOnMainThread {
                    success(
                        map[TYPE_VIDEO],
                        listOf(url)
                    )
                }
            }
        }
    }

    inner class ImageUploadCallback(
        val model: UploadModel,
        private val isRetryTask: Boolean
    ) : ImageUploader.OnUploadCallback {

        /**
         * The state is reset to idle so the retry can start. Error 400, or a failed retry, is
         * reported at once. Any other first error shows a toast and retries once.
         */
        override fun onError(errorCode: Int, errorMessage: String) {
            if (model === map[TYPE_IMAGE]) {
                map[TYPE_IMAGE]?.state = UploadModel.STATE_IDLE
                //需要重试
                if (errorCode == 400 || isRetryTask) {
                    uploadCallback.onFailure(map[TYPE_IMAGE], errorCode, errorMessage)
                } else {
                    ToastUtil.showToast(RR.getString(R.string.upload_fail_retrying))
                    uploadImageInternal(true)
                }
            }
        }

        override fun onProgress(progress: Int, total: Int) {
            if (model === map[TYPE_IMAGE]) {
                //上传的进度
                uploadCallback.onImageProgress(progress,total)
            }
        }

        /**
         * A null list from the uploader keeps any earlier urls.
         */
        override fun onSuccess(imageUrl: List<String>?) {
            if (model === map[TYPE_IMAGE]) {
                success(map[TYPE_IMAGE], imageUrl)
            }
        }
    }

}
