package com.obterex.teamup.module.im.helper

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obterex.teamup.library.databinding.MessageAdapterItemContentBinding
import com.obterex.teamup.library.im.modules.chat.layout.message.MessageListAdapter

/**
 * One row of the chat list (message_adapter_item_content): the time, the sender's avatar on the
 * left (others) or right (this user), and the message's content. A message's view goes into the
 * bubble (addBubbleView, setCustomContentView), in place of the bubble (addContentView,
 * setContentView) or across the whole row (addFullView).
 */
class MessageContentHolder(val binding: MessageAdapterItemContentBinding, val mAdapter: MessageListAdapter) :
    RecyclerView.ViewHolder(binding.root) {

    /** The list's adapter, e.g. to redraw this row after its message changed. */
    val adapter: MessageListAdapter get() = mAdapter

    /** Empties the row before a message is drawn into it. */
    fun clear() {
        binding.fullContent.removeAllViews()
        binding.msgContentFl.removeAllViews()
        binding.msgContentLl.removeAllViews()
        binding.fullContent.visibility = View.GONE
        binding.layoutNormalContent.visibility = View.VISIBLE
        binding.msgContentFl.visibility = View.VISIBLE
        binding.msgContentLl.visibility = View.GONE
    }

    fun addBubbleView(view: View) {
        binding.msgContentFl.removeAllViews()
        detach(view)
        binding.msgContentFl.addView(view)
        binding.msgContentFl.visibility = View.VISIBLE
        binding.msgContentLl.visibility = View.GONE
    }

    fun setCustomContentView(view: View) = addBubbleView(view)

    fun addContentView(view: View) {
        binding.msgContentLl.removeAllViews()
        detach(view)
        binding.msgContentLl.addView(view)
        binding.msgContentLl.visibility = View.VISIBLE
        binding.msgContentFl.visibility = View.GONE
    }

    fun setContentView(view: View) = addContentView(view)

    fun addFullView(view: View) {
        binding.fullContent.removeAllViews()
        detach(view)
        binding.fullContent.addView(view)
        binding.fullContent.visibility = View.VISIBLE
        binding.layoutNormalContent.visibility = View.GONE
        binding.msgContentFl.visibility = View.GONE
        binding.msgContentLl.visibility = View.GONE
    }

    private fun detach(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
