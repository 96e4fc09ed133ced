/*
 * Declares one callback for handing online-user items to an adapter-backed view.
 */
package com.obterex.teamup.module.party.view

import com.obterex.teamup.module.party.bean.OnlineUserItemBean

interface IPartyOnlineUserView {
    fun updateAdapterSource(list: List<OnlineUserItemBean>)
}
