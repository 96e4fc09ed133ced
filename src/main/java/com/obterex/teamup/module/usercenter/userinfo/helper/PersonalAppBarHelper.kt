/*
 * Forwards every app bar offset to the callback and tracks when scrolling settles. Each new offset
 * restarts a 200 ms delayed idle message on a handler that holds this helper weakly, so the
 * message is delivered only after the offset has stayed unchanged for 200 ms. The handler binds to
 * the constructing thread's looper.
 */
package com.obterex.teamup.module.usercenter.userinfo.helper

import android.os.Handler
import android.os.Message

import com.google.android.material.appbar.AppBarLayout

import java.lang.ref.WeakReference

/**
 * app bar偏移监听与滚动状态处理
 */
class PersonalAppBarHelper(appBarLayout: AppBarLayout, callback: (Int)->Unit) {
    private var lastOffset = 0
    private val handler = ScrollHandler(this)

    init {
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, offset ->
            callback(offset)
            if (offset != lastOffset) {
                lastOffset = offset
                // Removing the queued message before posting restarts the countdown, so rapid
                // offset changes produce a single idle message instead of one per change.
                handler.removeMessages(WHAT_MSG_SCROLL_IDLE)
                handler.sendMessageDelayed(handler.obtainMessage(WHAT_MSG_SCROLL_IDLE), 200)
            }
        })
    }

    companion object {
        const val WHAT_MSG_SCROLL_IDLE = 1
    }

    class ScrollHandler(helper: PersonalAppBarHelper) : Handler() {
        /**
         * Held weakly so that queued messages do not keep the helper reachable.
         */
        private val weakReference = WeakReference(helper)

        override fun handleMessage(msg: Message) {
            if (weakReference.get() == null) {
                return
            }

            when (msg.what) {
                WHAT_MSG_SCROLL_IDLE -> {
                    if (weakReference.get() != null) {

                    }
                }
            }
        }
    }
}
