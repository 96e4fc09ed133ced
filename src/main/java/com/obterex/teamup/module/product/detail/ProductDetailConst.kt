/*
 * Defines the view type constant for the product detail's content list item.
 */
package com.obterex.teamup.module.product.detail

object ProductDetailConst {
    object ItemType {
        const val TYPE_CONTENT = 10001
    }
}
