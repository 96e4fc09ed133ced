package com.obterex.teamup.module.product.stored.model

import com.obterex.teamup.extention.recyclerview.MultipleItem

/**
 * 余额Item
 * */
class ItemBalanceModel(
    val balance: Float
) : MultipleItem(2, "FULL")
