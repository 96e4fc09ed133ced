package com.obterex.teamup.module.home.fragment

import org.greenrobot.eventbus.EventBus

/**
 * The app-wide event bus that screens post to and subscribe on (the default EventBus), e.g. the
 * changed email that AccountSettingActivity shows, or headset state during a call.
 */
object ConversationBus {
    @JvmStatic
    fun getInstance(): EventBus = EventBus.getDefault()

    @JvmStatic
    fun getDefault(): EventBus = EventBus.getDefault()
}
