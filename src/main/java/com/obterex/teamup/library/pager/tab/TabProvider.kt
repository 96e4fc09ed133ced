/*
 * Looks up tabs by id or position, and converts between ids and positions in both directions.
 */
package com.obterex.teamup.library.pager.tab

interface TabProvider {
    fun getTab(id: String): Tab?

    fun getTab(position: Int): Tab?

    fun getTabPositionById(id: String): Int

    fun getTabIdByPosition(position: Int): String?
}
