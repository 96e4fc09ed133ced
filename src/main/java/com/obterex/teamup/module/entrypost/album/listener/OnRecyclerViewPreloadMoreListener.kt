package com.obterex.teamup.module.entrypost.album.listener

/** Called when the grid scrolls near its last rows and more media should be loaded. */
interface OnRecyclerViewPreloadMoreListener {
    fun onRecyclerViewPreloadMore()
}
