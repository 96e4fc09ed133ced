package com.obterex.teamup.module.product.stored.model

import com.obterex.teamup.extention.recyclerview.MultipleItem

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
) : MultipleItem(1, "NORMAL") {

    /**
     * 是否允许赠送
     * */
    fun rechargeAwardEnable(): Boolean {
        // The award applies only when the switch is on and the rate is above zero.
        return rechargeAwardSwitch && rechargeAward > 0f
    }
}
