package com.obterex.teamup.module.webview.bean

import com.obterex.teamup.network.base.BaseBean

//支付成功后传给H5的事件数据
data class PaySuccessBean(
    val couponType: String,
) : BaseBean
