/*
 * Runs the withdrawal screen. It reads the balance, per-withdrawal limit and saved account from
 * the launching intent. It validates the typed amount after a pause through a Handler, and enables
 * submit only when both readiness flags hold. Submitting opens email verification for a result; an
 * OK result sends the amount, account, sign and code to the presenter, whose outcome arrives in
 * showWithdrawStatus.
 */
package com.obterex.teamup.module.withdraw

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.constants.ConstantsIntent
import com.obterex.teamup.databinding.ActivityWithdrawLayoutBinding
import com.obterex.teamup.extention.setSpanClick
import com.obterex.teamup.extention.showAddPaypalAccountDialog
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.network.base.BaseStatusBean
import com.obterex.teamup.utils.NavigationUtil

@Route(path = "/user/center/withdraw")
class WithdrawActivity  : BaseInjectActivity<IWithdrawPresenter, ActivityWithdrawLayoutBinding>(), IWithdrawView {

    /**
     * This is the what code of every amount-check message, so a pending check can be cancelled
     * before a newer one is queued.
     */
    private val amountMessage = 1

    private var accountFinish = false
    /**
     * This is true only when the last checked amount is positive and within both limits.
     */
    private var amountFinish = false
    private var availableBalance = 0F
    /**
     * This is read from the max_withdraw extra. With the default 0, every positive amount fails
     * the limit check.
     */
    private var maxAmountPerTime = 0F

    /**
     * The button gets the active background and accepts clicks only while both flags are true.
     */
    private fun checkBtn() {
        if (amountFinish && accountFinish)  {
            binding.next.setBackgroundResource(com.obterex.teamup.library.R.drawable.selector_red_button_bg)
            binding.next.isClickable = true
        } else {
            binding.next.setBackgroundResource(R.mipmap.btn_disable_bg)
            binding.next.isClickable = false
        }
    }

    /**
     * The dialog returns the entered account. An empty result restores the add-account prompt and
     * clears accountFinish; otherwise the account is shown along with the change option.
     */
    private fun showAddAccountView() {
        showAddPaypalAccountDialog {
            if (it.isEmpty()) {
                accountFinish = false
                binding.newAccount.visibility = View.VISIBLE
                binding.account.visibility = View.GONE
                binding.exchange.visibility = View.GONE
            } else {
                binding.newAccount.visibility = View.GONE
                binding.account.visibility = View.VISIBLE
                binding.exchange.visibility = View.VISIBLE
                binding.account.text = it
                accountFinish = true
            }
            checkBtn()
        }
    }

    // Checks the entered amount against the per-withdrawal limit and the available balance
    private val handler: Handler = object : Handler() {
        // The limit is checked before the balance. Example: with limit 100 and balance 50, an
        // amount of 80 shows the balance tip and 120 shows the limit tip. An amount of 0 passes
        // both checks but leaves amountFinish false.
        override fun handleMessage(msg: Message) {
            val amount: Float = msg.obj as Float
            if (msg.what == amountMessage) {
                if (amount > maxAmountPerTime) {
                    binding.tip.visibility = View.VISIBLE
                    binding.tip.text = getString(R.string.withdraw_tip_pre, maxAmountPerTime)
                    binding.inputLine.setBackgroundColor(resources.getColor(R.color.color_FB0046))
                    amountFinish = false
                } else if (amount > availableBalance) {
                    binding.tip.visibility = View.VISIBLE
                    binding.tip.text = getString(R.string.withdraw_tip, availableBalance)
                    binding.inputLine.setBackgroundColor(resources.getColor(R.color.color_FB0046))
                    amountFinish = false
                } else {
                    binding.tip.visibility = View.GONE
                    binding.inputLine.setBackgroundColor(resources.getColor(R.color.color_333333))
                    amountFinish = amount > 0
                }
                checkBtn()
            }
        }
    }

    override fun initViews() {
        setTitleCommon()

        // The label shows the balance with a leading $, so 12.5 becomes "$12.5".
        val amount = intent.getFloatExtra("withdraw_amount", 0F)
        binding.balance.setSpanClick(
            getString(R.string.you_have_s_available, "$$amount"),
            "$$amount",
            resources.getColor(R.color.color_666666)
        )
        availableBalance = amount
        maxAmountPerTime = intent.getFloatExtra("max_withdraw", 0F)
        val account = intent.getStringExtra("withdraw_account")
        // A missing or empty account leaves accountFinish false and shows only the add-account
        // entry.
        if (account.isNullOrEmpty()) {
            binding.newAccount.visibility = View.VISIBLE
            binding.account.visibility = View.GONE
            binding.exchange.visibility = View.GONE
        } else {
            binding.newAccount.visibility = View.GONE
            binding.account.visibility = View.VISIBLE
            binding.exchange.visibility = View.VISIBLE
            binding.account.text = account
            accountFinish = true
        }
        binding.newAccount.setOnClickListener {
            showAddAccountView()
        }
        binding.exchange.setOnClickListener {
            showAddAccountView()
        }
        // setText runs the text watcher first, and the watcher queues a delayed check. That
        // message is removed here and replaced by an immediate check of the full balance.
        binding.withdrawAll.setOnClickListener {
            binding.withdrawCount.setText("$availableBalance")
            if (handler.hasMessages(amountMessage)) {
                handler.removeMessages(amountMessage)
            }
            val msg = handler.obtainMessage(amountMessage)
            msg.what = amountMessage
            msg.obj = availableBalance.toString().toFloat()
            handler.sendMessage(msg)
        }
        binding.withdrawCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit cancels the pending check and queues a new one 800 ms later, so only the
            // value left after typing pauses is validated. Unparsable text such as "." disables
            // the button at once and shows no tip.
            override fun afterTextChanged(s: Editable?) {
                if ((s?.length ?: 0) > 0) {
                    binding.inputLine.setBackgroundColor(resources.getColor(R.color.color_333333))
                    if (handler.hasMessages(amountMessage)) {
                        handler.removeMessages(amountMessage)
                    }
                    val value = s.toString().toFloatOrNull()
                    if (value == null) {
                        amountFinish = false
                        checkBtn()
                        return
                    }
                    val msg = handler.obtainMessage(amountMessage)
                    msg.what = amountMessage
                    msg.obj = value
                    handler.sendMessageDelayed(msg, 800)
                } else {
                    // Cleared input drops any pending check and disables the button immediately.
                    binding.inputLine.setBackgroundColor(resources.getColor(R.color.color_E6E6E6))
                    handler.removeMessages(amountMessage)
                    amountFinish = false
                    checkBtn()
                }
            }
        })
        binding.next.setOnClickListener {
            // The request code must match the one checked in onActivityResult.
            NavigationUtil.routerNavigationWithResult(this, "/common/email/verify", ConstantsIntent.email_verify_request_code, "change_email", true)
        }
        // setOnClickListener makes a view clickable, so clickability is switched off here.
        // checkBtn switches it back on later.
        binding.next.isClickable = false
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The amount and account are read from the views at this point. The sign and code come
        // from the verification result.
        if (resultCode == Activity.RESULT_OK && requestCode == ConstantsIntent.email_verify_request_code && data != null) {
            mPresenter?.withdraw(binding.withdrawCount.text.toString().toFloat(), data.getStringExtra("email_verify_sign")!!,
                binding.account.text.toString(), data.getStringExtra("email_verify_code")!!)
        }
    }

    /**
     * Only status code 200 counts as success and closes the screen. Any other code shows a failure
     * toast and keeps the screen open.
     */
    override fun showWithdrawStatus(bean: BaseStatusBean) {
        if (bean.code == 200) {
            ToastUtil.showToastWithIcon(getString(R.string.withdraw_successfully), com.obterex.teamup.library.R.drawable.success_icon)
            finish()
        } else {
            ToastUtil.showToastWithIcon(getString(R.string.withdraw_failed), R.mipmap.fail)
        }
    }

    override fun getLayoutBinding(): ActivityWithdrawLayoutBinding {
        return ActivityWithdrawLayoutBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }
}
