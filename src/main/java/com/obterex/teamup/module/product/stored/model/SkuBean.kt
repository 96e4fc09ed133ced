package com.obterex.teamup.module.product.stored.model

import com.obterex.teamup.network.base.BaseBean

/**
 * paymentAmount, receivedAmount, rechargeAwardSwitch and rechargeAward have the same names and
 * types as in ItemSkuModel.
 */
class SkuBean(
    /**
     * currency kind.
     */
    val currencyKind: String,

    /**
     * iap item id
     */
    val iapItemId: String,

    /**
     * iap item name
     */
    val name: String,

    /**
     * 	iap item payment amount
     */
    val paymentAmount: Float,

    /**
     * iap item payment method
     */
    val paymentMethod: String,


    /**
     * iap item received amount
     */
    val receivedAmount: Float,


    /*
    * 充值赠送开关
    * */
    val rechargeAwardSwitch: Boolean,

    /*
    * 充值倍率
    * */
    val rechargeAward: Float,

    ) : BaseBean
