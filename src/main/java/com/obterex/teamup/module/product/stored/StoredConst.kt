/*
 * Groups constants for items: integer item types and string view-type keys.
 */
package com.obterex.teamup.module.product.stored

object StoredConst {
    object ItemType {
        const val TYPE_NORMAL = 1  // 普通类型
        const val TYPE_BALANCE = 2
    }

    object ItemViewType {
        const val NORMAL = "NORMAL"
        const val FULL_TYPE = "FULL"
    }
}
