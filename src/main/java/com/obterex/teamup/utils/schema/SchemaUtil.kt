/*
 * Single entry point for opening a link string: it parses the string to a Uri and dispatches it
 * through one lazily created SchemaHandlerWrapper shared by every call.
 */
package com.obterex.teamup.utils.schema

import android.net.Uri
import com.obterex.teamup.R
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.utils.RR

object SchemaUtil {

    private val schemaWrapper: SchemaHandlerWrapper by lazy {
        SchemaHandlerWrapper()
    }

    /**
     * Used when callers omit the callback; it shows the not-supported toast only for links that no
     * handler took.
     */
    private val defaultCallback = object : HandleCallback {
        override fun onSchemaHandleOver(isHandled: Boolean, url: String, data: Map<String, Any?>?) {
            if (!isHandled) {
                ToastUtil.showToast(RR.getString(R.string.schema_not_support))
            }
        }
    }

    fun openWithUrl(url: String?, callback: HandleCallback? = defaultCallback) {
        // A null url does nothing, and no callback fires.
        url?.let {
            val uri = Uri.parse(it)
            schemaWrapper.doJumpWhenCanHandle(uri, callback)
        }
    }


}
