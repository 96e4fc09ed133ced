/*
 * Contract for one link handler: the dispatcher asks canHandle, then calls doJumpWhenCanHandle,
 * and reports the result itself unless handleCallback returns true.
 */
package com.obterex.teamup.utils.schema

import android.net.Uri

interface SchemaHandlerInterface {
    companion object {
        const val REQUEST_CODE = 17
    }

    /**
     * 是否可以处理当前链接
     */
    fun canHandle(uri: Uri?): Boolean

    /**
     * 如果可以处理，直接进行跳转或者其他处理
     */
    fun doJumpWhenCanHandle(uri: Uri, callback: HandleCallback? = null)

    /**
     * 当前handler是否需要接管callback事件
     */
    fun handleCallback(): Boolean
}
