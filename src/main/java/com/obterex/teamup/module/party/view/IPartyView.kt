/*
 * Declares the party screen's contract: a fetch trigger, success and failure callbacks, and three
 * setup steps.
 */
package com.obterex.teamup.module.party.view

import com.obterex.teamup.module.party.bean.PartyListData

interface IPartyView {
    fun getPartyList()

    fun getPartyListSuccess(partyListData: PartyListData)

    fun getPartyListFail(code: Int)

    fun iniRefreshLayout()

    fun initAdapter()

    fun initPartyList()
}
