package com.obterex.teamup.module.im.conversation

import com.obterex.teamup.module.imcore.bean.OrderCountBean

/**
 * The conversation list screen (/im/conversation/list), which hosts ConversationListFragment: the
 * view its ConversationListPresenter serves.
 */
interface ConversationListContract : ConversationListView {
    /** The screen itself never asks for the order count (its initData loads nothing), so it has none to show. */
    override fun showOrderCount(bean: OrderCountBean?) {}
}
