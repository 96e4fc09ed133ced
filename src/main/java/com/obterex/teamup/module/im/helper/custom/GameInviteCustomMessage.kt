/*
 * Renders a game invitation and, on tap, checks the game room before opening it. The element's
 * bytes are parsed as JSON into an invite bean, which fills a bubble with a sender-dependent
 * background, an optional subtitle and an icon. A tap sends a room-state request for the invite's
 * group and game. Only a successful reply opens the game page at the invite's URL; a status
 * failure shows a toast instead.
 */
package com.obterex.teamup.module.im.helper.custom

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.obterex.teamup.R
import com.obterex.teamup.module.game.GameConst
import com.obterex.teamup.module.game.GameWebViewActivity
import com.obterex.teamup.module.game.bean.RoomStateBean
import com.obterex.teamup.module.webview.bean.GameInviteBean
import com.obterex.teamup.network.base.BaseErrorBean
import com.obterex.teamup.network.base.BaseStatusBean
import com.obterex.teamup.utils.isMe
import com.tencent.imsdk.TIMCustomElem
import com.obterex.teamup.module.im.helper.custom.ChatMessageInfo
import com.obterex.teamup.utils.ViewUtils
import com.obterex.teamup.extention.imageview.load
import com.obterex.teamup.module.im.helper.custom.CustomMessageHandler
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.library.constants.ConstantsGlobal
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.module.im.helper.MessageContentHolder
import com.blankj.utilcode.util.GsonUtils

/**
 * 玩游戏的邀请信息
 * */
class GameInviteCustomMessage(context: Context) : CustomMessageHandler {

    override fun showMessageView(parent: MessageContentHolder, info: ChatMessageInfo, elem: TIMCustomElem, position: Int) {
        // String(elem.data) decodes the bytes with the platform default charset, which is UTF-8 on
        // Android.
        val bean = GsonUtils.fromJson(String(elem.data), GameInviteBean::class.java)
        val view = LayoutInflater.from(ConstantsGlobal.instance).inflate(R.layout.item_custom_message_game_invite_layout, null, false)
        parent.addBubbleView(view)
        val layoutContent = view.findViewById<LinearLayout>(R.id.layout_content)
        // The sender is decided by comparing the bean's fromUid with the current user, not by
        // info.isSelf as the gift handler does.
        if (isMe(bean.fromUid)) {
            layoutContent.setBackgroundResource(R.drawable.shape_message_self_bg)
        } else {
            layoutContent.setBackgroundResource(R.drawable.shape_linknotify_message_bg)
        }
        // sub title
        ViewUtils.setVisible(view.findViewById<TextView>(R.id.text_invite_msg), TextUtils.isEmpty(bean.subTxt).not())
        view.findViewById<TextView>(R.id.text_invite_msg).text = bean.subTxt ?: ""
        val imgIcon = view.findViewById<ImageView>(R.id.img_icon)
        imgIcon.load(bean.imgUrl)
        // Each tap builds and sends a new room-state request.
        view.setOnClickListener {
            // request
            val map = hashMapOf<String, Any>(
                "groupId" to (bean.roomId ?: ""),
                "type" to (bean.game ?: ""),
            )
            // meta
            val meta = bean.meta
            // The meta key is left out entirely when meta is null, rather than being sent as null.
            if (meta != null) {
                map["meta"] = meta
            }
            val call = ManagerFunctionApi.mGameApi.getRoomState(BaseRequest.makeRequestBody(map))
            BaseRequest.request(call, { _: RoomStateBean ->
                GameWebViewActivity.launch(bean.url)
            }, { status: BaseStatusBean ->
                val errorToast =
                    GameConst.getRoomStatusToast(status.code)
                        ?: status.msg
                // Status codes known to GameConst get its fixed toast text; any other code falls
                // back to the server's message.
                ToastUtil.showToast(errorToast)
            }, { _: BaseErrorBean ->
            })
        }
    }

}
