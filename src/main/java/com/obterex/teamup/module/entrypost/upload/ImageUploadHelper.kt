/*
 * Builds upload paths from the current time instead of the original file name, under a folder
 * named by TimeUtil.getYMDString. For example, width 1080, height 1920 and suffix jpg give
 * /<date>/IMAGE_<millis>_1080x1920.jpg. If either dimension is 0, the size part is dropped.
 */
package com.obterex.teamup.module.entrypost.upload

import com.obterex.teamup.utils.TimeUtil

/**
 * 不保留原图文件名字 按时间重新命名
 */
fun getUploadImageName(suffix:String,width:Int,height:Int):String{
    val baseName = "IMAGE_" + System.currentTimeMillis()
    return "/" + TimeUtil.getYMDString(System.currentTimeMillis()) + "/" + baseName + if (width != 0 && height != 0) {
        "_${width}x${height}."
    } else {
        "."
    } + suffix
}
fun getUploadVideoName(suffix:String,width:Int,height:Int):String{
    val baseName = "VIDEO_" + System.currentTimeMillis()
    return "/" + TimeUtil.getYMDString(System.currentTimeMillis()) + "/" + baseName + if (width != 0 && height != 0) {
        "_${width}x${height}."
    } else {
        "."
    } + suffix
}
