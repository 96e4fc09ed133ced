/*
 * Holds one optional string value, null by default; as a plain class, equality compares identity
 * rather than content.
 */
package com.obterex.teamup.module.home.bean

import com.obterex.teamup.network.base.BaseBean

class OfficialPersonnelConfig(
    val value:String?=null
): BaseBean
