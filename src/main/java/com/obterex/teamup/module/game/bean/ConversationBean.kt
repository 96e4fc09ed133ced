/*
 * Holds one user's ID, the messages kept for that user and an optional avatar.
 */
package com.obterex.teamup.module.game.bean

import com.obterex.teamup.network.base.BaseBean
import com.tencent.imsdk.TIMMessage

class ConversationBean(
    val userId: String,
    val messages: MutableList<TIMMessage>,
    val avatar: String? = null
) : BaseBean{

}
