/*
 * Shows a bottom-anchored sheet, 82% of the screen tall, where the user picks a stored-value item
 * from a two-column grid and pays for it through BillingManager. initData observes the view
 * model's itemsLiveData, turns each StoredBizData into adapter rows with getDataList and starts
 * the fetch. The pay button, guarded by the paying flag, sends the selected sku to
 * BillingManager.startPayInApp. billingListener, added in initViews and removed in onDestroy,
 * reports cancels and errors, and on report results clears paying; a non-silent success sets
 * payResult and closes. finish posts payResult to FunEventBus.storedResult, so closing without a
 * successful report sends false.
 */
package com.obterex.teamup.module.product.stored

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.base.IEmptyPresenter
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.PaymentEvent
import com.obterex.teamup.databinding.ActivityStoredDialogBinding
import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.product.payment.billing.BillingManager
import com.obterex.teamup.module.product.payment.billing.bean.ReportResult
import com.obterex.teamup.module.product.payment.billing.listener.BillingListener
import com.obterex.teamup.module.product.payment.billing.listener.SimpleBillingListener
import com.obterex.teamup.module.product.stored.adapter.StoredDialogAdapter
import com.obterex.teamup.utils.RR

import com.obterex.teamup.module.gift.adapter.GridSpaceItemDecoration

@Route(path = "/payment/stored/dialog")
class StoredDialog : BaseInjectActivity<IEmptyPresenter, ActivityStoredDialogBinding>(), IBaseView {

    /**
     * True from a pay tap until a report result arrives or createOrder finds no selection; while
     * true, further taps are ignored so a second purchase can't start.
     */
    private var paying = false
    /**
     * Set to true only by a non-silent successful report; finish sends this value to listeners.
     */
    private var payResult = false
    /**
     * Scoped to this activity; storedAdapter must already be set by initViews before this observer
     * delivers data, or the lateinit access throws.
     */
    private val viewModel by lazy { ViewModelProviders.of(this).get(StoredViewModel::class.java) }
    private lateinit var storedAdapter: StoredDialogAdapter



    override fun loadingView(): View {
        return LayoutInflater.from(this).inflate(R.layout.dialog_secure_loading, null)
    }

    override fun getLayoutBinding(): ActivityStoredDialogBinding {
        return ActivityStoredDialogBinding.inflate(layoutInflater)
    }

    /**
     * Clearing the dim flag leaves the screen behind undimmed; tapping outside the window finishes
     * the activity and so still posts the result event.
     */
    override fun initWindowStyle() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.setGravity(Gravity.BOTTOM)
        window.attributes = window.attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            // Height is 82% of the screen, e.g. a 2000px screen gives 1640px.
            height = (UIUtil.getScreenHeightPx(this@StoredDialog) * 0.82f).toInt()
        }
        setFinishOnTouchOutside(true)
    }

    private fun initListView() {
        val layoutManager = GridLayoutManager(this, 2)
        binding.recycler?.setLayoutManager(layoutManager)
        storedAdapter = StoredDialogAdapter().apply {
            // Rows whose viewType is "FULL" take all spanCount (2) columns and so fill a whole
            // row; every other row takes one column, so sku items pair up two per row.
            setSpanSizeLookup { gridLayoutManager, position ->
                val multipleItem = getItem(position) as MultipleItem
                if (multipleItem.viewType == "FULL") {
                    layoutManager.spanCount
                } else {
                    1
                }
            }
        }
        binding.recycler?.setAdapter(storedAdapter)
        // The spacing values are given in dp and converted to pixels here.
        binding.recycler?.addItemDecoration(GridSpaceItemDecoration(UIUtil.dip2px(15f), UIUtil.dip2px(20f)))
        binding.recycler.setEnableRefresh(false)
        binding.recycler.setEnableLoadMore(false)
    }

    private fun createOrder() {
        val sku = storedAdapter.getSelectSkuId()
        // With nothing selected, loading is hidden and paying is reset so the button works again.
        if (sku.isEmpty()) {
            hideLoading()
            ToastUtil.showToast(RR.getString(R.string.choose_stored_item))
            paying = false
            return
        }
        showLoading()
        // The callback only hides the loading view; the purchase outcome comes back through
        // billingListener.
        BillingManager.startPayInApp(sku) {
            hideLoading()
        }
    }

    override fun finish() {
        super.finish()
        // Posted after super.finish on every close path, including the cancel image and outside
        // taps.
        FunEventBus.storedResult().post(PaymentEvent(payResult))
    }

    override fun initData() {
        viewModel.itemsLiveData.observe(this) {
            storedAdapter.setNewData(viewModel.getDataList(it))
        }
        // Passes the same "page_stored" tag that the failure reports below use.
        BillingManager.checkBillingPurchases("page_stored")
        viewModel.getData()
    }

    override fun initViews() {
        initListView()
        binding.btnStored.apply {
            setOnClickListener {
                if (!paying) {
                    // Mark as paying first so createOrder can reset it when no item is selected
                    paying = true
                    createOrder()
                }
            }
        }
        binding.imgCancel.apply {
            setOnClickListener {
                finish()
            }
        }
        // Paired with removeListener in onDestroy so the listener does not outlive this activity.
        BillingManager.addListener(billingListener)
    }
    /****** billing **************/
    private val billingListener: BillingListener = object : SimpleBillingListener() {
        override fun onUserCancel() {
            // Reports the sku selected at the time of the callback, not necessarily the one the
            // purchase started with.
            BillingManager.reportOrderPayFail("user cancelling", storedAdapter.getSelectSkuId(), "page_stored")
        }

        override fun onPayError(code: Int?, message: String?) {
            BillingManager.reportOrderPayFail(message, storedAdapter.getSelectSkuId(), "page_stored")
        }

        // A silent success only hides loading and clears paying; a non-silent success also toasts,
        // sets payResult and closes. A failed report hides loading, clears paying and shows the
        // failure toast.
        override fun onReportResult(result: ReportResult) {
            if (result.statusBean.success) {
                hideLoading()
                if (!result.silence) {
                    ToastUtil.showToast(RR.getString(R.string.stored_success))
                    payResult = true
                    finish()
                }
                paying = false
            } else {
                hideLoading()
                paying = false
                ToastUtil.showToast(RR.getString(R.string.stored_fail))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        BillingManager.removeListener(billingListener)
    }
}
