/*
 * Holds one bill entry from a page of bills; only desc, gameName and paymentMethod are declared
 * nullable, every other field is required.
 */
package com.obterex.teamup.module.product.bills.bean

import com.obterex.teamup.network.base.BaseBean

class BillsContentBean(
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
) : BaseBean {

}
