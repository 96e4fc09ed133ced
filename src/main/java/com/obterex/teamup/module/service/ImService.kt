/*
 * Keeps one ImMessageListener registered with the TIMManager singleton from onCreate until
 * onDestroy; onBind returns null, so clients cannot bind to this service.
 */
package com.obterex.teamup.module.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.obterex.teamup.module.im.helper.ImMessageListener

import com.tencent.imsdk.TIMManager

class ImService : Service() {

    @JvmField
    val messageListener = ImMessageListener(this)

    override fun onCreate() {
        super.onCreate()
        TIMManager.getInstance().addMessageListener(messageListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the same instance that onCreate added, so the listener stops getting messages
        // once the service is destroyed.
        TIMManager.getInstance().removeMessageListener(messageListener)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
