/*
 * Loads the account balance and the stored-value sku list in parallel and publishes the combined
 * result on itemsLiveData; it also reports Google in-app purchase outcomes to the wallet API and
 * publishes each reply on resultData. getData zips the two requests. Each request falls back to an
 * empty value on error, and if either reply is unsuccessful both are replaced with zeroed
 * defaults, so observers get one StoredBizData per call. getDataList flattens that data into
 * adapter rows. initUnReportPurchase hands purchased, unacknowledged purchases to reportOrder in
 * silent mode.
 */
package com.obterex.teamup.module.product.stored

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.android.billingclient.api.Purchase
import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.product.payment.PayType
import com.obterex.teamup.module.product.stored.model.ItemBalanceModel
import com.obterex.teamup.module.product.stored.model.ItemSkuModel
import com.obterex.teamup.module.product.stored.model.StoredSkuListBean
import com.obterex.teamup.module.product.stored.model.StoredSkuListEntity
import com.obterex.teamup.module.usercenter.bean.AccountBean
import com.obterex.teamup.module.usercenter.bean.AccountData
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.base.BaseStatusBean
import com.obterex.teamup.network.service.ManagerFunctionApi

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class StoredViewModel : ViewModel() {
    inner class StoredBizData(val accountData: AccountData, val skuList: StoredSkuListEntity)
    /**
     * purchase is null for results of reportOrderFail; silence defaults to false.
     */
    inner class ReportResult(val purchase: Purchase?, val statusBean: BaseStatusBean, val silence: Boolean = false)

    val itemsLiveData = MutableLiveData<StoredBizData>()
    /**
     * Receives one value for each report request, whether it succeeded, failed in the business
     * layer or threw.
     */
    val resultData = MutableLiveData<ReportResult>()

    @SuppressLint("CheckResult")
    fun getData() {
        val accountObservable = ManagerFunctionApi.mIMeFunctionApi.getAccountInfo()
            .onErrorReturn {
                AccountBean(
                    AccountData(
                        balance = 0f,
                        cash = 0f,
                        credit = 0f,
                        currencyKind = "",
                        pendingClearance = 0f,
                        reward = 0f,
                        totalIncome = 0f,
                        totalWithdraw = 0f
                    )
                )
            }
        val skuListObservable = ManagerFunctionApi.mWalletApi.getStoredSkuList()
            .onErrorReturn {
                // Empty list with datetime 0, so a failed sku request still yields a value for the
                // zip.
                StoredSkuListBean(StoredSkuListEntity(iapItemVos = arrayListOf(), datetime = 0))
            }
        /**
         * zip emits once both requests have produced one item each; an unsuccessful reply from
         * either discards both and uses zeroed account data and an empty list.
         */
        Observable.zip(accountObservable, skuListObservable, BiFunction<AccountBean, StoredSkuListBean, StoredBizData> { account, list ->
            if (!account.success || !list.success) {
               StoredBizData(accountData = AccountData(
                    balance = 0f,
                    cash = 0f,
                    credit = 0f,
                    currencyKind = "",
                    pendingClearance = 0f,
                    reward = 0f,
                    totalIncome = 0f,
                    totalWithdraw = 0f
                ), skuList = StoredSkuListEntity(iapItemVos = arrayListOf(), datetime = 0))
            } else {
               StoredBizData(accountData = account.data, skuList = list.data)
            }
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                itemsLiveData.postValue(it)
            }
    }

    /**
     * Returns the balance row first, then one row per sku in server order. For example, three skus
     * give four rows, and only the first sku gets true for the index == 0 argument. A null
     * iapItemVos gives just the balance row.
     */
    fun getDataList(bizData: StoredBizData): List<MultipleItem> {
        val list = mutableListOf<MultipleItem>().apply {
            add(ItemBalanceModel(bizData.accountData.balance))
            bizData.skuList.iapItemVos?.forEachIndexed { index, bean ->
                val skuModel = ItemSkuModel(bean.iapItemId, bean.name, bean.paymentAmount, bean.receivedAmount,
                    index == 0, bean.rechargeAwardSwitch, bean.rechargeAward)
                add(skuModel)
            }
        }
        return list
    }

    /******* bill ******/
    fun initUnReportPurchase(queryPurchases: List<Purchase>?, page: String? = null) {
        queryPurchases?.let {
            for (purchase in it) {
                // Only purchases in the PURCHASED state that are not yet acknowledged are
                // reported; pending or already acknowledged ones are skipped.
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                    reportOrder(purchase!!, true, page)
                }
            }
        }
    }

    fun reportOrder(purchase: Purchase, silence: Boolean = false, page: String? = null) {
        // The body carries the purchase token, the first sku of the purchase and the Google IAP
        // payment method.
        val body = BaseRequest.makeRequestBody(hashMapOf<String, Any>(
            "token" to purchase.purchaseToken,
            "iapItemId" to purchase.skus[0],
            "method" to PayType.GOOGLE_IAP.paymentMethod))
        // The success callback posts the server status. A business failure posts its status and,
        // unless silent, shows a debug-only toast with the message. A throwable is turned into a
        // BaseStatusBean from its message, code and success flag.
        BaseRequest.request(ManagerFunctionApi.mWalletApi.reportPaymentResult(body), {
            resultData.postValue(ReportResult(purchase, it!!, silence))
        }, {
            resultData.postValue(ReportResult(purchase, it, silence))
            if (!silence) {
                ToastUtil.showToastInDebug("上报&确认交易失败： ${it.msg}")
            }
        }, { throwable ->
            resultData.postValue(ReportResult(purchase, BaseStatusBean(throwable.message, throwable.code, throwable.success), silence))
            if (!silence) {
                ToastUtil.showToastInDebug("上报&确认交易失败： ${throwable.message}")
            }
        })

        // Runs as soon as the request is issued, before any reply arrives.
        postReportEvent(status = "reportOrder", page = page)
    }

    /**
     * A null failureReason is sent as "unKnown". Every result posted here has a null purchase and
     * silence false, and even the request's success callback posts a status with success = false.
     */
    fun reportOrderFail(failureReason: String? = null, iapItemId: String, page: String? = null) {
        val body = BaseRequest.makeRequestBody(hashMapOf<String, Any>(
            "failureReason" to (failureReason ?: "unKnown"),
            "iapItemId" to iapItemId,
            "method" to PayType.GOOGLE_IAP.paymentMethod))
        BaseRequest.request(ManagerFunctionApi.mWalletApi.reportPaymentResult(body), {
            resultData.postValue(ReportResult(null, BaseStatusBean(success = false)))
        }, {
            resultData.postValue(ReportResult(null, it))
        }, { throwable ->
            resultData.postValue(ReportResult(null, BaseStatusBean(throwable.message, throwable.code, throwable.success)))
        })
        postReportEvent(status = "reportOrderFail", page = page)
    }

    /**
     * Receives the status label and optional page tag from reportOrder and reportOrderFail; the
     * body does nothing with them.
     */
    private fun postReportEvent(status: String, page: String? = null) {
    }
}
