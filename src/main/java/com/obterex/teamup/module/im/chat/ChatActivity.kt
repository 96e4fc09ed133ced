/*
 * Runs a one-to-one chat screen: it waits for the IM layer to be ready, then wires the chat
 * layout, the title bar, the input row and the message list to the chat peer given in the
 * launching intent. The peer's profile, role and settings decide which controls appear, such as
 * the subtitle status, the place-order entry, quick replies, warning icons and chat bubbles. A
 * voice call runs through a fixed chain: voice-room check, call-condition check, microphone
 * permission, blacklist check, then the call screen. The flags isLoaded, inputBlocked and
 * isChatDeleted are shared state that gate audio stop, chat exit, touch dispatch and later
 * visibility changes.
 */
package com.obterex.teamup.module.im.chat

import com.obterex.teamup.module.imcore.config.ImCoreConfigs

import com.obterex.teamup.utils.SharePreferenceUtil

import com.obterex.teamup.utils.RR

import android.app.Activity
import androidx.viewbinding.ViewBinding
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.obterex.teamup.library.constants.ConstantsGlobal

import com.obterex.teamup.common.ApiUrls
import com.obterex.teamup.utils.getUserInfo
import com.obterex.teamup.module.im.chat.AppSettings
import com.blankj.utilcode.util.GsonUtils
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.TimeUtil

import com.obterex.teamup.library.im.component.AudioPlayer

import com.obterex.teamup.module.home.fragment.ConversationBus
import com.obterex.teamup.constants.event.ChatPageEvent

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.PermissionUtils
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.constants.ConstantsIntent
import com.obterex.teamup.enumerate.CustomMesType
import com.obterex.teamup.library.im.base.ITitleBarLayout
import com.obterex.teamup.library.im.component.ViolationNoticePop
import com.obterex.teamup.library.im.modules.call.TRTCAudioCallImpl
import com.obterex.teamup.library.im.modules.chat.ChatLayout
import com.obterex.teamup.library.im.modules.chat.base.ChatInfo
import com.obterex.teamup.library.im.modules.chat.layout.input.InputLayout
import com.obterex.teamup.library.im.modules.chat.layout.message.MessageLayout
import com.obterex.teamup.library.widget.MsgView
import com.obterex.teamup.library.widget.VoiceMessageRecordView
import com.obterex.teamup.library.widget.recyclerview.helper.VisibleItemHelper
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXUserExtraDate
import com.obterex.teamup.module.gift.bean.AnimationGiftBean
import com.obterex.teamup.module.gift.sheet.GiftBottomSheet
import com.obterex.teamup.module.home.bean.Config
import com.obterex.teamup.module.home.bean.GiftLabelImage
import com.obterex.teamup.module.home.bean.Player
import com.obterex.teamup.module.home.bean.label
import com.obterex.teamup.module.imcore.IMManager
import com.obterex.teamup.module.imcore.bean.QuickTalk
import com.obterex.teamup.module.imcore.bean.QuickTalkMessageBean
import com.obterex.teamup.module.imcore.bean.SkillBean
import com.obterex.teamup.module.im.voice.CallType
import com.obterex.teamup.module.im.voice.call.VoiceCallChatActivity
import com.obterex.teamup.module.im.voice.config.VoiceCallStatusConfig
import com.obterex.teamup.module.im.voice.model.UserModel
import com.obterex.teamup.module.usercenter.report.showUserActionSheet
import com.obterex.teamup.module.usercenter.userinfo.PersonalProfileActivity
import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfo
import com.obterex.teamup.utils.getQuickLoginUserInfo
import com.obterex.teamup.utils.isLogin
import com.obterex.teamup.utils.isPlayer
import com.obterex.teamup.widget.CommonAlertDialog
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMUserProfile

import com.obterex.teamup.module.gift.view.GiftAnimationDialog

import com.obterex.teamup.module.im.chat.FindBossTipPopup

import com.obterex.teamup.module.im.chat.ChatSkillCache
import com.obterex.teamup.module.im.chat.ChatView
import com.obterex.teamup.module.im.chat.OrderNoticePresenter


import com.obterex.teamup.helper.message.MessageManager

import com.obterex.teamup.module.im.chat.ChatInputExpendLayoutHelper
import com.obterex.teamup.utils.ImInitHelper
import com.obterex.teamup.module.im.chat.ReplyRecorder

import com.obterex.teamup.module.im.chat.MessageEventListener
import com.obterex.teamup.module.im.chat.UIKitCallback

import com.obterex.teamup.library.im.modules.message.MessageInfo

import io.sentry.Sentry
import io.sentry.SentryLevel

import com.obterex.teamup.module.im.helper.MessageContentHolder
import com.obterex.teamup.module.im.helper.ChatLayoutHelper

import com.obterex.teamup.module.im.chat.PendantManager

import com.obterex.teamup.module.im.chat.VoiceRoomManager

import com.obterex.teamup.library.utils.ToastUtil

import com.obterex.teamup.module.home.fragment.Tracker

import com.obterex.teamup.module.im.chat.TXUserManager

import com.obterex.teamup.library.utils.UIUtil

import com.obterex.teamup.module.im.chat.UserActionCallback

import com.obterex.teamup.module.im.chat.ViewUtil
import com.obterex.teamup.extention.imageview.getNineDrawable

@Route(path = "/im/chat")
class ChatActivity :
    BaseInjectActivity<ChatPresenter, ViewBinding>(),
    ChatView,
    InputLayout.StartActivityListener,
    InputLayout.GiftClickListener,
    InputLayout.VoiceCallListener,
    InputLayout.AudioMessageListener,
    VoiceMessageRecordView.RecordingListener {

    /**
     * Extras from the launching intent are read once, on first access; a missing extra falls back
     * to the default given here.
     */
    private val source by lazy { intent.extras?.getString("chat_source", "") }
    /**
     * True means the user is using a microphone elsewhere; both the call check and checkCanSend
     * refuse with the voice-room toast while it is set.
     */
    private val micUsing by lazy { intent.extras?.getBoolean("chat_mic_using", false) ?: false }
    /**
     * Zero means no skill was chosen by the caller; updateOrderSkill then falls back to the cached
     * skill for this chat.
     */
    private val skillId by lazy { intent.getLongExtra("chat_skill_id", 0L) }
    private val giftUrl by lazy { intent.getStringExtra("chat_gift_url") }
    /**
     * This value is copied onto the first skill shown in the order notice as its selected price
     * mode.
     */
    private val priceMode by lazy { intent.getIntExtra("chat_price_mode", 0) }
    private val imInitHolder by lazy { ImInitHelper() }
    /**
     * Set in initAll and removed from MessageManager in onDestroy, so one listener exists per
     * loaded screen.
     */
    private var unreadCounter: UnreadCounter? = null
    /**
     * The launching intent must carry chat_info; the non-null cast makes a missing value fail on
     * first access.
     */
    private val chatInfo by lazy { intent.extras?.getSerializable("chat_info") as ChatInfo }
    /**
     * Bound lazily to the notice area inside the chat layout, so it must not be touched before the
     * content view exists.
     */
    private val orderNoticePresenter by lazy {
        OrderNoticePresenter(findViewById<ChatLayout>(R.id.chatLayout).orderNoticeLayout)
    }
    val chatId: String? by lazy { chatInfo.id }
    private val violationNoticePop by lazy { ViolationNoticePop(this) }

    /**
     * Read by dispatchTouchEvent: while true, new touch sequences are swallowed and never reach
     * the views.
     */
    private var inputBlocked = false
    /**
     * Becomes true only after the IM layer reports it is ready; onStop and onDestroy check it
     * before touching audio or leaving the chat.
     */
    private var isLoaded = false
    /**
     * Once set by onChatDeleted, updateBlackState returns early, so a blacklist change cannot show
     * the hidden input row again.
     */
    private var isChatDeleted = false
    private var messageCallback: UIKitCallback? = null

    override fun setInputBlocked(blocked: Boolean) {
        this.inputBlocked = blocked
    }

    /** While a voice message is recorded, new touches elsewhere are blocked. */
    override fun onRecording(recording: Boolean) {
        setInputBlocked(recording)
    }

    /**
     * Playback is stopped only after the chat was loaded, because AudioPlayer is used only once
     * initAll has run.
     */
    override fun onStop() {
        super.onStop()
        if (isLoaded) {
            AudioPlayer.getInstance().stop()
        }
    }

    /**
     * Shows the first skill in the order notice, and offers a skill picker only when the list
     * holds more than one entry.
     */
    override fun showOrderTipFloatView(list: List<SkillBean>?) {
        val chatLayout = findViewById<ChatLayout>(R.id.chatLayout)
        if (chatLayout?.orderNoticeLayout != null) {
            // A null list gives a null bean; the size checks below then treat it as zero skills.
            val bean = list?.get(0)
            bean?.selectPriceModeId = priceMode
            orderNoticePresenter.showNotice(
                bean,
                (list?.size ?: 0) > 1
            ) {
                // The picker receives the notice's id as a Long (0 when absent) and the
                // presenter's skill list; a pick updates the notice and reloads quick replies for
                // that skill.
                SkillSelectBottomDialog(
                    this,
                    chatInfo.id,
                    it?.toLong() ?: 0L,
                    mPresenter?.getSkills(),
                    { skill ->
                        orderNoticePresenter.updateSkill(skill, (list?.size ?: 0) > 1)
                        // The scene is fixed to the player-side value because this notice is only
                        // reached for a peer who is a player.
                        mPresenter?.getQuickTalkList("BUserInIM", skill.id.toString())
                    }
                ).show()
            }
        }
    }

    /**
     * Receives the outcome of the call-condition check; the checks run in this order and the first
     * failing one ends the attempt with a dialog or toast.
     */
    override fun onCallConditionChecked(hasBalance: Boolean, hasResponded: Boolean) {
        // No balance opens a recharge dialog whose confirm button routes to the stored-value
        // payment page.
        if (!hasBalance) {
            CommonAlertDialog.Builder(
                this,
                CommonAlertDialog.Type.NORMAL,
                CommonAlertDialog.ButtonOrientation.BUTTON_HORIZONTAL
            )
                .setTitle(getString(R.string.voice_call_can_not))
                .positiveText(getString(R.string.to_recharge))
                .setCancelText(getString(R.string.cancel))
                .setCancelable(true)
                .setConfirmListener { _, _ -> NavigationUtil.routerNavigation("/payment/stored") }
                .show()
            return
        }
        if (micUsing) {
            ToastUtil.showToast(getString(R.string.in_voice_room_tip))
            return
        }
        // A missing response blocks the call only for a signed-in user who is not a player;
        // players and a null user info pass on.
        if (!hasResponded) {
            val info = getUserInfo()
            if (info != null && !info.isPlayer()) {
                ToastUtil.showToast(getString(R.string.can_voice_call_after_response))
                return
            }
        }
        // A call already in progress blocks a new one; only when every check passes is the
        // microphone permission requested.
        val onCalling = TRTCAudioCallImpl.sharedInstance(ConstantsGlobal.instance).isOnCalling
        if (onCalling) {
            val onCallingTip = getString(R.string.on_calling_not_use_it)
            ToastUtil.showToast(onCallingTip)
            return
        }
        requestMicrophonePermission()
    }

    /**
     * On grant, the flow goes on to the blacklist check for this peer, whose answer arrives in
     * onBlacklistChanged.
     */
    private fun requestMicrophonePermission() {
        // The rationale callback calls again(false) on the request, and a denial opens the dialog
        // that sends the user to the app settings.
        PermissionUtils.permission("MICROPHONE")
            .rationale { _, shouldRequest -> shouldRequest.again(false) }
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    if (chatInfo.id != null) {
                        mPresenter?.checkBlack(chatInfo.id)
                    }
                }

                override fun onDenied() {
                    onPermissionDenied(true)
                }
            })
            .request()
    }

    /**
     * Two separate flags: warningShow adds a tappable alert icon that toggles the violation popup,
     * and warningWindow opens the popup at once.
     */
    private fun applyUserWarnings(info: UserInfo?) {
        if (info != null) {
            if (info.warningShow) {
                val titleBar = findViewById<ChatLayout>(R.id.chatLayout).titleBar
                val titleRightClickableDrawable = titleBar.titleRightClickableDrawable
                ViewUtil.setVisible(titleRightClickableDrawable, true)
                // Padding is converted from dp so the icon keeps the same inset on every screen
                // density.
                titleRightClickableDrawable.setPadding(
                    UIUtil.dip2px(2F),
                    UIUtil.dip2px(3F),
                    UIUtil.dip2px(3F),
                    UIUtil.dip2px(3F)
                )
                titleRightClickableDrawable.setImageResource(R.mipmap.icon_cancel_account_alert)
                titleRightClickableDrawable.setOnClickListener {
                    if (violationNoticePop.isShowing) {
                        violationNoticePop.dismiss()
                    } else {
                        violationNoticePop.show(findViewById<ChatLayout>(R.id.chatLayout).titleBar, true)
                    }
                }
            }
            // After the popup opens on its own, the presenter is asked to clear the flag for this
            // uuid.
            if (info.warningWindow) {
                violationNoticePop.show(findViewById<ChatLayout>(R.id.chatLayout).titleBar, true)
                mPresenter?.warningWindowClear(info.uuid)
            }
        }
    }

    /**
     * Passes the ban state to the input row; a null user info leaves the input as it is.
     */
    private fun applyUserBan(info: UserInfo?) {
        if (info != null) {
            findViewById<ChatLayout>(R.id.chatLayout).inputLayout.setUserBan(info.isUserBan())
        }
    }

    /**
     * Picks the skill for the detail request: the intent's skill first, then the skill cached for
     * this chat, then 0.
     */
    private fun updateOrderSkill() {
        // For example, intent skill 42 requests skill 42 and caches "42"; intent 0 with cache "7"
        // requests skill 7 and leaves the cache unchanged.
        val skillId = if (skillId != 0L) {
            skillId
        } else {
            ChatSkillCache.getSkillId(chatInfo.id)?.toLong()
        }
        mPresenter?.getSkillDetail(chatInfo.id, skillId ?: 0)
        // Only a skill that came from the intent is written back, so a cached value is never
        // overwritten by itself or by zero.
        if (this.skillId != 0L) {
            ChatSkillCache.saveSkillId(chatInfo.id, this.skillId.toString())
        }
    }

    /**
     * Builds one chip for a quick reply: it shows getShowText, but a tap sends content through the
     * input row's normal send path.
     */
    private fun createQuickTalkView(talk: QuickTalk): TextView {
        return TextView(this).apply {
            setTextColor(RR.getColor(R.color.color_222C43))
            textSize = 12f
            setPadding(
                UIUtil.dip2px(10F),
                UIUtil.dip2px(3F),
                UIUtil.dip2px(10F),
                UIUtil.dip2px(3F)
            )
            setBackgroundResource(R.drawable.selector_quick_talk_message_bg)
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                leftMargin = UIUtil.dip2px(10F)
            }
            text = talk.getShowText()
            // The uuid and tracking map are taken once, when the chip is built, not at each tap.
            val uuid = getUserInfo()?.uuid ?: ""
            val map = hashMapOf(
                "category" to (talk.category),
                "id" to (talk.sentenceId),
                "label" to uuid
            )
            setOnClickListener {
                Tracker.logEvent(
                    "quickreply_click",
                    map
                )
                this@ChatActivity.findViewById<ChatLayout>(R.id.chatLayout)?.inputLayout?.sendText(talk.content)
            }
        }
    }

    /**
     * Rebuilds the quick reply row from scratch and adds a close icon as the last child.
     */
    override fun showQuickTalks(bean: QuickTalkMessageBean?) {
        findViewById<ChatLayout>(R.id.chatLayout)?.inputLayout?.let {
            // A missing row container leaves the let block, but the list still scrolls to the end
            // below.
            val viewList = it.layoutQuickTalk ?: return@let
            // This return leaves the whole method, so empty data keeps the old chips and skips the
            // scroll.
            if (bean?.data.isNullOrEmpty()) {
                return
            }
            ViewUtil.setVisible(viewList, true)
            // Old chips are removed first so repeated calls do not pile up entries.
            viewList.removeAllViews()
            for (talk in bean!!.data!!) {
                viewList.addView(createQuickTalkView(talk))
            }
            viewList.addView(ImageView(this).apply {
                setImageResource(R.mipmap.icon_close_circle_gray)
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    leftMargin = UIUtil.dip2px(10F)
                    rightMargin = UIUtil.dip2px(10F)
                }
                // Closing only hides the row; the chips stay until the next rebuild.
                setOnClickListener {
                    ViewUtil.setVisible(viewList, false)
                }
            })
        }
        // Scrolls so the newest messages stay visible after the row above the input changes
        // height.
        findViewById<ChatLayout>(R.id.chatLayout).scrollToEnd()
    }

    /**
     * Gate before a send: refuses while the mic is in use or a call is running, otherwise scrolls
     * to the newest message and allows it.
     */
    override fun checkCanSend(): Boolean {
        if (micUsing) {
            ToastUtil.showToast(getString(R.string.in_voice_room_tip))
            return false
        }
        val onCalling = TRTCAudioCallImpl.sharedInstance(ConstantsGlobal.instance).isOnCalling
        if (onCalling) {
            val onCallingTip = getString(R.string.on_calling_not_use_it)
            ToastUtil.showToast(onCallingTip)
            return false
        }
        findViewById<ChatLayout>(R.id.chatLayout).scrollToEnd()
        return true
    }

    fun getConversationId(): String = chatInfo.id

    override fun giftClick() {
        GiftBottomSheet(this, "multi_page", chatInfo.id).show()
    }

    fun isChatWith(userId: String?): Boolean {
        return this.chatInfo.id == userId
    }

    /**
     * Returns the bubble image URL from the user's extra data: the animated or plain url when the
     * bubble has no corner value, the staticUrl when it has one, and an empty string when there is
     * no bubble box.
     */
    fun getBubbleUrl(extraData: String): String {
        GsonUtils.fromJson(extraData, TXUserExtraDate::class.java)?.let {
            it.getBUBBLE_BOX()?.let {
                if (it.corner == null) {
                    return it.url
                } else {
                    return it.staticUrl
                }
            }
        }
        return ""
    }

    /**
     * Splits the bubble's corner value on commas, for example "8,8,0,0" gives four strings; any
     * missing piece gives an empty list.
     */
    fun getBubbleCorners(extraData: String?): List<String> {
        if (extraData.isNullOrEmpty()) return ArrayList()
        GsonUtils.fromJson(extraData, TXUserExtraDate::class.java)?.let {
            it.getBUBBLE_BOX()?.let {
                if (it.corner == null) {
                    return ArrayList()
                } else {
                    it.corner?.let { s ->
                        return s.split(",")
                    }
                    return ArrayList()
                }
            }
        }
        return ArrayList()
    }

    /**
     * The input row shows for every normal peer, and for system-message ids only when the id is
     * also a customer-service id; a null id hides it.
     */
    private fun setupInputLayout() {
        val chatId = chatId
        if (chatId != null) {
            if (ImCoreConfigs.isSystemMessage(chatId)) {
                val supportInput = ImCoreConfigs.isCustomerServiceId(chatId)
                if (!supportInput) {
                    findViewById<ChatLayout>(R.id.chatLayout).inputLayout.visibility = View.GONE
                } else {
                    findViewById<ChatLayout>(R.id.chatLayout).inputLayout.visibility = View.VISIBLE
                }
            } else {
                findViewById<ChatLayout>(R.id.chatLayout).inputLayout.visibility = View.VISIBLE
            }
        } else {
            findViewById<ChatLayout>(R.id.chatLayout).inputLayout.visibility = View.GONE
        }
        // After each successful send, the reply is recorded by role: as a player reply when the
        // local user is a player, else as a user message.
        findViewById<ChatLayout>(R.id.chatLayout).inputLayout.setIUIKitCallBack(object : UIKitCallback {
            override fun onSuccess(data: Any?) {
                if (getUserInfo().isPlayer()) {
                    ReplyRecorder.recordPlayerReply(getUserInfo().uuid, chatInfo.id)
                } else if (!getUserInfo().isPlayer()) {
                    ReplyRecorder.recordUserMessage(chatInfo.id, getUserInfo().uuid)
                }
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {}
        })
    }

    /**
     * Long press opens the item menu; tapping an avatar opens that sender's profile.
     */
    private fun setupMessageListener() {
        findViewById<ChatLayout>(R.id.chatLayout).messageLayout.setOnItemClickListener(object :
            MessageLayout.OnItemClickListener {
            override fun onMessageLongClick(view: View, position: Int, messageInfo: MessageInfo) {
                // The menu is given the adapter position minus one, for example position 5 becomes
                // 4.
                findViewById<ChatLayout>(R.id.chatLayout).messageLayout.showItemPopMenu(
                    position - 1,
                    messageInfo,
                    view
                )
            }

            override fun onUserIconClick(view: View, position: Int, messageInfo: MessageInfo?) {
                if (messageInfo == null) {
                    return
                }
                ChatInfo().apply { id = messageInfo.fromUser }
                PersonalProfileActivity.launch(messageInfo.fromUser)
            }
        })
    }

    /**
     * Runs once the IM layer is ready; it sets up the layout, attaches listeners and starts the
     * async loads for role, profile, bubbles and login state.
     */
    private fun initAll() {
        val chatLayout = findViewById<ChatLayout>(R.id.chatLayout)
        chatLayout.initDefault()
        ChatLayoutHelper.setupChatLayout(this, chatLayout)
        ChatInputExpendLayoutHelper.attach(
            this,
            findViewById<ChatLayout>(R.id.chatLayout)
        )
        chatLayout.setChatInfo(chatInfo)
        chatLayout.setActivity(this)
        setupChatTitle()
        setupInputLayout()
        setupMessageListener()
        chatLayout.setStartActivityListener(this)
        chatLayout.setGiftClickListener(this)
        chatLayout.setVoiceCallListener(this)
        chatLayout.setAudioMessageListener(this)
        chatLayout.setRecordingListener(this)
        val unreadCounter = UnreadCounter()
        this.unreadCounter = unreadCounter
        // Listens to all incoming messages so messages from other chats can raise the unread badge
        // in the title bar.
        MessageManager.addMessageListener(unreadCounter)

        if (chatInfo.id != null) {
            val me = chatInfo.id
            // The blacklist state is not queried for system accounts.
            if (!IMManager.isSystemAccount(me)) {
                mPresenter?.checkBlackedByMe(me)
            }
        }

        if (chatInfo.id != null) {
            val me = chatInfo.id
            // Callback with the peer's role and user info; official accounts skip the order button
            // and quick replies but still get the pendant, warnings and ban state.
            isPlayer(me) { isPlayer, info ->
                findViewById<ChatLayout>(R.id.chatLayout).inputLayout.setPlayerMode(isPlayer)
                val official = IMManager.isOfficial(chatInfo.id)
                if (!official) {
                    if (isPlayer) {
                        setupPlaceOrderButton()
                    }
                    val scene = if (isPlayer) {
                        "BUserInIM"
                    } else {
                        "CUserInIM"
                    }
                    // A skillId of 0 is sent as null so the quick replies are not tied to a skill.
                    mPresenter?.getQuickTalkList(scene, if (skillId == 0L) null else skillId.toString())
                }
                updateUserIcon(info?.giftRankOrderMy)
                applyUserWarnings(info)
                applyUserBan(info)

                findViewById<ChatLayout>(R.id.chatLayout).titleBar.apply {
                    ivFindBoss.visibility = View.GONE
                    // The find-boss icon starts hidden and shows only when the first skill entry
                    // is a Player holding a label with id 17.
                    if (info?.playerSkillVoList != null && info.playerSkillVoList.size > 0) {
                        (info.playerSkillVoList[0] as Player).let { player ->
                            if (player.labelList == null || player.labelList.isEmpty()) {
                                ivFindBoss.visibility = View.GONE
                            } else {
                                if (hasBossLabel(player.labelList)) {
                                    ivFindBoss.visibility = View.VISIBLE
                                    ivFindBoss.setOnClickListener {
                                        FindBossTipPopup(this.context).showAt(ivFindBoss)
                                    }
                                }
                            }
                        }
                    } else {
                        ivFindBoss.visibility = View.GONE
                    }
                }
            }
        }

        // Both the peer's and the local user's profiles are fetched in one call; the bubbles need
        // both.
        val userIds = ArrayList<String?>()
        userIds.add(chatInfo.id)
        userIds.add(getUserInfo()?.uuid)

        // With fewer than two returned profiles no bubble is set and the default bubbles stay.
        TXUserManager.getInstance().getUserInfo(userIds) { _, _, userList ->
            if (userList != null && userList.size >= 2) {
                val peerInfo = userList.firstOrNull { it.userId == chatInfo.id }
                val myInfo = userList.firstOrNull { it.userId == getUserInfo()?.uuid }
                // Both bubble images must be loaded before the list is redrawn
                var complete = 0
                chatLayout.messageLayout.setLeftBubbleIcon(getBubbleCorners(peerInfo?.extraData))
                getNineDrawable(this, getBubbleUrl(peerInfo?.extraData ?: "")) { drawable ->
                    chatLayout.messageLayout.setLeftBubble(drawable)
                    if (++complete >= 2) {
                        chatLayout.messageLayout.adapter?.notifyDataSetChanged()
                    }
                }
                chatLayout.messageLayout.setRightBubbleIcon(getBubbleCorners(myInfo?.extraData))
                getNineDrawable(this, getBubbleUrl(myInfo?.extraData ?: "")) { drawable ->
                    chatLayout.messageLayout.setRightBubble(drawable)
                    if (++complete >= 2) {
                        chatLayout.messageLayout.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }

        // A logged-out user is sent to login and the screen is closed after the layout setup above
        // has started.
        checkLoginState()
        setupMessageBinding()
        delayShowGiftAnimation()
    }

    /**
     * The ab_config value decides the entry: "Open" uses the order notice above the input,
     * anything else (or no config) shows a place-order action in the title bar.
     */
    private fun setupPlaceOrderButton() {
        if (GsonUtils.fromJson(SharePreferenceUtil.getStringData("ab_config"), Config::class.java)?.btestOfIMPageOrderBtn == "Open") {
            updateOrderSkill()
        } else {
            findViewById<ChatLayout>(R.id.chatLayout).titleBar.apply {
                // The action is hidden when the peer is on the user's own blacklist;
                // updateBlackState later toggles it only if its text is set.
                setRightActionVisibility(!(mPresenter?.getBlackedByMe() ?: false))
                setRightActionName(getString(R.string.place_order))
                setRightActionListener {
                    val uuid = getUserInfo()?.uuid ?: ""
                    val map = hashMapOf(
                        "category" to "order_click2",
                        "label" to uuid
                    )
                    Tracker.logEvent(
                        "order_click",
                        map
                    )
                    // Picking a skill opens the skill web page with the skill id and its free flag
                    // as query values.
                    SkillSelectBottomDialog(
                        this@ChatActivity,
                        chatInfo.id,
                        skillId,
                        null
                    ) {
                        NavigationUtil.routerNavigation(
                            "/web/view",
                            hashMapOf(
                                "url" to ApiUrls.skillPageUrl() + "?skill=${it.id}&isFromNew=${it.free}",
                                "title_need" to false
                            )
                        )
                    }.show()
                }
            }
        }
    }

    /**
     * Returns true as soon as any label has id 17; a null or empty list gives false.
     */
    private fun hasBossLabel(labelList: List<label>?): Boolean {
        labelList?.forEach {
            if (it.labelId == 17) {
                return true
            }
        }
        return false
    }

    /**
     * Last step of the call chain: a blacklisted peer gets a toast, otherwise the call starts.
     */
    override fun onBlacklistChanged(isBlack: Boolean) {
        if (isBlack) {
            ToastUtil.showToast(getString(R.string.add_to_blacklist_can_not_use_it))
        } else {
            startCall()
        }
    }

    /**
     * Loads the peer's profile and builds the title bar from it; later steps can overwrite the
     * subtitle set by earlier ones.
     */
    private fun setupChatTitle() {
        if (chatInfo.id == null) {
            return
        }
        IMManager.getUserProfile(chatInfo.id, { info ->
            findViewById<ChatLayout>(R.id.chatLayout).titleBar.apply {
                setLeftIcon(R.mipmap.back)
                setOnLeftClickListener { finish() }

                setRightIcon(R.mipmap.icon_titlebar_more)

                // The more-actions group is hidden for system-message and notice accounts.
                if (ImCoreConfigs.isSystemMessage(chatInfo.id) || ImCoreConfigs.isNoticeAccount(chatInfo.id)
                ) rightGroup.visibility = View.GONE else rightGroup.visibility = View.VISIBLE

                if (ImCoreConfigs.isSystemMessage(chatInfo.id)) titleFlag.visibility = View.VISIBLE else {
                    if (ImCoreConfigs.isOfficialPersonnel(chatInfo.id)) titleFlag.visibility = View.VISIBLE else titleFlag.visibility = View.GONE
                }

                // The action sheet reports loading, a finish that closes the screen on success,
                // and blacklist changes that update both the presenter and the visible controls.
                setOnRightClickListener {
                    showUserActionSheet(
                        this@ChatActivity,
                        chatInfo.id,
                        object : UserActionCallback {
                            override fun onLoading() {
                                showLoading()
                            }

                            override fun onFinish(success: Boolean) {
                                hideLoading()
                                if (success) {
                                    finish()
                                }
                            }

                            override fun onBlackChanged(isBlack: Boolean) {
                                hideLoading()
                                mPresenter?.setBlackedByMe(isBlack)
                                updateBlackState(isBlack)
                            }
                        },
                        true,
                        mPresenter?.getBlackedByMe() ?: false
                    )
                }

                // A profile with no nickname shows its identifier as the title.
                setTitle(
                    if (info.nickName.isNullOrEmpty()) info.identifier else info.nickName,
                    ITitleBarLayout.POSITION.MIDDLE
                )
                // Custom profile values arrive as bytes and are read as UTF-8 text; a missing
                // Online key is treated as online.
                val onlineStatusBytes = info.customInfo["Online"]
                if (onlineStatusBytes != null) {
                    val onlineStatus = String(onlineStatusBytes, Charsets.UTF_8)
                    if (onlineStatus == "Online") {
                        ViewUtil.setVisible(subTitle, true)
                        setSubTitle(RR.getString(R.string.online))
                    } else {
                        // When not online, OffTime is parsed as a number and formatted by
                        // TimeUtil; an empty result hides the subtitle.
                        val statusBytes = info.customInfo["OffTime"]
                        if (null != statusBytes) {
                            try {
                                val ts =
                                    String(statusBytes, Charsets.UTF_8)
                                val status = TimeUtil.convertTime(ts.toLong())
                                if (status == null || status.isEmpty()) {
                                    ViewUtil.setVisible(subTitle, false)
                                } else {
                                    ViewUtil.setVisible(subTitle, true)
                                    setSubTitle(status)
                                }
                            } catch (e: NumberFormatException) {
                                val logMsg = "ChatActivity Status : $statusBytes"
                                Sentry.captureMessage(logMsg, SentryLevel.ERROR)
                                e.message
                            }
                        } else {
                            ViewUtil.setVisible(subTitle, false)
                        }
                    }
                } else {
                    ViewUtil.setVisible(subTitle, true)
                    setSubTitle(RR.getString(R.string.online))
                }
                // WantOrder overrides the online or last-seen text with the can-order text and a
                // dot.
                val canOrderBytes = info.customInfo["CanOrder"]
                if (null != canOrderBytes) {
                    val canOrder =
                        String(canOrderBytes, Charsets.UTF_8)
                    if (canOrder == "WantOrder") {
                        ViewUtil.setVisible(subTitle, true)
                        setSubTitle(RR.getString(R.string.can_order))
                        setSubTitleDotVisible(true)
                    }
                }
                // These two account checks run last, so they win over every subtitle set above.
                if (IMManager.isSystemAccount(chatInfo.id)) {
                    ViewUtil.setVisible(subTitle, false)
                }
                if (IMManager.isCustomerService(chatInfo.id)) {
                    ViewUtil.setVisible(subTitle, true)
                    setSubTitle(context.getString(R.string.customer_work_time))
                }
                // A peer whose profile says DeleteComplete gets the deleted-chat view.
                val isDelete = info.customInfo["UserDel"]
                if (null != isDelete) {
                    val isDelete = String(isDelete, Charsets.UTF_8)
                    if (isDelete == "DeleteComplete") {
                        onChatDeleted()
                    }
                }
            }
        })
    }

    /**
     * Hides the input row, the order notice and the more-actions group; the flag stops
     * updateBlackState from showing them again.
     */
    fun onChatDeleted() {
        isChatDeleted = true
        ViewUtil.setVisible(findViewById<ChatLayout>(R.id.chatLayout).inputLayout, false)
        orderNoticePresenter.setNoticeVisible(false)
        ViewUtil.setVisible(findViewById<ChatLayout>(R.id.chatLayout).titleBar.rightGroup, false)
    }

    /**
     * As message rows become visible, each order-status card that is incoming and still has status
     * 0 asks the presenter for its current order status.
     */
    private fun setupMessageBinding() {
        VisibleItemHelper.observe(
            findViewById<ChatLayout>(
                R.id.chatLayout
            ).messageLayout,
            findViewById<ChatLayout>(
                R.id.chatLayout
            ).messageLayout.adapter
        ) { index, holder, _ ->
            if (holder is MessageContentHolder) {
                val viewHolder = holder
                val info = viewHolder.mAdapter.getItem(index)
                val elem = info.element
                if (elem is TIMCustomElem) {
                    val orderStatusDesc = CustomMesType.OrderStatusChange.name
                    // Only custom elements whose desc equals the OrderStatusChange name qualify;
                    // own messages are skipped.
                    if (elem.desc == orderStatusDesc && !info.isSelf && info.status == 0) {
                        mPresenter?.requestOrderStatus(viewHolder.mAdapter, index, info)
                    }
                }
            }
        }
    }

    /**
     * All picker launches from the input row share one request code so onActivityResult can pick
     * out their results.
     */
    override fun startActivityForResult(intent: Intent) {
        startActivityForResult(intent, ConstantsIntent.chat_pick_photo_request_code)
    }

    /**
     * Only an OK result for the picker code is passed on; the picked image's URI, which may be
     * null, goes to the callback stored by callback().
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode != ConstantsIntent.chat_pick_photo_request_code) {
            return
        }
        if (resultCode != RESULT_OK) {
            return
        }
        val uriImage = intent?.data
        messageCallback?.onSuccess(uriImage)
    }

    /**
     * Keeps the input row's callback so a later picker result can be delivered to it; a newer call
     * replaces the old one.
     */
    override fun callback(callBack: UIKitCallback?) {
        this.messageCallback = callBack!!
    }

    /**
     * While inputBlocked is set, a new press is consumed here and never reaches the views.
     */
    override fun dispatchTouchEvent(motionEvent: MotionEvent?): Boolean {
        when (motionEvent?.action) {
            MotionEvent.ACTION_DOWN -> {
                return if (!inputBlocked) super.dispatchTouchEvent(motionEvent) else true
            }

            // Move, up and cancel always pass through, so a gesture that began before the block
            // (such as the recording press) can still finish.
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                return super.dispatchTouchEvent(motionEvent)
            }
        }
        // Any other action, such as a second finger, follows the same block rule as a new press.
        return if (!inputBlocked) super.dispatchTouchEvent(motionEvent) else true
    }

    /**
     * Counts incoming messages from other conversations and shows the running total on the title
     * bar badge.
     */
    inner class UnreadCounter : MessageEventListener() {
        var unreadCount: Int = 0

        override fun onNewMessages(msgs: List<TIMMessage>) {
            for (i in msgs.indices) {
                val message = msgs[i]
                val peer = message.conversation.peer
                // For example, three new messages, one from this peer and two from other peers,
                // add 2 to the count.
                if (!msgs[i].isSelf && chatInfo.id != peer) unreadCount++
            }
            // The badge is set only when the count is above zero, so it stays as it was while
            // nothing is pending.
            if (unreadCount > 0) {
                findViewById<ChatLayout>(R.id.chatLayout).titleBar.setUnreadCount(
                    unreadCount,
                    MsgView.DisplayType.DISPLAY_NUMBER
                )
            }
        }

    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_chat_layout
    }

    /**
     * If a voice call invite from this chat's peer is pending, opens the called-side call screen
     * straight away.
     */
    override fun initData() {
        val voiceCallStatusConfig = VoiceCallStatusConfig
        if (voiceCallStatusConfig.currentUser != null && voiceCallStatusConfig.currentUser!!.userId == chatId && voiceCallStatusConfig.status == VoiceCallStatusConfig.VoiceCallStatus.Invited) {
            NavigationUtil
                .routerNavigation("/im/voice/calling/chat",
                    hashMapOf(
                        "call_type" to CallType.CALLED,
                        "call_user" to voiceCallStatusConfig.currentUser!!
                    )
                )
        }
    }

    /**
     * The screen closes on an empty chat id; the rest of the setup waits until the IM layer is
     * ready.
     */
    override fun initViews() {
        if (chatId.isNullOrEmpty()) {
            finish()
        }
        // First lambda runs while waiting and shows loading; the second runs when ready, marks the
        // screen loaded and builds it.
        imInitHolder.waitForInit({
            showLoading()
            isLoaded = false
        }) {
            hideLoading()
            isLoaded = true
            initAll()
        }

        setStatusBar(R.color.white)
        // Message updates are applied only when they belong to this chat's peer; the observer is
        // tied to this activity's lifecycle.
        ConversationBus.messageUpdate().observe(this, Observer { event ->
            if (chatInfo.id == event.message.timMessage.conversation.peer) {
                findViewById<ChatLayout>(R.id.chatLayout).updateMessage(event.message)
            }
        })
    }

    /**
     * Opens the caller-side call screen with the peer's profile; if the profile load fails, the
     * peer id is used as both id and name, with no avatar.
     */
    private fun startCall() {
        val uuid = getUserInfo()?.uuid ?: ""
        Tracker.logEvent("app_voicecall_click", hashMapOf("uuid" to uuid))
        IMManager.loadProfile(chatInfo.id, { profile: TIMUserProfile ->
            VoiceCallChatActivity.routeToCallerChat(
                UserModel(
                    profile.identifier,
                    if (profile.nickName.isNullOrEmpty()) profile.identifier else profile.nickName,
                    profile.faceUrl
                )
            )
        }, {
            VoiceCallChatActivity.routeToCallerChat(
                UserModel(
                    chatInfo.id,
                    chatInfo.id,
                    ""
                )
            )
        })
    }

    /**
     * Picks the avatar pendant from the order count: guard or accompany images with their rate
     * (1.0 when missing), else no pendant; the list is redrawn to apply it.
     */
    private fun updateUserIcon(orderCount: Int?) {
        val giftLabelImage = GiftLabelImage.toBean(SharePreferenceUtil.getStringData("avatar_pendant"))
        when (UserIconType.fromType(orderCount)) {
            UserIconType.GUARD -> PendantManager.getInstance().setPendant(
                giftLabelImage?.guardImage,
                giftLabelImage?.guardRate ?: 1.0
            )
            UserIconType.ACCOMPANY -> PendantManager.getInstance().setPendant(
                giftLabelImage?.jiImage,
                giftLabelImage?.jiRate ?: 1.0
            )
            else -> PendantManager.getInstance().setPendant(null, 1.0)
        }
        findViewById<ChatLayout>(R.id.chatLayout).messageLayout.adapter?.notifyDataSetChanged()
    }

    /**
     * Users with stored quick-login info go to quick login, the rest to the normal login page; the
     * chat closes either way.
     */
    private fun checkLoginState() {
        if (!isLogin()) {
            if (getQuickLoginUserInfo() != null) {
                NavigationUtil.routerNavigation("/account/quick_login")
            } else {
                NavigationUtil.jumpToLogin()
            }
            finish()
        }
    }

    /**
     * Back first closes the voice record view when it is open, and only then leaves the screen.
     */
    override fun onBackPressed() {
        if (findViewById<ChatLayout>(R.id.chatLayout).isRecordViewVisible) {
            findViewById<ChatLayout>(R.id.chatLayout).hideRecordView()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Unhooks the list click listener and the unread listener; the chat is exited only if it was
     * loaded.
     */
    override fun onDestroy() {
        super.onDestroy()
        findViewById<ChatLayout>(R.id.chatLayout)?.messageLayout?.setOnItemClickListener(null)
        MessageManager.removeMessageListener(unreadCounter)
        unreadCounter = null
        if (isLoaded) {
            findViewById<ChatLayout>(R.id.chatLayout)?.exitChat()
        }
    }

    /**
     * Posts a page event on pause so listeners on the conversation bus learn the chat page left
     * the foreground.
     */
    override fun onPause() {
        super.onPause()
        ConversationBus.pageEvent().post(
            ChatPageEvent()
        )
    }

    /**
     * The order notice is refreshed each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        orderNoticePresenter.refresh()
    }

    /**
     * Plays the gift passed in the intent 800 ms after setup; a URL ending in .mp4 goes into the
     * video slot and any other into the image slot.
     */
    private fun delayShowGiftAnimation() {
        if (!giftUrl.isNullOrEmpty()) {
            findViewById<ChatLayout>(R.id.chatLayout).postDelayed({
                val sendGiftBannerBean = AnimationGiftBean(
                    "",
                    if (giftUrl!!.endsWith(".mp4")) "" else giftUrl,
                    if (giftUrl!!.endsWith(".mp4")) giftUrl else "", ""
                )
                GiftAnimationDialog(
                    this,
                    sendGiftBannerBean,
                    true
                ) {
                }.show()
            }, 800L)
        }
    }

    /**
     * The voice-room check comes first; only outside a room is the presenter asked to check the
     * call condition.
     */
    fun checkVoiceRoomState(canVoiceCall: Boolean) {
        if (VoiceRoomManager.getInstance().isInRoom()) {
            val isInVoiceRoomTip = getString(R.string.is_in_voice_room)
            ToastUtil.showToast(isInVoiceRoomTip)
        } else {
            mPresenter?.checkCallCondition(canVoiceCall)
        }
    }

    override fun onVoiceRoomState(canVoiceCall: Boolean) {
        checkVoiceRoomState(canVoiceCall)
    }

    /**
     * With rationale true the confirm button opens the app settings; with false it asks for the
     * microphone again.
     */
    fun onPermissionDenied(rationale: Boolean) {
        CommonAlertDialog.Builder(this)
            .setTitle(RR.getString(R.string.microphone_permission))
            .content(RR.getString(R.string.game_permission_tip))
            .positiveText(R.string.game_permissions_go_open)
            .setCancelText(RR.getString(R.string.think_more))
            .setCancelable(true)
            .setConfirmListener { _, _ ->
                if (rationale) {
                    AppSettings.open()
                } else {
                    requestMicrophonePermission()
                }
            }.build()
            .show()
    }

    /**
     * Applies the blacklist state to the tip view, input row, order notice and place-order action,
     * unless the chat was deleted.
     */
    override fun updateBlackState(isBlack: Boolean) {
        if (isChatDeleted) {
            return
        }
        ViewUtil.setVisible(findViewById<ChatLayout>(R.id.chatLayout).blackTipView, isBlack)
        // The input row stays hidden for system accounts whatever the blacklist state.
        ViewUtil.setVisible(
            findViewById<ChatLayout>(R.id.chatLayout).inputLayout,
            !IMManager.isSystemAccount(chatInfo.id) && !isBlack
        )
        orderNoticePresenter.setNoticeVisible(!isBlack)
        findViewById<ChatLayout>(R.id.chatLayout).titleBar.apply {
            // The action is toggled only if it has text, which is only the case once the
            // place-order action was set up.
            if (!rightAction.text.isNullOrEmpty()) {
                setRightActionVisibility(!isBlack)
            }
        }
    }

    companion object {
        /**
         * Lets other code check whether a given activity is this chat screen open with the given
         * user.
         */
        fun isChatting(activity: Activity?, userId: String?): Boolean {
            return activity != null && activity is ChatActivity && activity.isChatWith(userId)
        }
    }
}
