package com.obterex.teamup.webview.activity

import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import app.shared.core.util.ImageSaver
import app.shared.core.util.ToastUtil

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
                        ToastUtil.show("save success..")
                    }
                }
            }
        }
        return false
    }
}
