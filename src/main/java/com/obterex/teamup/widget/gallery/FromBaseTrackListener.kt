/*
 * Lets a gesture-library transition start from children of a plain ViewGroup, with SimpleTracker
 * mapping ids to positions and views.
 */
package com.obterex.teamup.widget.gallery

import android.view.ViewGroup
import com.alexvasilkov.gestures.transition.tracker.SimpleTracker

open class FromBaseTrackListener(container: ViewGroup, private val tracker: SimpleTracker) : FromBaseListener<ViewGroup, Int>(container, tracker, true) {
    override fun isShownInList(parentView: ViewGroup, pos: Int): Boolean {
        // With 3 children, positions 0 to 2 count as shown and position 3 does not.
        return parentView.childCount > pos
    }

    override fun onRequestView(id: Int) {
        super.onRequestView(id)
    }

    override fun scrollToPosition(parentView: ViewGroup, pos: Int) {
        val viewId = animator?.requestedId
        // The start view is set only when pos matches the tracked position of the animator's
        // requested id.
        if (viewId != null && pos == tracker.getPositionById(viewId)) {
            val animView = tracker.getViewById(viewId)
            if (animView != null) {
                animator.setFromView(viewId, animView)
            }
        }
    }

}
