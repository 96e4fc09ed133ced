/*
 * Records a clip of at most five seconds through the system capture intent, copies it to an app
 * cache file, uploads it and posts the uploaded url to the profile api's face verification call.
 * start launches the recording. The host must then pass its activity results to
 * handleRecordResult, which runs the copy, the upload and the request in that order. Failures
 * along the way report false through onResult.
 */
package com.obterex.teamup.module.face

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.FileUtil
import com.obterex.teamup.utils.UploadHelper
import java.io.File

/**
 * Face verification: records a short selfie video with the camera app, uploads it and applies
 * with it (/user/face/apply). onResult gets true when the application was accepted.
 * The host forwards onActivityResult to handleRecordResult.
 */
class FaceVerifyHelper(private val activity: Activity, private val onResult: (Boolean) -> Unit) {

    companion object {
        /**
         * handleRecordResult ignores results with any other request code, so the host can forward
         * all of its results.
         */
        const val REQUEST_CODE_RECORD = 0x3F1
        private const val MAX_SECONDS = 5
    }

    fun start() {
        // EXTRA_DURATION_LIMIT is given in seconds, and a video quality of 0 asks the camera app
        // for low quality.
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            .putExtra(MediaStore.EXTRA_DURATION_LIMIT, MAX_SECONDS)
            .putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0)
            .putExtra("android.intent.extras.CAMERA_FACING", 1)
        // With no app able to record, the result is false at once and no activity is started.
        if (intent.resolveActivity(activity.packageManager) == null) {
            onResult(false)
            return
        }
        activity.startActivityForResult(intent, REQUEST_CODE_RECORD)
    }

    fun handleRecordResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for other requests return without calling onResult.
        if (requestCode != REQUEST_CODE_RECORD) return
        val uri = data?.data
        // A cancelled recording, or one that returned no uri, reports false.
        if (resultCode != Activity.RESULT_OK || uri == null) {
            onResult(false)
            return
        }
        // The recording is copied into the cache so it can be sent as a file.
        val file = File(FileUtil.getInternalCacheDirPath(activity, "face"), "face_verify.mp4")
        // The cache file name is fixed, so each recording replaces the previous one. Any exception
        // while reading or writing reports false and stops before the upload.
        try {
            activity.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
        } catch (e: Exception) {
            onResult(false)
            return
        }
        // The activity is passed on as the view only when it implements IBaseView; otherwise null
        // is passed.
        val view = activity as? IBaseView
        UploadHelper.uploadVideo(file.absolutePath, object : UploadHelper.OnUploadListener {
            override fun onSuccess(url: String) = apply(url, view)

            override fun onFailed(code: Int, msg: String) = onResult(false)
        }, view)
    }

    private fun apply(videoUrl: String, view: IBaseView?) {
        val body = BaseRequest.makeRequestBody(hashMapOf<String, Any>("videoUrl" to videoUrl))
        // The first handler reports the response's success flag. The other two report false, and
        // the second one also shows its message in a toast.
        BaseRequest.request(ManagerFunctionApi.mProfileApi.faceVerify(body), view, {
            onResult(it.success)
        }, {
            ToastUtil.showToast(it.msg)
            onResult(false)
        }, {
            onResult(false)
        })
    }
}
