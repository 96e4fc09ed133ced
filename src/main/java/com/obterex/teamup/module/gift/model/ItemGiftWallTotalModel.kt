package com.obterex.teamup.module.gift.model

import com.obterex.teamup.extention.recyclerview.MultipleItem

/**
 * Holds only the count, which is not range-checked here.
 */
class ItemGiftWallTotalModel(val count: Int) : MultipleItem(
    5000, "FULL"
)
