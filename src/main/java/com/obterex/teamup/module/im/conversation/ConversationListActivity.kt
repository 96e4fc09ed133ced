package com.obterex.teamup.module.im.conversation

import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.module.home.fragment.ConversationListFragment

import kb.ConversationListContract
import kb.ConversationListPresenter

/**
 * ARouter opens this screen by this path, so changing it breaks every caller that navigates with
 * it.
 */
@Route(path = "/im/conversation/list")
class ConversationListActivity : BaseInjectActivity<ConversationListPresenter>(), ConversationListContract {
    override fun attachLayoutRes() = R.layout.activity_conversation_list_layout

    override fun initViews() {
        supportFragmentManager.o().apply {
            b(R.id.content, ConversationListFragment.newInstance(true))
            i()
        }
    }

    override fun initData() {

    }
}
