package com.obterex.teamup.library.widget.floatview

import android.content.Context
import android.view.ViewGroup
import java.util.concurrent.LinkedBlockingQueue

/**
 * Shows float views one at a time. The head of the queue is the view on screen, and it stays
 * queued until onPopDismiss removes it.
 */
object FloatTipManager {

    private val TAG = this.javaClass.simpleName


    private var queue: LinkedBlockingQueue<FloatViewWrapper> = LinkedBlockingQueue()

    //是否已经在队列中
    private fun isAlreadyInQueue(floatView: FloatView): Boolean {
        queue.forEach {
            // Duplicates are matched by pop id, not by instance.
            if (it.floatView.getPopId() == floatView.getPopId()) {
                return true
            }
        }
        return false
    }

    /**
     * Is the queue empty
     * True when nothing is queued, false otherwise
     */
    private fun isQueueEmpty(): Boolean {
        return queue.size <= 0
    }

    /**
     * Pushes the view to the queue unless one with the same pop id is already queued
     */
    private fun pushToQueue(context: Context, rootView: ViewGroup, view: FloatView) {
        if (!isAlreadyInQueue(view)) {
            queue.add(FloatViewWrapper(context, rootView, view))
        }
    }

    private fun removeTopPopi() {
        queue.poll()
    }

    /**
     * Display queue of top View
     * Clears the current view when the queue is empty
     */
    private fun showNextFloatView() {
        if (isQueueEmpty()) {// If the queue is empty to null
            currentFloatView = null
            return
        }
        // element() reads the head without removing it, so the visible view stays at the front.
        val wrapper = queue.element()
        currentFloatView = wrapper.floatView
        currentFloatView?.showView(wrapper.context, wrapper.rootView)
    }


    private var currentFloatView: FloatView? = null

    /**
     * Clear all queue
     */
    fun clear() {
        queue.clear()
    }

    /**
     * Is it the top of the queue
     */
    fun isFirstTheQueue(floatView: FloatView): Boolean {
        // element() throws NoSuchElementException when the queue is empty.
        return queue.element().floatView == floatView
    }


    /**
     * Call this when the visible view is dismissed. It drops the head and shows the next view, or
     * sets the current view to null if none is left.
     */
    fun onPopDismiss() {
        removeTopPopi()
        showNextFloatView()
    }

    /**
     * Need to show pop-up window
     */
    fun showView(context: Context, rootView: ViewGroup, floatView: FloatView) {
        // A view is shown at once only when nothing is queued. Otherwise it waits for earlier
        // views to be dismissed.
        if (isQueueEmpty()) {
            pushToQueue(context, rootView, floatView)
            showNextFloatView()
        } else {
            pushToQueue(context, rootView, floatView)
        }
    }

}
