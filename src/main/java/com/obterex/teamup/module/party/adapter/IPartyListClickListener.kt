/*
 * Callback that PartyListAdapter invokes with the roomUid of a tapped row.
 */
package com.obterex.teamup.module.party.adapter

interface IPartyListClickListener {
    fun onItemClick(roomUid: String)
}
