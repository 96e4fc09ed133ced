/*
 * Wraps one GoogleBillingClientManager to run Google Play in-app purchases, report their outcome
 * to the wallet server and pass the results to weakly held BillingListener objects. init builds
 * the client with a callback. On success that callback notifies listeners and reports each
 * purchased item through reportOrder. On error it notifies listeners and shows a toast, and for
 * code 7 it re-handles purchases that are already acknowledged. reportOrder and reportOrderPayFail
 * post to reportPaymentResult and turn each outcome into a ReportResult for listeners, always
 * delivered on the main thread. Calls that need the client do nothing before init or after
 * release.
 */
package com.obterex.teamup.module.product.payment.billing

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.obterex.teamup.R
import com.obterex.teamup.library.analysis.AnalysisApi
import com.obterex.teamup.library.utils.MainThreadUtils
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.product.payment.PayType
import com.obterex.teamup.module.product.payment.billing.bean.ReportResult
import com.obterex.teamup.module.product.payment.billing.listener.BillingListener
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.base.BaseStatusBean
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.GsonUtil
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.SharePreferenceUtil
import com.obterex.teamup.utils.isLogin
import java.lang.ref.WeakReference
import java.util.LinkedList

/**
 * 支付功能
 */
object BillingManager {
    private val TAG = BillingManager::class.java.simpleName
    /**
     * Null before init and after release; every use goes through a safe call, so client work
     * silently does nothing in those states.
     */
    internal var billingClient: GoogleBillingClientManager? = null
    /**
     * Guarded by synchronizing on the list itself; entries whose referent has been collected stay
     * until the next notification pass prunes them.
     */
    private val listeners = LinkedList<WeakReference<BillingListener>>()

    /**
     * 添加监听的对象，该对象为弱引用，不会引起内存泄漏，不用手动移除
     * @param listener BillingListener?
     */
    fun addListener(listener: BillingListener?) {
        // A null listener is ignored; the same listener added twice is stored twice and gets each
        // event twice.
        listener?.let {
            synchronized(listeners) {
                listeners.add(WeakReference(it))
            }
        }
    }

    /**
     * 找到有效的listener则执行，否则移除无效的listener
     */
    private fun notifyAllAndRemoveNull(action: BillingListener.() -> Unit) {
        // Stale references are removed in the same pass; each live listener's action is posted to
        // the main thread, so it runs later, outside this lock, never on the caller's thread.
        synchronized(listeners) {
            val iterator = listeners.iterator()
            while (iterator.hasNext()) {
                val listener = iterator.next().get()
                if (listener == null) {
                    iterator.remove()
                } else {
                    MainThreadUtils.post {
                        action(listener)
                    }

                }
            }
        }
    }

    /**
     * 移除监听的对象
     * @param listener BillingListener
     */
    fun removeListener(listener: BillingListener) {
        synchronized(listeners) {
            val iterator = listeners.iterator()
            while (iterator.hasNext()) {
                val l = iterator.next().get()
                // Compares by identity and keeps scanning, so every duplicate entry of this
                // listener is removed.
                if (l === listener) {
                    iterator.remove()
                }
            }
        }
    }

    /**
     * 初始化，生命周期使用activity
     * @param activity FragmentActivity
     */
    fun init(activity: FragmentActivity) {
        // Replaces any existing client; the callback below is the only path from Play purchase
        // results into listeners and server reports.
        billingClient = GoogleBillingClientManager(
            activity,
            object : GoogleBillingClientManager.OnPurchaseCallBack {
                override fun onPaySuccess(purchaseList: List<Purchase?>) {
                    val purchases = purchaseList.filterNotNull()
                    notifyAllAndRemoveNull {
                        onPaySuccess(purchases)
                    }
                    // Only PURCHASED items are reported, with silence false and page PAGE_MAIN;
                    // pending ones reach listeners but are not sent to the server here.
                    for (purchase in purchases) {
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            reportOrder(purchase, false, BillingConst.REPORT_PAGE.PAGE_MAIN)
                        }
                    }
                }

                override fun onUserCancel() {
                    notifyAllAndRemoveNull {
                        onUserCancel()
                    }
                }

                override fun responseCode(code: Int?, message: String?) {
                    notifyAllAndRemoveNull {
                        onPayError(code, message)
                    }
                    //Error when attempting to purchase an item that the user already owns
                    // (e.g. attempting to purchase a durable item you've already purchased).
                    if (code != null && 7 == code) {
                        // Looks up owned in-app purchases and passes each already acknowledged one
                        // to handlePurchaseWhenServerAcknowledged, ignoring its result.
                        billingClient?.queryPurchases(BillingClient.SkuType.INAPP) { itemBeans ->
                            itemBeans?.let {
                                for (itemBean in itemBeans.filterNotNull()) {
                                    if (itemBean.isAcknowledged) {
                                        billingClient?.handlePurchaseWhenServerAcknowledged(itemBean) {

                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The toast and log run for every error code, after the listener notifications
                    // have been queued.
                    ToastUtil.showToast(getErrorTip(code))
                    Log.e(TAG, "reportOrderFail code is $code message is $message")
                }
            })
    }

    /**
     * Maps Play response codes to a user tip; codes 2, 6 and 7 have their own strings, and
     * anything else, including null, falls back to the code 2 text.
     */
    private fun getErrorTip(code: Int?): String {
        return when (code) {
            2 -> {
                RR.getString(R.string.stored_error_2)
            }
            6 -> {
                RR.getString(R.string.stored_error_6)
            }
            7 -> {
                RR.getString(R.string.stored_error_7)
            }
            else -> {
                RR.getString(R.string.stored_error_2)
            }
        }
    }

    /**
     * google支付
     * @param skuId String
     * @param connectError Function0<Unit> 连接错误的回调
     */
    fun startPayInApp(skuId: String, connectError: () -> Unit) {
        // Before init this does nothing, and connectError is not called either.
        billingClient?.startPayInapp(skuId, connectError)
    }

    /**
     *  退出时清空
     */
    fun release() {
        Log.d(TAG, "release : $billingClient")
        // The connection is ended before the client releases itself; nulling the field turns later
        // calls into no-ops until init runs again.
        billingClient?.endConnection()
        billingClient?.release()
        billingClient = null
    }

    /**
     * Reports purchases that were paid but never acknowledged (e.g. the app died before the
     * report), quietly, for the given page. Does nothing before init.
     */
    fun checkBillingPurchases(page: String) {
        // Reports run with silence true, so a failed report shows no debug toast, though listeners
        // are still notified.
        billingClient?.queryPurchases(BillingClient.SkuType.INAPP) { purchases ->
            purchases?.filterNotNull()
                ?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged }
                ?.forEach { reportOrder(it, true, page) }
        }
    }

    /**
     * 上报及改变页面状态
     * @param purchase Purchase
     */
    fun reportOrder(
        purchase: Purchase,
        silence: Boolean = false,
        page: String? = null
    ) {
        // When logged out, nothing is sent and no listener hears about it.
        if (!isLogin()) {
            return
        }
        // The purchase token and first SKU identify the order to the server, with the Google IAP
        // payment method.
        val map = hashMapOf<String, Any>(
            "token" to purchase.purchaseToken,
            "iapItemId" to purchase.skus[0],
            "method" to PayType.GOOGLE_IAP.paymentMethod
        )
        val body = BaseRequest.makeRequestBody(map)
        val observable =
            ManagerFunctionApi.mWalletApi.reportPaymentResult(body)
        BaseRequest.request(observable, {
            // The cached purchase info is used once. If its skuId matches this purchase and amount
            // is non-empty, an inapp_purchase event is sent with the integer part of amount, so
            // 9.99 gives 9. The cache is then deleted so the purchase is not counted again.
            val jo = GsonUtil.parseMap(SharePreferenceUtil.getStringData("stored_data_cache"))
            if (jo != null) {

                if (purchase.skus[0] == jo["skuId"] && jo["amount"] != null && jo["amount"].toString().isNotEmpty()) {
                    AnalysisApi.reportFlurryEvent(
                        "inapp_purchase", hashMapOf(
                            //上报金额
                            "amount" to jo["amount"].toString().split(".")[0],
                            //固定上报type = charge
                            "type" to "charge"
                        )
                    )
                    SharePreferenceUtil.deleteData("stored_data_cache")
                }
            }
            // Listeners hear the server's answer before the purchase is handed on to
            // handlePurchaseWhenServerAcknowledged.
            notifyAllAndRemoveNull { onReportResult(ReportResult(purchase, it!!, silence)) }
            billingClient?.handlePurchaseWhenServerAcknowledged(purchase) { }
        }, {
            //上报失败，
            notifyAllAndRemoveNull { onReportResult(ReportResult(purchase, it, silence)) }
            // silence only hides the debug toast; listeners get the failure either way.
            if (!silence) {
                ToastUtil.showToastInDebug("上报&确认交易失败： ${it.msg}")
            }
        }, {
            // This callback's argument is converted into a BaseStatusBean so listeners receive the
            // same ReportResult shape as in the other branches.
            notifyAllAndRemoveNull {
                onReportResult(
                    ReportResult(
                        purchase,
                        BaseStatusBean(msg = it.message, code = it.code, success = it.success),
                        silence
                    )
                )
            }
            if (!silence) {
                ToastUtil.showToastInDebug("上报&确认交易失败： ${it.message}")
            }
        })
    }

    /**
     * 上报支付失败
     * @param failureReason String?
     * @param iapItemId String
     * @param page String?
     */
    fun reportOrderPayFail(
        failureReason: String? = null,
        iapItemId: String,
        page: String? = null
    ) {
        // Same login guard as reportOrder: logged-out users send nothing and notify no one.
        if (!isLogin()) {
            return
        }
        // A null failureReason is sent as unKnown; there is no purchase token, so only the item id
        // identifies the attempt.
        val body = BaseRequest.makeRequestBody(
            hashMapOf(
                "failureReason" to (failureReason ?: "unKnown"),
                "iapItemId" to iapItemId,
                "method" to PayType.GOOGLE_IAP.paymentMethod
            )
        )
        val observable =
            ManagerFunctionApi.mWalletApi.reportPaymentResult(body)
        // Even when the server accepts the failure report, listeners get a ReportResult with a
        // null purchase and success false, since the payment itself failed.
        BaseRequest.request(observable, {
            //上报成功，改变页面状态
            notifyAllAndRemoveNull { onReportResult(ReportResult(null, BaseStatusBean(success = false))) }
        }, {
            //上报失败，
            notifyAllAndRemoveNull { onReportResult(ReportResult(null, it)) }
        }, {
            notifyAllAndRemoveNull {
                onReportResult(
                    ReportResult(
                        null,
                        BaseStatusBean(msg = it.message, code = it.code, success = it.success)
                    )
                )
            }
        })
    }
}
