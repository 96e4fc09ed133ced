package com.obterex.teamup.module.entrypost

import com.obterex.teamup.utils.UploadHelper

/** Hands the uploaded cover url of a post video on; a failed upload gives null. */
class VideoCoverResultCallback(private val onResult: (String?) -> Unit) : UploadHelper.OnUploadListener {
    override fun onSuccess(url: String) = onResult(url)

    override fun onFailed(code: Int, msg: String) = onResult(null)
}
