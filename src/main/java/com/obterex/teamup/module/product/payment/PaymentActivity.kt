/*
 * Runs a checkout screen: on start it requests the product's skill info and the account balance,
 * and shows the content only once the skill info arrives. Two lazily built presenters own the
 * product and pay-type sections, and the product one reports amount changes that refresh the
 * totals and the convenience-store option. Pressing pay picks the normal or quick-order path from
 * the order_category extra, checks the balance against the computed price, and sends a request
 * body to the injected presenter along with the chosen pay type. The result comes back through
 * createOrderStatus, which either completes a balance payment or routes to another payment page.
 * Pay results posted on the event bus end the screen through onPaymentSuccess.
 */
package com.obterex.teamup.module.product.payment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.databinding.ActivityPaymentLayoutBinding
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.library.analysis.AnalysisApi
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.flutter.FlutterRouter
import com.obterex.teamup.module.home.bean.MasterQueryBean
import com.obterex.teamup.module.home.bean.Player
import com.obterex.teamup.module.product.payment.model.PaymentPayTypeModel
import com.obterex.teamup.module.product.payment.model.PaymentProductInfoModel
import com.obterex.teamup.module.product.payment.presenter.PaymentProductInfoPresenter
import com.obterex.teamup.module.product.payment.presenter.PaymentTypeInfoPresenter
import com.obterex.teamup.module.usercenter.bean.AccountData
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.base.BaseStatusBean
import com.obterex.teamup.utils.KeyboardHelperUtil
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.RR
import com.obterex.teamup.widget.CommonAlertDialog
import java.util.Timer

@Route(path = "/skill/payment")
class PaymentActivity :
    BaseInjectActivity<IPaymentPresenter, ActivityPaymentLayoutBinding>(),
    IPaymentView {

    /**
     * Intent extra keys: a missing product id is sent as 0, and a missing count defaults to 1.
     */
    companion object {
        private const val EXTRA_ORDER_PRODUCT_ID = "skill_id" // 商品id
        private const val EXTRA_ORDER_COUNT = "order_count" // 数量
    }

    /**
     * initViews registers a listener on this keyboard watcher and starts it, and onDestroy stops
     * it, so that a closing keyboard reaches the product section.
     */
    private val helper by lazy {
        KeyboardHelperUtil(this)
    }

    /**
     * `it` is the amount reported by the product section, the sales price times the count, as
     * createOrder charges it. Credit is subtracted with a floor of 0: credit 5 and amount 20 show
     * 15, and credit 25 shows 0.
     */
    private val productPresenter: PaymentProductInfoPresenter by lazy {
        PaymentProductInfoPresenter(binding.layoutProduct) {
            binding.includedPaymentStatisticsInfo.subTotal.text =
                "$${if (credit > it) 0 else (it - credit)}"
            binding.includedPaymentStatisticsInfo.total.text =
                "$${if (credit > it) 0 else (it - credit)}"
            // The convenience-store check gets the amount before credit is taken off, truncated to
            // an Int, so 19.99 becomes 19.
            payTypePresenter.checkCVSEnable(it.toInt())
        }
    }
    /**
     * Holds the selected payType and the balance that the order checks compare against.
     */
    private val payTypePresenter: PaymentTypeInfoPresenter by lazy {
        PaymentTypeInfoPresenter(binding.layoutPayType)
    }
    /**
     * Defaults to category_normal_order; only category_quick_order changes the pay path, the
     * credit handling and the order_paid report.
     */
    private val payCategory by lazy {
        intent.getStringExtra("order_category") ?: "category_normal_order"
    }
    /**
     * Sent as uuid with quick orders; createQuickOrder does nothing when this is null or empty.
     */
    private val quickMatchUuid by lazy {
        intent.getStringExtra("order_quick_id")
    }

    /**
     * Set by showSkillInfo; until then the pay button does nothing and prices fall back to 0.
     */
    private var playerInfo: Player? = null
    private var token: String? = null
    /**
     * Set only for quick orders whose account data has useCredit, and 0 otherwise, so the
     * displayed totals equal the plain sales price.
     */
    private var credit: Float = 0f
    private lateinit var timer: Timer
    /**
     * Last price computed by createOrder (sales price times count); quick orders use a local value
     * instead.
     */
    private var orderPrice: Double = 0.0

    override fun initData() {
        // The content stays hidden until showSkillInfo has a player to show.
        binding.layoutContent.showOrHide(false)
        mPresenter?.getSkillInfo(intent.getIntExtra(EXTRA_ORDER_PRODUCT_ID, 0))
        mPresenter?.getPaymentBalance()
    }

    override fun getLayoutBinding(): ActivityPaymentLayoutBinding =
        ActivityPaymentLayoutBinding.inflate(layoutInflater)

    private fun initEvent() {
        // Only a successful pay result acts; a failed one leaves the screen open.
        FunEventBus.payResult().observe(this) { payEvent ->
            if (payEvent.getStatus()) {
                onPaymentSuccess()
            }
        }
        // After a successful stored-value result the balance is requested again, so the next pay
        // press compares against the new amount.
        FunEventBus.storedResult().observe(this) { payEvent ->
            if (payEvent.getStatus()) {
                mPresenter?.getPaymentBalance()
            }
        }
    }

    //创建订单
    private fun createOrder(payType: String) {
        // The price is the sales price times the count, or 0 when the player or price is missing,
        // and no credit is subtracted here: 12.5 × 2 gives 25.0.
        orderPrice = playerInfo?.let {
            (playerInfo?.salesPrice?.times(productPresenter.orderCount) ?: 0.0)
        } ?: 0.0
        // If the balance is short, the top-up dialog opens and no order is sent, unless the price
        // is 0; for example, balance 10 against price 25 stops here.
        if ("BALANCE" == payType && payTypePresenter.balance < orderPrice) {
            if (orderPrice != 0.0) {
                showBalanceDialog()
                return
            }
        } else if ("CVS" == payType) {//超商超过20000不能提交
            if (orderPrice > 20000) {
                return
            }
        }
        // The loading view stays up until createOrderStatus hides it.
        showLoading()
        // payType travels with the request so that the result callback knows which branch to take.
        mPresenter?.createOrder(
            BaseRequest.makeRequestBody(
                hashMapOf(
                    "count" to productPresenter.orderCount,
                    "currentAmount" to orderPrice,
                    "paymentMethod" to payTypePresenter.payType.paymentMethod,
                    "playerSkillId" to (playerInfo?.id ?: 0)
                )
            ),
            payType
        )
    }

    private fun createQuickOrder(payType: String) {
        if (quickMatchUuid.isNullOrEmpty()) return
        val price = playerInfo?.let {
            (playerInfo?.salesPrice?.times(productPresenter.orderCount) ?: 0.0)
        } ?: 0.0
        // Credit is taken off for the balance check only, with a floor of 0: price 20 and credit 5
        // give 15. The request body carries no amount.
        val payPrice = if (credit >= price) 0.0 else price - credit
        // Same rule as createOrder, but checked against the credit-reduced price, and there is no
        // convenience-store limit.
        if (PayType.BALANCE.name == payType && payTypePresenter.balance < payPrice) {
            if (payPrice != 0.0) {
                showBalanceDialog()
                return
            }
        }
        showLoading()
        mPresenter?.createQuickOrder(
            BaseRequest.makeRequestBody(
                hashMapOf(
                    "count" to productPresenter.orderCount,
                    "paymentMethod" to payTypePresenter.payType.paymentMethod,
                    "playerSkillId" to (playerInfo?.id ?: 0),
                    "uuid" to quickMatchUuid!!
                )
            ),
            payType
        )
    }

    private fun getPaymentmethod(payType: String): String {
        // valueOf throws IllegalArgumentException for a name outside PayType; the callers pass
        // payType.name values.
        return PayType.valueOf(payType).paymentMethod
    }

    override fun initViews() {
        // Ignored until the skill info has loaded; after that, the category decides between a
        // quick order and a normal order.
        binding.pay.setOnClickListener {
            if (playerInfo == null) return@setOnClickListener
            if ("category_quick_order" == payCategory) {
                createQuickOrder(payTypePresenter.payType.name)
            } else {
                createOrder(payTypePresenter.payType.name)
            }
        }
        setTitleCommon(getString(R.string.checkout))
        initEvent()

        // Only closing matters here, since the product section is notified and keyboard opening is
        // ignored.
        helper.setOnKeyboardStatusChangeListener(object :
            KeyboardHelperUtil.OnKeyboardStatusChangeListener {
            override fun onKeyboardPop(keyboardHeight: Int) {
            }

            override fun onKeyboardClose(keyboardHeight: Int) {
                productPresenter.onKeyboardClose()
            }
        })
        helper.onCreate()
    }

    override fun loadingView(): View {
        // Supplies the view used for the loading overlay during order calls.
        return LayoutInflater.from(this).inflate(R.layout.dialog_secure_loading, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        helper.onDestroy()
    }

    /**
     * Reached from the event bus, the balance result and the status check. It shows a toast, opens
     * chat when the player has a uuid, reports order_paid only for normal orders, then closes the
     * screen.
     */
    private fun onPaymentSuccess() {
        ToastUtil.showToastWithIcon(
            getString(com.obterex.teamup.library.R.string.payment_successfully),
            com.obterex.teamup.library.R.drawable.success_icon
        )
        playerInfo?.userUuid?.let {
            FlutterRouter.openChatPage(this@PaymentActivity, it, 0, true)
        }
        if ("category_quick_order" != payCategory) {
            AnalysisApi.reportFlurryEvent(
                "order_paid",
                hashMapOf("payment_channel" to payTypePresenter.payType.paymentMethod)
            )
        }
        finish()
    }

    /**
     * Shows the current balance and offers a route to the stored-value page, which receives that
     * balance; cancel only closes the dialog.
     */
    private fun showBalanceDialog() {
        CommonAlertDialog.Builder(this)
            .content(
                RR.getString(
                    R.string.payment_insufficient_balance_tip,
                    "${payTypePresenter.balance}"
                )
            )
            .title(RR.getString(R.string.payment_insufficient_balance))
            .positiveText(RR.getString(R.string.payment_go_stored))
            .negativeText(RR.getString(R.string.cancel))
            .cancelable(true)
            .onPositive { dialog, which ->
                NavigationUtil.routerNavigation(
                    "/payment/stored",
                    hashMapOf(
                        "intent_key_stored_balance" to payTypePresenter.balance
                    )
                )
            }
            .onNegative { dialog, which ->
            }.build().show()
    }

    @SuppressLint("SetTextI18n")
    override fun showAccountData(bean: AccountData) {
        // The pay-type section is rebound with each account result, including the refetch after a
        // top-up.
        payTypePresenter.bind(PaymentPayTypeModel(payCategory, bean))
        // Balance and skill info are requested together and may arrive in either order. The totals
        // are only redrawn here if the player is already loaded; otherwise showSkillInfo uses the
        // stored credit. 19.99 with credit 5 shows 14.99.
        if ("category_quick_order" == payCategory && bean.useCredit) {
            credit = bean.credit
            playerInfo?.let {
                binding.includedPaymentStatisticsInfo.subTotal.text =
                    "${it.getCurrencyKind()}${if (credit >= it.salesPrice) 0 else (it.salesPrice - credit)}"
                binding.includedPaymentStatisticsInfo.total.text =
                    "${it.getCurrencyKind()}${if (credit >= it.salesPrice) 0 else (it.salesPrice - credit)}"
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showSkillInfo(bean: MasterQueryBean) {
        // Storing the player enables the pay button.
        playerInfo = bean.data
        playerInfo?.apply {
            binding.layoutContent.showOrHide(true)
            binding.includedPaymentStatisticsInfo.subTotal.text =
                "${getCurrencyKind()}${if (credit > this.salesPrice) 0 else (this.salesPrice - credit)}"
            binding.includedPaymentStatisticsInfo.total.text =
                "${getCurrencyKind()}${if (credit > this.salesPrice) 0 else (this.salesPrice - credit)}"
            binding.includedPaymentStatisticsInfo.textDeductiblePrice.text =
                "-${getCurrencyKind()}${(this.price - this.salesPrice).toInt()}"
            // The count comes from the order_count extra, 1 if absent.
            productPresenter.bind(
                PaymentProductInfoModel(
                    payCategory,
                    this,
                    intent.getIntExtra(EXTRA_ORDER_COUNT, 1)
                )
            )
            // The discount row shows only when the two prices differ.
            if (this.price == this.salesPrice) {
                binding.includedPaymentStatisticsInfo.layoutDeductiblePrice.showOrHide(false)
            } else {
                binding.includedPaymentStatisticsInfo.layoutDeductiblePrice.showOrHide(true)
            }
        }

    }

    /**
     * If status is false, or the bean is null for a non-balance type, the failure toast appears
     * and the screen stays open.
     */
    override fun createOrderStatus(status: Boolean, bean: BaseStatusBean?, payType: String) {
        hideLoading()
        if (status) {
            // order_placed is reported on every successful request, before the payment outcome is
            // known.
            AnalysisApi.reportFlurryEvent(
                "order_placed",
                hashMapOf("payment_channel" to getPaymentmethod(payType))
            )
            if (PayType.BALANCE.name == payType) {
                // For balance payments the bean must be a PaymentBean. Only paymentStatus "NoNeed"
                // counts as paid; a null bean, null data or any other status shows failure.
                if ("NoNeed" == (bean as? PaymentBean)?.data?.paymentStatus) {
                    onPaymentSuccess()
                } else {
                    ToastUtil.showToastWithIcon(
                        getString(R.string.order_create_failed),
                        R.mipmap.fail
                    )
                }
            } else {
                if (bean == null) {
                    ToastUtil.showToastWithIcon(getString(R.string.order_create_failed), R.mipmap.fail)
                    return
                }
                // Other pay types pass the returned bean and type to the external payment route;
                // this screen stays open for a pay result event.
                NavigationUtil.routerNavigation(
                    "/payment/lanxin",
                    hashMapOf(
                        "payment_lan_xin_order" to bean,
                        "payment_lan_xin_pay_type" to payType
                    )
                )
            }
        } else {
            ToastUtil.showToastWithIcon(getString(R.string.order_create_failed), R.mipmap.fail)
        }
    }

    /**
     * Only a true status acts; false or null leave the loading view as it is.
     */
    override fun showPaymentStatus(status: Boolean?) {
        if (status == true) {
            hideLoading()
            // timer 未必已创建
            if (::timer.isInitialized) {
                timer.cancel()
            }
            onPaymentSuccess()
        }
    }

}
