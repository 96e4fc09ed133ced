/*
 * Wraps three requests behind single callbacks: the wallet balance, the gift list and sending a
 * gift. Each method passes the response data to onSuccess on success and null on both other paths,
 * so callers treat null as no result.
 */
package com.obterex.teamup.module.gift

import com.obterex.teamup.R
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.gift.bean.GiftBean
import com.obterex.teamup.module.gift.bean.SendGiftBean
import com.obterex.teamup.module.wallet.WalletAccount
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.RR

class GiftRepository {

    fun getBalance(onSuccess: (WalletAccount?)->Unit) {
        BaseRequest.request(ManagerFunctionApi.mWalletApi.getWalletAccount(), {
            onSuccess(it.data)
        },{
            onSuccess(null)
        },{
            onSuccess(null)
        })
    }

    fun getGiftList(onSuccess: (List<GiftBean>?)->Unit) {
        BaseRequest.request(ManagerFunctionApi.mGiftApi.getGiftList(), {
            onSuccess(it.data)
        },{
            onSuccess(null)
        },{
            onSuccess(null)
        })
    }


    //playerUUid接收礼物者uuid
    fun sendGift(
        giftId: String,
        playerUUid: String,
        count: Int = 1,
        onSuccess: (SendGiftBean?)->Unit
    ) {
        // The receiver is sent as playerUserUuid, and count defaults to one gift.
        BaseRequest.request(ManagerFunctionApi.mGiftApi.sendGift(
            BaseRequest.makeRequestBody(hashMapOf(
                "giftId" to giftId,
                "count" to count,
                "playerUserUuid" to playerUUid,
            ))
        ),{
            onSuccess(it.data)
        },{
            // onSuccess(null) runs before the toast, and then the error code picks the message.
            // Code 433 shows the blocked-gift text, 701 the insufficient-balance text, and any
            // other code a general payment error.
            onSuccess(null)
            when (it.code) {
                433 -> {
                    //礼物被屏蔽
                    ToastUtil.showToast(RR.getString(R.string.send_gift_blocked))
                }
                701 -> {
                    //余额不足
                    ToastUtil.showToast(RR.getString(R.string.payment_insufficient_balance))
                }
                else -> {
                    //支付异常
                    ToastUtil.showToast(RR.getString(R.string.payment_error))
                }
            }
        },{
            // This path calls back with null but shows no toast.
            onSuccess(null)
        })
    }
}
