/*
 * A form for sending a red packet to a room, with an amount, a count and a target of either all
 * users or mic users. Submit checks the inputs, shows the loading overlay and calls
 * ExchangePresenter.sendRedPacket. The presenter answers through the IExchangeView callbacks. On
 * success the dialog shows a toast, calls onSendListener and closes. On failure it hides loading
 * and shows the error code, and the form stays open. selectAll holds the target choice, and
 * setSelectUserType paints the two buttons to match it.
 */
package com.obterex.teamup.module.voice.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import com.blankj.utilcode.util.KeyboardUtils
import com.obterex.teamup.R
import com.obterex.teamup.module.voice.bean.SendRedPacketBean
import com.obterex.teamup.module.voice.presenter.ExchangePresenter
import com.obterex.teamup.module.voice.view.IExchangeView

import com.obterex.teamup.library.utils.ToastUtil


import com.obterex.teamup.module.game.dialog.BaseDialog

class ExchangeDialog(context: Context, val roomId: String, val onSendListener: () -> Unit, val onDismissListener: () -> Unit)
    : BaseDialog(context), IExchangeView {

    private var presenter: ExchangePresenter? = null
    /**
     * true means all users and false means mic users only. initView sets it to true before the
     * first paint.
     */
    private var selectAll = false;

    override fun createContentView(inflater: LayoutInflater, viewGroup: ViewGroup): View {
        return View.inflate(context, R.layout.dialog_room_exchange, null)
    }

    override fun initView() {
        presenter = ExchangePresenter(this)

        selectAll = true
        setSelectUserType()
        findViewById<TextView>(R.id.tvUserAll).setOnClickListener {
            selectAll = true
            setSelectUserType()
        }

        findViewById<TextView>(R.id.tvUserMic).setOnClickListener {
            selectAll = false
            setSelectUserType()
        }

        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            // Empty or non-numeric text counts as 0, so "" or "499" shows the amount hint and
            // stops, while 500 and up passes.
            if ((findViewById<EditText>(R.id.etAmount).text.toString().toIntOrNull() ?: 0) < 500) {
                ToastUtil.showToast(context.getString(R.string.voice_room_redpackage_price_hint))
                return@setOnClickListener
            }
            // The count follows the same rule and must be at least 1.
            if ((findViewById<EditText>(R.id.etNum).text.toString().toIntOrNull() ?: 0) < 1) {
                ToastUtil.showToast(context.getString(R.string.voice_room_redpackage_num_hint))
                return@setOnClickListener
            }
            KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.etAmount))
            showLoading()
            // Both fields passed toIntOrNull above, so parsing them again here gives the same
            // numbers.
            presenter?.sendRedPacket(findViewById<EditText>(R.id.etAmount).text.toString().toInt(), selectAll, roomId,
                findViewById<EditText>(R.id.etNum).text.toString().toInt())
        }

        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Every close runs onDismissListener, whether from Cancel or a successful send, and it always
     * runs after super.dismiss.
     */
    override fun dismiss() {
        super.dismiss()
        onDismissListener()
    }

    fun setSelectUserType() {
        if (selectAll) {
            findViewById<TextView>(R.id.tvUserAll).setBackgroundResource(R.drawable.bg_9a1e57_8dp)
            findViewById<TextView>(R.id.tvUserMic).setBackgroundResource(R.drawable.shape_6round_grey_bg)
        } else {
            findViewById<TextView>(R.id.tvUserAll).setBackgroundResource(R.drawable.shape_6round_grey_bg)
            findViewById<TextView>(R.id.tvUserMic).setBackgroundResource(R.drawable.bg_9a1e57_8dp)
        }
    }

    override fun showLoading() {
        findViewById<FrameLayout>(R.id.loading).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        findViewById<FrameLayout>(R.id.loading).visibility = View.GONE
    }

    override fun sendRedPacketSuccess(bean: SendRedPacketBean) {
        hideLoading()
        ToastUtil.showToast(context.getString(R.string.voice_room_redpackage_send_success))
        // onSendListener runs before dismiss, so the caller hears about the send before
        // onDismissListener fires.
        onSendListener()
        dismiss()
    }

    override fun sendRedPacketFail(errorCode: Int) {
        hideLoading()
        // The failure string is formatted with the error code as its argument.
        val msg = String.format(context.getString(R.string.voice_room_action_fail), errorCode)
        ToastUtil.showToast(msg)
    }

    override fun isContainFragment(): Boolean {
        return false
    }

    override fun onNetConnectError(code: Int) {

    }

    override fun showErrorDialog(code: Int, msg: String?, subMsg: String) {

    }

    override fun finishRefresh() {

    }

    override fun finishLoadMore() {

    }
}
