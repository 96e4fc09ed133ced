/*
 * Input to PaymentProductInfoPresenter.bind: a category, the Player to show, and an order count
 * that defaults to 1.
 */
package com.obterex.teamup.module.product.payment.model

import com.obterex.teamup.module.home.bean.Player
import com.obterex.teamup.network.base.BaseBean

class PaymentProductInfoModel(
    val category: String,
    val player: Player,
    val orderCount: Int = 1
) : BaseBean
