/*
 * Pairs a nullable uuid with a Boolean switch value.
 */
package com.obterex.teamup.module.imcore.bean

import com.obterex.teamup.network.base.BaseBean

class ImSwitchBean(val uuid: String?, val switch: Boolean) : BaseBean
