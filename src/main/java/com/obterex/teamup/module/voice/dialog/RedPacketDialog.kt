/*
 * Shows the red packet layout for a room; initView adds no behaviour, and roomId is held but not
 * read here.
 */
package com.obterex.teamup.module.voice.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obterex.teamup.R
import com.obterex.teamup.module.game.dialog.BaseDialog

/**
 * 红包弹层
 */
class RedPacketDialog(context: Context, val roomId: String) : BaseDialog(context) {


    override fun createContentView(inflater: LayoutInflater, viewGroup: ViewGroup): View {
        return View.inflate(context, R.layout.dialog_redpacket, null)
    }

    override fun initView() {
    }


}
