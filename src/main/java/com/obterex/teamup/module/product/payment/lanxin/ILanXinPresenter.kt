package com.obterex.teamup.module.product.payment.lanxin

import com.obterex.teamup.base.IBasePresenter

/**
 * Sends one LanXin payment request. Every value, including the amount and timestamp, arrives
 * already formatted as a string.
 */
interface ILanXinPresenter : IBasePresenter {

    /**
     * @param merchantId 商店代号
     * @param respondType 响应格式
     * @param checkValue 检查码
     * @param timeStamp 时间戳
     * @param version 串接版本
     * @param merchantOrder 商家订单编号
     * @param amt 订单金额
     * @param itemDesc 商品描述
     * @param loginType 是否需要登入蓝新页面
     */
    fun payForLanXin(
        merchantId: String, respondType: String, checkValue: String,
        timeStamp: String, version: String, merchantOrder: String,
        amt: String, itemDesc: String, loginType: String,
    )
}
