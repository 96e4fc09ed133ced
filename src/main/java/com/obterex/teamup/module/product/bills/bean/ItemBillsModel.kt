package com.obterex.teamup.module.product.bills.bean

import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.module.product.bills.BillsListConstants

// Item type 1: a bill row in the list
class ItemBillsModel (
        val amount: Float,
        val createTime: Long,
        val currencyKind: String,
        val desc: String?,
        val gameId: Int,
        val gameName: String?,
        val paymentMethod: String?,
        val receiptKind: String,
        val receiptNo: String,
        val statementNo: String,
        val updateTime: String
) : MultipleItem(BillsListConstants.ItemType.ItemNormal, "")
