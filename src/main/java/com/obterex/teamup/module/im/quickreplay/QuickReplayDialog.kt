/*
 * Shows a one-to-one chat in a dialog and lets the user reply with text. showConversation binds a
 * ConversationBean and opens the matching C2C conversation through the Tencent IM SDK. It then
 * turns the bean's stored messages into list rows and shows the dialog. Sending goes through that
 * conversation. On success, the returned message is added to both the bean's message list and the
 * adapter, so the two stay in step. Views are looked up by id each time they are used.
 */
package com.obterex.teamup.module.im.quickreplay

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obterex.teamup.module.im.quickreplay.MessageBuilder
import com.obterex.teamup.R
import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.module.game.bean.ConversationBean
import com.obterex.teamup.module.im.quickreplay.bean.SelfMessageBean
import com.obterex.teamup.module.im.quickreplay.bean.SenderMessageBean
import com.tencent.imsdk.TIMConversation
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMElemType
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMTextElem
import com.tencent.imsdk.TIMValueCallBack
import com.obterex.teamup.utils.getUserInfo
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.library.extention.recyclerview.initRecyclerView
import com.obterex.teamup.utils.RR

class QuickReplayDialog(context: Context) : Dialog(context, R.style.TransparentDialog) {


    /**
     * Set only by showConversation. addMessage appends successfully sent messages to its messages
     * list.
     */
    var conversationBean: ConversationBean? = null
        private set


    private val adapter by lazy {
        QuickReplayAdapter()
    }

    // 会话
    private var conversation: TIMConversation? = null


    private fun initViews() {
        findViewById<RecyclerView>(R.id.layout_message).initRecyclerView(adapter)
        findViewById<TextView>(R.id.btn_send).setOnClickListener(::onSendClick)
        findViewById<ImageView>(R.id.img_close).setOnClickListener(::onCloseClick)
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun onSendClick(v: View) {
        // Empty input is ignored, but text made only of spaces is still sent.
        if (findViewById<EditText>(R.id.edit_input).text.toString().isNotEmpty()) {
            sendMessage()
        }
    }

    fun showConversation(conversation: ConversationBean?) {
        this.conversationBean = conversation
        this.conversation = TIMManager.getInstance()
            .getConversation(TIMConversationType.C2C, conversation?.userId)
        // Rebuilds every row from the bean, replacing any rows left from an earlier conversation.
        adapter.setNewData(buildItemList())
        // Targets the last row. With 5 items this is 4; with no items, -1 is raised to 0.
        val scrollPosition = (adapter.itemCount - 1).coerceAtLeast(0)
        // The scroll is posted to the view's message queue, so it runs after the new data has been
        // set.
        findViewById<RecyclerView>(R.id.layout_message)?.post {
            scrollMessageList(scrollPosition)
        }
        this.show()
    }


    private fun scrollMessageList(position: Int) {
        findViewById<RecyclerView>(R.id.layout_message)?.scrollToPosition(position)
    }



    /**
     * Called from the send callback. It keeps the bean and the list in step, then smooth-scrolls
     * so the new last row is visible.
     */
    fun addMessage(msg: TIMMessage) {
        this.conversationBean?.messages?.add(msg)
        adapter.addData(buildItem(msg))
        findViewById<RecyclerView>(R.id.layout_message).smoothScrollToPosition(adapter.itemCount - 1)
    }

    private fun buildItem(msg: TIMMessage): MultipleItem {
        // Only the first element decides the row. A text element gives its text; any other type
        // gets a fixed notice string.
        val type = msg.getElement(0).type
        val content = if (type == TIMElemType.Text) {
            (msg.getElement(0) as TIMTextElem).text
        } else {
            "當前頁面暫不支持查看此消息，請移步消協對話框查看"
        }
        // Own messages take their id and avatar from getUserInfo(). Other messages take them from
        // the bound conversation bean.
        return if (msg.isSelf) {
            SelfMessageBean(
                type, content,
                userId = getUserInfo()?.uuid,
                avatar = getUserInfo()?.avatarUrl
            )
        } else {
            SenderMessageBean(type, content, conversationBean?.userId, conversationBean?.avatar)
        }
    }

    private fun buildItemList(): List<MultipleItem> {
        val result = mutableListOf<MultipleItem>()
        conversationBean?.messages?.forEach {
            result.add(buildItem(it))
        }
        return result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_quick_replay_dialog)
        // Touching outside the dialog and pressing back both leave it open; the close icon's
        // dismiss is how the user shuts it.
        setCanceledOnTouchOutside(false)
        this.setCancelable(false)
        initViews()
    }


    //发送消息
    private fun sendMessage() {
        val inputContent = findViewById<EditText>(R.id.edit_input).text.toString()
        // The typed text is wrapped by MessageBuilder, and its timMessage is what gets sent.
        val msgTemp = MessageBuilder.buildTextMessage(inputContent)

        // If showConversation was never called, conversation is null, so nothing is sent and no
        // toast appears.
        conversation?.sendMessage(msgTemp.timMessage, object : TIMValueCallBack<TIMMessage> {
            override fun onError(i: Int, s: String?) {
                // A failure only shows a toast built from two string resources. The input is left
                // as it was, so the text can be sent again.
                ToastUtil.showToast(RR.getString(R.string.send) + RR.getString(R.string.fail))
            }

            override fun onSuccess(timMessage: TIMMessage?) {
                // The input is cleared only after a success that returns a non-null message.
                timMessage?.let {
                    addMessage(msg = it)
                    findViewById<EditText>(R.id.edit_input).setText("")
                }
            }
        })
    }


}
