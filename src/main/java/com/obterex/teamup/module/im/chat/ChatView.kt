/*
 * The chat screen receives these calls to update its UI: whether input and calls are allowed,
 * which skills and quick talks to offer, voice-room availability, and the peer's blacklist state.
 */
package com.obterex.teamup.module.im.chat

import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.module.imcore.bean.QuickTalkMessageBean
import com.obterex.teamup.module.imcore.bean.SkillBean

/** The one-to-one chat screen as [ChatPresenter] and the chat kit drive it. */
interface ChatView : IBaseView {
    fun setInputBlocked(blocked: Boolean)
    fun showOrderTipFloatView(list: List<SkillBean>?)
    fun onCallConditionChecked(hasBalance: Boolean, hasResponded: Boolean)
    fun showQuickTalks(bean: QuickTalkMessageBean?)
    fun onBlacklistChanged(isBlack: Boolean)
    fun callback(callBack: UIKitCallback?)
    fun onVoiceRoomState(canVoiceCall: Boolean)
    fun updateBlackState(isBlack: Boolean)
}
