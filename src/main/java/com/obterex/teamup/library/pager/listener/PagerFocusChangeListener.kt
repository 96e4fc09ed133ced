/*
 * Callback that receives one flag when pager focus is gained or lost.
 */
package com.obterex.teamup.library.pager.listener

interface PagerFocusChangeListener {
    fun onPagerFocusChange(hasFocus: Boolean)
}
