/*
 * One selectable recharge option row, carrying price, received amount and award settings; the
 * adapters flip selected when a row is tapped.
 */
package com.obterex.teamup.module.product.stored.model

import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.module.product.stored.StoredConst

class ItemSkuModel(
    val skuId: String,
    val title: String,
    val paymentAmount: Float,
    val receivedAmount: Float,
    var selected: Boolean = false,
    /*
    * 充值赠送开关
    * */
    val rechargeAwardSwitch: Boolean,

    /*
    * 充值倍率
    * */
    val rechargeAward: Float
) : MultipleItem(StoredConst.ItemType.TYPE_NORMAL, "NORMAL") {

    /**
     * 是否允许赠送
     * */
    fun rechargeAwardEnable(): Boolean {
        // Award applies only with the switch on and a positive rate.
        return rechargeAwardSwitch && rechargeAward > 0f
    }
}
