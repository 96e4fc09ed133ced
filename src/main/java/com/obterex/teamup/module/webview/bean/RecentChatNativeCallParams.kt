/*
 * Pairs a type string with a non-null list of game conversation beans.
 */
package com.obterex.teamup.module.webview.bean

import com.obterex.teamup.module.game.bean.GameConversationBean
import com.obterex.teamup.network.base.BaseBean

data class RecentChatNativeCallParams(
    val type: String,
    val data: List<GameConversationBean>
) : BaseBean
