/*
 * Declares a single callback, onScrollToTop, that takes no arguments and returns nothing.
 */
package com.obterex.teamup.library.widget.recyclerview.listener

interface InterfaceFastScrollToTop {
    fun onScrollToTop()
}
