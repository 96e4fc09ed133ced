/*
 * A serializable, mutable pair of a dress-up type and uuid, both defaulting to null.
 */
package com.obterex.teamup.module.dressup.bean

import java.io.Serializable

data class DressUpBean(
    var dressupType: String? = null,
    var dressupUuid: String? = null
):Serializable{
}
