/*
 * Carries the settings for opening a web page and derives finalUrl, the address actually loaded,
 * from targetUrl.
 */
package com.obterex.teamup.module.webview.bean

import com.obterex.teamup.network.ApiHostHelper
import com.obterex.teamup.network.base.BaseBean

data class WebViewBean(
    val targetUrl: String,
    val showBack: Int = 0,
    val title: String?,
    val targetType: String?,
    val iapItemId: String?,
    val background: String?,
    val color: String?,
    val paymentAmount: Int?,
    val callbackId: Int

): BaseBean {
    val finalUrl: String
        get() {
            if (targetUrl.startsWith("http")) {
                // An existing query string gets "&isApp=1"; otherwise "?isApp=1" is appended.
                return if (targetUrl.contains("?")) {
                    "$targetUrl&isApp=1"
                } else {
                    "$targetUrl?isApp=1"
                }
            } else {
                // A relative target such as "/pay" becomes h5Host + "/#/pay".
                return ApiHostHelper.h5Host + "/#" + targetUrl
            }
        }
}
