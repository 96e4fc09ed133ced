/*
 * Wraps a single String payload on top of the inherited BaseStatusBean.
 */
package com.obterex.teamup.network.base

class StringResponseBean(val data: String) : BaseStatusBean()
