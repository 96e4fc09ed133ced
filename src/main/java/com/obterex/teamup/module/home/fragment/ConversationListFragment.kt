/*
 * Shows the IM conversation list as a fragment, either as a page or as a standalone screen with a
 * back button. newInstance stores the back-button flag in the arguments, and initViews reads it
 * back. initData waits for IM initialisation and only then sets up the list, the login observer,
 * the empty view and the item actions. Tapping a row routes to the chat screen. Gaining pager
 * focus toggles the bind-line notice and records a page-show event. Destroying the fragment tears
 * down the shared conversation manager.
 */
package com.obterex.teamup.module.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseFragment
import com.obterex.teamup.library.im.modules.chat.base.ChatInfo
import com.obterex.teamup.library.im.modules.conversation.ConversationManagerKit
import com.obterex.teamup.library.im.modules.conversation.base.ConversationInfo
import com.obterex.teamup.library.widget.CommonEmptyView
import com.tencent.imsdk.TIMConversationType
import android.widget.ImageView
import android.widget.TextView
import com.obterex.teamup.library.im.modules.conversation.ConversationLayout
import com.obterex.teamup.utils.getUserInfo
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.extention.setVisible
import com.obterex.teamup.library.pager.listener.PagerFocusChangeListener
import com.obterex.teamup.utils.ImInitHelper
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.module.home.fragment.Tracker

class ConversationListFragment : BaseFragment<ViewBinding>(), PagerFocusChangeListener{

    companion object{
        fun newInstance(needBackBtn: Boolean) : Fragment{
            val fragment = ConversationListFragment()
            val bundle = Bundle()
            // initViews reads this key with a default of false, so a fragment created without
            // newInstance shows the title instead of the back button.
            bundle.putBoolean("need_back_btn", needBackBtn)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var needBackButton = false
    // Looked up in the fragment's view on each use: null while the fragment has no view.
    private val conversationLayout get() = ConversationLayout::class.java.cast(view?.findViewById<View>(R.id.conversationLayout))
    private val text_title get() = TextView::class.java.cast(view?.findViewById<View>(R.id.text_title))
    private val back get() = ImageView::class.java.cast(view?.findViewById<View>(R.id.back))

    private val imInitHelper: ImInitHelper by lazy {
        ImInitHelper()
    }

    fun attachLayoutRes(): Int = R.layout.fragment_conversation_list_layout

    /**
     * Inflates the layout without attaching it to the parent and wraps the root in a ViewBinding
     * whose getRoot returns it. The views themselves are reached through the lookups above.
     */
    override fun getLayoutBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding {
        val root = inflater.inflate(attachLayoutRes(), viewGroup, false)
        return ViewBinding { root }
    }

    override fun initViews() {
        // The layout's own title bar is hidden.
        conversationLayout.titleBar.setVisible(false)
        // The layout's listener routes to the bind-line notify page.
        conversationLayout.setListener { NavigationUtil.routerNavigation("/bind/line/notify") }
        needBackButton = arguments?.getBoolean("need_back_btn", false) ?: false

        // Exactly one of the title and the back arrow is visible. The back arrow closes the host
        // activity.
        if(needBackButton){
            text_title.visibility = View.GONE
            back.visibility = View.VISIBLE
        }else{
            text_title.visibility = View.VISIBLE
            back.visibility = View.GONE
        }
        back.setOnClickListener {
            activity?.finish()
        }
    }

    override fun initData() {
        // The first lambda shows a loading state over the conversation layout. The second hides it
        // and builds the list, so initConversationList runs only from the second lambda.
        imInitHelper.waitForInit({
            showLoading(conversationLayout)
        }, {
            hideLoading()
            initConversationList()
        })
    }

    private fun initConversationList() {
        conversationLayout?.initDefault()
        // The observer is tied to this fragment's lifecycle. Only a status of "login" reloads the
        // conversations; other statuses are ignored.
        FunEventBus
            .loginStatusChange()
            .observe(this) {
                if (it.getStatus() == "login") {
                    conversationLayout.reloadConversations()
                }
            }
        // context!! requires the fragment to be attached when the list is set up.
        conversationLayout?.setEmptyView(CommonEmptyView(context!!).apply {
            setData(
                CommonEmptyView.Data.Builder()
                    .iconResId(R.mipmap.im_message_empty)
                    .contentTextId(R.string.empty_message)
                    .iconRect(150f, 90f)
                    .contentTop(20f)
                    .paddingTop(80)
                    .build()
            )
        })
        conversationLayout?.conversationList?.apply {

            setOnItemClickListener { _, _, conversationInfo ->
                startChatActivity(conversationInfo)
            }
            // Enables deleting rows. A delete click removes that position's conversation through
            // the layout.
            enableDelete(true)
            setOnDeleteClickListener { view, position, conversationInfo ->
                conversationLayout?.deleteConversation(position, conversationInfo)
            }
        }
    }

    private fun startChatActivity(conversationInfo: ConversationInfo) {
        val chatInfo = ChatInfo()
        // Group conversations open as group chats, and all others open as one-to-one (C2C) chats.
        // The conversation title becomes the chat name.
        val type =
            if (conversationInfo.isGroup) TIMConversationType.Group else TIMConversationType.C2C
        chatInfo.setType(type)
        chatInfo.setId(conversationInfo.id)
        chatInfo.setChatName(conversationInfo.title)

        // Passes the ChatInfo and a source tag of "conversation_list" to the chat route.
        NavigationUtil.routerNavigation(
            "/im/chat",
            mutableMapOf<String, Any>(
                "chat_info" to chatInfo,
                "chat_source" to "conversation_list",
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tears down the shared ConversationManagerKit instance, not only this fragment's view.
        ConversationManagerKit.getInstance().destroyConversation()
    }

    override fun onPagerFocusChange(pageFocus: Boolean) {
        if (pageFocus) {
            conversationLayout?.let{
                it.setBindLineNotifyVisibility(
                    if(getUserInfo()?.boundLine == true || getUserInfo()?.isPlayer() != true){
                        View.GONE
                    }else{
                        View.VISIBLE
                    }
                )
            }
            // Fires every time the page gains focus, not only the first time.
            Tracker.track(event = "conversation_page_show")
        }
    }
}
