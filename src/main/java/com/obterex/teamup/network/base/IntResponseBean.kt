/*
 * Wraps a single Int payload on top of the inherited BaseStatusBean.
 */
package com.obterex.teamup.network.base

class IntResponseBean(val data: Int) : BaseStatusBean()
