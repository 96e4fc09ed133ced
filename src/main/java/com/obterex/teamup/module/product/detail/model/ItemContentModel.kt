/*
 * Wraps a possibly null Player as one list row tagged with the content item type, so
 * ItemContentProvider draws it.
 */
package com.obterex.teamup.module.product.detail.model

import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.module.home.bean.Player
import com.obterex.teamup.module.product.detail.ProductDetailConst

class ItemContentModel(val player: Player?) : MultipleItem(ProductDetailConst.ItemType.TYPE_CONTENT, "")
