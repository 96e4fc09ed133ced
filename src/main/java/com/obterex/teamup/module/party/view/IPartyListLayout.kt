/*
 * Declares one callback for handing party items to a list layout.
 */
package com.obterex.teamup.module.party.view

import com.obterex.teamup.module.party.bean.PartyListItemBean

interface IPartyListLayout {
    fun updateAdapterDataSource(list: List<PartyListItemBean>)
}
