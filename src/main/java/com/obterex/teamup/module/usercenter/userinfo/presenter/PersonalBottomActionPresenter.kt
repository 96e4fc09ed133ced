/*
 * Binds the profile bottom bar to a user id. On the user's own profile it shows the edit button
 * and hides the action layout. For other users it wires the chat, reward and order actions. Each
 * bind sets the click listeners again, replacing the ones from earlier binds.
 */
package com.obterex.teamup.module.usercenter.userinfo.presenter

import com.obterex.teamup.base.mvp.MVPPresenter
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.PlayerProfileEvent
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.module.flutter.FlutterRouter
import com.obterex.teamup.module.gift.sheet.GiftBottomSheet
import com.obterex.teamup.module.usercenter.userinfo.model.PersonalBottomActionModel
import com.obterex.teamup.module.usercenter.userinfo.view.PersonalBottomActionView
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.isMe

import java.util.Random

/**
 *  个人主页底部操作栏
 */
class PersonalBottomActionPresenter(view: PersonalBottomActionView) : MVPPresenter<PersonalBottomActionView, PersonalBottomActionModel>(view) {

    companion object {
        const val ACTION_BACK = 0
        const val ACTION_MORE = 1
        const val ACTION_FAVORITE = 2
    }

    override fun bind(model: PersonalBottomActionModel) {
        val isMine = isMe(model.userId)
        view.btnEditProfile.showOrHide(isMine)
        view.layout_action().showOrHide(!isMine)
        view.layout_chat_btn().setOnClickListener {
            // Chat and reward taps do nothing when userId is null.
            model.userId?.let { userId ->
                FlutterRouter.openChatPage(view.context, userId)
            }
        }
        // Drawn at random once per bind, so every reward tap until the next bind opens the sheet
        // in the same mode.
        val giftMode = if(Random().nextBoolean()) "multi_page" else "single_page"
        view.text_reward().setOnClickListener {
            model.userId?.let { userId ->
                GiftBottomSheet(view.context, giftMode, userId).show()
            }
        }
        view.btn_place_order().setOnClickListener {
            // The order itself is not placed here. A PlayerProfileEvent is posted on the
            // placeOrder bus channel for its subscribers.
            FunEventBus.placeOrder().post(PlayerProfileEvent())
        }
        view.btnEditProfile.setOnClickListener {
            NavigationUtil.routerNavigation("/user/center/edit/info")
        }
    }

}
