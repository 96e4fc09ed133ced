/*
 * Holds the state of a post-composing screen in LiveData fields and turns it into a published
 * post. The selection methods keep imagePathList, pictureLiveData and videoLiveData in step, so
 * that the screen shows either images or one video, and most of them recompute titleLiveData from
 * isSubmittable. publish checks the text length and then takes one of three routes: it hands
 * images to EntryPostFileUploader, compresses the video with FFmpeg through VideoCompressCallback,
 * or sends a text-only post. UploadListener.onSuccess feeds the uploaded URLs into doPublish.
 * Drafts are saved and restored through EntryPostDraft, and the readers of the LiveData fields
 * fall back on null, so they work before initData has filled them.
 */
package com.obterex.teamup.module.entrypost

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.blankj.utilcode.util.FileUtils
import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.base.BaseFragment
import com.obterex.teamup.library.constants.ConstantsGlobal
import com.obterex.teamup.library.utils.AndroidQTransformUtils
import com.obterex.teamup.library.utils.AsyncDo
import com.obterex.teamup.library.utils.MainThreadUtils
import com.obterex.teamup.library.utils.PictureMimeType
import com.obterex.teamup.library.utils.SdkVersionUtils
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.entrypost.album.entity.LocalMedia
import com.obterex.teamup.module.entrypost.model.EntryPostInputModel
import com.obterex.teamup.module.entrypost.model.EntryPostParams
import com.obterex.teamup.module.entrypost.model.EntryPostParams.ImageContent
import com.obterex.teamup.module.entrypost.model.EntryPostParams.VideoContent
import com.obterex.teamup.module.entrypost.model.EntryPostPictureModel
import com.obterex.teamup.module.entrypost.model.EntryPostSkillModel
import com.obterex.teamup.module.entrypost.model.EntryPostTalkModel
import com.obterex.teamup.module.entrypost.model.EntryPostVideoModel
import com.obterex.teamup.module.entrypost.presenter.EntryPostInputPresenter
import com.obterex.teamup.module.entrypost.upload.EntryPostFileUploader
import com.obterex.teamup.module.entrypost.utils.exchangeListPosition
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.base.BaseStatusBean
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.FileUtil
import com.obterex.teamup.utils.GsonUtil
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.UploadHelper

import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.reactivex.disposables.CompositeDisposable

import java.io.File
import java.util.concurrent.Future

/**
 * Keeps the fragment that created it and uses it for progress and error dialogs, for the request
 * calls in doPublish, and for the context check before compression.
 */
class EntryPostViewModel(val fragment: BaseFragment<*>) : ViewModel(), LifecycleObserver {

    /**
     * cancelCompress cancels this with interruption; while it is null, the safe call skips the
     * cancel.
     */
    private var transcoderFuture: Future<Void>? = null

    /**
     * Mirrors isSubmittable. It is recomputed after media, talk and init changes but not after
     * updateText or updateSkillModel.
     */
    val titleLiveData = MutableLiveData<Boolean>()
    val inputLiveData = MutableLiveData<EntryPostInputModel>()
    val pictureLiveData = MutableLiveData<EntryPostPictureModel>()
    val talkLiveData = MutableLiveData<EntryPostTalkModel>()
    /**
     * Holds the selected images. isSubmittable, publish and uploadImage read this list rather than
     * pictureLiveData.
     */
    val imagePathList = ArrayList<LocalMedia>()
    val skillLiveData = MutableLiveData<EntryPostSkillModel>()
    val videoLiveData = MutableLiveData<EntryPostVideoModel>()
    /**
     * Set with postValue only after the server reports success and the draft has been cleared.
     */
    val postResultLiveData = MutableLiveData<BaseStatusBean>()

    companion object {
        // ViewModelProviders calls the factory only when no model exists yet for this fragment.
        // Later calls return the stored instance, which is bound to the fragment passed the first
        // time.
        fun newInstance(fragment: BaseFragment<*>): EntryPostViewModel =
                ViewModelProviders.of(fragment, object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                            EntryPostViewModel(fragment) as T
                })
                        .get(EntryPostViewModel::class.java)
    }

    /**
     * Receives EntryPostFileUploader callbacks. Each handler that does work first moves onto the
     * main thread, because it touches dialogs, toasts or LiveData.
     */
    inner class UploadListener : EntryPostFileUploader.UploadCallback {
        override fun onImageProgress(progress: Int, total: Int) {
        }

        override fun onVideoPercent(percent: Int) {
        }

        override fun onImageUploadStart() {
            MainThreadUtils.runOnMainThread {
                fragment.showProgressDialog(RR.getString(R.string.entry_post_uploading), false)
            }
        }

        /**
         * For an image upload, it publishes the returned URLs, or an empty list when urls is null.
         * For a video upload, it first uploads the cover image and publishes only when the cover
         * URL arrives, using the first video URL and the dimensions turned into strings.
         */
        override fun onSuccess(uploadModel: EntryPostFileUploader.UploadModel) {
            MainThreadUtils.runOnMainThread {
                if (uploadModel.type == EntryPostFileUploader.TYPE_IMAGE) {
                    doPublish(
                            imageContent = EntryPostParams.ImageContent(
                                    uploadModel.urls ?: ArrayList<String>()
                            )
                    )
                } else if (uploadModel.type == EntryPostFileUploader.TYPE_VIDEO) {
                    uploadVideoCover(uploadModel.videoWidth, uploadModel.videoHeight) { coverUrl ->
                        doPublish(VideoContent(
                                url = uploadModel.urls?.get(0),
                                cover = coverUrl,
                                width = uploadModel.videoWidth?.toString(),
                                height = uploadModel.videoHeight?.toString()
                        ))
                    }
                }
            }
        }

        override fun onComplete() {
            MainThreadUtils.runOnMainThread {
            }
        }

        override fun onFailure(
                uploadModel: EntryPostFileUploader.UploadModel,
                errorCode: Int?,
                errorMsg: String?
        ) {
            // Dismisses the dialog opened in onImageUploadStart. An errorCode of 400 gets a
            // dedicated error dialog; any other code, including null, gets a generic toast.
            MainThreadUtils.runOnMainThread {
                fragment.dismissProgressDialog()

                if (errorCode == 400) {
                    fragment.showErrorDialog(
                            errorCode, RR.getString(R.string.indecent_content),
                            RR.getString(R.string.picture_content_should_not_be_displayed)
                    )
                } else {
                    ToastUtil.showToast(RR.getString(R.string.entry_post_upload_failed))
                }
            }
        }
    }

    /**
     * Created on first use in uploadImage, so posts without images never build it. A single
     * UploadListener serves every upload.
     */
    private val fileUploader: EntryPostFileUploader by lazy {
        EntryPostFileUploader(
                UploadListener()
        )
    }
    private val mCompositeDisposable = CompositeDisposable()

    fun updateSkillModel(model: EntryPostSkillModel) {
        skillLiveData.value = model
    }

    /**
     * A talk change alone can make the post submittable, because a non-empty talk is enough when
     * no image is chosen.
     */
    fun updateTalkModel(model: EntryPostTalkModel) {
        talkLiveData.value = model
        titleLiveData.value = isSubmittable()
    }

    /**
     * Always uses TYPE_TEXT, even for an empty string; only initData chooses TYPE_EMPTY.
     */
    fun updateText(text: String) {
        inputLiveData.value = EntryPostInputModel(EntryPostInputModel.TYPE_TEXT, text)
    }

    /**
     * Replaces the selection instead of appending. The video is cleared before isSubmittable runs.
     */
    fun updateImagePaths(paths: List<LocalMedia>?) {
        imagePathList.clear()
        paths?.also { imagePathList.addAll(it) }

        pictureLiveData.value = EntryPostPictureModel(imagePathList)
        videoLiveData.value = EntryPostVideoModel(null)
        titleLiveData.value = isSubmittable()
    }

    /**
     * Appends rather than replaces, so images picked over several rounds build up and duplicates
     * are kept. Any shown video is cleared.
     */
    private fun addImagePaths(paths: List<LocalMedia>?) {
        paths?.also {
            imagePathList.addAll(it)
        }

        pictureLiveData.value = EntryPostPictureModel(imagePathList)
        videoLiveData.value = EntryPostVideoModel(null)
        titleLiveData.value = isSubmittable()
    }

    /**
     * Replaces the picture model with one holding no paths and the flags false and true, but
     * leaves imagePathList untouched. removeVideoPaths can therefore restore the earlier images.
     */
    private fun addVideoPaths(video: LocalMedia) {
        videoLiveData.value = EntryPostVideoModel(video)
        pictureLiveData.value = EntryPostPictureModel(null, false, true)
        titleLiveData.value = isSubmittable()
    }

    fun removeVideoPaths() {
        videoLiveData.value = EntryPostVideoModel(null)
        pictureLiveData.value = EntryPostPictureModel(imagePathList)
        titleLiveData.value = isSubmittable()
    }

    /**
     * Any image makes this true at once. Otherwise the text must hold a character above a space,
     * or a video or a non-empty talk must exist. Example: no images, text "  \n", no video and
     * talk "" give false; changing the talk to "x" gives true.
     */
    fun isSubmittable(): Boolean {
        val inputText = inputLiveData.value?.content ?: ""
        if (imagePathList.isEmpty()) {
            val videoLocalMedia = videoLiveData.value?.video
            val talkStr = talkLiveData.value?.talk
            return inputText.trim { it <= ' ' }.isNotEmpty() || videoLocalMedia != null
                    || !talkStr.isNullOrEmpty()
        }
        return true
    }

    /**
     * Images come from pictureLiveData.pathList rather than imagePathList, so the draft stores
     * whatever list the current picture model holds.
     */
    fun saveDraft() {
        val draft = EntryPostDraft()
        draft.text = inputLiveData.value?.content
        draft.localImageList = pictureLiveData.value?.pathList
        draft.localVideoModel = videoLiveData.value?.video
        draft.talkModel = talkLiveData.value?.talk
        draft.skillModel = skillLiveData.value
        draft.save()
    }

	/**
	 * Builds a fresh draft carrying only the skill. Whether saving it replaces or merges an
	 * earlier draft depends on EntryPostDraft.save.
	 */
	fun saveSkillDraft() {
		val draft = EntryPostDraft()
		draft.skillModel = skillLiveData.value
		draft.save()
	}

    /**
     * Adds the draft images to whatever imagePathList already holds. The picture model gets true
     * as its second flag when no images exist, and true as its third when the draft has a video.
     * With no draft, the result is TYPE_EMPTY input, a skill model of null and an empty talk.
     */
    fun initData() {
        val draft = EntryPostDraft.readDraft()

        draft?.localImageList?.also {
            imagePathList.addAll(it)
        }
        // TYPE_EMPTY is chosen for both null and empty draft text.
        inputLiveData.value = EntryPostInputModel(
                if (draft?.text.isNullOrEmpty()) EntryPostInputModel.TYPE_EMPTY else EntryPostInputModel.TYPE_TEXT, draft?.text
        )

        pictureLiveData.value = EntryPostPictureModel(
                imagePathList, imagePathList.isEmpty(), draft?.localVideoModel != null
        )
        videoLiveData.value = EntryPostVideoModel(draft?.localVideoModel)

        skillLiveData.value = draft?.skillModel ?: EntryPostSkillModel(null)
        talkLiveData.value = EntryPostTalkModel(draft?.talkModel ?: "")

        titleLiveData.value = isSubmittable()
    }

    /**
     * Reorders imagePathList through exchangeListPosition without setting any LiveData, so
     * observers get no new value here. onPhotoPositionChange does the same.
     */
    fun changeChildPosition(sourcePosition: Int, targetPosition: Int) {
        exchangeListPosition(imagePathList, sourcePosition, targetPosition)
    }


    /**
     * Uploads the cover path stored on the selected video, passing 0 in place of a null width or
     * height, and wraps onResult in VideoCoverResultCallback to receive the cover URL. When the
     * video has no cover path, no upload starts.
     */
    fun uploadVideoCover(
            width: Int?,
            height: Int?,
            onResult: (String?) -> Unit) {
        val coverPath = videoLiveData.value?.video?.videoCoverPath
        if (coverPath != null) {
            UploadHelper.uploadImageFile(
                    coverPath, VideoCoverResultCallback(onResult), null, width ?: 0,
                    height ?: 0
            )
        }
    }


    /**
     * Takes at most one of videoContent and imageContent, or neither for a text-only post. It
     * builds params from the text, media, skill id and talk, turns them into JSON and back into a
     * map for the request body. If parseMap gives null, no request is sent.
     */
    private fun doPublish(
            videoContent: VideoContent? = null,
            imageContent: ImageContent? = null) {
        fragment.showProgressDialog(RR.getString(R.string.entry_post_publishing), false)
        val postParams = EntryPostParams.createParams(
                inputLiveData.value?.content, imageContent, videoContent,
                skillLiveData.value?.skill?.id, talkLiveData.value?.talk
        )
        val bodyMap = GsonUtil.parseMap(GsonUtil.bean2json(postParams))
        bodyMap?.also {
            val postMomentObservable = ManagerFunctionApi.mSocialApi.postMoment(
                    BaseRequest.makeRequestBody(
                            it
                    )
            )
            // On success it deletes the temporary compressed video, which uploadVideo writes to
            // this path, then clears the draft and notifies observers.
            BaseRequest.request(postMomentObservable, fragment, {
                if (it.success) {
                    FileUtils.delete(File(FileUtil.getInternalCacheDirPath(ObteRexApplication.context, "compress"),
                            "post_entry_temp_compress.mp4"))

                    ToastUtil.showToast(RR.getString(R.string.entry_post_publishing_success))
                    EntryPostDraft.clear()
                    postResultLiveData.postValue(it)
                }
            }, {
                // Codes of 9000 and above show the server's own message; lower codes show a
                // generic failure string.
                if (it.code >= 9000) {
                    ToastUtil.showToast(it.msg)
                } else {
                    ToastUtil.showToast(RR.getString(R.string.entry_post_publishing_failed))
                }
                fragment.dismissProgressDialog()
            }, {
                // The third handler shows the message of whatever error it receives and closes the
                // dialog.
                ToastUtil.showToast(it.message)
                fragment.dismissProgressDialog()
            })
        }
    }

    /**
     * Reads element 0 before any size check, so the list must not be empty. A single video becomes
     * the post's video. Any other selection is filtered to entries with a non-empty path and
     * appended as images, even when it contains a video; for example, [video, image] goes to
     * addImagePaths.
     */
    fun handleSelectMedia(selectList: MutableList<LocalMedia>) {
        val firstRes = selectList[0]
        if (selectList.size == 1 && PictureMimeType.isHasVideo(firstRes.mimeType)) {
            addVideoPaths(firstRes)
        } else {
            val imgPaths =
                    ArrayList<LocalMedia>()
            selectList
                    .filter { !it.path.isNullOrEmpty() }
                    .forEach { imgPaths.add(it) }
            addImagePaths(imgPaths)
        }
    }

    fun onPhotoPositionChange(sourcePosition: Int, targetPosition: Int) {
        exchangeListPosition(imagePathList, sourcePosition, targetPosition)
    }

    /**
     * Cancels any stored future, then tells RxFFmpegInvoke to exit. This stops an FFmpeg command
     * started by compressVideoAndUpload.
     */
    fun cancelCompress() {
        transcoderFuture?.cancel(true)
        RxFFmpegInvoke.getInstance().exit()
    }

    /**
     * Text longer than EntryPostInputPresenter.MAX_LENGTH is rejected before any upload. A video
     * wins over images, which matters because addVideoPaths leaves imagePathList filled. With
     * neither, the post is sent at once.
     */
    fun publish() {
        if ((inputLiveData.value?.content?.length ?: 0) > EntryPostInputPresenter.MAX_LENGTH) {
            ToastUtil.showToast(RR.getString(R.string.entry_post_content_too_long))
            return
        }
        when {
            videoLiveData.value?.video != null -> uploadVideo()
            imagePathList.isNotEmpty() -> uploadImage()
            else -> doPublish()
        }
    }

    private fun uploadImage() {
        fileUploader.putImage(imagePathList)
        fileUploader.uploadImage()
    }

    /**
     * Requires a selected video: each !! throws without one. On Android Q and later, the path is
     * copied into the compress cache as temp_copy.mp4 and that copy is compressed. Earlier
     * versions compress path directly. Both write post_entry_temp_compress.mp4 in the same folder.
     */
    private fun uploadVideo() {
        val srcVideoUrl = if (SdkVersionUtils.checkedAndroid_Q()) {
            videoLiveData.value?.video!!.path
        } else {
            videoLiveData.value?.video!!.realPath
        }
        val customWidth = videoLiveData.value?.video!!.width
        val customHeight = videoLiveData.value?.video!!.height

        val compressFilePath =
                File(
                        FileUtil.getInternalCacheDirPath(ObteRexApplication.context, "compress"),
                        "post_entry_temp_compress.mp4"
                )
        val compressOutDir = compressFilePath.absolutePath

        if (SdkVersionUtils.checkedAndroid_Q()) {
            val key = "temp_copy.mp4"
            val copyDestPath =
                    File(
                            FileUtil.getInternalCacheDirPath(
                                    ObteRexApplication.context, "compress"
                            ), key
                    ).absolutePath
            val copyOuthPath = AndroidQTransformUtils.copyPathToAndroidQ(
                    ConstantsGlobal.instance, srcVideoUrl, copyDestPath
            )
            compressVideoAndUpload(copyOuthPath, compressOutDir, customWidth, customHeight)
        } else {
            val inputVideoUrl = videoLiveData.value?.video!!.path
            compressVideoAndUpload(inputVideoUrl, compressOutDir, customWidth, customHeight)
        }
    }

    /**
     * Does nothing when the fragment has no context. Otherwise it shows the uploading dialog and
     * runs FFmpeg through AsyncDo. It passes this view model and the sizes to
     * VideoCompressCallback, which receives the command's outcome.
     */
    private fun compressVideoAndUpload(
            inputVideoUrl: String,
            compressOutDir: String, customWidth: Int, customHeight: Int
    ) {
        var startTime = 0L
        if (fragment.context != null) {
            fragment.showProgressDialog(RR.getString(R.string.entry_post_uploading), false)

            AsyncDo.call {
                // Turns bytes into megabytes for the log: 5242880 gives 5.0. The !! throws when no
                // video or size is present.
                val size =
                        videoLiveData.value?.video?.size!! / 1024f / 1024f
                fragment.logDebug("video src size is ${size}M")
                startTime = System.currentTimeMillis()

                // The command reads as ffmpeg -i input -b 1024k -r 30 -vcodec libx264 -preset
                // superfast output. That is a bitrate of about 1024 kbit/s, 30 frames per second,
                // and H.264 at the superfast preset.
                val commandList = RxFFmpegCommandList()
                commandList.append("-i")
                commandList.append(inputVideoUrl)
                commandList.append("-b")
                commandList.append("1024k")
                commandList.append("-r")
                commandList.append("30")
                commandList.append("-vcodec")
                commandList.append("libx264")
                commandList.append("-preset")
                commandList.append("superfast")
                commandList.append(compressOutDir)
                val command: Array<String> = commandList.build(true)

                RxFFmpegInvoke.getInstance()
                        .runCommand(
                                command,
                                VideoCompressCallback(
                                        startTime = startTime,
                                        inputVideoUrl = inputVideoUrl,
                                        viewModel = this,
                                        compressOutDir = compressOutDir,
                                        customWidth = customWidth,
                                        customHeight = customHeight
                                )
                        )
            }
        }
    }
}
