/*
 * Screen opened by its route path that hosts the conversation list fragment in R.id.content, with
 * its presenter supplied through the inject base class.
 */
package com.obterex.teamup.module.im.conversation

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.viewbinding.ViewBinding
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.module.home.fragment.ConversationListFragment

import com.obterex.teamup.module.im.conversation.ConversationListContract
import com.obterex.teamup.module.im.conversation.ConversationListPresenter

@Route(path = "/im/conversation/list")
class ConversationListActivity : BaseInjectActivity<ConversationListPresenter, ViewBinding>(), ConversationListContract {
    override fun attachLayoutRes() = R.layout.activity_conversation_list_layout

    override fun initViews() {
        // After recreation the fragment manager restores the earlier fragment, so this check keeps
        // a second one from being added.
        if (supportFragmentManager.findFragmentById(R.id.content) == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.content, ConversationListFragment.newInstance(true))
                // Goes through even after state is saved, though the transaction may then be lost.
                commitAllowingStateLoss()
            }
        }
    }

    override fun initData() {

    }
}
