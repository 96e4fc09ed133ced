/*
 * Smoothly scrolls a list back to its first item. When the first visible item is past position 20,
 * it first jumps straight to 20, so the animated scroll covers at most 20 items.
 */
package com.obterex.teamup.library.widget.recyclerview.helper

import androidx.recyclerview.widget.LinearLayoutManager

import com.obterex.teamup.library.utils.MainThreadUtils
import com.obterex.teamup.library.widget.recyclerview.RefreshRecyclerView

fun fastScrollToTop(recyclerView: RefreshRecyclerView, layoutManager: LinearLayoutManager) {
    if (layoutManager.findFirstVisibleItemPosition() == 0) {
        return
    }
    if (layoutManager.findFirstVisibleItemPosition() > 20) {
        recyclerView.scrollToPosition(20)
        // The smooth scroll starts 50 ms after the jump rather than in the same step.
        MainThreadUtils.postDelayed({
            recyclerView.smoothScrollToPosition(0)
        }, 50)
    } else {
        recyclerView.smoothScrollToPosition(0)
    }
}
