/*
 * Binds party rows into cards showing a cover, name, hot value, online icon and a nested strip of
 * online users. updateAdapterSource replaces the whole list and redraws every row. Taps go through
 * each holder to the one registered IPartyListClickListener, which receives the row's roomUid.
 */
package com.obterex.teamup.module.party.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obterex.teamup.R
import com.obterex.teamup.module.party.bean.PartyListItemBean
import com.obterex.teamup.module.party.view.PartyOnlineUserLayout

import com.bumptech.glide.Glide

class PartyListAdapter : RecyclerView.Adapter<PartyListAdapter.ViewHolder>() {

    /**
     * Backing rows; updateAdapterSource replaces them as a whole and nothing edits them in place.
     */
    private val list = mutableListOf<PartyListItemBean>()
    private var onItemClickListener: IPartyListClickListener? = null

    override fun getItemCount(): Int = list.size

    fun setOnItemClickListener(listener: IPartyListClickListener) {
        onItemClickListener = listener
    }

    /**
     * Copies the entries rather than keeping dataSource, so later changes to the caller's list
     * show only after another call. notifyDataSetChanged rebinds every visible row.
     */
    fun updateAdapterSource(dataSource: List<PartyListItemBean>) {
        list.clear()
        list.addAll(dataSource)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.partyNameView?.text = list[position].name
        // A null hotVal sets null text, which a TextView shows as empty.
        viewHolder.hotValueView?.text = list[position].hotVal?.toString()
        viewHolder.coverView?.let {
            Glide.with(viewHolder.itemView.context).load("${list[position].coverImgUrl}?d=100x100").into(it)
        }
        viewHolder.iconOnlineView?.let {
            Glide.with(viewHolder.itemView.context).load(R.mipmap.party_online).into(it)
        }
        // When onlineUsers is null the nested strip is left as it was and is not updated.
        val onlineUsers = list[position].onlineUsers
        if (onlineUsers != null) {
            viewHolder.partyOnlineUserLayout?.updateAdapterSource(onlineUsers)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.party_item_layout, viewGroup, false)
        // The holder gets the adapter so its click listener can read the current list and listener
        // at tap time.
        return ViewHolder(view, this)
    }

    class ViewHolder(view: View, adapter: PartyListAdapter) : RecyclerView.ViewHolder(view) {
        var coverView: ImageView? = view.findViewById(R.id.cover)
        var partyNameView: TextView? = view.findViewById(R.id.party_name)
        var hotValueView: TextView? = view.findViewById(R.id.hot_value)
        var iconOnlineView: ImageView? = view.findViewById(R.id.icon_online)
        var partyOnlineUserLayout: PartyOnlineUserLayout? =
            view.findViewById(R.id.party_online_user_layout)

        /**
         * One listener per holder; it reads the position when the click happens, so a reused
         * holder reports the row it currently shows. A tap while that position is unknown (the
         * rows were replaced and not yet laid out) is ignored.
         */
        init {
            itemView.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // A row whose roomUid is null produces no callback.
                adapter.onItemClickListener?.let { listener ->
                    adapter.list[bindingAdapterPosition].roomUid?.let { listener.onItemClick(it) }
                }
            }
        }
    }
}
