/*
 * Shows the result of opening boxes: a headline picked by moreGift and a rich-text list of the won
 * gifts built as HTML. show() fills both texts each time it runs, after super.show(), and the only
 * button dismisses the dialog. The BaseView callbacks are empty and do nothing here.
 */
package com.obterex.teamup.module.voice.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseView
import com.obterex.teamup.module.flutter.voiceroom.bean.BoxGiftLst
import com.obterex.teamup.widget.ChatTextView
import com.obterex.teamup.module.game.dialog.BaseDialog

/**
 * A null boxGiftLst still shows the dialog, with an empty content string.
 */
class BoxResultDialog(context: Context, val moreGift: Boolean, val boxGiftLst: List<BoxGiftLst>?) : BaseDialog(context), BaseView {
    override fun createContentView(inflater: LayoutInflater, viewGroup: ViewGroup): View {
        return View.inflate(context, R.layout.dialog_box_result, null)
    }

    override fun initView() {
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            dismiss()
        }
    }

    override fun show() {
        super.show()
        findViewById<TextView>(R.id.text).text =
            if (moreGift) context.getString(R.string.text_voice_box_result) else context.getString(R.string.text_voice_box_result_n)
        // HTML content: one line per gift, cheapest first, separated by <br>
        val buffer = StringBuffer()
        // sortedBy returns a new list ordered by boxPayAmount, lowest first, and keeps input order
        // for ties; amounts 50, 0, 20 are listed as 0, 20, 50.
        boxGiftLst?.sortedBy { it.boxPayAmount }?.forEachIndexed { index, bean ->
            buffer.append("<img src= " + bean.boxImageUrl + " /> ")
            // A zero amount uses the shorter format string with only name and order number, so no
            // price is shown for free gifts.
            if (bean.boxPayAmount == 0) {
                buffer.append(
                    String.format(
                        context.getString(R.string.text_voice_box_item_1), bean.boxName, bean.orderNum
                    )
                )
            } else {
                buffer.append(
                    String.format(
                        context.getString(R.string.text_voice_box_item), bean.boxName, bean.boxPayAmount, bean.orderNum
                    )
                )
            }
            // index comes from the sorted copy but size from boxGiftLst; both have the same
            // length, so three gifts get two "<br>" separators and none after the last.
            if (index != boxGiftLst.size - 1) {
                buffer.append("<br>")
                    .append('\n')
            }
        }

        // The assembled HTML goes to the custom text view; an empty or null list gives an empty
        // string.
        findViewById<ChatTextView>(R.id.tvContent).setTextContent(buffer.toString())
    }

    override fun showErrorDialog(errorCode: Int, errorTitle: String?, msg: String) {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun onNetConnectError(code: Int) {
    }

    override fun isContainFragment(): Boolean {
        return false
    }

    override fun finishRefresh() {
    }

    override fun finishLoadMore() {
    }

}
