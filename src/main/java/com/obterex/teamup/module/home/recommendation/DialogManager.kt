/*
 * Queues recommendation dialogs so that only one is on screen at a time, and shows the next queued
 * user when the current one closes. showRecommendationDialog either adds the user to the queue,
 * when a fragment tagged "RecommendationDialog" is already added, or creates and shows a new
 * dialog. That dialog's dismiss listener calls onDialogDismissed, which fires the stored callback
 * once and shows the head of the queue. This singleton holds all of the shared state: the current
 * dialog, the FIFO queue and a single callback slot. Every call to showRecommendationDialog
 * overwrites that slot, including calls that only enqueue.
 */
package com.obterex.teamup.module.home.recommendation

import androidx.fragment.app.FragmentActivity
import com.obterex.teamup.module.home.recommendation.bean.RecommendationUser

/**
 * 推荐弹窗管理器 - 统一管理推荐弹窗的队列和显示
 */
object DialogManager {
    private var currentDialog: RecommendationDialog? = null
    /**
     * Users waiting to be shown, in arrival order. A user already present (by equals) is not added
     * again.
     */
    private val dialogQueue = ArrayList<RecommendationUser>()
    private var currentOnDismissFromQueue: (() -> Unit)? = null  // 追踪当前弹窗的回调，防止重复使用
    
    /**
     * 显示推荐弹窗
     */
    fun showRecommendationDialog(
        activity: FragmentActivity, 
        user: RecommendationUser,
        onDismissFromQueue: (() -> Unit)? = null  // 从队列显示时需要通知外部
    ) {
        val fragmentManager = activity.supportFragmentManager
        
        // 保存最新提供的回调（每次调用时都更新）
        currentOnDismissFromQueue = onDismissFromQueue
        
        // 检查是否已经有推荐弹窗显示
        val existingFragment = fragmentManager.findFragmentByTag("RecommendationDialog") as? RecommendationDialog
        
        // A dialog that is added but not yet removed, for example one still playing its exit
        // animation, counts as showing, so the new user waits in the queue.
        if (existingFragment != null && (existingFragment.isVisible || existingFragment.isAdded)) {
            // 已经有弹窗显示，加入队列
            if (!dialogQueue.contains(user)) {
                dialogQueue.add(user)
            }
            // Nothing is shown now. The callback stored above stays in the slot until the current
            // dialog closes.
            return
        }
        
        // 如果当前弹窗引用存在但已被移除，清空引用
        if (currentDialog != null && !fragmentManager.fragments.contains(currentDialog)) {
            // Drops a stale reference to a dialog that the fragment manager no longer holds.
            currentDialog = null
        }
        
        // 创建新的弹窗实例
        val dialog = RecommendationDialog.newInstance(user)
        
        // 设置dismiss监听器
        dialog.setOnDismissListener {
            // Every dialog created here chains back into onDialogDismissed, which is what drives
            // the queue forward.
            onDialogDismissed(activity)
        }
        
        // 显示弹窗
        try {
            dialog.show(fragmentManager, "RecommendationDialog")
            // currentDialog is assigned only after show() returns without throwing.
            currentDialog = dialog
        } catch (e: Exception) {
            // On failure the callback is invoked and cleared before onDialogDismissed, so that
            // call finds the slot empty and does not fire it a second time. It then tries the next
            // queued user.
            e.printStackTrace()
            // 如果显示失败，重置状态
            currentDialog = null
            // 如果显示失败，调用回调并清理
            currentOnDismissFromQueue?.invoke()
            currentOnDismissFromQueue = null
            onDialogDismissed(activity)
        }
    }
    
    /**
     * 弹窗被关闭时的处理
     */
    private fun onDialogDismissed(activity: FragmentActivity) {
        // 清空当前弹窗引用
        currentDialog = null
        
        // 调用外部传入的回调（通知从队列显示的弹窗已关闭）
        // 注意：每次调用后都要清空，确保不会重复调用或影响后续弹窗
        currentOnDismissFromQueue?.invoke()
        currentOnDismissFromQueue = null
        
        // 检查是否有队列中的弹窗需要显示
        if (dialogQueue.isNotEmpty()) {
            // Takes from the front of the queue. For example, with a queue of [A, B], A is shown
            // next and B stays queued. A user shown from the queue gets no callback.
            val nextUser = dialogQueue.removeAt(0)
            // 显示下一个弹窗（不传递回调）
            showRecommendationDialog(activity, nextUser, null)
        }
    }
    
    /**
     * 清空队列（用于重置状态）
     */
    fun clearQueue() {
        // Only the waiting users are dropped. The dialog on screen and its callback are left as
        // they are.
        dialogQueue.clear()
    }
    
    /**
     * 检查是否有弹窗正在显示
     */
    fun hasDialogShowing(): Boolean {
        // Returns false when no dialog reference is held, including after a close has cleared it.
        return currentDialog?.let { it.isVisible || it.isAdded } ?: false
    }
}
