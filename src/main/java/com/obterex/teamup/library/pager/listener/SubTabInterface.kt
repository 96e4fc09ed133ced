/*
 * Contract for switching to the tab identified by a string id.
 */
package com.obterex.teamup.library.pager.listener

interface SubTabInterface {
    fun switchTab(tabId: String)
}
