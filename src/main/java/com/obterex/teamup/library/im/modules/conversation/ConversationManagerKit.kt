/*
 * Holds one shared ConversationProvider and hands it to callers through loadConversation. The
 * singleton creates the provider in its init block, and destroyConversation clears it, after which
 * loads get a fresh, unstored provider.
 */
package com.obterex.teamup.library.im.modules.conversation

import com.obterex.teamup.library.im.base.IUIKitCallBack
import com.obterex.teamup.library.im.modules.conversation.base.ConversationInfo

class ConversationManagerKit private constructor() {

    /**
     * Set only by init and cleared by destroyConversation, so it is null from then on.
     */
    var provider: ConversationProvider?
        private set

    interface MessageUnreadWatcher {
        fun updateUnread(unreadTotal: Int)
    }

    companion object {
        @JvmField
        val instance = ConversationManagerKit()

        @JvmStatic
        fun getInstance(): ConversationManagerKit = instance
    }

    init {
        provider = ConversationProvider()
    }

    fun isTopConversation(id: String?): Boolean {
        return false
    }

    fun setConversationTop(id: String?, top: Boolean) {

    }


    fun onRefresh() {

    }

    fun setConversationTop(position: Int, conversation: ConversationInfo?) {

    }

    fun deleteConversation(position: Int, conversation: ConversationInfo?) {

    }

    fun deleteConversationAndLocalMsgs(position: Int, conversation: ConversationInfo?) {

    }

    fun removeUnreadWatcher(messageUnreadWatcher: MessageUnreadWatcher) {

    }

    fun addUnreadWatcher(messageUnreadWatcher: MessageUnreadWatcher) {

    }

    fun onRefreshConversation(conversations: List<*>) {
    }

    fun loadConversation(callBack: IUIKitCallBack?) {
        // Succeeds with the stored provider, or with a new one once it has been cleared; that new
        // one is not kept, so each later call gets a different provider.
        callBack?.onSuccess(provider ?: ConversationProvider())
    }

    fun destroyConversation() {
        provider = null
    }

    fun deleteConversation(id: String?, isGroup: Boolean) {

    }


}
