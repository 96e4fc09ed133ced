/*
 * Context extension helpers that build small popups and dialogs, open a mail chooser and map
 * English gender keys to localized strings and back. In every dialog helper, each button closes
 * the dialog before it calls the caller's callback. The PayPal dialog's two text watchers share
 * one Handler, so edits in either field feed a single delayed comparison that turns the Next
 * button on or off. No state is kept between calls, and each call inflates fresh views.
 */
package com.obterex.teamup.extention

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cpiz.android.bubbleview.BubbleStyle
import com.cpiz.android.bubbleview.BubbleTextView
import com.cpiz.android.bubbleview.BubblePopupWindow
import com.obterex.teamup.R
import com.obterex.teamup.utils.RR
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Locale

/**
 * 文件描述：Context动态扩展方法
 */

/**
 * 在 anchorView 处显示气泡提示
 */
fun Context.showBubbleView(anchorView: View, text: String) {
    // With a null parent, the layout params of the inflated root are ignored.
    val tipView = LayoutInflater.from(this).inflate(R.layout.simple_text_bubble, null);
    val bubbleTextView = tipView.findViewById<View>(R.id.popup_bubble) as BubbleTextView
    bubbleTextView.setText(text)
    val bubble = BubblePopupWindow(tipView, bubbleTextView)
    bubble.setCancelOnTouch(false)
    bubble.setCancelOnTouchOutside(false)
    // Both touch cancels are off, so the 2000 ms value set here is the only closing rule given to
    // this bubble.
    bubble.setCancelOnLater(2000)
    if (!bubble.isShowing) {
        bubble.showArrowTo(anchorView, BubbleStyle.ArrowDirection.Down)
    }
}

/**
 * Shows a centered translucent Dialog built on the same three-button layout as showCameraDialog:
 * the camera row runs block, the local row runs confirmCallBack, and cancel only dismisses.
 */
fun Context.showPaymentDialog(block: () -> Unit, confirmCallBack: () -> Unit) {
    val dialog = Dialog(this, R.style.TranslucentBackground);
    val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_camera_choice, null);
    val tvCamera = inflate.findViewById<TextView>(R.id.dialog_tv_camera);
    val tvLocal = inflate.findViewById<TextView>(R.id.dialog_tv_local);
    val tvCancel = inflate.findViewById<TextView>(R.id.dialog_tv_cancel);
    tvCancel.setOnClickListener { dialog?.dismiss() };
    tvCamera.setOnClickListener {
        // The dialog is dismissed before the callback runs, so anything the callback opens does
        // not appear on top of this dialog.
        dialog?.dismiss()
        block()
    }
    tvLocal.setOnClickListener {
        dialog?.dismiss()
        confirmCallBack()
    }
    dialog?.setContentView(inflate);
    dialog?.show();
}

/**
 * 调起邮件应用发送邮件
 */
fun Context.composeEmail(
    addresses: Array<String>,
    subject: String = "",
    content: String = ""
) {
    // ACTION_SENDTO with a bare mailto: URI matches only apps that handle the mailto scheme, and
    // the recipients travel as an array in EXTRA_EMAIL.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
    intent.putExtra(Intent.EXTRA_EMAIL, addresses)
    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    intent.putExtra(Intent.EXTRA_TEXT, content)
    // If no app can handle the intent, nothing happens; without this check, startActivity would
    // throw ActivityNotFoundException.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(Intent.createChooser(intent, "choose email"))
    }
}

/**
 * initPicker runs before the sheet is built, so it runs even when the user then cancels.
 */
fun Context.showCameraDialog(
    initPicker: () -> Unit,
    block: () -> Unit,
    confirmCallBack: () -> Unit
) {
    initPicker()
    val bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog);
    val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_camera_choice, null);
    val tvCamera = inflate.findViewById<TextView>(R.id.dialog_tv_camera);
    val tvLocal = inflate.findViewById<TextView>(R.id.dialog_tv_local);
    val tvCancel = inflate.findViewById<TextView>(R.id.dialog_tv_cancel);
    tvCancel.setOnClickListener { bottomSheetDialog?.dismiss() };
    tvCamera.setOnClickListener {
        bottomSheetDialog?.dismiss()
        block()
    }
    tvLocal.setOnClickListener {
        bottomSheetDialog?.dismiss()
        confirmCallBack()
    }
    bottomSheetDialog?.setContentView(inflate)
    bottomSheetDialog?.show()
}

/**
 * Walks down the ContextWrapper chain, for example a ContextThemeWrapper around an Activity
 * returns that Activity. An application context ends at a base that is neither, so it returns
 * null.
 */
fun Context.getActivity(): Activity? {
    if (this is Activity) {
        return this;
    } else if (this is ContextWrapper) {
        return (this.baseContext as Context).getActivity();
    }
    return null
}

/**
 * Locale.toString gives forms such as "en_US", or just "en" when no country is set.
 */
fun Context.getLocal(): String {
    return Locale.getDefault().toString()
}

/**
 * 修改 添加Paypal账号
 */
fun Context.showAddPaypalAccountDialog(confirmCallBack: (String) -> Unit) {
    val dialog = Dialog(this, R.style.TranslucentBackground);
    val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_add_paypal_account_layout, null);
    val account = inflate.findViewById<EditText>(R.id.account)
    val accountLine = inflate.findViewById<View>(R.id.accountLine);
    val cancel = inflate.findViewById<TextView>(R.id.cancel);
    val confirmAccount = inflate.findViewById<EditText>(R.id.confirmAccount)
    val confirmAccountLine = inflate.findViewById<View>(R.id.confirmAccountLine);
    val tip = inflate.findViewById<TextView>(R.id.tip);
    tip.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.checkmark_black), null);
    val next = inflate.findViewById<TextView>(R.id.next);

    // Handler() binds to the calling thread's Looper, so this function must run on a thread that
    // has one, such as the main thread. Message what 0 is the only message used.
    val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (account.text.toString() == confirmAccount.text.toString()) {
                tip.visibility = View.GONE;
                next.isClickable = true;
                next.setBackgroundResource(com.obterex.teamup.library.R.drawable.selector_red_button_bg)
            } else {
                tip.visibility = View.VISIBLE;
                tip.setText(RR.getString(R.string.typed_account))
                next.isClickable = false;
                next.setBackgroundResource(R.mipmap.btn_disable_bg)
            }
        }
    }
    cancel.setOnClickListener { dialog?.dismiss() };
    account.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // The underline is dark while the field has text and light when it is empty.
            val length = s?.length ?: 0
            if (length > 0) {
                accountLine.setBackgroundColor(resources.getColor(R.color.color_333333))
            } else {
                accountLine.setBackgroundColor(resources.getColor(R.color.color_DDDDDD))
            }

            if (handler.hasMessages(0)) {
                handler.removeMessages(0)
            }
            handler.sendEmptyMessageDelayed(0, 1000)
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })
    confirmAccount.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val length = s?.length ?: 0
            if (length > 0) {
                confirmAccountLine.setBackgroundColor(resources.getColor(R.color.color_333333))
            } else {
                confirmAccountLine.setBackgroundColor(resources.getColor(R.color.color_DDDDDD))

            }

            // Debounce: each edit cancels the pending check and posts a new one. The comparison
            // runs 1000 ms after the last edit to either field.
            if (handler.hasMessages(0)) {
                handler.removeMessages(0)
            }
            handler.sendEmptyMessageDelayed(0, 1000)
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })
    // Only the first field's text is passed back. The check that it matches the confirm field is
    // left to the handler's clickable state.
    next.setOnClickListener {
        confirmCallBack(account.text.toString())
        dialog?.dismiss()
    }
    // This must come after setOnClickListener, which makes the view clickable. Placed earlier,
    // Next would accept taps before any match check had run.
    next.isClickable = false;
    // Drops a pending check so handleMessage does not update views of a dialog that is already
    // closed.
    dialog.setOnDismissListener { handler?.removeMessages(0) }
    dialog?.setContentView(inflate);
    dialog?.show();
}

/**
 * 英文其他语言转换
 */
fun Context.englishToOtherLanguage(genderStr: String, default: String = ""): String {
    // Matching is exact and case-sensitive, so "male" or "MALE" returns default.
    when (genderStr) {
        "Male" -> {
            return this.getString(R.string.uppercase_male)
        }
        "Female" -> {
            return this.getString(R.string.uppercase_female)
        }
        "All" -> {
            return this.getString(R.string.all)
        }
        else -> {
            return default
        }
    }
}

/**
 * 其他语言转换为英文
 */
fun Context.otherLangugageToEnglish(genderStr: String): String {
    // The branch values are resource strings checked in order, so a string matching both "all" and
    // a gender resource returns "All". Unknown text comes back unchanged, and
    // getString(R.string.uppercase_male) maps back to "Male".
    when (genderStr) {
        this.getString(R.string.all) -> {
            return "All"
        }
        this.getString(R.string.uppercase_male) -> {
            return "Male"
        }
        this.getString(R.string.uppercase_female) -> {
            return "Female"
        }
        else -> {
            return genderStr
        }
    }
}
