/*
 * Gates dialog button actions while a floating call window is shown. When no such window is
 * showing, handleBtnClick returns true. Otherwise it posts a SignalingDrivenViewShowEvent and
 * returns whether the app may draw overlays.
 */
package com.obterex.teamup.widget

import android.app.Dialog
import android.content.Context
import android.provider.Settings
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.library.floatwindow.FloatWindowManager
import com.obterex.teamup.widget.floattip.SignalingDrivenViewShowEvent

abstract class BaseSignalingDrivenDialog(context: Context, themeResId: Int) :
    Dialog(context, themeResId) {

    fun handleBtnClick(): Boolean {
        if (isOnCalling()) {
            broadcastSelfShowEvent()
            return canDrawOverlays()
        }
        return true
    }

    private fun broadcastSelfShowEvent() {
        FunEventBus.signalingDrivenViewShow().post(SignalingDrivenViewShowEvent())
    }

    private fun canDrawOverlays(): Boolean {
        return Settings.canDrawOverlays(context)
    }

    private fun isOnCalling(): Boolean {
        return FloatWindowManager.getInstance().isWindowShowing()
    }

}
