/*
 * Keeps a chat's rows in one list, which setDataSource replaces, addMessage appends to and
 * updateMessage patches by IM message id, and tells the RecyclerView after each change.
 * onBindViewHolder clears the holder it is given, then sets the avatar side, time, name, read
 * label and bubble from the MessageInfo and its IM message. It then hands the content to
 * MessageContentHolder or to the custom handler. Bubbles and the handler are read on each bind, so
 * changing them only affects rows bound afterwards.
 */
package com.obterex.teamup.library.im.modules.chat.layout.message

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obterex.teamup.library.R
import com.obterex.teamup.library.databinding.MessageAdapterItemContentBinding
import com.obterex.teamup.library.im.modules.message.MessageInfo
import com.obterex.teamup.module.im.helper.MessageContentHolder
import com.obterex.teamup.module.im.helper.custom.CustomMessageHandler
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMTextElem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The messages of one chat, oldest first. Each row shows the message's time, the sender's name on
 * others' messages and, on this user's, whether the peer has read it. Text messages go into the
 * sender's bubble; custom messages are drawn by the custom message handler (none set: they stay empty).
 */
class MessageListAdapter(private val layout: MessageLayout) : RecyclerView.Adapter<MessageContentHolder>() {

    /**
     * getDataSource returns this live list, so a caller that changes it must also notify the
     * adapter.
     */
    private val items = ArrayList<MessageInfo>()
    var customMessageHandler: CustomMessageHandler? = null
    var leftBubble: Drawable? = null
    var rightBubble: Drawable? = null
    var leftBubbleCorners: List<String> = emptyList()
    var rightBubbleCorners: List<String> = emptyList()

    fun getItem(position: Int): MessageInfo = items[position]

    fun getDataSource(): List<MessageInfo> = items

    fun setDataSource(list: List<MessageInfo>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun addMessage(info: MessageInfo) {
        items.add(info)
        notifyItemInserted(items.size - 1)
    }

    /** Redraws the row of a message with the same IM message id, or adds the message when it is new. */
    fun updateMessage(info: MessageInfo) {
        val id = info.timMessage?.msgId
        // A message with no IM message or no id gets -1 and is appended, so two such messages
        // never replace each other.
        val index = if (id == null) -1 else items.indexOfFirst { it.timMessage?.msgId == id }
        if (index < 0) {
            addMessage(info)
        } else {
            // The new object takes the old one's position, so the row stays where it was and only
            // that row is rebound.
            items[index] = info
            notifyItemChanged(index)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageContentHolder {
        val binding = MessageAdapterItemContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MessageContentHolder(binding, this)
    }

    override fun onBindViewHolder(holder: MessageContentHolder, position: Int) {
        val info = items[position]
        holder.clear()
        val binding = holder.binding
        binding.leftUserIconView.visibility = if (info.isSelf) android.view.View.GONE else android.view.View.VISIBLE
        binding.rightUserIconView.visibility = if (info.isSelf) android.view.View.VISIBLE else android.view.View.GONE
        // With no sender, no profile or an empty face URL, setIconUrls isn't called for this row.
        val faceUrl = info.fromUser?.let { TIMFriendshipManager.getInstance().queryUserProfile(it)?.faceUrl }
        if (!faceUrl.isNullOrEmpty()) {
            (if (info.isSelf) binding.rightUserIconView else binding.leftUserIconView).setIconUrls(listOf(faceUrl))
        }
        // timestamp() is in seconds, hence the ×1000 for Date. A missing IM message or a 0 time
        // hides the time label and also the read label below.
        val time = info.timMessage?.timestamp() ?: 0L
        binding.chatTimeTv.visibility = if (time > 0) android.view.View.VISIBLE else android.view.View.GONE
        binding.chatTimeTv.text = if (time > 0) SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(Date(time * 1000)) else ""
        binding.userNameTv.visibility = if (info.isSelf) android.view.View.GONE else android.view.View.VISIBLE
        // An empty or missing nickname falls back to the sender id.
        binding.userNameTv.text = info.timMessage?.senderNickname?.takeIf { it.isNotEmpty() } ?: info.fromUser
        binding.isReadTv.visibility = if (info.isSelf && time > 0) android.view.View.VISIBLE else android.view.View.GONE
        binding.isReadTv.setText(if (info.timMessage?.isPeerReaded == true) R.string.has_read else R.string.unread)
        val bubble = if (info.isSelf) rightBubble else leftBubble
        // newDrawable().mutate() gives each row its own drawable, so a change to one row's
        // background doesn't reach the shared bubble. A drawable without a constant state is used
        // as it is.
        binding.msgContentFl.background = bubble?.constantState?.newDrawable()?.mutate() ?: bubble
        // A custom message with no handler and any element that is neither custom nor text leave
        // the content area empty.
        when (val elem = info.element) {
            is TIMCustomElem -> customMessageHandler?.drawMessage(holder, info)
            is TIMTextElem -> holder.addBubbleView(TextView(binding.root.context).apply { text = elem.text })
            else -> {}
        }
        // The listener is taken from MessageLayout now, so a listener set later only reaches rows
        // bound after that.
        val listener = layout.onItemClickListener
        binding.root.setOnLongClickListener { view ->
            listener?.onMessageLongClick(view, holder.bindingAdapterPosition, info)
            // The long click counts as handled only when a listener exists.
            listener != null
        }
        // bindingAdapterPosition is read at tap time, so it reflects inserts made since binding.
        // It is -1 while the row is being removed.
        binding.leftUserIconView.setOnClickListener { view -> listener?.onUserIconClick(view, holder.bindingAdapterPosition, info) }
        binding.rightUserIconView.setOnClickListener { view -> listener?.onUserIconClick(view, holder.bindingAdapterPosition, info) }
    }
}
