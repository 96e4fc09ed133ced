package com.obterex.teamup.module.entrypost.album.listener

import com.obterex.teamup.module.entrypost.album.entity.LocalMedia

/**
 * Result of a gallery query, delivered on the main thread. loadAllMedia hands the folder list
 * (LocalMediaFolder items) through the same list.
 */
interface OnQueryDataResultListener {
    fun onComplete(data: MutableList<LocalMedia>, currentPage: Int, isHasMore: Boolean)
}
