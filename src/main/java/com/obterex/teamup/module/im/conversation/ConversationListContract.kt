package com.obterex.teamup.module.im.conversation

import com.obterex.teamup.base.IBaseView

/** The conversation list screen (/im/conversation/list), which hosts ConversationListFragment. */
interface ConversationListContract : IBaseView
