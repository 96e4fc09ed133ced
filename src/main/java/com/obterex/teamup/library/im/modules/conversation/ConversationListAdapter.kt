/*
 * Binds each ConversationInfo from the list, which ConversationLayout replaces as a whole, into a
 * conversation_adapter row. Row and delete taps go to the listeners that ConversationListLayout
 * holds at the moment of the tap.
 */
package com.obterex.teamup.library.im.modules.conversation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obterex.teamup.library.databinding.ConversationAdapterBinding
import com.obterex.teamup.library.im.modules.conversation.base.ConversationInfo
import com.tencent.imsdk.TIMTextElem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The rows of the conversation list (conversation_adapter): title, last message and its time, the
 * unread count while there is one, and a delete button while deleting is enabled.
 */
class ConversationListAdapter(private val layout: ConversationListLayout) :
    RecyclerView.Adapter<ConversationListAdapter.Holder>() {

    class Holder(val binding: ConversationAdapterBinding) : RecyclerView.ViewHolder(binding.root)

    private val items = ArrayList<ConversationInfo>()
    var deleteEnabled = false

    fun getItem(position: Int): ConversationInfo = items[position]

    fun getDataSource(): List<ConversationInfo> = items

    fun setDataSource(list: List<ConversationInfo>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        // A position outside the list is ignored, so a stale position deletes nothing.
        if (position !in items.indices) return
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ConversationAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val info = items[position]
        val binding = holder.binding
        binding.conversationTitle.text = info.title ?: info.id
        val elem = info.lastMessage?.element
        // Uses the text element's text if there is one, else displayContent as a string, else an
        // empty string.
        binding.conversationLastMsg.text = (elem as? TIMTextElem)?.text ?: info.lastMessage?.displayContent?.toString() ?: ""
        binding.conversationTime.text = if (info.lastMessageTime > 0) {
            // lastMessageTime is in seconds, hence the ×1000 for Date. 0 leaves the time blank.
            SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(Date(info.lastMessageTime * 1000))
        } else ""
        binding.conversationUnread.visibility = if (info.unreadCount > 0) View.VISIBLE else View.GONE
        // 150 unread shows "99+" and 5 shows "5". At 0 the badge is hidden by the line above.
        binding.conversationUnread.text = if (info.unreadCount > 99) "99+" else info.unreadCount.toString()
        // deleteEnabled is read on bind, which is why enableDelete rebinds every row.
        binding.delete.visibility = if (deleteEnabled) View.VISIBLE else View.GONE
        binding.root.setOnClickListener { view ->
            layout.onItemClickListener?.onItemClick(view, holder.bindingAdapterPosition, info)
        }
        binding.delete.setOnClickListener { view ->
            layout.onDeleteClickListener?.onDeleteClick(view, holder.bindingAdapterPosition, info)
        }
    }
}
