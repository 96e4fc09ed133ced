/*
 * Long-click handler for a WebView: when the pressed element is an image with a non-empty source
 * string, it saves that image through ImageSaver and shows a toast.
 */
package com.obterex.teamup.webview.activity

import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import com.obterex.teamup.webview.activity.ImageSaver
import com.obterex.teamup.library.utils.ToastUtil

object SaveImageLongClickListener : View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {
        (view as WebView).run {
            hitTestResult?.run {
                if (this.type == WebView.HitTestResult.IMAGE_TYPE) {
                    this.extra?.run block@{
                        if (TextUtils.isEmpty(this@block)) {
                            return@block
                        }
                        ImageSaver.saveImage(this@block)
                        ToastUtil.showToast("save success..")
                    }
                }
            }
        }
        // Returning false leaves the long click unconsumed, so the WebView's own long-press
        // handling still runs.
        return false
    }
}
