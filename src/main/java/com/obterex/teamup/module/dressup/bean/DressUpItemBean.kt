/*
 * A serializable, mutable record of one dress-up item. Every field defaults to null, so it can be
 * built with no arguments.
 */
package com.obterex.teamup.module.dressup.bean

import java.io.Serializable

/**
 * isUse and expirationTime are typed Any?, so callers must check the runtime type before reading
 * them.
 */
data class DressUpItemBean(
    var uuid: String? = null,
    var dressupType: String? = null,
    var dressupName: String? = null,
    var dressupUrl: String? = null,
    var dressupIcon: String? = null,
    var isUse: Any? = null,
    var expirationTime: Any? = null,
    var priceList: String? = null,
    var ownConditionDesc: String? = null
):Serializable{


}
