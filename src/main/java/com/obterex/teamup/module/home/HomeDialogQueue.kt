/*
 * Shows queued home popups one at a time, in arrival order. Each entry receives a callback that it
 * must call when its popup closes. That callback clears isShowing and schedules the next entry
 * DELAY_AFTER_DISMISS_MS later on the handler. An enqueue while nothing is showing skips the wait,
 * because tryShowNext then shows the head at once.
 */
package com.obterex.teamup.module.home

import android.os.Handler
import android.os.Looper

class HomeDialogQueue(
    private val handler: Handler = Handler(Looper.getMainLooper())
) {

    companion object {
        const val DELAY_AFTER_DISMISS_MS = 10_000L
    }

    private var isShowing = false

    // 队列中存储“一个显示行为 + 关闭回调”需要约定
    // 使用函数参数方式保证外部只设置显示行为，不用管理 isShowing
    private val queue: MutableList<(onDismiss: () -> Unit) -> Unit> = mutableListOf()

    private val nextShowRunnable = Runnable {
        tryShowNext()
    }

    /**
     * 入队，等待按顺序展示
     */
    fun enqueue(show: (onDismiss: () -> Unit) -> Unit) {
        queue.add(show)
        tryShowNext()
    }

    /**
     * 是否当前有弹窗正在显示
     */
    fun hasShowing(): Boolean {
        return isShowing
    }

    /**
     * 等待队列大小
     */
    fun queueSize(): Int {
        return queue.size
    }

    /**
     * 尝试展示下一个
     */
    fun tryShowNext() {
        if (isShowing || queue.isEmpty()) {
            return
        }

        // For example, a popup is dismissed at 0 s and another is enqueued at 3 s: the new one
        // shows at 3 s and the post due at 10 s is dropped.
        handler.removeCallbacks(nextShowRunnable)

        val next = queue.removeAt(0)
        isShowing = true

        next.invoke {
            onDismiss()
        }
    }

    /**
     * 当前弹窗被关闭
     */
    private fun onDismiss() {
        // Only the first call of the callback does anything while nothing is showing.
        if (!isShowing) return
        isShowing = false

        handler.postDelayed(nextShowRunnable, DELAY_AFTER_DISMISS_MS)
    }

    /**
     * 清空队列+取消等待展示的 Runnable
     */
    fun clear() {
        handler.removeCallbacks(nextShowRunnable)
        queue.clear()
        // Resetting this lets the next enqueue show at once, even if a popup from before clear is
        // still on screen.
        isShowing = false
    }
}
