package com.obterex.teamup.module.home.fragment

import androidx.lifecycle.MutableLiveData
import com.obterex.teamup.constants.ConstantsEventBus
import com.obterex.teamup.constants.event.ChatMessageEvent
import com.obterex.teamup.constants.event.HeadsetStateEvent
import com.obterex.teamup.module.imcore.IMManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The app-wide event bus that screens post to and subscribe on (the default EventBus), e.g. the
 * changed email that AccountSettingActivity shows, or headset state during a call.
 */
object ConversationBus {
    @JvmStatic
    fun getInstance(): EventBus = EventBus.getDefault()

    @JvmStatic
    fun getDefault(): EventBus = EventBus.getDefault()

    /** The bus chat messages made outside the chat screen go to (a call record). */
    @JvmStatic
    fun messageBus(): EventBus = EventBus.getDefault()

    /** The bus the chat screen tells that it was left (ChatPageEvent). */
    @JvmStatic
    fun pageEvent(): EventBus = EventBus.getDefault()

    private val messageUpdate = MutableLiveData<ChatMessageEvent>()

    /** The chat messages posted on [messageBus], for the open chat screen to show. */
    @JvmStatic
    fun messageUpdate(): MutableLiveData<ChatMessageEvent> {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return messageUpdate
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatMessage(event: ChatMessageEvent) {
        messageUpdate.value = event
    }

    private val moveToFloating = MutableLiveData<Boolean>()
    private val handsFree = MutableLiveData<HeadsetStateEvent>()

    /** Asks the call screen to shrink to its floating window. */
    @JvmStatic
    fun moveToFloatingEvent(): MutableLiveData<Boolean> = moveToFloating

    /** Headset state during a call; the call screen turns hands-free off while one is connected. */
    @JvmStatic
    fun handsFreeEvent(): MutableLiveData<HeadsetStateEvent> = handsFree

    private val unreadCount = MutableLiveData<Int>()

    /** The IM unread total, set again on each UpdateImMessageCount that IMManager posts. */
    @JvmStatic
    fun getUnreadLiveData(): MutableLiveData<Int> {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return unreadCount
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnreadCountChange(event: ConstantsEventBus.UpdateImMessageCount) {
        unreadCount.value = IMManager.getUnreadCount()
    }
}
