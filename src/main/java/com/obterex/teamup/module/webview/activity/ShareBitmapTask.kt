/*
 * Downloads the share image, then opens the system share sheet with that file and text. doSth
 * starts the Glide download, and its callback feeds the file path into onNext, which builds the
 * share.
 */
package com.obterex.teamup.module.webview.activity

import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.library.utils.RxUtils
import com.obterex.teamup.module.webview.bean.ShareBean
import com.obterex.teamup.utils.GlideUtil
import com.obterex.teamup.utils.ShareUtil

class ShareBitmapTask(
    private val bean: ShareBean,
    private val jsInterface: JsInterface
) :
    RxUtils.RxSimpleTask<String>() {
    /**
     * The download is asynchronous. The path arrives through onNext from the download callback,
     * not through this method's return value.
     */
    override fun doSth(vararg objects: Any?): String {
        GlideUtil.download(
            ObteRexApplication.context,
            bean.shareImg
        ) { filePath, _ ->
            onNext(
                filePath
            )
        }
        return super.doSth(*objects)
    }

    override fun onNext(returnData: String) {
        var shareContent = bean.shareDesc
        // An empty or null description leaves only the URL, so desc "Hi" and url "u" give "Hi\nu",
        // while no desc gives "u".
        shareContent = if (shareContent == null || shareContent.length == 0) bean.shareUrl else bean.shareDesc + "\n" + bean.shareUrl;
        // The web view's context is cast to WebViewJsBridgeCommonActivity, which the share builder
        // needs.
        ShareUtil.FShareBuilder((jsInterface.webView?.context as WebViewJsBridgeCommonActivity), "com.obterex.teamup.uikit.fileprovider")
            .setFilePath(returnData)
            .setShareContent(shareContent).setShareSubject(bean.shareTitle).build().shareToSocialApps()
    }
}
