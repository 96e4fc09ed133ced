/*
 * Carries a command name plus an optional map of extra values, null when absent.
 */
package com.obterex.teamup.module.imcore.bean

import com.obterex.teamup.network.base.BaseBean

class IMCommandEntity(val Command: String, val ExtraData: Map<String, Any>?) : BaseBean
