/*
 * Runs the wallet screen: it shows balances, a help tip and the coupon count, and links to the
 * store, bills, income and coupon pages. initData asks the presenter for the tip and the account
 * and calls BillingManager.checkBillingPurchases with this page's tag. The presenter answers
 * through showTipContent and showWalletInfo, which fill the views. showWalletInfo also stores the
 * account for the diamond-store button. The billing listener is added in initViews and removed in
 * onDestroy, and each successful report reloads the wallet.
 */
package com.obterex.teamup.module.wallet

import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.databinding.ActivityMyWalletLayoutBinding
import com.obterex.teamup.library.analysis.AnalysisApi
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.module.product.payment.billing.BillingManager
import com.obterex.teamup.module.product.payment.billing.bean.ReportResult
import com.obterex.teamup.module.product.payment.billing.listener.SimpleBillingListener
import com.obterex.teamup.utils.CurrencyUtil
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.NumFormatUtil
import com.obterex.teamup.utils.RR
import com.obterex.teamup.widget.TitleBarView

@Route(path = "/my/wallet")
class MyWalletActivity : BaseInjectActivity<IMyWalletPresenter, ActivityMyWalletLayoutBinding>(),
    IMyWalletView {

    /**
     * Set only by showWalletInfo, so it stays uninitialized until the first load returns; readers
     * must check isInitialized first.
     */
    lateinit var account: Account

    override fun initData() {
        mPresenter?.getTipContent()
        mPresenter?.getWalletAccount()
        BillingManager.checkBillingPurchases("page_wallet")
    }

    override fun initViews() {
        TitleBarView(this)
            .setTitleName(RR.getString(R.string.my_wallet))
            .setTitleRightJustText(RR.getString(R.string.bills))
            .setTitleLeftJustImg()
            .setOnLeftClickedListenerCommon()
            .setOnRightClickedListener { gotoBillsList("BILLS") }
        // Paired with removeListener in onDestroy so the manager does not keep calling into a
        // destroyed activity.
        BillingManager.addListener(billingListener)
        setOnClickListener()
        handlerIncomeSection()
    }

    private fun handlerIncomeSection() {
        // The extra defaults to false. When it is true, the balance area sits with no top margin
        // and the income section is visible; otherwise a 30dp margin takes the place of the hidden
        // income section.
        if (intent.getBooleanExtra("my_wallet_from_master", false)) {
            val balanceArea = binding?.balanceArea!!
            // The cast holds only while balanceArea's parent is a LinearLayout; any other parent
            // throws ClassCastException.
            val params = balanceArea.layoutParams as LinearLayout.LayoutParams
            params.topMargin = 0
            // Reassigning layoutParams applies the changed margin and requests a new layout.
            balanceArea.layoutParams = params
            binding?.income!!.visibility = View.VISIBLE
        } else {
            val balanceArea = binding?.balanceArea!!
            val params = balanceArea.layoutParams as LinearLayout.LayoutParams
            params.topMargin = UIUtil.dip2px(30f)
            balanceArea.layoutParams = params
            binding?.income!!.visibility = View.GONE
        }
    }

    private fun setOnClickListener() {
        binding?.goToStore!!.setOnClickListener {
            NavigationUtil.routerNavigation("/payment/stored")
        }

        binding?.goToStoreDiamond?.setOnClickListener {
            // The account is only known after the wallet info has loaded
            if (::account.isInitialized) {
                // The dialog gets the balance and convertRatio from the last load, and its
                // callback reloads the wallet so the new balances appear.
                DiamondStoreDialog(
                    binding?.goToStoreDiamond!!.context,
                    account.walletAccount.balance,
                    account.walletAccount.convertRatio
                ) {
                    mPresenter?.getWalletAccount()
                }.show()
            }
        }
        binding?.textIncomeList!!.setOnClickListener {
            gotoIncomeDetail()
        }

        binding?.coupon!!.setOnClickListener {
            // With no logged-in user the event is still reported, with an empty uuid.
            val uuid = ConstantsGlobal.userInfo?.uuid ?: ""
            AnalysisApi.reportFlurryEvent("coupon_click", hashMapOf<String, String>().apply {
                put("uuid", uuid)
                put("platform", "Android")
            })
            NavigationUtil.routerNavigation(
                "/web/view",
                hashMapOf<String, Any>().apply {
                    put("url", ConstantsNet.coupon)
                    put("title_need", false)
                })
        }

    }


    /**
     * Only successful reports reload; a failed report leaves the shown values as they are.
     */
    private val billingListener = object : SimpleBillingListener() {
        override fun onReportResult(result: ReportResult) {
            if (result.statusBean.success) {
                mPresenter?.getWalletAccount()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        BillingManager.removeListener(billingListener)
    }

    override fun getLayoutBinding(): ActivityMyWalletLayoutBinding {
        return ActivityMyWalletLayoutBinding.inflate(layoutInflater)
    }

    override fun showTipContent(content: String) {
        // The presenter sends an empty string on both failure paths, so a failed load disables the
        // help click instead of showing stale text.
        if (content.isEmpty()) {
            binding?.help?.enableClick(false)
        } else {
            binding?.help?.enableClick(true)
            binding?.help?.content = content
        }
    }

    /**
     * The three money fields get the currency symbol for currencyKind; the balance and diamond
     * balance are shown without a symbol, passed through engNumType and then rvZeroAndDot.
     */
    override fun showWalletInfo(info: Account) {
        account = info
        binding?.withdraw?.setText(
            CurrencyUtil.mapCurrencyFlag(info.walletAccount.currencyKind) + NumFormatUtil.engNumType(
                info.walletAccount.reward
            )
        )
        binding?.billingCount?.text =
            CurrencyUtil.mapCurrencyFlag(info.walletAccount.currencyKind) + NumFormatUtil.engNumType(
                info.walletAccount.pendingClearance
            )
        binding?.totalRevenue?.text =
            CurrencyUtil.mapCurrencyFlag(info.walletAccount.currencyKind) + NumFormatUtil.engNumType(
                info.walletAccount.totalIncome
            )
        binding?.balance?.text =
            NumFormatUtil.rvZeroAndDot(NumFormatUtil.engNumType(info.walletAccount.balance))
        binding?.balanceDiamond?.text =
            NumFormatUtil.rvZeroAndDot(NumFormatUtil.engNumType(info.walletAccount.diamondBalance))
        // A count of 0 shows the no_coupon text in grey; any other count is formatted into
        // coupon_amount, e.g. 2 fills that string with 2.
        if (info.couponCount == 0) {
            binding?.couponTip?.setTextColor(resources.getColor(R.color.color_999999))
            binding?.couponTip?.text = getString(R.string.no_coupon)
        } else {
            binding?.couponTip?.setTextColor(resources.getColor(R.color.color_333333))
            binding?.couponTip?.text = getString(R.string.coupon_amount, info.couponCount)
        }
    }

    private fun gotoIncomeDetail() {
        NavigationUtil.routerNavigation(
            "/web/view",
            hashMapOf<String, Any>(
                "url" to ConstantsNet.user_balance + "?",
                "title_need" to false
            )
        )
    }

    /**
     * The only caller is the title bar's right button, which passes "BILLS".
     */
    private fun gotoBillsList(type: String) {
        NavigationUtil.routerNavigation("/my/bills_list", hashMapOf<String, Any>().apply {
            put("key_type", type)
        })
    }
}
