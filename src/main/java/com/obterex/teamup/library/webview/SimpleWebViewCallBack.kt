/*
 * Open implementation of WebViewCallBack in which every method has an empty body, so a subclass
 * overrides only the native actions it handles and the rest are silently ignored.
 */
package com.obterex.teamup.library.webview

open class SimpleWebViewCallBack: WebViewCallBack {

    override fun exitVoiceRoom(json: String) {

    }

    override fun createVoiceRoomClient(json: String) {

    }

    override fun joinVoiceRoomClient(json: String) {

    }

    override fun setVoiceRoomMic(json: String) {

    }

    override fun faceVerify(json: String) {

    }

    override fun getRecentlyConversationList(json: String) {

    }

    override fun inviteFriendToGame(json: String) {

    }

    override fun changeStatusBarStyle(style: String) {

    }

    override fun rechargeSubmit(iapItemId: String?, paymentAmount: Int?) {

    }
}
