/*
 * Pairs a nullable uuid with a Boolean switch flag for IM.
 */
package com.obterex.teamup.module.im.bean

import com.obterex.teamup.network.base.BaseBean

class ImSwitchBean(val uuid: String?, val switch: Boolean): BaseBean
