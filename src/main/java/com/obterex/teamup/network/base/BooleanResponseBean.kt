/*
 * Wraps a single Boolean payload on top of the inherited BaseStatusBean.
 */
package com.obterex.teamup.network.base

class BooleanResponseBean(val data: Boolean) : BaseStatusBean()
