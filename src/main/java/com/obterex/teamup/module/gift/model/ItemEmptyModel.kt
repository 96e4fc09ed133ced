package com.obterex.teamup.module.gift.model

import com.obterex.teamup.extention.recyclerview.MultipleItem

/**
 * Holds only the user id and no gift data; passes "FULL" like ItemGiftWallTotalModel.
 */
class ItemEmptyModel(val userId: String) : MultipleItem(
    7000, "FULL"
)
