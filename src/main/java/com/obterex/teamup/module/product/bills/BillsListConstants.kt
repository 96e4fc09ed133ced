/*
 * Gathers shared keys and codes for the bills screens: the intent key that carries the list type,
 * the list type strings, codes for list item types, and an enum of bill kinds. Each bill kind in
 * the enum gives its display text, icon resource and amount color resource.
 */
package com.obterex.teamup.module.product.bills

import com.obterex.teamup.R
import com.obterex.teamup.utils.RR

object BillsListConstants {

    // 传递的页面
    const val KEY_TYPE = "key_type" // 传递ViewModel类型

    // 列表类型
    object Type {
        /**
         * These values are passed under KEY_TYPE, and BillsListViewModelFactory throws for any
         * string that no registered proxy accepts.
         */
        const val Bills = "BILLS"  //账单
        const val STORED_LIST = "STORED" // 储值列表
        const val Diamonds = "Diamonds" //钻石记录
        const val INCOME_LIST = "INCOME" //个人收益记录

    }

    // 列表Item类型
    object ItemType {
        const val ItemDate = 0 // 日期带页签
        const val ItemNormal = 1 // 无日期
    }

    //收益类型，消耗类型，提现类型
    // 新增的需要放到枚举中
    enum class EnumBillsType(var showText: String, var imgIconRes: Int, var amountColorRes: Int) {
        // 收益类型
        InComeOrder(RR.getString(R.string.in_come_order), R.mipmap.icon_income, R.color.color_38BA7C),
        /**
         * Refund-to-balance and recharge use color_F3AC10 with their own icons. The other income
         * entries share icon_income and color_38BA7C.
         */
        InComeRefundToBalance(RR.getString(R.string.in_come_refund_to_balance), R.mipmap.icon_refund, R.color.color_F3AC10),
        InComeRecharge(RR.getString(R.string.in_come_recharge), R.mipmap.icon_recharge, R.color.color_F3AC10),
        InComeRegisterAward(RR.getString(R.string.in_come_register_award), R.mipmap.icon_income, R.color.color_38BA7C),
        InComeFeedbackReward(RR.getString(R.string.in_come_feedback_reward), R.mipmap.icon_income, R.color.color_38BA7C),
        InComeActiveReward(RR.getString(R.string.in_come_active_reward), R.mipmap.icon_income, R.color.color_38BA7C),
        InComeRefundCredit(RR.getString(R.string.in_come_refund), R.mipmap.icon_income, R.color.color_38BA7C),
        InComeMiaoYueInviter(RR.getString(R.string.in_come_miaoyue_inviter), R.mipmap.icon_income, R.color.color_38BA7C),
        InComeMiaoYueInvited(RR.getString(R.string.in_come_miaoyue_invited), R.mipmap.icon_income, R.color.color_38BA7C),
        InComeOrderInvited(RR.getString(R.string.in_come_order_invited), R.mipmap.icon_income, R.color.color_38BA7C),

        // 消耗类型
        OutComePayment(RR.getString(R.string.out_come_payment), R.mipmap.icon_consume, com.obterex.teamup.library.R.color.gray_33),
        /**
         * This entry shares its text string, icon and color with OutComePayment, so the two look
         * identical when rendered.
         */
        OutComeOrder(RR.getString(R.string.out_come_payment), R.mipmap.icon_consume, com.obterex.teamup.library.R.color.gray_33),
        OutComeOrderCredit(RR.getString(R.string.in_come_refund_credit), R.mipmap.icon_consume, com.obterex.teamup.library.R.color.gray_33),

        // 提现类型
        OutComeWithdraw(RR.getString(R.string.out_come_with_draw), R.mipmap.icon_withdraw, R.color.color_FA6579),
        /**
         * Withdrawal and process deduction share icon_withdraw and color_FA6579. The enum's
         * properties are var, so assigning one changes that entry everywhere in the process.
         */
        OutComeProcessDeduction(RR.getString(R.string.out_come_process_deduction), R.mipmap.icon_withdraw, R.color.color_FA6579),

    }
}
