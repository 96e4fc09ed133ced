package com.obterex.teamup.module.product.bills.bean

import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.module.product.bills.BillsListConstants

// Item type 0: a date header in the list
class ItemDateModel(
        val dateStr: String
) : MultipleItem(BillsListConstants.ItemType.ItemDate, "")
