package com.obterex.teamup.library.im.modules.chat

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.obterex.teamup.library.databinding.ChatLayoutBinding
import com.obterex.teamup.library.im.component.OrderNoticeLayout
import com.obterex.teamup.library.im.component.TitleBarLayout
import com.obterex.teamup.library.im.modules.chat.base.ChatInfo
import com.obterex.teamup.library.im.modules.chat.layout.input.InputLayout
import com.obterex.teamup.library.im.modules.chat.layout.message.MessageLayout
import com.obterex.teamup.library.im.modules.message.MessageInfo
import com.obterex.teamup.library.widget.VoiceMessageRecordView
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMMessageListener
import com.tencent.imsdk.TIMValueCallBack

/**
 * A one-to-one chat (chat_layout): the title bar, the order notice, the message list and the input
 * bar. setChatInfo loads the chat's stored messages and listens for new ones from the peer; what
 * the input bar sends is added to the list. exitChat stops listening and marks the chat read.
 */
class ChatLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ChatLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var chatInfo: ChatInfo? = null
    private var activity: Activity? = null

    val titleBar: TitleBarLayout get() = binding.chatTitleBar
    val inputLayout: InputLayout get() = binding.chatInputLayout
    val messageLayout: MessageLayout get() = binding.chatMessageLayout
    val orderNoticeLayout: OrderNoticeLayout get() = binding.chatOrderNoticeLayout
    val blackTipView: TextView get() = binding.textBlackTip

    val isRecordViewVisible: Boolean get() = binding.voiceRecordingView.visibility == View.VISIBLE

    private val messageListener = TIMMessageListener { msgs ->
        val peer = chatInfo?.id ?: return@TIMMessageListener
        var added = false
        msgs?.forEach { msg ->
            if (msg.conversation?.peer == peer && !msg.isSelf) {
                messageLayout.messageAdapter.addMessage(MessageInfo.fromTIMMessage(msg))
                added = true
            }
        }
        if (added) scrollToEnd()
    }

    /** The chat's default state: no black tip, no record view, the input bar adds what it sends to the list. */
    fun initDefault() {
        binding.textBlackTip.visibility = View.GONE
        binding.voiceRecordingView.visibility = View.GONE
        binding.chatGroupApplyLayout.visibility = View.GONE
        binding.chatNoticeLayout.visibility = View.GONE
        inputLayout.setMessageHandler { sent ->
            messageLayout.messageAdapter.addMessage(MessageInfo.fromTIMMessage(sent))
            scrollToEnd()
        }
    }

    fun setChatInfo(info: ChatInfo) {
        chatInfo = info
        inputLayout.setChatInfo(info)
        titleBar.setTitle(info.chatName ?: info.id ?: "", com.obterex.teamup.library.im.base.ITitleBarLayout.POSITION.MIDDLE)
        val id = info.id ?: return
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, id)
            .getMessage(HISTORY_COUNT, null, object : TIMValueCallBack<List<TIMMessage>> {
                override fun onSuccess(list: List<TIMMessage>?) {
                    messageLayout.messageAdapter.setDataSource(list.orEmpty().reversed().map { MessageInfo.fromTIMMessage(it) })
                    scrollToEnd()
                }

                override fun onError(code: Int, desc: String?) {}
            })
        TIMManager.getInstance().addMessageListener(messageListener)
    }

    fun setActivity(activity: Activity) {
        this.activity = activity
    }

    fun setStartActivityListener(listener: InputLayout.StartActivityListener?) = inputLayout.setStartActivityListener(listener)

    fun setGiftClickListener(listener: InputLayout.GiftClickListener?) = inputLayout.setGiftClickListener(listener)

    fun setVoiceCallListener(listener: InputLayout.VoiceCallListener?) = inputLayout.setVoiceCallListener(listener)

    fun setAudioMessageListener(listener: InputLayout.AudioMessageListener?) = inputLayout.setAudioMessageListener(listener)

    /** The record view shows while a voice message is recorded; the listener hears the same. */
    fun setRecordingListener(listener: VoiceMessageRecordView.RecordingListener) =
        inputLayout.setRecordingListener(object : VoiceMessageRecordView.RecordingListener {
            override fun onRecording(recording: Boolean) {
                binding.voiceRecordingView.visibility = if (recording) View.VISIBLE else View.GONE
                listener.onRecording(recording)
            }
        })

    fun scrollToEnd() = messageLayout.scrollToEnd()

    /** Redraws a message of this chat (or adds it when it is new). */
    fun updateMessage(info: MessageInfo) {
        messageLayout.messageAdapter.updateMessage(info)
    }

    fun hideRecordView() {
        binding.voiceRecordingView.visibility = View.GONE
    }

    /** Leaving the chat: no more new messages are heard, and the chat is marked read. */
    fun exitChat() {
        TIMManager.getInstance().removeMessageListener(messageListener)
        val id = chatInfo?.id ?: return
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, id).setReadMessage(null, object : TIMCallBack {
            override fun onSuccess() {}
            override fun onError(code: Int, desc: String?) {}
        })
    }

    companion object {
        private const val HISTORY_COUNT = 20
    }
}
