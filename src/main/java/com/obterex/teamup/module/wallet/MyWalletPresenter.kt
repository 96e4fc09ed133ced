/*
 * Loads wallet data for the view and reports results back through its callbacks. getTipContent
 * maps success to the tip text and both failure paths to an empty string, so the view gets an
 * answer in every case. getWalletAccount needs a logged-in uuid. It zips the wallet request with a
 * coupon request, and each falls back to an empty value on error. The combined Account reaches the
 * view on the main thread, and the loading state is hidden after it.
 */
package com.obterex.teamup.module.wallet

import android.annotation.SuppressLint
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.network.base.BaseErrorBean
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.base.BaseStatusBean
import com.obterex.teamup.network.service.ManagerFunctionApi
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MyWalletPresenter @Inject constructor(val view: IMyWalletView) : IMyWalletPresenter {
    
    override fun getTipContent() {
        val observable = ManagerFunctionApi.mWalletApi.tipContent()
        BaseRequest.request(observable, view, { s: TipBean ->
            view.showTipContent(s.data)
        }, { t: BaseStatusBean ->
            view.showTipContent("")
        }, { throwable: BaseErrorBean ->
            view.showTipContent("")
        })
    }

    @SuppressLint("CheckResult")
    override fun getWalletAccount() {
        val uuid = ConstantsGlobal.userInfo?.uuid
        // Returns before showLoading, so no loading state is left open when there is no user.
        if (uuid.isNullOrEmpty()) {
            return
        }
        view.showLoading()
        // The catch covers only exceptions thrown while building and subscribing; request errors
        // arrive asynchronously and are handled by onErrorReturn.
        try {
            val couponStatusList  = arrayListOf("EFFECT")
            // Failed requests fall back to empty values so the zip still emits
            val observable1 = ManagerFunctionApi.mWalletApi.getWalletAccount().onErrorReturn {
                // The fallback is an all-zero wallet with an empty currencyKind, so the screen
                // still fills in.
                WalletAccountBean(WalletAccount(0f, 0f, 0f, 0f, 0f, "", 0f, 0f, 0f, 0f))
            }

            val observable2 =
                ManagerFunctionApi.mCouponApi.getCouponCount(
                    BaseRequest.makeRequestBody(hashMapOf<String, Any>(
                        "userUuid" to uuid,
                        "couponStatusList" to couponStatusList
                    ))
                ).onErrorReturn { CouponBean(null) }

            // zip waits for one item from each source, and the count is the list size: 3 coupons
            // with status EFFECT give couponCount 3.
            val combine =
                Observable.zip(observable1, observable2) { walletAccount, coupon ->
                    return@zip Account(
                        walletAccount.data,
                        coupon.data?.size ?: 0
                    )
                }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

            // Only onNext is handled, so hideLoading runs only after showWalletInfo.
            combine.subscribe { t: Account ->
                view.showWalletInfo(t)
                view.hideLoading()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
