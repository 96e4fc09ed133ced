package com.obterex.teamup.library.utils

/**
 * Receives whether the bottom navigation bar shows and its height.
 */
interface OnNavigationStateListener {
    /**
     * @param showing 判断底部导航栏是否已经显示
     * @param insetBottom 底部导航栏高度
     */
    fun onNavigationState(showing: Boolean, insetBottom: Int)
}
