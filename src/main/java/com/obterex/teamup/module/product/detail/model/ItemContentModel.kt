package com.obterex.teamup.module.product.detail.model

import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.module.home.bean.Player

/**
 * 10001 must equal ItemContentProvider.viewType(), or this row finds no provider.
 */
class ItemContentModel(val player: Player?) : MultipleItem(10001, "")
