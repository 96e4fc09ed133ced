package com.obterex.teamup.module.product.stored.model

import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.module.product.stored.StoredConst

/**
 * 余额Item
 * */
class ItemBalanceModel(
    val balance: Float
) : MultipleItem(StoredConst.ItemType.TYPE_BALANCE, "FULL")
