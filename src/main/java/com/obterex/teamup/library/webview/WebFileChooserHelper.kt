/*
 * Opens the system image picker for a web page's file input and hands the picked image back to the
 * WebView. A chooseImage entry point stores the WebView's pending callback in this object's shared
 * state, then chooseImage requests media, camera and microphone permissions and, if they are
 * granted, starts an ACTION_PICK for JPEG images with request code 17. The host must then pass its
 * onActivityResult arguments to receiveFileChooseResult, which delivers the Uri (or null) to the
 * pending callback and clears it. A denial or a failed launch answers the pending callbacks with
 * null instead.
 */
package com.obterex.teamup.library.webview

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.PermissionUtils
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.library.utils.ActivityUtils

import com.permissionx.guolindev.PermissionX

object WebFileChooserHelper {

    /**
     * Pending callback of the array-based file chooser API; it is cleared right after being
     * answered.
     */
    private var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Pending callback of the single-Uri openFileChooser path; only one callback of each kind is
     * kept, and a new request replaces the stored one.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null


    /**
     * Request code that receiveFileChooseResult uses to recognise this picker's result.
     */
    private const val CHOOSE_IMAGE_REQUEST = 17
    private fun setUploadCallbackAboveL(uploadCallbackAboveL: ValueCallback<Array<Uri>>?) {
        WebFileChooserHelper.mUploadCallbackAboveL = uploadCallbackAboveL
    }

    private fun setUploadMessage(uploadMessage: ValueCallback<Uri>?) {
        WebFileChooserHelper.mUploadMessage = uploadMessage
    }

    /**
     * Answers both pending callbacks with null and clears them, so the page's file input gets a
     * result even when no picker was launched.
     */
    private fun answerPendingWithNull() {
        mUploadCallbackAboveL?.onReceiveValue(null)
        setUploadCallbackAboveL(null)
        mUploadMessage?.onReceiveValue(null)
        setUploadMessage(null)
    }



    /**
     * The pick Intent is started from activity when one is passed, otherwise from fragment.
     */
    private fun chooseImage(activity: Activity? = null , fragment: Fragment? = null ) {
        // 打开图片
        if (ActivityUtils.isDevice30Version()){
            //上传图片
            if (activity!==null && activity is FragmentActivity){
                PermissionX.init((activity)).permissions("android.permission.READ_MEDIA_IMAGES","android.permission.READ_MEDIA_AUDIO","android.permission.READ_MEDIA_VIDEO","android.permission.CAMERA","android.permission.RECORD_AUDIO")
                    .onExplainRequestReason { scope, deniedList ->
                        ToastUtil.toastLongMessage("\u6743\u9650\u88ab\u62d2\u7edd")
                    }

                    .request { isGranted, grantedList, deniedList ->
                            if (isGranted) {
                                try {
                                    // ACTION_PICK over external image content with type
                                    // image/jpeg; the result comes back through the host's
                                    // onActivityResult with request code 17.
                                    val i = Intent(Intent.ACTION_PICK, null)
                                    i.setDataAndType(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        "image/jpeg"
                                    )
                                    activity?.startActivityForResult(i, CHOOSE_IMAGE_REQUEST)
                                        ?: fragment?.startActivityForResult(i, CHOOSE_IMAGE_REQUEST)
                                } catch (e: Exception) {
                                    // If starting the pick fails, the page is answered with null
                                    // rather than left waiting.
                                    e.printStackTrace()
                                    answerPendingWithNull()
                                }
                            } else {
                                com.obterex.teamup.library.utils.ToastUtil.showToast("\u65e0\u6cd5\u83b7\u53d6\u6743\u9650\uff0c\u65e0\u6cd5\u4f7f\u7528")
                                answerPendingWithNull()
                            }

                        }
            }else{
                if (fragment !== null){
                    // Same flow driven by the fragment; the Intent still starts from activity if a
                    // non-FragmentActivity one was passed.
                    PermissionX.init(fragment).permissions("android.permission.READ_MEDIA_IMAGES","android.permission.READ_MEDIA_AUDIO","android.permission.READ_MEDIA_VIDEO","android.permission.CAMERA","android.permission.RECORD_AUDIO")
                        .onExplainRequestReason { scope, deniedList ->
                            ToastUtil.toastLongMessage("\u6743\u9650\u88ab\u62d2\u7edd")
                        }
                        .request { isGranted, grantedList, deniedList ->
                            if (isGranted) {
                                try {
                                    val i = Intent(Intent.ACTION_PICK, null)
                                    i.setDataAndType(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        "image/jpeg"
                                    )
                                    activity?.startActivityForResult(i, CHOOSE_IMAGE_REQUEST)
                                        ?: fragment?.startActivityForResult(i, CHOOSE_IMAGE_REQUEST)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    answerPendingWithNull()
                                }
                            } else {
                                com.obterex.teamup.library.utils.ToastUtil.showToast("\u65e0\u6cd5\u83b7\u53d6\u6743\u9650\uff0c\u65e0\u6cd5\u4f7f\u7528")
                                answerPendingWithNull()
                            }

                        }
                }
            }


        }else{
            // Same grant and deny handling, done through PermissionUtils callbacks instead of
            // PermissionX.
            PermissionUtils.permission("STORAGE","CAMERA","MICROPHONE")
                .callback(object : PermissionUtils.SimpleCallback{
                    override fun onDenied() {
                        com.obterex.teamup.library.utils.ToastUtil.showToast("\u65e0\u6cd5\u83b7\u53d6\u6743\u9650\uff0c\u65e0\u6cd5\u4f7f\u7528")
                        answerPendingWithNull()
                    }

                    override fun onGranted() {
                        try {
                            val i = Intent(Intent.ACTION_PICK, null)
                            i.setDataAndType(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                "image/jpeg"
                            )
                            activity?.startActivityForResult(i, CHOOSE_IMAGE_REQUEST)?:fragment?.startActivityForResult(i, CHOOSE_IMAGE_REQUEST)
                        }catch (e : Exception){ e.printStackTrace(); answerPendingWithNull() }
                    }

                })
                .request()
        }
    }

    /**
     * Stores the single-Uri callback, then starts the permission and pick flow; it returns true at
     * once because the result arrives later through receiveFileChooseResult.
     */
    fun chooseImageApiBelow21(uploadMsg: ValueCallback<Uri>?, acceptType: String?, activity: Activity):Boolean {
        "acceptType $acceptType"
        setUploadMessage(uploadMsg)
        chooseImage(activity = activity)
        return true
    }
    /**
     * Fragment-hosted variant of the method above.
     */
    fun chooseImageApiBelow21(uploadMsg: ValueCallback<Uri>?, acceptType: String?, fragment: Fragment):Boolean {
        "acceptType $acceptType"
        setUploadMessage(uploadMsg)
        chooseImage(fragment = fragment)
        return true
    }
    /**
     * Stores the array callback and starts the flow from an activity; it returns true to claim the
     * request, and the picker asks for image/jpeg whatever the page accepts.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP) // 5.0
    fun chooseImageForApi21(webView:WebView,filePathCallback: ValueCallback<Array<Uri>>?, activity: Activity, fileChooserParams: WebChromeClient.FileChooserParams):Boolean {
        val acceptType = fileChooserParams.acceptTypes[0]
        "acceptType $acceptType"
        setUploadCallbackAboveL(filePathCallback)
        chooseImage(activity = activity )
        return true
    }

    /**
     * Fragment-hosted variant of the method above.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP) // 5.0
    fun chooseImageForApi21(webView:WebView,filePathCallback: ValueCallback<Array<Uri>>?, fragment: Fragment, fileChooserParams: WebChromeClient.FileChooserParams):Boolean {
        val acceptType = fileChooserParams.acceptTypes[0]
        "acceptType $acceptType"
        setUploadCallbackAboveL(filePathCallback)
        chooseImage( fragment = fragment )
        return true
    }
    /**
     * Call from onActivityResult. Returns true only for CHOOSE_IMAGE_REQUEST with a pending callback; any
     * other result is left to the caller.
     */
    fun receiveFileChooseResult(requestCode: Int, resultCode: Int, data: Intent?):Boolean {
        "requestCode $requestCode"

        // Example: code 17 with RESULT_OK and data carrying Uri u gives [u] to an array callback,
        // or u to a single-Uri one; a cancel or null data gives null.
        if (requestCode == CHOOSE_IMAGE_REQUEST) {

            // Returns false when nothing is pending, for example on a second delivery after the
            // callback was already answered.
            if (null == mUploadMessage && null == mUploadCallbackAboveL) {
                return false
            }
            val intentRet =
                if (null == data || resultCode != Activity.RESULT_OK) {
                    null
                } else {
                    data?.data
                }


            var results: Array<Uri>? = null

            if (intentRet != null){
                results = arrayOf(intentRet)
            }else{
                results = null
            }
            // If both callbacks are set, only the array one is answered here and the single-Uri
            // one stays pending.
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL?.onReceiveValue(results)
                setUploadCallbackAboveL(null)
            } else if (mUploadMessage != null) {
                mUploadMessage?.onReceiveValue(intentRet)
                setUploadMessage(null)
            }

            return true
        }
        return false


    }

}
