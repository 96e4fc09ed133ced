/*
 * Wraps the Play Billing client for one-time in-app products, tied to a FragmentActivity that is
 * held only weakly. startPayInapp connects through connectionService when needed, queries the
 * product's details and then launches the purchase flow. Purchase results come back through the
 * listener set in init, which turns them into success, cancel or error calls on
 * OnPurchaseCallBack. mIsServiceConnected is shared by every path and is checked before
 * reconnecting. After endConnection the client is null, so the two query methods throw and the
 * other calls do nothing.
 */
package com.obterex.teamup.module.product.payment.billing

import androidx.fragment.app.FragmentActivity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.obterex.teamup.R
import com.obterex.teamup.library.utils.MainThreadUtils
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.utils.RR

import java.lang.ref.WeakReference

/**
 * The activity builds the client here, and the weak reference to it is later used to launch the
 * flow; the listener receives every purchase update the client delivers.
 */
class GoogleBillingClientManager(context: FragmentActivity, private val listener: OnPurchaseCallBack) {

    private val TAG = "GBillingManager"
    /**
     * A weak reference keeps this manager from holding the activity alive; after release() clears
     * it, launchBillingFlow returns without launching.
     */
    private var activity = WeakReference<FragmentActivity>(null)
    private var billingClient: BillingClient? = null
    /**
     * Only connectionService's callbacks change this flag; endConnection leaves it as it is.
     */
    private var mIsServiceConnected = false  // is connected to Google Play

    init {
        activity = WeakReference(context)
        billingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener { billingResult: BillingResult, purchases: List<Purchase>? ->
                // All the purchases, including the new ones, will be delivered via this callback.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    // One event is posted per purchase according to its state, but the listener is
                    // notified once with the whole list; for example, [PENDING, PURCHASED] posts
                    // two events and makes one onPaySuccess call.
                    for (purchase in purchases) {
                        when (purchase.purchaseState) {
                            Purchase.PurchaseState.PENDING -> {
                                postEvent("pending", billingResult)
                            }
                            Purchase.PurchaseState.PURCHASED -> {
                                postEvent("success", billingResult)
                            }
                            else -> {
                                postEvent("unspecified_state", billingResult)
                            }
                        }
                    }
                    // This is called even when every purchase is pending, so the callee must check
                    // purchaseState itself.
                    listener.onPaySuccess(purchases)
                } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                    postEvent("cancel", billingResult)
                    listener.onUserCancel()
                } else {
                    // Handle any other error codes.
                    postEvent("pay_failed", billingResult)
                    // This branch is also reached when the code is OK but the purchase list is
                    // null, so responseCode can receive OK.
                    listener.responseCode(
                        billingResult.responseCode,
                        billingResult.debugMessage
                    )
                }
            }
            .build()
    }

    fun release() {
        activity.clear()
    }

    interface OnPurchaseCallBack {
        fun onUserCancel()
        fun onPaySuccess(purchaseList: List<Purchase?>)
        /**
         * code and message carry the BillingResult's responseCode and debugMessage unchanged.
         */
        fun responseCode(code: Int?, message: String?)

    }

    fun endConnection() {
        // A second call returns here, because the client is already null.
        billingClient ?: return
        // When the billing flow and your entitlement checks are complete, call endConnection()
        // to close the BillingClient.
        billingClient?.endConnection()
        // With the client null, the ?. calls elsewhere do nothing, and queryPurchases and
        // queryPurchaseHistoryAsync throw.
        billingClient = null
    }

    private fun postEvent(payStatus: String, billingResult: BillingResult) {
    }

    fun startPayInapp(skuId: String, connectError: () -> Unit) {
        // The connection callback is moved to the main thread before the product query and the
        // toast.
        connectionService { success, connected ->
            MainThreadUtils.runOnMainThread {
                if (success && connected) {
                    queryInappDetail(skuId)
                } else {
                    // The state listener stays registered, so a later disconnect also calls back
                    // with false, false and lands here even after a flow has started.
                    connectError()
                    ToastUtil.showToast(RR.getString(R.string.stored_error_8))
                }
            }
        }
    }

    /**
     * The first flag is true once setup has finished, whatever its result, and false only on a
     * disconnect; the second is true only for OK. When already connected, ready runs at once
     * without reconnecting. If the client is null and not connected, ready is never called.
     */
    private fun connectionService(ready: (isDisconnected: Boolean, connected: Boolean) -> Unit) {
        if (mIsServiceConnected) {
            ready(true, true)
            return
        }
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    mIsServiceConnected = true
                    ready(true, true)
                } else {
                    mIsServiceConnected = false
                    ready(true, false)
                }
            }

            override fun onBillingServiceDisconnected() {
                mIsServiceConnected = false
                ready(false, false)
            }
        })
    }


    /**
     * Queries exactly one INAPP product; the find below confirms that the returned list actually
     * contains it.
     */
    private fun queryInappDetail(skuId: String) {
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(skuId)
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()
                    )
                )
                .build()

        billingClient?.queryProductDetailsAsync(
            queryProductDetailsParams
        ) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                val productDetails = productDetailsList.find { it.productId == skuId }
                if (productDetails != null) {
                    launchBillingFlow(productDetails)
                } else { //no find skuDetail
                    // A missing product only shows a toast; the listener is not told.
                    ToastUtil.showToast(RR.getString(R.string.sku_not_find))
                }
            } else {
                // A failed query is reported to the listener with the raw result code.
                listener.responseCode(billingResult.responseCode, billingResult.debugMessage)
                postEvent("sku_failed", billingResult)
            }
        }

    }

    private fun launchBillingFlow(productDetails: ProductDetails) {
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build()
        )

        val billingFlowParams =
            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()

        // An activity reference from which the billing flow will be launched.
        val activity = this.activity.get() ?: return
        // Launch the billing flow
        billingClient?.launchBillingFlow(activity, billingFlowParams)
    }

    /**
     * This method does not go through connectionService, so the caller must make sure the client
     * is connected.
     */
    fun queryPurchaseHistoryAsync(type: String, listener: PurchaseHistoryResponseListener) {
        if (billingClient == null) {
            throw IllegalArgumentException("acknowledgePurchase(); error . Please call init(); first!")
        }
        billingClient?.queryPurchaseHistoryAsync(type, listener)
    }

    /**
     * Queries the purchases of the given product type once the service is connected;
     * passes null when the query fails.
     */
    fun queryPurchases(
        type: String,
        onPurchases: (purchases: List<Purchase?>?) -> Unit
    ) {
        if (billingClient == null) {
            throw IllegalArgumentException("acknowledgePurchase(); error . Please call init(); first!")
        }
        // Both connection flags are ignored and the query runs anyway, so a failed setup shows up
        // only through the query's own result code, which gives null.
        connectionService { _, _ ->
            val params =
                QueryPurchasesParams.newBuilder()
                    .setProductType(type)
            billingClient?.queryPurchasesAsync(
                params.build()
            ) { billingResult, purchases ->
                onPurchases.invoke(
                    if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) null else purchases
                )
            }
        }
    }

    /**
     * only for consume
     */
    fun handlePurchase(
        purchase: Purchase,
        onEnd: (success: Boolean) -> Unit
    ) {
        // onEnd is called only for PURCHASED purchases; for pending or other states it is never
        // invoked.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken).build()
            billingClient?.consumeAsync(
                consumeParams
            ) { billingResult, _ ->
                onEnd.invoke(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
            }
        }
    }

    /**
     * Consumes the purchase regardless of its purchase state.
     */
    fun handlePurchaseWhenServerAcknowledged(
        purchase: Purchase,
        onEnd: (success: Boolean) -> Unit
    ) {
        // There is no state check, so a consume is attempted for any purchase token passed in.
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken).build()
        billingClient?.consumeAsync(
            consumeParams
        ) { billingResult, _ ->
            onEnd.invoke(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
        }
    }


}
