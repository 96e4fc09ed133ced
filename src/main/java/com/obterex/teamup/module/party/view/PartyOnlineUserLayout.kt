/*
 * Shows online users in a horizontal list inflated from party_online_user_layout, and implements
 * IPartyOnlineUserView so callers can replace the shown users through updateAdapterSource.
 */
package com.obterex.teamup.module.party.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obterex.teamup.R
import com.obterex.teamup.module.party.adapter.PartyOnlineUserAdapter
import com.obterex.teamup.module.party.bean.OnlineUserItemBean

class PartyOnlineUserLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs), IPartyOnlineUserView {

    private var mRecyclerView: RecyclerView? = null
    private var mAdapter: PartyOnlineUserAdapter? = null
    /**
     * Holds its own copy of the users, so later changes to the caller's list do not reach this
     * one.
     */
    private var list = mutableListOf<OnlineUserItemBean>()

    init {
        inflate(context, R.layout.party_online_user_layout, this)
        initAdapter()
    }

    private fun initAdapter() {
        mRecyclerView = findViewById(R.id.party_online_user_box)
        mRecyclerView?.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        mRecyclerView?.adapter = PartyOnlineUserAdapter()
        mAdapter = mRecyclerView?.adapter as PartyOnlineUserAdapter
    }

    /**
     * Clears and refills the same list object before passing it on, so the adapter always receives
     * this one instance.
     */
    override fun updateAdapterSource(onlineUserList: List<OnlineUserItemBean>) {
        this.list.clear()
        this.list.addAll(onlineUserList)
        mAdapter?.updateAdapterSource(list)
    }

}
