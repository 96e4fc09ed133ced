/*
 * Pairs a non-null PartyListData payload with the members inherited from BaseStatusBean.
 */
package com.obterex.teamup.module.party.bean

import com.obterex.teamup.network.base.BaseStatusBean

class PartyListBean(val data: PartyListData) : BaseStatusBean()
