package com.obterex.teamup.module.im.helper.custom

import android.view.LayoutInflater
import android.widget.TextView
import com.obterex.teamup.R
import com.obterex.teamup.module.im.bean.GiftMessageBean
import com.tencent.imsdk.TIMCustomElem
import chat.ChatMessageInfo
import res.ViewIds
import views.setClickableText
import handler.CustomMessageHandler
import app.App
import layout.MessageLayout
import utils.JsonUtils
import utils.ResourceUtils
import utils.ShareFallbackHelper

/**
 * 未知类型的自定义消息，提示用户更新
 * */
class DefaultCustomMessage : CustomMessageHandler {

    override fun showMessageView(parent: MessageLayout, info: ChatMessageInfo, elem: TIMCustomElem, position: Int) {
        val bean = JsonUtils.fromJson(String(elem.data), GiftMessageBean::class.java)
        // view
        val view = LayoutInflater.from(App.instance).inflate(R.layout.item_custom_message_unknown_layout, null, false)
        parent.addFullView(view)
        // content
        val tvTip = view.findViewById<TextView>(ViewIds.text_tip)
        tvTip.setClickableText(
            ResourceUtils.getString(R.string.unknown_message),
            ResourceUtils.getString(R.string.update_now),
            ResourceUtils.getColor(R.color.color_FB0046),
            true,
            action = {
                ShareFallbackHelper.openStoreForUpdate(App.instance, App.instance.packageName)
            }
        )
    }

}
