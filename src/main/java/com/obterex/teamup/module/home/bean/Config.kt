/*
 * Holds seven string settings and also extends BaseStatusBean itself; ConfigBean carries one of
 * these as its data field.
 */
package com.obterex.teamup.module.home.bean

import com.obterex.teamup.network.base.BaseStatusBean

data class Config(
    val invitationCustomer: String,
    val quickMatch: String,
    val gift: String,
    val checkCode: String,
    val btestOfIMPageOrderBtn: String,
    val btestOfDetailPageOrderBtn: String,
    val reviewGuide: String
) : BaseStatusBean()
