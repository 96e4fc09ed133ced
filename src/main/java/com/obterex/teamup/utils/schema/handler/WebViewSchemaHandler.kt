/*
 * Turns deep-link URIs that carry a web target into in-app navigation. checkCanHandle accepts a
 * URI when its "to" parameter, or the whole URI, starts with an http prefix or with h5, web or
 * browser. doJumpWhenCanHandle then decodes that target and rewrites the prefix into a host. It
 * sends the result to the system browser, the Flutter order-submit page, a voice-room lookup or
 * the login-checked "/web/view" route. requestRoomInfo fetches room data and navigates on the main
 * dispatcher.
 */
package com.obterex.teamup.utils.schema.handler

import android.net.Uri
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.flutter.FlutterRouter
import com.obterex.teamup.network.ApiHostHelper
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.SystemUtil
import com.obterex.teamup.utils.schema.HandleCallback
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WebViewSchemaHandler : BaseSchemaHandler() {

    companion object {
        const val H5 = "h5"
        const val WEB = "web"
        const val BROWSER = "browser"
    }

    /**
     * Feeds the "need_token" flag, which is true only when ApiHostHelper matches the URL against
     * the h5 or web host.
     */
    private fun isAppHost(url: String): Boolean =
        ApiHostHelper.isAppHost(url, listOf(ApiHostHelper.h5Host, ApiHostHelper.webHost))

    /**
     * Reads the query from the hash route. For example, "host/#/order-submit?skill=3&price=x"
     * yields skillId 3 and a null priceModeId. A missing or non-numeric skill becomes 0, and
     * unknown names are ignored. Without a '#', substringAfter returns the whole URL.
     */
    private fun parseOrderSubmitUrl(url: String): Map<String, Any?> {
        val params = mutableMapOf<String, Any?>()
        val uri = Uri.parse(url.substringAfter('#')) // the H5 hash route holds the query
        uri.queryParameterNames.forEach { name ->
            when (name) {
                "skill" -> params["skillId"] = uri.getQueryParameter(name)?.toIntOrNull() ?: 0
                "price" -> params["priceModeId"] = uri.getQueryParameter(name)?.toIntOrNull()
                "couponUuid" -> params["couponUuid"] = uri.getQueryParameter(name)
                "quickMatchUuid" -> params["quickMatchUuid"] = uri.getQueryParameter(name)
                "orderNo" -> params["orderNo"] = uri.getQueryParameter(name)
            }
        }
        return params
    }

    override fun checkCanHandle(uri: Uri?): Boolean {
        if (uri == null) {
            return false
        }
        // A "to" parameter takes precedence. A URI without one is judged by its own text, so a
        // plain http link also qualifies.
        val fullPath = uri.getQueryParameter("to")?: uri.toString()
        return fullPath.startsWith("https")
                || fullPath.startsWith("http")
                || fullPath.startsWith(H5)
                || fullPath.startsWith(WEB)
                || fullPath.startsWith(BROWSER)
    }

    override fun doJumpWhenCanHandle(uri: Uri, callback: HandleCallback?) {
        val strUrl = uri.toString()
        // Only the text between the first and second "to=" is used, and it is matched in its
        // decoded form.
        val splits = strUrl.split("to=")
        // With no "to=", the raw URI is opened in the web view without a title.
        if (splits.size > 1) {
            var toUri =
                URLDecoder.decode(splits[1], "utf-8")
            var needTitle = true
            if (toUri.startsWith(H5)) {
                if(toUri.contains("push-voice-room")){
                    // Splitting "h5/push-voice-room/12/34/x" gives five parts, so room "12" and
                    // game "34" are requested. With fewer than five parts, only index 2 is used.
                    // Fewer than three parts throws, which the catch absorbs.
                    val secondary = toUri.split("/")
                    try {
                        if(secondary.size>=5){
                            requestRoomInfo(secondary[2],secondary[3])
                        }else{
                            requestRoomInfo(secondary[2])
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                    return
                }else{
                    // "h5/order-submit?skill=3" becomes the h5 host plus
                    // "/#/order-submit?skill=3", which puts the path into the hash route that
                    // parseOrderSubmitUrl reads.
                    toUri = toUri.replaceFirst(H5, ApiHostHelper.h5Host + "/#")
                    needTitle = false
                }
            } else if (toUri.startsWith(WEB)) {
                // Web targets keep needTitle true, so they are the only ones shown with a title.
                toUri = toUri.replaceFirst(WEB, ApiHostHelper.webHost)
            } else if (toUri.startsWith(BROWSER)) {
                // Removing "browser/" leaves the real URL, which is handed to the external browser
                // and never reaches the web view.
                toUri = toUri.replaceFirst("$BROWSER/", "")
                SystemUtil.openByBrowser(ObteRexApplication.context, toUri)
                return
            } else {
                needTitle = false
            }

            // This check runs on every rewritten target, not just h5 ones, so any URL containing
            // "/order-submit" opens the Flutter page.
            if (toUri.contains("/order-submit")) {
                val params = parseOrderSubmitUrl(toUri)
                FlutterRouter.openOrderSubmitPage(
                    ObteRexApplication.context,
                    params["skillId"] as? Int ?: 0,
                    params["priceModeId"] as? Int,
                    quickMatchUuid = params["quickMatchUuid"] as? String,
                    couponUuid = params["couponUuid"] as? String,
                    orderNo = params["orderNo"] as? String
                )
            } else {
                NavigationUtil.routerNavigationCheckLoginStatus(
                    "/web/view",
                    hashMapOf(
                        "url" to toUri,
                        "title_use" to needTitle,
                        "title_need" to needTitle,
                        "need_token" to isAppHost(toUri)
                    )
                )
            }
        } else {
            NavigationUtil.routerNavigationCheckLoginStatus(
                "/web/view",
                hashMapOf(
                    "url" to uri.toString(),
                    "title_use" to false,
                    "title_need" to false,
                    "need_token" to isAppHost(uri.toString())
                )
            )
        }
    }

     /**
      * An empty gameId jumps straight into the room. Any other gameId only shows a toast. The two
      * trailing callbacks do nothing.
      */
     fun requestRoomInfo(roomId: String,gameId:String = "") {
        BaseRequest.request(ManagerFunctionApi.mRoomApi.getRoomInfo(roomId),
            {
                // Navigation and the toast are launched on the main dispatcher because they touch
                // UI.
                GlobalScope.launch(Dispatchers.Main) {
                    if(gameId.isEmpty()){
                        NavigationUtil.jumpToVoiceRoom(it.data)
                    }else{
                        ToastUtil.showToast("语音房功能建设中")
                    }
                }

            },
            {

            },
            {

            })
    }
}
