/*
 * Contract for a fragment that is told whether it currently has focus.
 */
package com.obterex.teamup.library.pager.listener

interface InterfaceTabFragment {

    fun setCurrentFragmentFocus(isFocus: Boolean)

}
