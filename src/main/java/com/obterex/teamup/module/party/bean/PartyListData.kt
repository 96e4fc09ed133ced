/*
 * Holds a party list page and a remaining count, both readable but not settable from outside.
 */
package com.obterex.teamup.module.party.bean

class PartyListData {
    var totalRemain: Int? = null
        private set
    var content: List<PartyListItemBean>? = null
        private set
}
