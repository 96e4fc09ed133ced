/*
 * Shows a search result's red packets as a horizontal list. initView builds the adapter with a
 * click callback that does nothing. show then appends the bean's page content to the adapter and
 * refreshes it.
 */
package com.obterex.teamup.module.voice.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obterex.teamup.R
import com.obterex.teamup.module.voice.adapter.RedPacketAdapter
import com.obterex.teamup.module.voice.bean.SearchRedPacketBean
import com.obterex.teamup.module.game.dialog.BaseDialog

/**
 * 红包列表
 */
class RedPacketListDialog(context: Context, val bean: SearchRedPacketBean) : BaseDialog(context) {


    override fun createContentView(inflater: LayoutInflater, viewGroup: ViewGroup): View {
        return View.inflate(context, R.layout.dialog_redpacket_list, null)
    }

    var adapter: RedPacketAdapter? = null
    override fun initView() {
        findViewById<RecyclerView>(R.id.rvRedPacket).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = RedPacketAdapter {

        }
        findViewById<RecyclerView>(R.id.rvRedPacket).adapter = adapter
    }

    override fun show() {
        super.show()
        // Null page content leaves the list as it is, and if the adapter is still null the safe
        // calls skip the append; items are appended, not replaced.
        bean.data.pageContent?.let {
            adapter?.data?.addAll(it)
            adapter?.notifyDataSetChanged()
        }

    }


}
