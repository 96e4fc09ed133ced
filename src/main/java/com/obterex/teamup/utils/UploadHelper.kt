/*
 * Sends local files to the server as multipart form uploads through ManagerFunctionApi and reports
 * the outcome to an OnUploadListener. Plain files and videos go up as a single "file" part. Images
 * are first compressed with Luban, measured, and can carry extra width and height parts. Each
 * request goes to BaseRequest with three callbacks: success, a failed response bean, and an error
 * with code and message. A code 400 response with a view present also shows the indecent-content
 * dialog before the listener is told. On Android Q, a path that is not an existing File is first
 * copied into a temporary cache file, which is deleted when the request ends.
 */
package com.obterex.teamup.utils

import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.library.constants.ConstantsGlobal
import com.obterex.teamup.library.utils.AndroidQTransformUtils
import com.obterex.teamup.library.utils.BitmapCompressUtil
import com.obterex.teamup.library.utils.ImageUtil
import com.obterex.teamup.library.utils.SdkVersionUtils
import com.obterex.teamup.module.imcore.trtc.utils.FileUtils
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import java.io.File
import luban.OnCompressListener
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

object UploadHelper {
    /**
     * onSuccess receives the response's data string and onFailed a code and message; -1 marks
     * local failures that happen before any request is made.
     */
    interface OnUploadListener {
        fun onSuccess(url: String)
        fun onFailed(code: Int, msg: String)
    }

    /**
     * Sends the file at path unchanged as the "file" part, with the path's file name as the part's
     * filename.
     */
    fun uploadFile(path: String, listener: OnUploadListener,view:IBaseView? = null) {
        val file = File(path)
        val requestBody: RequestBody = RequestBody.create("multipart/form-data".toMediaType(), file)
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        val observable =  ManagerFunctionApi.mIMeFunctionApi.uploadFile(body)
        BaseRequest.request(observable,view,{
                    listener.onSuccess(it.data)
                },{ bean ->
                    if(bean.code==400&&view!=null){
                        view.showErrorDialog(bean.code,
                                ObteRexApplication.context.getString(R.string.indecent_content),
                                ObteRexApplication.context.getString(R.string.picture_content_should_not_be_displayed))
                    }
                    listener.onFailed(bean.code, bean.msg)
                }, {
            listener.onFailed(it.code, it.message)
        })
    }
    /**
     * width and height only act as a switch. When both are positive, the sizes measured from the
     * compressed image are sent, not the passed values. For example, width=1, height=1 and an
     * 800x600 result send "800" and "600".
     */
    fun uploadImageFile(path: String, listener: OnUploadListener,view: IBaseView? = null,width:Int = 0,height:Int = 0) {
        if (path.isEmpty()) {
            listener.onFailed(-1, "文件路径为空")
            return
        }
        // Built before any check so deleteTempCopy can later delete the same name; the millisecond
        // timestamp keeps successive uploads apart.
        var tempFilePath = FileUtil.getInternalCacheDirPath(ObteRexApplication.context, "upload")+"/upload_temp_${System.currentTimeMillis()}.jpg"
        var file = File(path)
        // On Android Q, a path that does not resolve to an existing File is copied into
        // tempFilePath so Luban gets a readable file.
        if(SdkVersionUtils.checkedAndroid_Q()&&!file.exists()){
            path?.let {
                val tempPath =AndroidQTransformUtils.copyPathToAndroidQ(ConstantsGlobal.instance,it,tempFilePath)
                file = File(tempPath)
            }
        }
        BitmapCompressUtil.compressWithLuban(ObteRexApplication.context, file,
            object : OnCompressListener<File> {
                override fun onStart() {
                }
                override fun onSuccess(result: File) {
                    try {
                        // The second lookup is tried only when the first yields no size or a zero
                        // side; a missing array counts as 0x0.
                        val size = ImageUtil.getImageSizeForUrl(result.absolutePath) ?: intArrayOf(0,0)
                        var imageWidth = size[0]
                        var imageHeight = size[1]
                        if(imageWidth==0||imageHeight==0){
                            val size = ImageUtil.getImageSize(result.absolutePath) ?: intArrayOf(0,0)
                            imageWidth = size[0]
                            imageHeight = size[1]
                        }
                        val requestFile: RequestBody = RequestBody.create("multipart/form-data".toMediaType(), result)
                        val body = MultipartBody.Builder()
                        if (width>0&&height>0) {
                            body.addFormDataPart("width",imageWidth.toString())
                                    .addFormDataPart("height",imageHeight.toString())
                        }
                        // Uses the name of the file before compression, so the server sees the
                        // original or temp-copy name, not Luban's output name.
                        body.addFormDataPart("file", file.name, requestFile)
                        val observable = ManagerFunctionApi.mIMeFunctionApi.uploadImageWithParams(body.build())
                        //在android Q上，使用copy的是临时文件，直接删除
                        val deleteTempCopy = { if(SdkVersionUtils.checkedAndroid_Q()) FileUtils.deleteFile(tempFilePath) }
                        BaseRequest.request(observable,view,{
                            listener.onSuccess(it.data)
                            deleteTempCopy()
                        },{
                            if(it.code==400&&view!=null){
                                view.showErrorDialog(it.code,
                                    ObteRexApplication.context.getString(R.string.indecent_content),
                                    ObteRexApplication.context.getString(R.string.picture_content_should_not_be_displayed))
                            }
                            deleteTempCopy()
                            listener.onFailed(it.code, it.msg)
                        }, {
                            deleteTempCopy()
                            listener.onFailed(it.code, it.message)
                        })
                    } catch (e: Exception) {
                        // When building or sending the request throws, the compressed output is
                        // removed.
                        if(result!=null&&result.exists())  result.delete()
                    }
                }

                override fun onError(e: Throwable?) {
                    e?.printStackTrace()
                    // Comparing against File(path) limits deletion to a temporary copy, never the
                    // caller's original file.
                    if(file != File(path) && file.exists()) file.delete()
                    listener.onFailed(-1, e?.message ?: "")
                }
            })
    }

    /**
     * Same single-part upload as uploadFile, but sent through requestAlwayShowDailog; on success,
     * the source file at path is deleted after the listener runs.
     */
    fun uploadVideo(path: String, listener: OnUploadListener,view:IBaseView? = null) {
        val file = File(path)
        val requestBody: RequestBody = RequestBody.create("multipart/form-data".toMediaType(), file)
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        val observable =  ManagerFunctionApi.mIMeFunctionApi.uploadFile(body)
        BaseRequest.requestAlwayShowDailog(observable,view,{
            listener.onSuccess(it.data)
            FileUtils.deleteFile(path)
        },{ bean ->
            if(bean.code==400&&view!=null){
                view.showErrorDialog(bean.code,
                        ObteRexApplication.context.getString(R.string.indecent_content),
                        ObteRexApplication.context.getString(R.string.picture_content_should_not_be_displayed))
            }
            listener.onFailed(bean.code, bean.msg)
        }, {
            listener.onFailed(it.code, it.message)
        })
    }
}
