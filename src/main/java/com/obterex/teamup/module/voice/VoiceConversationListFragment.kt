/*
 * Shows the instant-messaging conversation list inside a voice room in dialog mode, bound to the
 * room id passed through newInstance. initViews configures the layout from the arguments. initData
 * then waits for the IM helper, showing a loading state until it is ready, and only then builds
 * the list with its empty view, click and delete handlers, and a login listener that refreshes it.
 * The conversation layout is looked up from the view on every use. Destroying the fragment tears
 * down the shared conversation manager.
 */
package com.obterex.teamup.module.voice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseFragment
import com.obterex.teamup.library.im.bean.Data
import com.obterex.teamup.library.im.modules.chat.base.ChatInfo
import com.obterex.teamup.library.im.modules.conversation.ConversationManagerKit
import com.obterex.teamup.library.im.modules.conversation.base.ConversationInfo
import com.obterex.teamup.library.widget.CommonEmptyView
import com.tencent.imsdk.TIMConversationType
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.utils.ViewUtils
import com.obterex.teamup.library.pager.listener.PagerFocusChangeListener
import com.obterex.teamup.library.im.modules.conversation.ConversationLayout
import com.obterex.teamup.utils.ImInitHelper
import com.obterex.teamup.module.home.fragment.Tracker
import com.obterex.teamup.utils.NavigationUtil
import java.util.HashMap

class VoiceConversationListFragment : BaseFragment<ViewBinding>(), PagerFocusChangeListener {
    companion object {
        const val VOICE_ROOM_ID = "voice_room_Id"
        const val NEED_BACK_BTN = "need_back_btn"

        /**
         * Packs both options into the arguments. The room id is read back in initViews, and a
         * missing one becomes an empty string.
         */
        fun newInstance(needBackBtn: Boolean, roomId: String): Fragment {
            return VoiceConversationListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(NEED_BACK_BTN, needBackBtn)
                    putString(VOICE_ROOM_ID, roomId)
                }
            }
        }
    }

    private var needBackBtn = false
    // Looked up in the fragment's view on each use: null while the fragment has no view.
    private val conversationLayout get() = ConversationLayout::class.java.cast(view?.findViewById<View>(R.id.conversationLayout))

    private val imInitHelper: ImInitHelper by lazy { ImInitHelper() }

    fun attachLayoutRes(): Int {
        return R.layout.item_conversation_list_layout
    }

    /**
     * Inflates the layout without attaching it and wraps the root in a ViewBinding whose getRoot
     * returns it.
     */
    override fun getLayoutBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding {
        val root = inflater.inflate(attachLayoutRes(), viewGroup, false)
        return ViewBinding { root }
    }

    /**
     * Maps each item's uuid to its amount. A null list gives an empty map, and a repeated uuid
     * keeps the last amount.
     */
    private fun convertHashMap(list: List<Data>?): HashMap<String, Int> {
        val hashMap = HashMap<String, Int>()
        list?.forEach {
            hashMap.put(it.uuid, it.amount)
        }
        return hashMap
    }

    private fun initConversationList() {


        conversationLayout?.init()
        // Observed with the fragment as lifecycle owner, so the observer lasts until the fragment
        // itself is destroyed. Only a status of "login" triggers a refresh.
        FunEventBus.loginStatusChange().observe(this) {
            if (it.getStatus() == "login") {
                conversationLayout.refresh()
            }
        }

        conversationLayout?.setEmptyView(
            CommonEmptyView(context!!).apply {
                setData(
                    CommonEmptyView.Data.Builder().iconResId(R.mipmap.im_message_empty).contentTextId(R.string.empty_message)
                        .iconRect(150f, 90f)
                        .contentTop(20f)
                        .paddingTop(80)
                        .build()
                )
            })

        // Tapping a row opens its chat, and the delete action removes the conversation at that
        // position through the layout.
        conversationLayout?.conversationList?.let { list ->
            list.setOnItemClickListener { view, position, conversationInfo ->
                startChatActivity(conversationInfo)
            }
            list.enableDelete(true)
            list.setOnDeleteClickListener { view, position, conversation ->
                conversationLayout?.deleteConversation(
                    position,
                    conversation
                )
            }
        }
    }

    private fun startChatActivity(conversationInfo: ConversationInfo) {
        val info = ChatInfo()
        // Group conversations open as group chats, all others as one-to-one C2C chats.
        info.type =
            if (conversationInfo.isGroup) TIMConversationType.Group else TIMConversationType.C2C
        info.id = conversationInfo.id
        info.chatName = conversationInfo.title
        // The route receives the chat info plus a source tag naming this list.
        NavigationUtil.routerNavigation(
            "/im/chat",
            mutableMapOf(
                Pair("chat_info", info),
                Pair("chat_source", "conversation_list")
            )
        )
    }

    override fun initViews() {
        conversationLayout.apply {
            //1.设置 DialogUI
            setDialog(true)
            //2.绑定房间
            val voiceRoomId = arguments?.getString(VOICE_ROOM_ID) ?: ""
            setRoomId(voiceRoomId)
            setBindLineNotifyVisibility(View.GONE)
            ViewUtils.setVisible(titleBar, false)
            setListener {
                NavigationUtil.routerNavigation("/bind/line/notify")
            }
        }
    }

    override fun initData() {
        // Passes two callbacks: one shows loading over the conversation layout, the other hides it
        // and then sets up the list, so list setup waits for the helper.
        imInitHelper.waitForInit({
            showLoading(conversationLayout)
        }, {
            hideLoading()
            initConversationList()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onDestroy() {
        super.onDestroy()
        // The conversation manager is a shared singleton, so it is torn down only when the whole
        // fragment goes away, not when just its view is destroyed.
        ConversationManagerKit.getInstance().destroyConversation()
    }

    override fun onPagerFocusChange(hasFocus: Boolean) {
        // Only gaining focus is tracked; losing it does nothing.
        if (hasFocus) {
            Tracker.track("conversation_page_show")

        }
    }

}
