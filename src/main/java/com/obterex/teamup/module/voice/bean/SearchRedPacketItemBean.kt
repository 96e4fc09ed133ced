/*
 * Mutable page of red packet search results, holding an Int totalRemain and a PageInfo list, both
 * nullable.
 */
package com.obterex.teamup.module.voice.bean

class SearchRedPacketItemBean {
    var totalRemain: Int? = null
    var pageContent: List<PageInfo>? = null
}
