/*
 * Native actions a web page can trigger; most of them receive a raw JSON string, while
 * rechargeSubmit takes a nullable item id and amount.
 */
package com.obterex.teamup.library.webview

interface WebViewCallBack {
    fun exitVoiceRoom(json:String)
    fun createVoiceRoomClient(json:String)
    fun joinVoiceRoomClient(json:String)
    fun setVoiceRoomMic(json:String)
    fun faceVerify(json:String)
    fun getRecentlyConversationList(json:String)
    fun inviteFriendToGame(json:String)
    fun changeStatusBarStyle(style: String)
    fun rechargeSubmit(iapItemId:String?,paymentAmount: Int?)
}
