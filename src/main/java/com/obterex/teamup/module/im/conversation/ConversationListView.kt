package com.obterex.teamup.module.im.conversation

import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.module.imcore.bean.OrderCountBean

/** The view side of the conversation list screen: it shows the count of open orders (null: none known). */
interface ConversationListView : IBaseView {
    fun showOrderCount(bean: OrderCountBean?)
}
