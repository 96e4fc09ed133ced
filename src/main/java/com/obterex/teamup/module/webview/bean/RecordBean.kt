/*
 * Bundles two required values, an upload flag and a callback id, in one bean.
 */
package com.obterex.teamup.module.webview.bean

import com.obterex.teamup.network.base.BaseBean

data class RecordBean(
        //是否需要录音文件
        val needUpload: Boolean,
        //通知H5录音结果的方法id
        val callbackId: Int
) : BaseBean
