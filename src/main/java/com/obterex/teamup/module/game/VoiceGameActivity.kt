/*
 * Runs a voice-chat room with an embedded mini game. Room and game parameters come from the launch
 * extras, QuickStartGameViewModel gets the game container and layout insets, and
 * VoiceGamePresenter is asked for a room token shortly after start. The presenter reports room
 * events back through the IVoiceGameView callbacks. Each callback appends a MessageBean to the
 * chat adapter, and most also record it in RoomVoiceGameManager; addLastMessageNotify then either
 * scrolls to the newest message or shows a new-message hint. Back turns the room into a floating
 * window, and onDestroy reads openFloatWindow to decide whether the room is left or handed to
 * presenter.handleFloatWindow.
 */
package com.obterex.teamup.module.game

import android.graphics.Rect
import androidx.viewbinding.ViewBinding
import android.text.SpannableString
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.module.flutter.voiceroom.bean.GiftSend
import com.obterex.teamup.module.flutter.voiceroom.chat.impl.base.TXUserInfo
import com.obterex.teamup.module.game.base.QuickStartGameViewModel
import com.obterex.teamup.module.game.dialog.GameGiftDialog
import com.obterex.teamup.module.game.presenter.VoiceGamePresenter
import com.obterex.teamup.module.game.view.IVoiceGameView
import com.obterex.teamup.module.usercenter.report.ReportActivity
import com.obterex.teamup.module.voice.FloatWindowManager2
import com.obterex.teamup.module.voice.VoiceRoomHelper
import com.obterex.teamup.module.voice.FloatWindowVoiceManager
import com.obterex.teamup.module.voice.MountManager
import com.obterex.teamup.module.voice.VoiceRoomChatManager
import com.obterex.teamup.module.voice.adapter.RoomMessageAdapter
import com.obterex.teamup.module.voice.bean.MessageBean
import com.obterex.teamup.module.voice.bean.MessageType
import com.obterex.teamup.module.voice.bean.RoomShareBean
import com.obterex.teamup.module.voice.dialog.EmojiDialog
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.RR

import com.obterex.teamup.module.game.FloatViewTag

import com.obterex.teamup.library.floatwindow.FloatWindowManager

import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.library.utils.ToastUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

import com.obterex.teamup.module.game.ImagePicker

import tech.renlefen.mgp.SudMGPWrapper.model.GameViewInfoModel

import com.obterex.teamup.utils.getUserInfo

/**
 * Registered under the route path that startVoiceGame navigates to, so the extras built there
 * reach initData. The activity is both the view the presenter reports to and the click listener
 * for the chat controls.
 */
@Route(path = "/voice/game")
class VoiceGameActivity : BaseInjectActivity<VoiceGamePresenter, ViewBinding>(), IVoiceGameView,
    View.OnClickListener {

    private var roomName: String? = null
    private var createBy: String? = null
    /**
     * Set to "" rather than null by initData when the extra is absent, so later "?: \"\""
     * fallbacks only matter before initData runs.
     */
    internal var roomId: String? = null
    var msgAdapter: RoomMessageAdapter? = null
    /**
     * A value above 0 makes updateStatusBar hide the navigation bar; it is also passed to the
     * floating window and the share data.
     */
    private var gameId = 0L
    /**
     * Set to true only by showVoiceRoomFloatView, just before finish, so onDestroy keeps the room
     * for the floating window instead of leaving it.
     */
    var openFloatWindow = false
    /**
     * Starts true and drives the mic icon. Tapping ivMute flips it locally, and
     * muteLocalAudioResult overwrites it with the engine's answer.
     */
    private var isMute = true
    /**
     * Remembers the last keyboard state seen by the global layout listener, so each open or close
     * transition is handled once rather than on every layout pass.
     */
    var isSoftKeyboardOpened = false
    private var showInputParent = false
    /**
     * Last height difference recorded outside a keyboard-open transition; it is subtracted from
     * the keyboard height reported to onSoftKeyboardUp.
     */
    var navHeight = 0
    private var coverImgUrl: String? = null
    /**
     * Holds the game view, game config and mic control; initViews registers this activity as its
     * voiceGameView.
     */
    private val gameViewModel = QuickStartGameViewModel()

    private val presenter: VoiceGamePresenter by lazy {
        VoiceGamePresenter(this)
    }


    companion object {
        /**
         * Leaves the current game room only when a different room is active, so reopening the same
         * room keeps its session. It then dismisses the floating window tagged FloatViewTag and
         * routes here, replacing nulls with "" or 0L so initData finds values.
         */
        fun startVoiceGame(
            createBy: String?,
            roomId: String?,
            roomName: String?,
            gameId: Long?,
            coverImgUrl: String?
        ) {
            RoomVoiceGameManager.let {
                if (it.currentRoomId != null && it.currentRoomId != roomId) {
                    it.leaveRoom()
                }
            }
            FloatWindowManager.getInstance().dismiss(FloatViewTag)
            NavigationUtil.routerNavigation(
                "/voice/game",
                hashMapOf(
                    "createBy" to (createBy ?: ""),
                    "roomId" to (roomId ?: ""),
                    "roomId" to (roomId ?: ""),
                    "gameId" to (gameId ?: 0L),
                    "roomName" to (roomName ?: ""),
                    "coverImgUrl" to (coverImgUrl ?: "")
                )
            )
        }
    }

    /**
     * Closes the screen when the presenter or view model decides the game has ended.
     */
    override fun finishGame() {
        finish()
    }

    /**
     * The extras must be read first, because switchGame and updateStatusBar depend on roomId and
     * gameId. A missing gameId reads as 0, so the navigation bar stays visible.
     */
    override fun initData() {
        roomId = intent.extras?.getString("roomId") ?: ""
        createBy = intent.extras?.getString("createBy") ?: ""
        gameId = intent.extras?.getLong("gameId") ?: 0L
        roomName = intent.extras?.getString("roomName") ?: ""
        coverImgUrl = intent.extras?.getString("coverImgUrl") ?: ""
        //初始化状态
        gameViewModel.switchGame(this, roomId, gameId)
        updateStatusBar()
        val gameContainer = findViewById<FrameLayout>(R.id.game_container)
        // The view model publishes the engine's view here. A null value empties the container; any
        // other view is added filling the container.
        gameViewModel.gameViewLiveData.observe(this) {
            if (it == null) {
                gameContainer.removeAllViews()
            } else {
                gameContainer.addView(
                    it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
        // The room token is requested after a fixed 1000 ms on the IO dispatcher. A uuid that is
        // not numeric text fitting in an Int, or no logged-in user, sends 0 (the engine picks one).
        GlobalScope.launch(Dispatchers.IO) {
            delay(1000)
            presenter.getRoomToken(
                roomId ?: "",
                getUserInfo()?.uuid?.toIntOrNull() ?: 0
            )
        }
        // Shows roomName in the title as soon as the extras are read.
        setRoomInfo()
    }

    /**
     * Positive gameId hides the navigation bar, while 0 shows all bars. It runs again on resume
     * and on focus gain, since the system can bring bars back.
     */
    private fun updateStatusBar() {
        if (gameId > 0) {
            ImmersionBar.with(this).statusBarColor(com.obterex.teamup.R.color.transparent)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
        } else {
            ImmersionBar.with(this).statusBarColor(com.obterex.teamup.R.color.transparent)
                .hideBar(BarHide.FLAG_SHOW_BAR).init()
        }
    }

    override fun initViews() {
        setStatusBar(R.color.transparent, false)
        // Keeps the screen awake while the game and voice chat run.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Gives the view model a way back to this activity's IVoiceGameView callbacks.
        gameViewModel.voiceGameView = this
        findViewById<RecyclerView>(R.id.recyclerViewMsg).layoutManager = LinearLayoutManager(this)
        msgAdapter = RoomMessageAdapter() {

        }
        findViewById<RecyclerView>(R.id.recyclerViewMsg).adapter = msgAdapter
        findViewById<ImageView>(R.id.ivMute).setOnClickListener(this)
        findViewById<TextView>(R.id.tvMessage).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgMore).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivImage).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivFace).setOnClickListener(this)
        findViewById<View>(R.id.vInputMark).setOnClickListener(this)
        findViewById<TextView>(R.id.tvNewMessage).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.ivGift).setOnClickListener(this)
        findViewById<ImageView>(R.id.img_back).setOnClickListener(this)
        // Sends on the IME send or done action or a hardware Enter key; returning true consumes
        // the event so the editor does not add a newline.
        findViewById<EditText>(R.id.etInput).setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || event != null && KeyEvent.KEYCODE_ENTER == event.keyCode) {
                sendMessage()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        val rvMsgList = findViewById<RecyclerView>(R.id.recyclerViewMsg)
        val tvNewMessage = findViewById<TextView>(R.id.tvNewMessage)
        // Hides the new-message hint once the user scrolls down to the end of the list.
        rvMsgList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // 只处理RecyclerView上滑的布局
                if (dy < 0) return
                if (tvNewMessage.visibility != View.VISIBLE) return
                // Returns while the list can still scroll further down, so the hint stays until
                // the true bottom is reached.
                if (findViewById<RecyclerView>(R.id.recyclerViewMsg).canScrollVertically(1)) {
                    return
                }
                tvNewMessage.visibility = View.INVISIBLE
            }
        })
        findViewById<ConstraintLayout>(R.id.rootView).viewTreeObserver.addOnGlobalLayoutListener {
            // 获取当前根视图在屏幕上显示的大小
            val r = Rect()
            val rootView = findViewById<ConstraintLayout>(R.id.rootView)
            rootView.getWindowVisibleDisplayFrame(r)
            // current is the height hidden below the visible frame. For example, with a 2000 px
            // root and a visible frame of 1900 px, current is 100. That is below the 600 px
            // threshold of 30 percent, so it is stored as navHeight.
            val current = rootView.rootView.height - (r.bottom - r.top)
            // 计算视图处于可见状态的高度
            when {
                // Keyboard opening: with a visible frame of 1100 px, current is 900, which is
                // above 600. onSoftKeyboardUp then receives 900 minus a navHeight of 100, which is
                // 800.
                !isSoftKeyboardOpened && current > rootView.rootView.height * 0.3 -> {
                    isSoftKeyboardOpened = true
                    onSoftKeyboardUp(current - navHeight)
                }

                // Keyboard closing: the hidden height drops under 30 percent, so it is stored as
                // navHeight and the input panel is hidden.
                isSoftKeyboardOpened && current < rootView.rootView.height * 0.3 -> {
                    isSoftKeyboardOpened = false
                    navHeight = current
                    onSoftKeyboardDown()
                }

                else -> {
                    // Any other layout pass records current as navHeight.
                    navHeight = current
                }
            }

        }
        // Game area insets: zero at the sides, BarUtils.getStatusBarHeight() plus 44 dp at the top and 190 dp at the
        // bottom for the chat controls.
        val gameViewRectModel = GameViewInfoModel.GameViewRectModel()
        gameViewRectModel.left = 0
        gameViewRectModel.top = BarUtils.getStatusBarHeight() + UIUtil.dip2px(this@VoiceGameActivity, 44f)
        gameViewRectModel.right = 0
        gameViewRectModel.bottom = UIUtil.dip2px(this@VoiceGameActivity, 190f)
        // The view model uses these insets to place the game view between the top bar and the chat
        // controls.
        gameViewModel.gameViewRectModel = gameViewRectModel
        val flVideoPlayer = findViewById<FrameLayout>(R.id.flVideoPlayer)
        // Gift effects are played inside flVideoPlayer.
        SendGiftGameManager.initVoiceRoom(flVideoPlayer)
        // Turns the ping display on in the game UI config.
        gameViewModel.gameConfigModel.ui.ping.hide = false
    }


    override fun attachLayoutRes(): Int {
        return R.layout.activity_voice_game_layout
    }

    override fun immersionBarEnabled(): Boolean {
        return false
    }

    /**
     * A failed join leaves nothing to show, so the reason is shown in a toast and the screen
     * closes.
     */
    override fun joinRoomFail(code: Int, msg: String) {
        ToastUtil.showToast(msg)
        finish()
    }

    /**
     * Syncs the local flag and mic icon with the mute state the audio engine actually applied.
     */
    override fun muteLocalAudioResult(isMute: Boolean) {
        this.isMute = isMute
        findViewById<ImageView>(R.id.ivMute)?.setImageResource(if (isMute) com.obterex.teamup.R.mipmap.voice_room_mic_off else R.mipmap.voice_room_mic_on)
    }

    /**
     * Back does not call super. When overlay permission is missing, the activity only requests it
     * and stays open.
     */
    override fun onBackPressed() {
        showVoiceRoomFloatView()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvNewMessage -> {
                // With an empty adapter the position is -1.
                findViewById<RecyclerView>(R.id.recyclerViewMsg).scrollToPosition(
                    (msgAdapter?.itemCount ?: 0) - 1
                )
            }

            R.id.ivFace -> {
                if (gameViewModel.canFreeSpeak()) {
                    EmojiDialog(this) {
                        presenter.sendEmojiMessage(it)
                    }.show()
                }
            }

            R.id.ivGift -> {
                // The user list arrives in a callback, and the dialog is posted to the main
                // dispatcher before it is shown.
                gameViewModel.getParseUserList { _, _, userInfoList ->
                    GlobalScope.launch(Dispatchers.Main) {
                        GameGiftDialog(this@VoiceGameActivity, roomId ?: "", userInfoList).show()
                    }
                }
            }

            R.id.ivMute -> {
                if (gameViewModel.canFreeSpeak()) {
                    // The flag and icon change first. Muting goes straight to
                    // muteLocalAudioStream, while unmuting goes through takeUpMic.
                    isMute = !isMute
                    findViewById<ImageView>(R.id.ivMute)?.setImageResource(if (isMute) com.obterex.teamup.R.mipmap.voice_room_mic_off else R.mipmap.voice_room_mic_on)
                    if (isMute) {
                        gameViewModel.muteLocalAudioStream(isMute)
                    } else {
                        gameViewModel.takeUpMic()
                    }
                }
            }

            R.id.ivImage -> {
                if (gameViewModel.canFreeSpeak()) {
                    // The mute status is checked before the picker opens. A muteAll value of 1
                    // shows the mute toast instead of picking.
                    VoiceRoomChatManager.queryMuteUser(
                        roomId ?: "",
                        getUserInfo()?.uuid ?: ""
                    ) { muteAll, muteUser ->
                        if (muteAll == 1) {
                            onSendFailByMute(-1)
                        } else {
                            // The requested crop is screen width by five quarters of it; for
                            // example, 1080 px gives 1080 by 1350. The chosen path, or "" when
                            // null, is uploaded.
                            ImagePicker.pickImage(
                                this,
                                101,
                                102,
                                UIUtil.getScreenWidthPx(this),
                                UIUtil.getScreenWidthPx(this) * 5 / 4
                            ) {
                                presenter.uploadImages(it ?: "", this)
                            }
                        }
                    }
                }
            }

            // Tapping the overlay behind the input hides both the keyboard and the input panel.
            R.id.vInputMark -> {
                KeyboardUtils.hideSoftInput(findViewById(R.id.etInput))
                findViewById<ConstraintLayout>(R.id.clInputParent).visibility =
                    View.GONE
            }

            R.id.tvSend -> {
                sendMessage()
            }

            R.id.tvMessage -> {
                // The input panel and keyboard open only when the view model allows speaking.
                if (gameViewModel.canFreeSpeak()) {
                    findViewById<ConstraintLayout>(R.id.clInputParent).visibility =
                        View.VISIBLE
                    KeyboardUtils.showSoftInput(findViewById(R.id.etInput))
                }
            }

            R.id.img_back -> {
                // Routes through onBackPressed, so the back button also turns the room into a
                // floating window.
                onBackPressed()
            }

            R.id.imgMore -> {
                showRoomMorePop()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Gift playback is released first. Then openFloatWindow decides whether the presenter
        // leaves the room or hands it to the floating window, and the game engine is always
        // destroyed last.
        SendGiftGameManager.onDestroy()
        if (!openFloatWindow) {
            presenter.leaveRoom()
        } else {
            presenter.handleFloatWindow()
        }
        gameViewModel.destroyMG()
    }

    override fun onInitMessageList(list: MutableList<MessageBean>) {
        // Appends the room's earlier messages behind any already shown, then refreshes and
        // scrolls.
        msgAdapter?.data?.addAll(list)
        addLastMessageNotify()
    }

    override fun onPause() {
        super.onPause()
        // Lifecycle events are forwarded so the game engine pauses and resumes with the screen.
        gameViewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        updateStatusBar()
        gameViewModel.onResume()
    }

    /**
     * Without animations, the first image URL is resolved through RR.getImageUrl. Otherwise the
     * last animation URL is used as is; for example, ["a","b"] gives "b". The chosen URL becomes
     * the message text.
     */
    override fun onRoomEmojiMessage(messageData: String, userInfo: TXUserInfo?) {
        val messageDataJsonObj = JSONObject(messageData)
        var strGiftName = ""
        if (messageDataJsonObj.optJSONArray("animationUrlList") == null || messageDataJsonObj.optJSONArray(
                "animationUrlList"
            ).length() == 0
        ) {
            strGiftName =
                RR.getImageUrl(messageDataJsonObj.optJSONArray("imageUrlList").getString(0))
        } else {
            val animationUrlList = messageDataJsonObj.optJSONArray("animationUrlList")
            if (animationUrlList.length() > 0) {
                strGiftName = animationUrlList.optString(animationUrlList.length() - 1)
            }
        }
        msgAdapter?.data?.add(
            MessageBean(
                userInfo,
                SpannableString(strGiftName),
                MessageType.EMOJI_MESSAGE
            ).also {
                RoomVoiceGameManager.addMessage(it)
            }
        )
        addLastMessageNotify()
    }

    override fun onRoomGiftMessage(
        giftSend: GiftSend?,
        userInfo: TXUserInfo,
        userInfoLists: List<TXUserInfo>
    ) {
        // A null gift is ignored. Otherwise the gift is listed in chat and also queued to
        // SendGiftGameManager for its on-screen effect.
        giftSend?.let {
            msgAdapter?.data?.add(
                MessageBean(
                    userInfo,
                    SpannableString(""),
                    MessageType.GIFT_MESSAGE,
                    it,
                    userInfoLists
                ).also { msg ->
                    RoomVoiceGameManager.addMessage(msg)
                }
            )
            addLastMessageNotify()
            SendGiftGameManager.addGiftMessage(it)
        }
    }

    /**
     * The JSON "content" field is stored as the message text for the image item.
     */
    override fun onRoomImageMessage(messageData: String, userInfo: TXUserInfo?) {
        val messageDataJsonObj = JSONObject(messageData)
        msgAdapter?.data?.add(
            MessageBean(
                userInfo,
                SpannableString(messageDataJsonObj.optString("content")),
                MessageType.IMAGE_MESSAGE
            ).also {
                RoomVoiceGameManager.addMessage(it)
            }
        )
        addLastMessageNotify()
    }

    override fun onRoomNoticeMessage(messageData: String) {
        // Notices have no sender, so the user is null.
        msgAdapter?.data?.add(
            MessageBean(
                null,
                SpannableString(messageData),
                MessageType.NOTICE_MESSAGE
            ).also {
                RoomVoiceGameManager.addMessage(it)
            }
        )
        addLastMessageNotify()
    }

    override fun onRoomTextMessage(messageData: String, userInfo: TXUserInfo?) {
        msgAdapter?.data?.add(
            MessageBean(
                userInfo,
                SpannableString(messageData),
                MessageType.TEXT_MESSAGE
            ).also {
                RoomVoiceGameManager.addMessage(it)
            }
        )
        addLastMessageNotify()
    }

    override fun onRoomUserEnter(userInfo: TXUserInfo?) {
        // The user name fills the join string and is then coloured with auxiliary_color inside the
        // message.
        val returnMsg = String.format(
            getString(R.string.voice_room_join),
            userInfo?.userName
        )
        msgAdapter?.data?.add(
            MessageBean(
                userInfo, RR.setKeyWordColor(
                    resources.getColor(R.color.auxiliary_color),
                    returnMsg,
                    userInfo?.userName
                )
            )
        )
        addLastMessageNotify()
        // When extraData carries a MOUNT object, its url is queued to MountManager to play the
        // entrance effect.
        userInfo?.extraData?.let {
            val jsonObj = JSONObject(it)
            val mountJsonObj = jsonObj.optJSONObject("MOUNT")
            mountJsonObj?.let {
                MountManager.addGiftMessage(mountJsonObj.optString("url"))
            }
        }
    }

    override fun onRoomUserLeave(userInfo: TXUserInfo?) {
        // The leave string is built and highlighted the same way as the join string.
        val returnMsg = String.format(
            getString(R.string.voice_room_leave),
            userInfo?.userName
        )
        msgAdapter?.data?.add(
            MessageBean(
                userInfo, RR.setKeyWordColor(
                    resources.getColor(R.color.auxiliary_color),
                    returnMsg,
                    userInfo?.userName
                )
            ).also {
                RoomVoiceGameManager.addMessage(it)
            }
        )
        addLastMessageNotify()
    }

    override fun onSendFailByMute(code: Int) {
        // Every mute failure shows the same toast whatever the code is; the image button passes
        // -1.
        ToastUtil.showToast(getString(R.string.voice_room_send_mute))
    }

    /**
     * Called from the layout listener when the keyboard closes, so the input panel never stays
     * floating without a keyboard.
     */
    fun onSoftKeyboardDown() {
        findViewById<ConstraintLayout>(R.id.clInputParent).visibility =
            View.GONE
    }

    /**
     * The height argument is not used. The panel is only made visible, unless showInputParent is
     * set.
     */
    fun onSoftKeyboardUp(height: Int) {
        if (showInputParent) {
            return
        }
        findViewById<ConstraintLayout>(R.id.clInputParent).visibility =
            View.VISIBLE
    }

    /**
     * Reapplies the bar setup when focus returns, for example after a dialog or popup closes.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            updateStatusBar()
        }
    }

    /**
     * Reached after closeRoom from the more menu; the dissolved room's screen then closes.
     */
    override fun roomDeleteSuccess(isSuccess: Boolean) {
        hideLoading()
        ToastUtil.showToast(getString(R.string.voice_room_action_success))
        finish()
    }


    /**
     * Without overlay permission, the permission request is started and the room stays on screen.
     * With permission, the mini window gets the room details, and the flag is set before finish so
     * onDestroy does not leave the room.
     */
    private fun showVoiceRoomFloatView() {
        if (!FloatWindowManager.getInstance().hasPermission(this)) {
            FloatWindowManager2.applyPermission(this)
        } else {
            FloatWindowVoiceManager.createMiniJukeBoxToGameWindown(
                createBy ?: "",
                coverImgUrl,
                roomName,
                roomId ?: "",
                gameId
            )
            openFloatWindow = true
            finish()
        }
    }

    /**
     * Empty input is ignored. The text passes through wordKeyToHit before sending, and the field
     * is cleared and the keyboard hidden first.
     */
    fun sendMessage() {
        val content = findViewById<EditText>(R.id.etInput).text.toString()
        if (content.isEmpty()) {
            return
        }
        val messageText = gameViewModel.wordKeyToHit(content)
        findViewById<EditText>(R.id.etInput).setText("")
        KeyboardUtils.hideSoftInput(findViewById(R.id.etInput))
        presenter.sendMessage(messageText)
    }

    fun setRoomInfo() {
        findViewById<TextView>(R.id.tvRoomTitle).text = roomName
    }

    /**
     * Builds a fresh popup on each tap. Every item dismisses it after acting.
     */
    fun showRoomMorePop() {
        val view = View.inflate(this, R.layout.popwindow_game_room_more, null)
        val popWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val tvMoreGiftEffect = view.findViewById<TextView>(R.id.tvMoreGiftEffect)
        //礼物特效显示设置
        val user = getUserInfo()
        // The gift-effect toggle appears only for users at level 11 or above, and a missing user
        // counts as level 0.
        tvMoreGiftEffect.visibility = if ((user?.userLevel?:0) >= 11) View.VISIBLE else View.GONE
        val isOpen = SPUtils.getInstance().getBoolean("voice_setting_gift_effect", false)
        tvMoreGiftEffect.text = if (isOpen) getString(R.string.voice_setting_gift_open) else getString(R.string.voice_setting_gift_close)
        tvMoreGiftEffect.setOnClickListener {
            // Stores the inverse of the value read when the popup opened, defaulting to false.
            SPUtils.getInstance().put("voice_setting_gift_effect",!isOpen)
            ToastUtil.showToast(if (isOpen) getString(R.string.voice_setting_gift_open_toast) else getString(R.string.voice_setting_gift_close_toast))
            popWindow.dismiss()
        }
        //分享
        view.findViewById<View>(R.id.tvMoreShare).setOnClickListener {
            // The game type comes from the RoomVoiceGameManager config with a matching gameId, or
            // 1 when none matches or its type is null.
            val roomType = RoomVoiceGameManager.gameConfigs.firstOrNull { bean -> bean.gameId == gameId }?.gameType?.toInt() ?: 1
            val share = RoomShareBean()
            share.roomId = roomId
            share.roomType = 1
            share.avatarUrl = getUserInfo()?.avatarUrl ?: ""
            share.useName = getUserInfo()?.nickname ?: ""
            share.roomName = roomName
            share.coverUrl = coverImgUrl
            share.gameId = gameId
            share.gameType = roomType
            VoiceRoomHelper.shareRoom(this, share)
            popWindow.dismiss()
        }
        //举报
        view.findViewById<View>(R.id.tvMoreReport).setOnClickListener {
            // Opens the report screen for this room, with "2" as the second argument.
            ReportActivity.launch( roomId ?: "","2")
            popWindow.dismiss()
        }
        //解散房间
        val tvCloseRoom = view.findViewById<View>(R.id.tvCloseRoom)
        // Only the room creator, whose uuid equals createBy, sees the dissolve option;
        // roomDeleteSuccess closes the screen afterwards.
        tvCloseRoom.visibility = if (createBy == getUserInfo()?.uuid) View.VISIBLE else View.GONE
        tvCloseRoom.setOnClickListener {
            presenter.closeRoom(roomId ?: "")
            popWindow.dismiss()
        }
        //退出房间
        view.findViewById<View>(R.id.tvMoreQuit).setOnClickListener {
            popWindow.dismiss()
            // finish with openFloatWindow still false, so onDestroy leaves the room.
            finish()
        }
        val position = IntArray(2)
        // The popup's top-left corner is placed at ivNotice's position in the window.
        findViewById<View>(R.id.ivNotice).getLocationInWindow(position)
        // Touches outside dismiss the popup, and focus lets it take the back key.
        popWindow.isOutsideTouchable = true
        popWindow.isFocusable = true
        popWindow.showAtLocation(
            window.decorView,
            Gravity.START or Gravity.TOP,
            position[0],
            position[1]
        )
    }

    fun addLastMessageNotify() {
        // The whole list is redrawn after each append, then verifyIsNewMessage picks between
        // scrolling and the hint.
        msgAdapter?.notifyDataSetChanged()
        verifyIsNewMessage()
    }

    private fun verifyIsNewMessage() {
        // When more content lies below and the user is not near the bottom, the hint is shown
        // instead of pulling the view away. Otherwise the list jumps to the last item.
        if (findViewById<RecyclerView>(R.id.recyclerViewMsg).canScrollVertically(1) && !isVisBottom(
                findViewById(R.id.recyclerViewMsg)
            )
        ) {
            findViewById<TextView>(R.id.tvNewMessage).visibility = View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.recyclerViewMsg).scrollToPosition(msgAdapter!!.itemCount - 1)
        }
    }

    private fun isVisBottom(recyclerView: RecyclerView): Boolean {
        // Without a LinearLayoutManager, the list counts as at the bottom, so new messages
        // auto-scroll.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return true
        //屏幕中最后一个可见子项的position
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        //当前屏幕所看到的子项个数
        val visibleItemCount = layoutManager.childCount
        //当前RecyclerView的所有子项个数
        val totalItemCount = layoutManager.itemCount
        //入坐底滑动的状态
        val state = recyclerView.scrollState
        // Near-bottom means the last visible item is one of the final two while idle. With 20
        // items, a last visible position of 18 counts and 17 does not; an active scroll also gives
        // false.
        if (visibleItemCount > 0 && lastVisibleItemPosition >= totalItemCount - 2 && state == RecyclerView.SCROLL_STATE_IDLE) {
            return true
        }
        return false
    }

    override fun voiceRoomActionFail(errCode: Int) {
        hideLoading()
        // The error code fills the failure string so the toast shows which action code failed.
        val returnMsg = String.format(
            getString(R.string.voice_room_action_fail),
            errCode
        )
        ToastUtil.showToast(returnMsg)
    }

    override fun voiceRoomActionSuccess(behaviorTag: String) {
        // Clears the loading state and confirms success, whichever behaviorTag was reported.
        hideLoading()
        ToastUtil.showToast(getString(R.string.voice_room_action_success))
    }

}
