package com.obterex.teamup.module.im.helper

import com.tencent.imsdk.TIMConversation
import com.tencent.imsdk.TIMMessageListener

/**
 * The IM events the older IM service listens to: new messages (from [TIMMessageListener]), being
 * forced offline, an expired user sig, and refreshed conversations. All but new messages are
 * optional.
 */
abstract class BaseIMListener : TIMMessageListener {
    open fun onForceOffline() {}

    open fun onUserSigExpired() {}

    open fun onRefreshConversation(conversations: MutableList<TIMConversation>?) {}
}
