/*
 * Logs the result of sending an IM message: on success, an info line naming the peer; on failure,
 * an error line with the SDK code and description.
 */
package com.obterex.teamup.module.im.voice.calling

import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMValueCallBack

import com.obterex.teamup.utils.LogUtils

internal class SendMsgCallback(private val peerId: String) : TIMValueCallBack<TIMMessage> {

    override fun onSuccess(msg: TIMMessage) {
        LogUtils.i("SendMsg ok! peer:$peerId")
    }

    override fun onError(code: Int, desc: String) {
        LogUtils.e("send message failed. code: $code errmsg: $desc")
    }

}
