/*
 * Declares payment screen callbacks: an order creation result with a pay type, account data, skill
 * details and a payment status that may be null.
 */
package com.obterex.teamup.module.product.payment

import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.module.home.bean.MasterQueryBean
import com.obterex.teamup.module.usercenter.bean.AccountData
import com.obterex.teamup.network.base.BaseStatusBean

interface IPaymentView : IBaseView {
     fun createOrderStatus(status: Boolean, bean: BaseStatusBean?, payType: String)

    fun showAccountData(bean: AccountData)

     fun showSkillInfo(data: MasterQueryBean)

     fun showPaymentStatus(status: Boolean?)
}
