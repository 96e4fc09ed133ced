/*
 * Hosts a voice chat room. It reads the room from the launching intent and shows a host seat, a
 * grid of guest seats, a scrolling message list, rank avatars, banners and an input bar, and
 * forwards user actions to RoomPresenter. The presenter answers through the IRoomView methods with
 * seat lists, manager lists and incoming room messages. Each message is appended to msgAdapter,
 * most are also recorded in RoomVoiceManager, and addLastMessageNotify then either auto-scrolls or
 * shows the new-message hint. Seat numbering is the same everywhere: 0 is the host view
 * micInfoAdmin, and n ≥ 1 is grid adapter position n - 1.
 */
package com.obterex.teamup.module.voice

import android.animation.Animator
import androidx.viewbinding.ViewBinding
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Rect
import android.text.SpannableString
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.library.im.modules.chat.layout.input.InputLayout
import com.obterex.teamup.module.flutter.voiceroom.bean.GiftSend
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXUserInfo
import com.obterex.teamup.module.gift.sheet.GiftBottomSheet
import com.obterex.teamup.module.imcore.IMManager
import com.obterex.teamup.module.usercenter.report.ReportActivity
import com.obterex.teamup.module.voice.adapter.MicInfoAdapter
import com.obterex.teamup.module.voice.adapter.RoomMessageAdapter
import com.obterex.teamup.module.voice.bean.BannerBean
import com.obterex.teamup.module.voice.bean.BannerResBean
import com.obterex.teamup.module.voice.bean.CheckRedPacketBean
import com.obterex.teamup.module.voice.bean.MessageBean
import com.obterex.teamup.module.voice.bean.MessageType
import com.obterex.teamup.module.voice.bean.RankListBean
import com.obterex.teamup.module.voice.bean.RankListItemBean
import com.obterex.teamup.module.voice.bean.RoomManagerBean
import com.obterex.teamup.module.voice.bean.RoomManagerListBean
import com.obterex.teamup.module.voice.bean.RoomShareBean
import com.obterex.teamup.module.voice.bean.SearchRedPacketBean
import com.obterex.teamup.module.voice.bean.TXSeatInfo
import com.obterex.teamup.module.voice.dialog.ApplyMicDialog
import com.obterex.teamup.module.voice.dialog.BoxOpenDialog
import com.obterex.teamup.module.voice.dialog.EmojiDialog
import com.obterex.teamup.module.voice.dialog.ExchangeDialog
import com.obterex.teamup.module.voice.dialog.GameListDialog
import com.obterex.teamup.module.voice.dialog.GiftDialog
import com.obterex.teamup.module.voice.dialog.MessageDialog
import com.obterex.teamup.module.voice.dialog.RedPacketListDialog
import com.obterex.teamup.module.voice.dialog.UserCardDialog
import com.obterex.teamup.module.voice.presenter.RoomPresenter
import com.obterex.teamup.module.voice.view.IRoomView
import com.obterex.teamup.module.webview.bean.VoiceRoomBean
import com.obterex.teamup.widget.CommonAlertDialog
import com.obterex.teamup.widget.MicInfoView
import com.obterex.teamup.common.ApiUrls
import com.obterex.teamup.utils.getUserInfo
import com.obterex.teamup.module.home.fragment.ConversationBus
import com.obterex.teamup.module.voice.AppSettingsHelper
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.module.voice.VoiceRoomHelper
import com.obterex.teamup.extention.imageview.load
import io.agora.rtc.IRtcEngineEventHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.obterex.teamup.module.voice.PickResultParser
import org.json.JSONObject
import com.obterex.teamup.module.voice.FloatPermissionManager
import com.obterex.teamup.module.game.ImagePicker
import com.obterex.teamup.module.voice.ResultCallback
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.library.utils.ToastUtil
import kotlin.math.min
import kotlin.jvm.internal.Ref

const val TAG = "RoomActivity"

@Route(path = "/voice/room")
class RoomActivity : BaseInjectActivity<RoomPresenter, ViewBinding>(), IRoomView,
    InputLayout.GiftClickListener, InputLayout.StartActivityListener, View.OnClickListener {

    /**
     * Read lazily from the intent extra. The cast throws if the extra is absent or of another
     * type, so every launch must pass a VoiceRoomBean.
     */
    private val roomInfo: VoiceRoomBean by lazy {
        intent.extras?.getSerializable("intent_voice_room") as VoiceRoomBean
    }

    /**
     * initData finishes the screen when this is null or empty.
     */
    val roomId: String? by lazy {
        roomInfo.roomUid
    }

    /**
     * Guest seat grid; the item at adapter position p is seat p + 1.
     */
    var adapter: MicInfoAdapter? = null
    var msgAdapter: RoomMessageAdapter? = null
    /**
     * Most calls in this class go through this instance; onResume and refreshSeatList use the base
     * class's mPresenter instead.
     */
    val presenter by lazy { RoomPresenter(this) }
    /**
     * Filled by getManagerListSuccess; isRoomManager matches the current user's uuid against it.
     */
    private var managerList: ArrayList<RoomManagerBean> = arrayListOf()
    /**
     * Starts muted. The mute button flips it optimistically and muteLocalAudioResult sets the
     * confirmed value.
     */
    private var isMute = true
    /**
     * These getters call findViewById on every access instead of caching the view.
     */
    private val rootView: ConstraintLayout get() = findViewById(R.id.rootView)
    private val ivBackground: ImageView get() = findViewById(R.id.ivBackground)
    private val img_back: ImageView get() = findViewById(R.id.img_back)
    private val tvRoomTitle: TextView get() = findViewById(R.id.tvRoomTitle)
    private val tvID: TextView get() = findViewById(R.id.tvID)
    private val imgMore: ImageView get() = findViewById(R.id.imgMore)
    private val ivNotice: ImageView get() = findViewById(R.id.ivNotice)
    private val idFlRank: FrameLayout get() = findViewById(R.id.idFlRank)
    private val micInfoAdmin: MicInfoView get() = findViewById(R.id.micInfoAdmin)
    private val recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
    private val llBanner: FrameLayout get() = findViewById(R.id.llBanner)
    private val recyclerViewMsg: RecyclerView get() = findViewById(R.id.recyclerViewMsg)
    private val ivNewMessage: ImageView get() = findViewById(R.id.ivNewMessage)
    private val tvNewMessage: TextView get() = findViewById(R.id.tvNewMessage)
    private val flWelcome: FrameLayout get() = findViewById(R.id.flWelcome)
    private val ivWelcomeBg: ImageView get() = findViewById(R.id.ivWelcomeBg)
    private val ivWelcome: ImageView get() = findViewById(R.id.ivWelcome)
    private val tvWelcome: TextView get() = findViewById(R.id.tvWelcome)
    private val tvMessage: TextView get() = findViewById(R.id.tvMessage)
    private val tvMessageNum: TextView get() = findViewById(R.id.tvMessageNum)
    private val ivFace: ImageView get() = findViewById(R.id.ivFace)
    private val ivGame: ImageView get() = findViewById(R.id.ivGame)
    private val ivGift: ImageView get() = findViewById(R.id.ivGift)
    private val ivGiftBox: ImageView get() = findViewById(R.id.ivGiftBox)
    private val ivImage: ImageView get() = findViewById(R.id.ivImage)
    private val ivMute: ImageView get() = findViewById(R.id.ivMute)
    private val ivRedPacket: ImageView get() = findViewById(R.id.ivRedPacket)
    private val ivGetRedPacket: ImageView get() = findViewById(R.id.ivGetRedPacket)
    private val tvApply: TextView get() = findViewById(R.id.tvApply)
    private val tvUpMic: TextView get() = findViewById(R.id.tvUpMic)
    private val vInputMark: View get() = findViewById(R.id.vInputMark)
    private val clInputParent: ConstraintLayout get() = findViewById(R.id.clInputParent)
    private val etInput: EditText get() = findViewById(R.id.etInput)
    private val tvSend: TextView get() = findViewById(R.id.tvSend)
    private val flVideoPlayer: FrameLayout get() = findViewById(R.id.flVideoPlayer)
    private val flGiftAnim: FrameLayout get() = findViewById(R.id.flGiftAnim)
    private val flMountPlayer: FrameLayout get() = findViewById(R.id.flMountPlayer)

    /**
     * Passing null to callback() throws because of the !!, even though the field itself is
     * nullable.
     */
    private var callback: ResultCallback? = null
    fun callback(callback: ResultCallback?) {
        this.callback = callback!!
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_room_layout
    }

    override fun immersionBarEnabled(): Boolean {
        return false
    }

    override fun initData() {
        // A missing room id closes the screen before any request is sent.
        if (roomInfo == null || roomId.isNullOrEmpty()) {
            finish()
            return
        }
        presenter.getRoomManagerList(roomInfo.roomUid ?: "")
        presenter.getRankList(roomInfo.roomUid ?: "", 3, 2)
        presenter.gameShow()
        presenter.getBannerList(roomId ?: "")
        RoomVoiceManager.requestDressUpList()
        // The room token, which joins the audio room, is fetched only after microphone permission
        // is granted. On denial, onPermissionDenied shows its dialog instead. A uuid that is
        // absent or not an integer is sent as 0.
        checkPermission {
            presenter.getRoomToken(this, roomInfo, getUserInfo()?.uuid?.toIntOrNull() ?: 0)
        }
        // Nine empty seats (indices 0..8) let the host view and an eight-item grid render before
        // the real seat list arrives. getSeatInfoSuccess puts index 0 on the host view and the
        // rest in the grid.
        var list = mutableListOf<TXSeatInfo>()
        for (i in 0..8) {
            val seatInfo = TXSeatInfo()
            seatInfo.seatIndex = i
            list.add(seatInfo)
        }
        getSeatInfoSuccess(list)
    }

    /**
     * Copy of the last rank list received, kept in step with the avatars on screen.
     */
    private val rankingList = arrayListOf<RankListItemBean>()
    override fun getRankListSuccess(bean: RankListBean) {
        updateRankList(bean.data)
    }

    override fun getRankListFail(code: Int) {
    }

    private fun updateRankList(data: List<RankListItemBean>) {
        rankingList.clear()
        rankingList.addAll(data)
        idFlRank.removeAllViews()
        // Counts down from the lowest shown rank, so rank 0 is added last and drawn on top. Five
        // entries give i = 2, 1, 0; one entry gives only i = 0. An empty list gives min(3, 0) - 1
        // = -1, so nothing is added.
        for (i in min(3, data.size) - 1 downTo 0) {
            val item =
                layoutInflater.inflate(R.layout.item_room_rank, idFlRank, false)
            val crown = item.findViewById<ImageView>(R.id.id_iv_crown)
            val head = item.findViewById<ImageView>(R.id.id_iv_head)
            val headBg = item.findViewById<FrameLayout>(R.id.id_fl_head)
            if (i == 0) {
                crown.setImageResource(R.mipmap.voice_room_ranking_1)
                headBg.setBackgroundResource(R.drawable.border_oval_ffcc45_2dp)
            }
            if (i == 1) {
                crown.setImageResource(R.mipmap.voice_room_ranking_2)
                headBg.setBackgroundResource(R.drawable.border_oval_cccccc_2dp)
                (item.layoutParams as FrameLayout.LayoutParams).apply {
                    leftMargin = UIUtil.dip2px(this@RoomActivity, 30f)
                    item.layoutParams = this
                }
            }
            if (i == 2) {
                crown.setImageResource(R.mipmap.voice_room_ranking_3)
                headBg.setBackgroundResource(R.drawable.border_oval_f0a14e_2dp)
                (item.layoutParams as FrameLayout.LayoutParams).apply {
                    leftMargin = UIUtil.dip2px(this@RoomActivity, 60f)
                    item.layoutParams = this
                }
            }
            head.load(data[i].avatarUrl)
            idFlRank.addView(item)
        }
    }

    override fun initViews() {
        setRoomInfo()
        // The grid reports adapter positions; adding 1 turns them into the seat indices that
        // takeUpMicIndex and the presenter expect.
        adapter = MicInfoAdapter { item, index ->
            takeUpMicIndex(item, index + 1)
        }
        recyclerView.layoutManager = GridLayoutManager(this, 4)
        recyclerView.adapter = adapter
        recyclerView.setRecycledViewPool(null)
        recyclerViewMsg.layoutManager = LinearLayoutManager(this)
        // Tapping a message opens its sender's card with the sender's seat index, or -1 when the
        // sender holds no seat.
        msgAdapter = RoomMessageAdapter { bean ->
            bean?.user?.userId?.let { userId ->
                showUserInfoCard(userId, checkUserOnMic(userId))
            }
        }
        recyclerViewMsg.adapter = msgAdapter
        tvApply.setOnClickListener(this)
        tvUpMic.setOnClickListener(this)
        micInfoAdmin.setOnClickListener(this)
        ivMute.setOnClickListener(this)
        img_back.setOnClickListener(this)
        tvMessage.setOnClickListener(this)
        ivImage.setOnClickListener(this)
        ivFace.setOnClickListener(this)
        ivNotice.setOnClickListener(this)
        imgMore.setOnClickListener(this)
        vInputMark.setOnClickListener(this)
        tvNewMessage.setOnClickListener(this)
        tvSend.setOnClickListener(this)
        ivNewMessage.setOnClickListener(this)
        ivGift.setOnClickListener(this)
        idFlRank.setOnClickListener(this)
        ivRedPacket.setOnClickListener(this)
        ivGetRedPacket.setOnClickListener(this)
        ivGame.setOnClickListener(this)
        ivGiftBox.setOnClickListener(this)
        micInfoAdmin.setHost(true)
        setStatusBar(R.color.transparent)

        // 消息列表滚动监听
        recyclerViewMsg.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Hides the new-message hint once the user reaches the end of the list. Upward scrolls
            // (dy < 0) and an already hidden hint are ignored.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy < 0) {
                    return
                }
                if (tvNewMessage.visibility != View.VISIBLE) {
                    return
                }
                if (!recyclerViewMsg.canScrollVertically(1)) {
                    tvNewMessage.visibility = View.INVISIBLE
                }
            }
        })
        // Send, Done or an Enter key event all send the text; returning true consumes the action.
        etInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                sendMessage()
                true
            } else {
                false
            }
        }

        // Gift effects draw into these views until SendGiftManager.onDestroy runs in this
        // activity's onDestroy.
        SendGiftManager.initVoiceRoom(
            flVideoPlayer,
            flGiftAnim,
            adapter,
            recyclerView,
            micInfoAdmin
        )
        // Mount animations play in flMountPlayer until MountManager.onDestroy clears it.
        MountManager.initVoiceRoom(flMountPlayer)
        // 添加房间描述横幅
        msgAdapter?.data?.add(
            MessageBean(
                user = null,
                content = SpannableString(roomInfo.desc ?: ""),
                type = MessageType.NOTICE_MESSAGE
            )
        )
        // The room description is always the first entry in the message list.
        msgAdapter?.notifyDataSetChanged()

        // 控制输入框和键盘
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)
            // The keyboard is inferred from how much of the root height the visible frame has
            // lost. A loss above 30% counts as an open keyboard. Smaller losses are stored in
            // navHeight as the bottom system bar and subtracted from the next keyboard height.
            val keyboardHeight = rootView.rootView.height - (rect.bottom - rect.top)
            // Example: root 2000px, visible 1100px gives a loss of 900 > 600, so the keyboard
            // counts as open with height 900 - navHeight. isSoftKeyboardOpened makes each open and
            // each close fire only once.
            if (!isSoftKeyboardOpened && keyboardHeight > rootView.rootView.height * 0.3) {
                isSoftKeyboardOpened = true
                onSoftKeyboardUp(keyboardHeight - navHeight)
            } else if (isSoftKeyboardOpened && keyboardHeight < rootView.rootView.height * 0.3) {
                isSoftKeyboardOpened = false
                navHeight = keyboardHeight
                onSoftKeyboardDown()
            } else {
                navHeight = keyboardHeight
            }
        }


        // The badge shows the IM unread count and is hidden at zero; the observer below keeps it
        // current.
        tvMessageNum.visibility = if (IMManager.getUnreadCount() > 0) View.VISIBLE else View.GONE
        tvMessageNum.text = IMManager.getUnreadCount().toString()
        // The apply-queue button is shown only to managers; getManagerListSuccess checks again
        // once the manager list has loaded.
        tvApply.visibility = if (isRoomManager()) View.VISIBLE else View.GONE

        // 未读消息数监听
        ConversationBus.getUnreadLiveData().observe(this) {
            tvMessageNum.visibility = if (IMManager.getUnreadCount() > 0) View.VISIBLE else View.GONE
            tvMessageNum.text = IMManager.getUnreadCount().toString()
        }
    }

    override fun giftClick() {
        GiftBottomSheet(this, "multi_page", roomId ?: "").show()
    }


    /**
     * Host means the room creator, or whoever currently sits in seat 0 on micInfoAdmin.
     */
    fun isRoomHost(): Boolean {
        return roomInfo.createBy == getUserInfo()?.uuid || (micInfoAdmin.tXSeatInfo != null && micInfoAdmin.tXSeatInfo.userUuid != null && micInfoAdmin.tXSeatInfo.userUuid == getUserInfo()?.uuid)
    }

    /**
     * An empty managerList leaves only the host case.
     */
    fun isRoomManager(): Boolean {
        return isRoomHost() || managerList.firstOrNull { it.uuid == getUserInfo()?.uuid } != null
    }

    /**
     * Confirmation dialog that cannot be dismissed by cancel; block runs only on the positive
     * button.
     */
    fun dialogTips(content: String, block: () -> Unit) {
        CommonAlertDialog.Builder(this)
            .setMessage(content)
            .setTitle(getString(R.string.gift_notify))
            .positiveText(getString(R.string.ok))
            .negativeText(getString(R.string.cancel))
            .setCancelable(false)
            .onPositive { _, _ -> block.invoke() }.build()
            .show()
    }

    var isSoftKeyboardOpened = false
    fun onSoftKeyboardUp(keyboardHeight: Int) {
        // While the red packet dialog is open (showInputParent), a keyboard it raises does not
        // reveal the room input bar.
        if (showInputParent) return
        clInputParent.visibility = View.VISIBLE
    }

    fun onSoftKeyboardDown() {
        clInputParent.visibility = View.GONE
    }


    /**
     * The list counts as at the bottom when the last visible item is one of the final two and
     * scrolling is idle. With 20 items, a last visible position of 18 qualifies and 17 does not.
     * Without a LinearLayoutManager it returns true.
     */
    private fun isVisBottom(recyclerView: RecyclerView): Boolean {
        val layoutManager: LinearLayoutManager =
            recyclerView.layoutManager as LinearLayoutManager? ?: return true
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val state = recyclerView.scrollState
        if (visibleItemCount > 0 && lastVisibleItemPosition >= totalItemCount - 2 && state == RecyclerView.SCROLL_STATE_IDLE) {
            return true
        }
        return false
    }

    private fun verifyIsNewMessage() {
        // The hint is shown only when the user has scrolled away from the end; otherwise the list
        // jumps to the newest item so it follows incoming messages.
        if (recyclerViewMsg.canScrollVertically(1) && !isVisBottom(recyclerViewMsg)) {
            tvNewMessage.visibility = View.VISIBLE
        } else {
            recyclerViewMsg.scrollToPosition(msgAdapter!!.itemCount - 1)
        }
    }

    fun sendMessage() {
        var content = etInput.text.toString()
        // Empty text is ignored. The field is cleared and the keyboard hidden before sending, and
        // the layout listener's close branch then collapses the input bar.
        if (content.isEmpty()) return
        etInput.setText("")
        KeyboardUtils.hideSoftInput(etInput)
        presenter.sendMessage(content)
    }


    /**
     * Returns 0 for the host seat, a 1-based index for a grid seat, or -1 when the uuid holds no
     * seat. The return inside forEachIndexed leaves the whole function at the first match: a user
     * at adapter position 2 gives 3.
     */
    fun checkUserOnMic(uuid: String?): Int {
        return if (micInfoAdmin.tXSeatInfo != null && micInfoAdmin.tXSeatInfo.userUuid != null && micInfoAdmin.tXSeatInfo.userUuid == uuid) {
            0
        } else {
            adapter?.data?.forEachIndexed { index, it ->
                if (it.userUuid != null && it.userUuid == uuid) {
                    return index + 1
                }
            }
            -1
        }
    }

    fun checkOneSelfOnMic(): Int {
        // A missing user uuid is compared as an empty string.
        return checkUserOnMic(getUserInfo()?.uuid ?: "")
    }

    fun isPlaybackMute(): Boolean {
        // Only a playback volume whose Int value is 0 counts as muted.
        if (RoomVoiceManager.playbackSignalVolume.toInt() == 0) {
            return true
        }
        return false
    }

    /**
     * Refreshes the seat a user sits on: seat 0 goes to the host view, and grid seats are matched
     * by uuid and redrawn one item at a time. Users who hold no seat are ignored.
     */
    override fun onUpdateUser(user: TXUserInfo) {
        var index = checkUserOnMic(user.userId)
        if (index == -1) return
        if (index == 0) {
            micInfoAdmin?.updateUser(user)
        } else {
            // Inside the loop, index is the adapter position and hides the outer seat index.
            adapter?.data?.forEachIndexed { index, it ->
                if (it.userUuid != null && it.userUuid == user.userId) {
                    it.updataUser(user)
                    adapter?.notifyItemChanged(index)
                }
            }
        }
    }

    override fun muteLocalAudioResult(isMute: Boolean) {
        // Sets the confirmed mute state from the presenter, which can undo the optimistic toggle
        // made in onClick.
        this.isMute = isMute
        ivMute?.setImageResource(
            if (isMute) {
                R.mipmap.voice_room_mic_off
            } else {
                R.mipmap.voice_room_mic_on
            }
        )
    }

    override fun startActivityForResult(intent: Intent) {
        // Launches from the input layout use request code 107; onActivityResult acts only on 101
        // and 102.
        startActivityForResult(intent, 107)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivMute -> {
                // The icon flips at once; muteLocalAudioResult later sets the final state.
                isMute = !isMute
                ivMute?.setImageResource(
                    if (isMute) {
                        R.mipmap.voice_room_mic_off
                    } else {
                        R.mipmap.voice_room_mic_on
                    }
                )
                presenter.muteLocalAudioStream(isMute)
            }

            R.id.img_back -> {
                // Back goes through the float-window path rather than a plain finish.
                onBackPressed()
            }

            R.id.tvMessage -> {
                clInputParent.visibility = View.VISIBLE
                KeyboardUtils.showSoftInput(etInput)
            }

            R.id.ivImage -> {
                // The room mute status is checked first; status 1 shows the muted toast. Any other
                // status opens the picker with request codes 101 and 102, sized to screen width by
                // width * 5 / 4 (1080 gives 1080 x 1350).
                VoiceRoomChatManager.queryMuteUser(
                    roomId ?: "",
                    getUserInfo()?.uuid ?: ""
                ) { status, _ ->
                    if (status != 1) {
                        ImagePicker.show(
                            this,
                            101,
                            102,
                            UIUtil.getScreenWidthPx(this),
                            UIUtil.getScreenWidthPx(this) * 5 / 4
                        ) { }
                    } else {
                        onSendFailByMute(-1)
                    }
                }
            }

            R.id.ivNotice -> showNoticPop()
            R.id.ivFace -> {
                EmojiDialog(this) {
                    presenter.sendEmojiMessage(it)
                }.show()
            }

            R.id.imgMore -> {
                showRoomMorePop()
            }

            R.id.vInputMark -> {
                KeyboardUtils.hideSoftInput(etInput)
                clInputParent.visibility = View.GONE
            }
            R.id.ivRedPacket -> {
                // Keeps the input bar hidden while the exchange dialog is open; its dismiss lambda
                // clears the flag.
                showInputParent = true
                ExchangeDialog(this, roomId ?: "", {
                    presenter.sendRedPacketMessage()
                }, {
                    showInputParent = false
                }).show()
            }

            R.id.ivGetRedPacket -> {
                // Does nothing until onSearchRedPacket has stored a list.
                redPacketList?.let {
                    RedPacketListDialog(this, it).show()
                }
            }

            R.id.tvNewMessage -> {
                // Jumps to the newest message; the scroll listener then hides the hint once the
                // end is reached.
                recyclerViewMsg.scrollToPosition((msgAdapter?.itemCount ?: 0) - 1)
            }
            R.id.tvSend -> {
                sendMessage()
            }

            R.id.ivGift -> {
                val giftDialog = GiftDialog(this, roomId ?: "", RoomVoiceManager.mTXSeatInfoList)
                giftDialog.show()
            }

            R.id.ivGiftBox -> {
                BoxOpenDialog(this, roomId ?: "").show()
            }

            R.id.ivGame -> {
                // Passes the visibility stored by gameShowSuccess; the dialog callback refreshes
                // it through the presenter on the main thread.
                GameListDialog(this, roomId ?: "", gameShow) {
                    GlobalScope.launch(Dispatchers.Main) {
                        presenter.gameShow()
                    }
                }.show()
            }

            R.id.ivNewMessage -> {
                // 私信
                MessageDialog(roomId ?: "").show(supportFragmentManager, "MessageDialog")
            }

            R.id.tvApply -> {
                ApplyMicDialog(this, roomId ?: "").show()
            }

            // Opens the ranking with the first entry returned by the presenter; an empty list does
            // nothing.
            R.id.idFlRank ->
                presenter.getUserInfo { _, _, list ->
                    list.firstOrNull()?.let {
                        NavigationUtil.jumpToVoiceRoomRanking(roomId ?: "", it)
                    }
                }


            // The UI state decides the action. A visible ivMute means the user is seated, so the
            // button leaves the seat. Managers take a seat directly. Other users switch between
            // asking for a mic and cancelling the request, and the button label itself holds that
            // state.
            R.id.tvUpMic -> {
                // The loading indicator is hidden again by voiceRoomActionSuccess or
                // voiceRoomActionFail.
                showLoading()
                if (ivMute.visibility == View.VISIBLE) {
                    if (tvUpMic.text == getString(R.string.on_mic_down_mic)) {
                        val onMic = checkOneSelfOnMic()
                        presenter.leaveSeat(onMic)
                        tvUpMic.text = getText(R.string.on_mic_up_mic)
                        VoiceRoomHelper.setTextDrawable(tvUpMic, R.mipmap.icon_voice_up_mic)
                    }
                } else {
                    if (isRoomManager()) {
                        presenter.takeSeat(isRoomHost())
                    } else {
                        if (tvUpMic.text == getText(R.string.on_mic_up_mic)) {
                            tvUpMic.text = getText(R.string.on_mic_cancel)
                            VoiceRoomHelper.setTextDrawable(tvUpMic, 0)
                            presenter.askForMic()
                        } else {
                            tvUpMic.text = getText(R.string.on_mic_up_mic)
                            VoiceRoomHelper.setTextDrawable(tvUpMic, R.mipmap.icon_voice_up_mic)
                            presenter.cancelAskForMic()
                        }
                    }
                }
                // The grid is redrawn with applyStatus taken from the new label.
                updateMicInfoStatus()
            }

            R.id.micInfoAdmin -> {
                if (v is MicInfoView) {
                    // An occupied host seat reacts for everyone and opens that user's card; an
                    // empty host seat reacts only for managers.
                    val isAdmin = v.tXSeatInfo?.userUuid != null || isRoomManager()
                    if (!isAdmin) return
                    takeUpMicIndex(v.tXSeatInfo, 0)
                }
            }
        }
    }

    /**
     * The last small height loss seen by the layout listener, subtracted from the keyboard height
     * reported to onSoftKeyboardUp.
     */
    var navHeight = 0

    /**
     * Seat tap handler shared by the grid and the host view. An occupied seat opens its user's
     * card. For an empty seat, the checks below run, a confirmation is asked, and then the user
     * changes seat, takes the seat (managers) or files a mic request.
     */
    fun takeUpMicIndex(item: TXSeatInfo?, index: Int) {
        if (item?.userUuid != null) {
            showUserInfoCard(item?.userUuid, index)
            return
        }
        val onMic = checkOneSelfOnMic()
        // 自己在主持麦位上，不能换麦
        if (onMic == 0) {
            ToastUtil.showToast(getString(R.string.voice_room_host_ban_move))
            return
        }
        // A non-manager who holds no seat and already has a pending request (the label shows
        // cancel) cannot request again.
        if (!isRoomManager() && tvUpMic.text == getText(R.string.on_mic_cancel) && onMic == -1) {
            ToastUtil.showToast(getString(R.string.voice_room_up_seat_already))
            return
        }
        // The dialog text offers a seat change when the user is already seated, otherwise taking
        // the seat.
        dialogTips(getString(if (onMic != -1) R.string.voice_room_change_seat else R.string.voice_room_up_seat)) {
            showLoading()
            // 上麦
            if (onMic != -1) {
                // Both indices use the shared numbering, so moving from grid position 1 to the
                // tapped seat 4 sends (2, 4).
                presenter.changeSeat(onMic, index)
            } else {
                if (isRoomManager()) {
                    presenter.takeSeat(index)
                } else {
                    tvUpMic.text = getText(R.string.on_mic_cancel)
                    VoiceRoomHelper.setTextDrawable(tvUpMic, 0)
                    presenter.askForMic()
                }
            }
            // Runs inside the confirmation, so the grid reflects the label set by a new request.
            updateMicInfoStatus()
        }

    }


    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The seat list is reloaded every time the screen returns to the foreground.
        mPresenter?.getSeatInfoList(roomId ?: "")
    }


    override fun onBackPressed() {
        showVoiceRoomFloatView()
    }

    private fun showVoiceRoomFloatView() {
        // Without overlay permission, the permission request is shown and the room stays open.
        // With it, a mini window is created with the cover, name and current seat. openFloatWindow
        // is set before finish so that onDestroy hands the room to the float window instead of
        // leaving it.
        if (!FloatPermissionManager.getInstance().checkPermission(this)) {
            FloatWindowManager2.applyPermission(this)
        } else {
            FloatWindowVoiceManager.createMiniJukeBoxToWindown(
                roomInfo.coverImgUrl,
                roomInfo.name,
                checkOneSelfOnMic()
            )
            openFloatWindow = true
            finish()
        }
    }

    /**
     * Welcome strip: the user's name is highlighted, and a per-user welcome image replaces the
     * default background when loadWelcomeImage returns true. The strip slides in from 240dp to the
     * right over one second.
     */
    fun showUserEnterAnim(user: TXUserInfo?) {
        val text = String.format(
            getString(R.string.voice_room_welcome),
            user?.userName
        )
        tvWelcome.text = VoiceRoomHelper.highlightText(
            resources.getColor(R.color.auxiliary_color), text, user?.userName
        )

        if (VoiceRoomHelper.loadWelcomeImage(ivWelcome, user)) {
            ivWelcome.visibility = View.VISIBLE
            ivWelcomeBg.visibility = View.GONE
        } else {
            ivWelcome.visibility = View.GONE
            ivWelcomeBg.visibility = View.VISIBLE
        }
        flWelcome.post {
            flWelcome.visibility = View.VISIBLE
            val animator =
                ObjectAnimator.ofFloat(
                    flWelcome,
                    "translationX",
                    UIUtil.dip2px(this, 240f).toFloat(),
                    0f
                ).setDuration(
                    1000
                )
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator?) {

                }

                override fun onAnimationEnd(p0: Animator?) {
                    // The strip is hidden as soon as the slide-in ends, so it is visible only
                    // while the animation runs.
                    flWelcome?.visibility = View.GONE
                }

                override fun onAnimationCancel(p0: Animator?) {
                }

                override fun onAnimationRepeat(p0: Animator?) {
                }

            })
            animator.start()

        }
    }

    override fun onRoonInfoChange(json: String) {
        val jsonObject = JSONObject(json)
        val roomType: String = jsonObject.optString("extType")
        // Only updates tagged VoiceRoomEdit are applied. optString turns a missing key into an
        // empty string, which still overwrites the field. The notice popup reads the new desc; the
        // description entry already in the message list is not changed.
        if (roomType == "VoiceRoomEdit") {
            roomInfo.desc = jsonObject.optString("desc")
            roomInfo.password = jsonObject.optString("password")
            roomInfo.name = jsonObject.optString("name")
            roomInfo.backImgUrl = jsonObject.optString("backImgUrl")
            roomInfo.coverImgUrl = jsonObject.optString("coverImgUrl")
            setRoomInfo()
        }
    }

    override fun onRoomTextMessage(message: String, user: TXUserInfo?) {
        msgAdapter?.data?.add(
            MessageBean(
                user = user, content = SpannableString(message),
                type = MessageType.TEXT_MESSAGE
            ).apply {
                // Recorded in RoomVoiceManager as well as shown here.
                RoomVoiceManager.addMessage(this)
            }
        )
        addLastMessageNotify()
    }

    override fun onRoomBannerMessage(message: MessageBean) {
        msgAdapter?.data?.add(message.apply {
            RoomVoiceManager.addMessage(message)
        })
        addLastMessageNotify()
    }

    /**
     * The payload is JSON, and only its content field becomes the message text.
     */
    override fun onRoomImageMessage(message: String, user: TXUserInfo?) {
        val json = JSONObject(message)
        msgAdapter?.data?.add(
            MessageBean(
                user = user,
                content = SpannableString(json.optString("content")),
                type = MessageType.IMAGE_MESSAGE
            ).apply {
                RoomVoiceManager.addMessage(this)
            }
        )
        addLastMessageNotify()
    }

    /**
     * There are two payload shapes. A non-empty animationUrlList supplies its last URL as the
     * message text. Otherwise the first imageUrlList entry is turned into a name by
     * parseEmojiName. Either list is also played on the sender's seat.
     */
    override fun onRoomEmojiMessage(message: String, user: TXUserInfo?) {
        val json = JSONObject(message)
        var content = ""
        if (json.optJSONArray("animationUrlList") != null && json.optJSONArray(
                "animationUrlList"
            ).length() != 0
        ) {
            val jsonArray = json.optJSONArray("animationUrlList")

            if (jsonArray.length() > 0) {
                content = jsonArray.optString(jsonArray.length() - 1)
            }
            // seatIndex 0 targets the host view, and 1..grid size targets adapter position index -
            // 1; other values skip the seat display. With eight grid seats, seatIndex 3 updates
            // position 2.
            val index = json.optInt("seatIndex")
            if (index == 0) {
                micInfoAdmin.showEmoji(json.optJSONArray("animationUrlList").toString())
            } else if (index > 0 && index <= (adapter?.data?.size ?: 0)) {
                adapter?.data?.get(index - 1)?.emojiList =
                    json.optJSONArray("animationUrlList").toString()
                adapter?.notifyItemChanged(index - 1)
            }
        } else {
            content = VoiceRoomHelper.parseEmojiName(json.optJSONArray("imageUrlList").getString(0))
            val index = json.optInt("seatIndex")
            if (index == 0) {
                micInfoAdmin.showEmoji(json.optJSONArray("imageUrlList").toString())
            } else if (index > 0 && index <= (adapter?.data?.size ?: 0)) {
                adapter?.data?.get(index - 1)?.emojiList =
                    json.optJSONArray("imageUrlList").toString()
                adapter?.notifyItemChanged(index - 1)
            }
        }
        msgAdapter?.data?.add(
            MessageBean(
                user = user,
                content = SpannableString(content),
                type = MessageType.EMOJI_MESSAGE
            ).apply {
                RoomVoiceManager.addMessage(this)
            }
        )
        addLastMessageNotify()
    }

    override fun onRoomGiftMessage(send: GiftSend?, user: TXUserInfo, sendTo: List<TXUserInfo>) {
        // A null gift is dropped. Otherwise the gift is listed and also queued in SendGiftManager
        // for its effect.
        if (send != null) {
            msgAdapter?.data?.add(
                MessageBean(
                    user = user,
                    content = SpannableString(""),
                    type = MessageType.GIFT_MESSAGE,
                    gift = send, users = sendTo
                ).apply {
                    RoomVoiceManager.addMessage(this)
                }
            )
            addLastMessageNotify()
            SendGiftManager.addGiftMessage(send)
        }
    }

    override fun onAskingMicQueue(count: Int) {
        // Only managers see the queue count; a count of zero restores the plain apply label.
        if (!isRoomManager()) return
        if (count > 0) {
            tvApply.text =
                String.format(getString(R.string.voice_room_apply_count), count)
        } else {
            tvApply.text = getString(R.string.on_mic_apply)
        }
        updateMicInfoStatus()
    }

    /**
     * Every append path ends here: a full redraw, then either an auto-scroll or the new-message
     * hint.
     */
    fun addLastMessageNotify() {
        msgAdapter?.notifyDataSetChanged()
        verifyIsNewMessage()
    }

    override fun onInitMessageList(messages: List<MessageBean>) {
        // Appends the message history delivered by the presenter after the description entry.
        msgAdapter?.data?.addAll(messages)
        addLastMessageNotify()
    }

    override fun getSeatInfoSuccess(list: List<TXSeatInfo>) {
        // Element 0 is the host seat. The grid is replaced only when there are at least two
        // elements, so a one-element list updates just the host view and keeps the old grid. The
        // mute button and up-mic label are then recomputed from where the user now sits.
        val first = list.firstOrNull()
        first?.let {
            micInfoAdmin.setUserInfo(it)
        }
        if (list.size > 1) {
            adapter?.data?.clear()
            adapter?.data?.addAll(list.subList(1, list.size))
            adapter?.notifyDataSetChanged()
        }
        setMuteVisibility()
    }

    override fun updateManagerList() {
        presenter.getRoomManagerList(roomInfo.roomUid ?: "")
    }

    override fun getManagerListSuccess(list: RoomManagerListBean) {
        // A null data field keeps the previous managers; tvApply is re-evaluated in either case.
        list.data?.let {
            managerList.clear()
            managerList.addAll(it)
        }
        tvApply.visibility = if (isRoomManager()) View.VISIBLE else View.GONE
    }

    /**
     * Called from initViews and after room edits; refreshes the background, title and id line.
     */
    fun setRoomInfo() {

        ivBackground.load(roomInfo.backImgUrl)
        tvRoomTitle.text = roomInfo.name
        tvID.text = String.format(getString(R.string.room_id), roomInfo.roomUid)
    }

    override fun onRoomUserEnter(user: TXUserInfo?) {
        // Unlike leave and mic messages, the enter line is shown but not recorded in
        // RoomVoiceManager.
        msgAdapter?.data?.add(
            MessageBean(
                user = user,
                content = VoiceRoomHelper.highlightText(
                    resources.getColor(R.color.auxiliary_color),
                    String.format(
                        getString(R.string.voice_room_join),
                        user?.userName
                    ),
                    user?.userName
                )
            )
        )
        addLastMessageNotify()
        showUserEnterAnim(user)
        // When extraData contains a MOUNT object, its url is queued in MountManager. JSONObject
        // throws if extraData is not valid JSON.
        user?.extraData?.let {
            JSONObject(it).optJSONObject("MOUNT")?.let {
                val mountUrl = it.optString("url")
                MountManager.addGiftMessage(mountUrl)
            }
        }
    }

    /**
     * Leave and mic up/down entries share one format: the name highlighted in the auxiliary color
     * and recorded in RoomVoiceManager.
     */
    override fun onRoomUserLeave(user: TXUserInfo?) {
        msgAdapter?.data?.add(
            MessageBean(
                user = user, content = VoiceRoomHelper.highlightText(
                    resources.getColor(R.color.auxiliary_color),
                    String.format(
                        getString(R.string.voice_room_leave),
                        user?.userName
                    ),
                    user?.userName
                )
            ).apply {
                RoomVoiceManager.addMessage(this)
            }
        )
        addLastMessageNotify()
    }

    override fun onRoomUserUpMic(user: TXUserInfo?) {
        msgAdapter?.data?.add(
            MessageBean(
                user = user, content = VoiceRoomHelper.highlightText(
                    resources.getColor(R.color.auxiliary_color),
                    String.format(
                        getString(R.string.voice_room_up_mic),
                        user?.userName
                    ),
                    user?.userName
                )
            ).apply {
                RoomVoiceManager.addMessage(this)
            }
        )
        addLastMessageNotify()
    }

    override fun onRoomUserDownMic(user: TXUserInfo?) {
        msgAdapter?.data?.add(
            MessageBean(
                user = user, content = VoiceRoomHelper.highlightText(
                    resources.getColor(R.color.auxiliary_color),
                    String.format(
                        getString(R.string.voice_room_down_mic),
                        user?.userName
                    ),
                    user?.userName
                )
            ).apply {
                RoomVoiceManager.addMessage(this)
            }
        )
        addLastMessageNotify()
    }

    override fun joinRoomFail(errCode: Int, errMsg: String) {
        ToastUtil.showToast(errMsg)
        // A failed join shows the server message and closes the room.
        finish()
    }

    override fun voiceRoomActionSuccess(action: String) {
        // Ends the loading indicator started by seat actions.
        hideLoading()
        ToastUtil.showToast(getString(R.string.voice_room_action_success))
    }

    override fun voiceRoomActionFail(errCode: Int) {
        hideLoading()
        ToastUtil.showToast(String.format(getString(R.string.voice_room_action_fail), errCode))
    }

    override fun onSendFailByMute(ret: Int) {
        // ret is not read; the same toast appears for every code, including the -1 passed by the
        // image button.
        ToastUtil.showToast(getString(R.string.voice_room_send_mute))
    }

    fun setMuteVisibility() {
        // Off seat, the mute button is hidden and the up-mic label is shown with its icon. On any
        // seat, including the host seat, mute is shown and the down-mic label has no icon.
        val onMic = checkOneSelfOnMic()
        ivMute.visibility = if (onMic == -1) {
            View.GONE
        } else {
            View.VISIBLE
        }
        tvUpMic.text =
            if (onMic == -1) getText(R.string.on_mic_up_mic) else getString(R.string.on_mic_down_mic)
        VoiceRoomHelper.setTextDrawable(tvUpMic, if (onMic == -1) R.mipmap.icon_voice_up_mic else 0)
        updateMicInfoStatus()
    }


    override fun refreshSeatList() {
        // Uses the base class's mPresenter, like onResume.
        mPresenter?.getSeatInfoList(roomId ?: "")
    }


    override fun onRoomRedPacketMessage(message: String, user: TXUserInfo?) {
        // Red packet messages are listed but not recorded in RoomVoiceManager.
        msgAdapter?.data?.add(
            MessageBean(
                user = user, content = SpannableString(message),
                type = MessageType.REDPACKET_MESSAGE
            )
        )
        addLastMessageNotify()
    }

    override fun onBannerList(data: BannerResBean) {
        data.data?.forEach {
            // Banners without an h5Url are skipped.
            if (!it.h5Url.isNullOrEmpty()) {
                addBannerView(it)
            }
        }
    }

    fun addBannerView(bean: BannerBean) {
        val bannerView = ImageView(this)
        bannerView.layoutParams =
            FrameLayout.LayoutParams(UIUtil.dip2px(this, 60f), UIUtil.dip2px(this, 68f)).apply {
                // Banners stack vertically: each 60x68dp slot gets a top margin of childCount x
                // 68dp, so the third banner starts at 136dp. The 6dp bottom padding leaves a gap
                // inside each slot.
                topMargin = llBanner.childCount * UIUtil.dip2px(this@RoomActivity, 68f)
            }
        bannerView.setPadding(0, 0, 0, UIUtil.dip2px(this, 6f))
        llBanner.addView(bannerView)
        bannerView.load(bean.imgUrl)
        bannerView.setOnClickListener {
            // The page URL is H5 base + "/#" + h5Url + "?roomId=" + roomId, opened with title_need
            // false.
            NavigationUtil.routerNavigation(
                "/web/view",
                hashMapOf(
                    Pair(
                        "url",
                        ApiUrls.getH5BaseUrl() + "/#" + bean.h5Url + "?roomId=" + roomId
                    ), Pair("title_need", false)
                )
            )
        }
    }


    var redPacketList: SearchRedPacketBean? = null
    override fun onSearchRedPacket(bean: SearchRedPacketBean) {
        // Stored here and read when the now visible claim button is tapped.
        redPacketList = bean
        ivGetRedPacket.visibility = View.VISIBLE
    }

    override fun onCheckRedPacket(bean: CheckRedPacketBean) {
        // Only ends the loading indicator.
        hideLoading()
    }

    override fun gameShowSuccess(show: Boolean) {
        gameShow = if (show) View.VISIBLE else View.GONE
    }

    /**
     * View visibility value passed to GameListDialog; it stays GONE until gameShowSuccess reports.
     */
    var gameShow = View.GONE

    fun showRoomMorePop() {
        // The menu is built anew on every open. Rows tied to a role are hidden rather than
        // disabled, and each row dismisses the popup after its action.
        val contentView = View.inflate(this, R.layout.popwindow_room_more, null)
        val mPopWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val tvMoreManager = contentView.findViewById<View>(R.id.tvMoreManager)
        tvMoreManager.visibility = if (isRoomManager()) View.VISIBLE else View.GONE
        tvMoreManager.setOnClickListener {
            NavigationUtil.jumpToVoiceRoomManager(roomId ?: "")
            mPopWindow.dismiss()
        }
        contentView.findViewById<View>(R.id.tvMoreShare).setOnClickListener {
            val roomShareBean = RoomShareBean()
            roomShareBean.roomId = roomId
            roomShareBean.roomType = 0
            roomShareBean.avatarUrl = getUserInfo()?.avatarUrl ?: ""
            roomShareBean.useName = getUserInfo()?.nickname ?: ""
            roomShareBean.roomName = roomInfo.name
            roomShareBean.coverUrl = roomInfo.coverImgUrl
            VoiceRoomHelper.shareRoom(this, roomShareBean)
            mPopWindow.dismiss()
        }

        // 礼物特效
        val tvMoreGiftEffect = contentView.findViewById<TextView>(R.id.tvMoreGiftEffect)
        // The gift-effect row needs user level 11 or above; a missing level counts as 0.
        tvMoreGiftEffect.visibility =
            if ((getUserInfo()?.userLevel
                    ?: 0) >= 11
            ) View.VISIBLE else View.GONE
        // isGiftOpen is read once when the menu opens, and the click stores its inverse.
        // MountManager.addGiftMessage drops mounts while the stored flag is true.
        val isGiftOpen = SPUtils.getInstance().getBoolean("voice_setting_gift_effect", false)
        tvMoreGiftEffect.text = getString(
            if (isGiftOpen) {
                R.string.voice_setting_gift_open
            } else {
                R.string.voice_setting_gift_close
            }
        )
        tvMoreGiftEffect.setOnClickListener {
            SPUtils.getInstance().put("voice_setting_gift_effect", !isGiftOpen)
            val content = getString(
                if (isGiftOpen) {
                    R.string.voice_setting_gift_open_toast
                } else {
                    R.string.voice_setting_gift_close_toast
                }
            )
            ToastUtil.showToast(content)
            mPopWindow.dismiss()
        }

        // 黑名单
        val tvMoreBlack = contentView.findViewById<TextView>(R.id.tvMoreBlack)
        // The black list row is shown only to managers.
        tvMoreBlack.visibility = if (isRoomManager()) View.VISIBLE else View.GONE
        tvMoreBlack.setOnClickListener {
            NavigationUtil.routerNavigation(
                "/web/view",
                hashMapOf(
                    Pair(
                        "url",
                        ApiUrls.getRoomManageUrl() + "?pageType=black&roomUid=" + roomId
                    ), Pair("title_need", false)
                )
            )
            mPopWindow.dismiss()
        }

        // 举报
        val tvMoreReport = contentView.findViewById<View>(R.id.tvMoreReport)
        tvMoreReport.setOnClickListener {
            ReportActivity.launch(roomId ?: "", "2")
            mPopWindow.dismiss()
        }
        // 清除魅力值
        contentView.findViewById<View>(R.id.tvMoreClearCharm).setOnClickListener {
            mPopWindow.dismiss()
        }
        // 静音
        val tvMoreMute = contentView.findViewById<TextView>(R.id.tvMoreMute)
        // The label reflects the current playback mute. The click toggles it through
        // RoomVoiceManager and updates the label before the popup closes.
        if (isPlaybackMute()) {
            tvMoreMute.text = VoiceRoomHelper.getString(R.string.cancel_mute)
        } else {
            tvMoreMute.text = VoiceRoomHelper.getString(R.string.mute)
        }
        tvMoreMute.setOnClickListener { v ->
            if (isPlaybackMute()) {
                RoomVoiceManager.cancelMutePlayback()
                (v as TextView).text = VoiceRoomHelper.getString(R.string.mute)
            } else {
                RoomVoiceManager.mutePlayback()
                (v as TextView).text = VoiceRoomHelper.getString(R.string.cancel_mute)
            }
            mPopWindow.dismiss()
        }
        // 退出房间
        contentView.findViewById<View>(R.id.tvMoreQuit).setOnClickListener {
            // Quitting finishes without setting openFloatWindow, so onDestroy leaves the room.
            mPopWindow.dismiss()
            finish()
        }

        val location = IntArray(2)
        // The popup's top-left corner is placed at ivNotice's position in window coordinates.
        ivNotice.getLocationInWindow(location)
        mPopWindow.isOutsideTouchable = true
        mPopWindow.isFocusable = true
        mPopWindow.showAtLocation(
            window.decorView, Gravity.START or Gravity.TOP, location[0], location[1]
        )
    }

    fun showNoticPop() {
        val contentView = View.inflate(this, R.layout.item_popwindow_text, null)
        val tvNotic = contentView.findViewById<TextView>(R.id.tvSystem)
        tvNotic.text = roomInfo?.desc
        val mPopWindow = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val location = IntArray(2)

        ivNotice.getLocationInWindow(location)

        mPopWindow.isOutsideTouchable = true
        mPopWindow.isFocusable = true
        // The description popup sits below ivNotice, offset by its measured height plus 10dp.
        mPopWindow.showAtLocation(
            window.decorView, Gravity.TOP, location[0],
            location[1] + ivNotice.measuredHeight + UIUtil.dip2px(this, 10f)
        )
    }

    /**
     * uniqueMicIndex is the seat index (position + 1) of the last grid seat with uniqueMic == 1,
     * or -1 if there is none. The card's actions go to RoomActivityUserInfoAction, and the seat list
     * is reloaded after each.
     */
    fun showUserInfoCard(uuid: String?, index: Int) {
        var uniqueMicIndex = -1
        // Inside this loop, index is the adapter position; seat = position + 1.
        adapter?.data?.forEachIndexed { index, tXSeatInfo ->
            if (tXSeatInfo.uniqueMic == 1) {
                uniqueMicIndex = index + 1
            }
        }
        UserCardDialog(
            this, roomId ?: "", uuid ?: "", isRoomManager(), isRoomHost(), index,
            uniqueMicIndex
        ) { action, isMuted ->
            RoomActivityUserInfoAction(index, Ref.IntRef().apply { element = uniqueMicIndex }, this, uuid)(action, isMuted)
            refreshSeatList()
        }.show()
    }

    private fun checkPermission(action: () -> Unit) {
        // The rationale always asks again. A grant runs action; any denial calls
        // onPermissionDenied, passing whether some permission was denied forever.
        PermissionUtils.permission("MICROPHONE")
            .rationale { _, shouldRequest -> shouldRequest.again(true) }
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(permissions: MutableList<String>) {
                    action.invoke()
                }

                override fun onDenied(
                    deniedForever: MutableList<String>,
                    denied: MutableList<String>
                ) {
                    onPermissionDenied(deniedForever.isNotEmpty())
                }
            })
            .request()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both picker request codes are turned into a file path and uploaded; a null data intent,
        // such as from a cancelled pick, is ignored.
        if (data != null) {
            if (requestCode == 101 || requestCode == 102) {
                val path: String = PickResultParser.getPath(data)
                presenter.uploadImages(path, this)
            }
        }
    }

    fun onPermissionDenied(deniedForever: Boolean) {
        CommonAlertDialog.Builder(this)
            .setMessage(VoiceRoomHelper.getString(R.string.microphone_permission))
            .setTitle(VoiceRoomHelper.getString(R.string.game_permission_tip))
            .positiveText(R.string.game_permissions_go_open)
            .negativeText(VoiceRoomHelper.getString(R.string.think_more))
            .setCancelable(true)
            .onPositive { _, _ -> if (deniedForever) AppSettingsHelper.openAppDetailsSettings() else checkPermission { presenter.getRoomToken(this@RoomActivity, roomInfo, getUserInfo()?.uuid?.toIntOrNull() ?: 0) } }
            .build().show()
    }


    fun updateMicInfoStatus() {
        // Grid items get applyStatus true while the label shows the cancel text, that is, while
        // this user's mic request is pending.
        adapter?.applyStatus = tvUpMic.text == getText(R.string.on_mic_cancel)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Set while the exchange dialog is open, so onSoftKeyboardUp leaves the input bar hidden.
     */
    private var showInputParent = false

    override fun onDestroy() {
        super.onDestroy()
        // Both effect managers drop their views and queues. The room is then left, unless the back
        // path handed it to the float window.
        SendGiftManager.onDestroy()
        MountManager.onDestroy()
        if (!openFloatWindow) {
            presenter.leaveRoom()
        } else {
            presenter.handleFloatWindow()
        }
    }

    /**
     * Set only by showVoiceRoomFloatView just before finish; read in onDestroy.
     */
    var openFloatWindow = false

    override fun onAudioVolumeIndication(speakers: List<IRtcEngineEventHandler.AudioVolumeInfo>?) {
        // Maps engine volume reports to speaking indicators; items are redrawn only when a flag
        // changes.
        val onMic = checkOneSelfOnMic()
        speakers?.forEachIndexed { _, speaker ->
            // 自己在麦上 且volume是自己的音量
            if (onMic != -1 && speaker.uid == 0) {
                // 麦位1
                if (onMic == 0) {
                    micInfoAdmin.setSpeaking(speaker.volume > 0)
                } else {
                    // The host seat counts any volume above 0, but a grid seat here needs more
                    // than 5: volume 4 stays silent, 6 marks speaking.
                    val oldStatus = adapter?.data?.get(onMic - 1)?.isSpeaking
                    adapter?.data?.get(onMic - 1)?.isSpeaking = speaker.volume > 5
                    val newStatus = adapter?.data?.get(onMic - 1)?.isSpeaking
                    if (oldStatus != newStatus) {
                        adapter?.notifyItemChanged(onMic - 1)
                    }
                }
            } else {
                // Other reports go to the host view unchanged and to every grid seat whose
                // userUuid equals the uid as text, with a threshold of > 0.
                micInfoAdmin?.setSpeaking(speaker)
                adapter?.data?.forEachIndexed { index, seatInfo ->
                    if (seatInfo?.userUuid == speaker.uid.toString()) {
                        val oldStatus = seatInfo.isSpeaking
                        seatInfo.isSpeaking = speaker.volume > 0
                        if (oldStatus != seatInfo.isSpeaking) {
                            adapter?.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }
}
