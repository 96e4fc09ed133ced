/*
 * Builds the conversation screen from conversation_layout and fills its ConversationListLayout
 * from the IM conversation manager. initDefault registers one conversation listener and loads the
 * first page. Each new or changed conversation, each refresh and each reloadConversations fetches
 * that page again, maps every V2TIMConversation to a ConversationInfo and replaces the adapter's
 * data. onDetachedFromWindow removes the listener, so a reattached view needs initDefault again to
 * follow changes. After each load, error, delete or new empty view, updateEmptyView shows either
 * the empty view or the list.
 */
package com.obterex.teamup.library.im.modules.conversation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.obterex.teamup.library.R
import com.obterex.teamup.library.databinding.ConversationLayoutBinding
import com.obterex.teamup.library.im.component.TitleBarLayout
import com.obterex.teamup.library.im.modules.conversation.base.ConversationInfo
import com.obterex.teamup.library.im.modules.message.MessageInfo
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMTextElem
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * The conversation list (conversation_layout): the title bar, a bind-line notice, the list of the
 * login user's conversations from the IM service (newest first) and an empty view while there are
 * none. It reloads when the service reports new or changed conversations; in a voice room's
 * dialog it is told the room it belongs to.
 */
class ConversationLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ConversationLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var emptyView: View? = null
    private var bindLineListener: (() -> Unit)? = null
    private var listening = false
    var isDialog = false
        private set
    var roomId: String = ""
        private set

    val titleBar: TitleBarLayout get() = binding.conversationTitle
    val conversationList: ConversationListLayout get() = binding.conversationList

    /**
     * Lazy: the notice is created and added to listContainer only on the first
     * setBindLineNotifyVisibility call, and until then it isn't in the view tree.
     */
    private val bindLineNotice: TextView by lazy {
        TextView(context).apply {
            setText(R.string.bind_line_notify)
            visibility = View.GONE
            // bindLineListener is read at tap time, so setListener may be called before or after
            // the notice exists.
            setOnClickListener { bindLineListener?.invoke() }
            binding.listContainer.addView(this, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    private val conversationListener = object : V2TIMConversationListener() {
        override fun onNewConversation(conversationList: MutableList<V2TIMConversation>?) = reloadConversations()

        override fun onConversationChanged(conversationList: MutableList<V2TIMConversation>?) = reloadConversations()
    }

    /** Loads the conversations and follows their changes. */
    fun initDefault() {
        // The flag keeps repeated initDefault calls from registering the listener twice.
        if (!listening) {
            V2TIMManager.getConversationManager().addConversationListener(conversationListener)
            listening = true
        }
        reloadConversations()
    }

    fun init() = initDefault()

    fun refresh() = reloadConversations()

    fun reloadConversations() {
        // Only the first PAGE_COUNT (100) conversations from offset 0 are fetched. Any beyond that
        // never reach the list.
        V2TIMManager.getConversationManager().getConversationList(0, PAGE_COUNT, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(result: V2TIMConversationResult?) {
                // Sorted by last message time, newest first. Times 50, 0, 80 come out as 80, 50,
                // 0, so conversations with no last message keep 0 and sink to the end.
                val list = result?.conversationList.orEmpty().map { toConversationInfo(it) }
                    .sortedByDescending { it.lastMessageTime }
                conversationList.conversationAdapter.setDataSource(list)
                updateEmptyView()
            }

            override fun onError(code: Int, desc: String?) {
                // On an error the previous rows stay; only the empty view is updated.
                updateEmptyView()
            }
        })
    }

    /** Shown instead of the list while there are no conversations. */
    fun setEmptyView(view: View) {
        // The old empty view is taken out first, so the container holds at most one.
        emptyView?.let { binding.listContainer.removeView(it) }
        emptyView = view
        binding.listContainer.addView(view, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        updateEmptyView()
    }

    /** Removes a conversation from the list and from the chat kit's conversations. */
    fun deleteConversation(position: Int, conversationInfo: ConversationInfo?) {
        // removeItem ignores a position outside the list, but the kit is still asked to delete at
        // that same position.
        conversationList.conversationAdapter.removeItem(position)
        ConversationManagerKit.getInstance().deleteConversation(position, conversationInfo)
        updateEmptyView()
    }

    fun setBindLineNotifyVisibility(visibility: Int) {
        bindLineNotice.visibility = visibility
    }

    /** A tap on the bind-line notice. */
    fun setListener(listener: () -> Unit) {
        bindLineListener = listener
    }

    /** The list is shown inside a dialog (a voice room's message panel). */
    fun setDialog(dialog: Boolean) {
        isDialog = dialog
    }

    fun setRoomId(roomId: String) {
        this.roomId = roomId
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (listening) {
            V2TIMManager.getConversationManager().removeConversationListener(conversationListener)
            listening = false
        }
    }

    private fun updateEmptyView() {
        // With no empty view set, an empty list is just hidden.
        val empty = conversationList.conversationAdapter.itemCount == 0
        emptyView?.visibility = if (empty) View.VISIBLE else View.GONE
        conversationList.visibility = if (empty) View.GONE else View.VISIBLE
    }

    private fun toConversationInfo(conversation: V2TIMConversation): ConversationInfo {
        val info = ConversationInfo()
        // Group conversations are keyed by group id, all others by user id.
        val group = conversation.type == V2TIMConversation.V2TIM_GROUP
        info.isGroup = group
        info.id = if (group) conversation.groupID else conversation.userID
        // A missing show name falls back to the id.
        info.title = conversation.showName ?: info.id
        info.iconUrl = conversation.faceUrl
        info.unreadCount = conversation.unreadCount
        conversation.lastMessage?.let { last ->
            info.lastMessageTime = last.timestamp
            val message = MessageInfo()
            val text = last.textElem?.text
            // A text element takes precedence over a custom one. A last message with neither
            // leaves element null and displayContent unset, so the row shows no text.
            if (text != null) {
                message.element = TIMTextElem().apply { this.text = text }
                message.displayContent = text
            } else {
                last.customElem?.let { custom ->
                    message.element = TIMCustomElem().apply {
                        // Custom data is copied only when present, and the description is always
                        // copied.
                        custom.data?.let { data = it }
                        desc = custom.description
                    }
                }
            }
            message.fromUser = last.sender
            message.isSelf = last.isSelf
            info.lastMessage = message
        }
        return info
    }

    companion object {
        private const val PAGE_COUNT = 100
    }
}
