/*
 * Handles the result of a permission request for voice recording. A grant starts recording through
 * the JsInterface; a denial reports an error to the page's callback and shows a snackbar.
 */
package com.obterex.teamup.module.webview.activity

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.module.webview.bean.CommonBean

class RecordVoiceStartPermissionCallback(private val jsInterface: JsInterface, private val bean: CommonBean) :
    PermissionUtils.SimpleCallback {
    override fun onGranted() {
        jsInterface.startRecord()
    }

    override fun onDenied() {
        // Reports code 1000 to the callbackId of the bean, so the page can tell that permission
        // was denied.
        jsInterface.callJsMethod(
            bean.callbackId,
            "{\"code\": 1000, \"msg\": \"permission denied\"}"
        )
        // The snackbar is shown only when the web view is present.
        jsInterface.webView?.let {
            SnackbarUtils.with(it)
                .setMessage(ObteRexApplication.context.getString(R.string.voice_recorde_permission_denied))
                .setDuration(0)
                .show()
        }
    }
}
