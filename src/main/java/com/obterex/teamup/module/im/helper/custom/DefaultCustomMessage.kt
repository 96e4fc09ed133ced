/*
 * Renders a custom message whose type has no dedicated handler: it reads nothing from the element
 * and shows a full-width tip. Part of the tip text is a tappable span that opens the app store
 * page for this app's own package name.
 */
package com.obterex.teamup.module.im.helper.custom

import android.view.LayoutInflater
import android.widget.TextView
import com.obterex.teamup.R
import com.tencent.imsdk.TIMCustomElem
import com.obterex.teamup.module.im.helper.custom.ChatMessageInfo
import com.obterex.teamup.extention.setSpanClick
import com.obterex.teamup.module.im.helper.custom.CustomMessageHandler
import com.obterex.teamup.library.constants.ConstantsGlobal
import com.obterex.teamup.module.im.helper.MessageContentHolder
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.ShareFallbackHelper

/**
 * 未知类型的自定义消息，提示用户更新
 * */
class DefaultCustomMessage : CustomMessageHandler {

    override fun showMessageView(parent: MessageContentHolder, info: ChatMessageInfo, elem: TIMCustomElem, position: Int) {
        // view
        val view = LayoutInflater.from(ConstantsGlobal.instance).inflate(R.layout.item_custom_message_unknown_layout, null, false)
        // The tip goes through addFullView, while the gift, game-invite and skill handlers use
        // addBubbleView.
        parent.addFullView(view)
        // content
        val tvTip = view.findViewById<TextView>(R.id.text_tip)
        // The second string is the tappable part of the first and is drawn in the given color. The
        // store is opened with the application-wide context, so no activity is needed.
        tvTip.setSpanClick(
            RR.getString(R.string.unknown_message),
            RR.getString(R.string.update_now),
            RR.getColor(R.color.color_FB0046),
            true,
            callback = {
                ShareFallbackHelper.openStoreForUpdate(ConstantsGlobal.instance, ConstantsGlobal.instance.packageName)
            }
        )
    }

}
