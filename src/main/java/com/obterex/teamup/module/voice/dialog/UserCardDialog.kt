/*
 * Shows a profile card for one voice-room user: avatar, name, level, description, gift wall and
 * follow state, with buttons to report, open the profile, chat, follow or send a gift. On show()
 * it turns on the loading overlay and asks UserCardPresenter for the user info, gift wall and
 * follow info. The presenter answers through the IUserCardView callbacks, which fill the views.
 * Room-level actions are not carried out here but passed to onClickListener as an integer code
 * plus a flag. Managers see a "more" popup in place of the report button, and its entries send
 * codes 3, 4, 5 and 7.
 */
package com.obterex.teamup.module.voice.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obterex.teamup.R
import com.obterex.teamup.library.im.modules.chat.base.ChatInfo
import com.obterex.teamup.module.usercenter.report.ReportActivity
import com.obterex.teamup.module.usercenter.userinfo.PersonalProfileActivity
import com.obterex.teamup.module.voice.VoiceRoomChatManager
import com.obterex.teamup.module.voice.adapter.UserGiftAdapter
import com.obterex.teamup.module.voice.bean.FollowResBean
import com.obterex.teamup.module.voice.bean.GiftWallItemBean
import com.obterex.teamup.module.voice.bean.UserCardBean
import com.obterex.teamup.module.voice.presenter.UserCardPresenter
import com.obterex.teamup.module.voice.view.IUserCardView
import com.obterex.teamup.widget.OvalImageView
import com.tencent.imsdk.TIMConversationType
import com.obterex.teamup.library.utils.UIUtil
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.utils.getUserInfo
import com.trello.rxlifecycle2.LifecycleTransformer
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.utils.RR
import com.obterex.teamup.module.game.dialog.BaseDialog
import com.obterex.teamup.extention.imageview.load

/**
 * index == -1 picks which popup entry appears: tvMoreRemove for any other value,
 * tvMoreForceKickour for -1. roomHost and uniqueMic are not read in this class.
 */
class UserCardDialog(
    context: Context,
    val roomId: String,
    val uid: String,
    private val roomManager: Boolean,
    private val roomHost: Boolean,
    val index: Int = -1,
    val uniqueMic: Int,
    val onClickListener: (Int, Boolean) -> Unit
) : BaseDialog(context),
    IUserCardView {

    /**
     * Null until initView creates it. Every presenter call uses a safe call, so calls made before
     * that are skipped.
     */
    private var presenter: UserCardPresenter? = null
    private var bean: UserCardBean? = null
    private var adapter: UserGiftAdapter? = null
    /**
     * Holds the last known follow state. Each tap on tvTrack asks for the opposite of this value,
     * and only the presenter's reply changes it.
     */
    private var followStatus = false
    /**
     * Set only after queryMuteUser answers. It picks the mute entry's label and is passed as the
     * flag with code 3.
     */
    private var mute = false

    override fun createContentView(inflater: LayoutInflater, viewGroup: ViewGroup): View =
        View.inflate(context, R.layout.dialog_room_user_card, null)

    override fun initView() {
        presenter = UserCardPresenter(this)

        findViewById<RecyclerView>(R.id.rvGift).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = UserGiftAdapter()
        findViewById<RecyclerView>(R.id.rvGift).adapter = adapter
        // Stays hidden unless getGiftSuccess gets a non-empty list, so a user with no gifts shows
        // no gift row.
        findViewById<LinearLayoutCompat>(R.id.linGift).visibility = View.INVISIBLE

        findViewById<TextView>(R.id.tvReport).setOnClickListener {
            ReportActivity.launch(uid)
        }

        findViewById<ImageView>(R.id.ivMore).setOnClickListener {
            // The popup opens only after this query returns, so its mute label matches the server.
            // Any non-zero code counts as muted.
            VoiceRoomChatManager.queryMuteUser(roomId, uid) { code, bean ->
                mute = code != 0
                showRoomMorePop()
            }
        }

        findViewById<TextView>(R.id.tvGift).setOnClickListener {
            // Code 6 asks the host to open gifting. The flag is always false for this action.
            onClickListener.invoke(6, false)
        }
        findViewById<LinearLayoutCompat>(R.id.linGift).setOnClickListener {
            PersonalProfileActivity.launch(uid)
        }

        findViewById<TextView>(R.id.tvGoHome).setOnClickListener {
            PersonalProfileActivity.launch(uid)
        }

        findViewById<TextView>(R.id.tvChat).setOnClickListener {
            val chatInfo = ChatInfo()
            chatInfo.type = TIMConversationType.C2C
            chatInfo.id = uid
            NavigationUtil.routerNavigation(
                "/im/chat", mutableMapOf(
                    "chat_info" to chatInfo
                )
            )
        }
        findViewById<TextView>(R.id.tvTrack).setOnClickListener {
            // The overlay stays up until followUserSuccess or followUserFail hides it.
            showLoading()
            presenter?.followUser(uid, !followStatus)
        }
    }

    override fun isContainFragment(): Boolean = false

    override fun finishRefresh() {

    }

    override fun finishLoadMore() {
    }

    override fun <T : Any?> bindToLife(): LifecycleTransformer<T> {
        return super.bindToLife<T>()
    }

    /**
     * The "more" button and the report button swap places by role, so managers report through the
     * popup. Here the overlay that show() turned on is hidden.
     */
    override fun getUserInfopSuccess(bean: UserCardBean) {
        this.bean = bean
        if (roomManager) {
            findViewById<ImageView>(R.id.ivMore).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvReport).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.ivMore).visibility = View.GONE
            findViewById<TextView>(R.id.tvReport).visibility = View.VISIBLE
        }
        // On the viewer's own card, follow, chat and gift are hidden. If getUserInfo() returns
        // null, no uuid matches and all three stay visible.
        if (bean.data.uuid == getUserInfo()?.uuid) {
            findViewById<TextView>(R.id.tvTrack).visibility = View.GONE
            findViewById<TextView>(R.id.tvChat).visibility = View.GONE
            findViewById<TextView>(R.id.tvGift).visibility = View.GONE
        }
        hideLoading()
        val data = bean.data
        findViewById<OvalImageView>(R.id.ivAvatar).load(data.avatarUrl)
        findViewById<TextView>(R.id.tvName).text = data.nickname

        // The id line formats the uid passed to the dialog, not a field of the response.
        findViewById<TextView>(R.id.tvId).text = String.format(
            context.getString(R.string.room_id),
            uid
        )
        // A null or empty description falls back to the default string.
        findViewById<TextView>(R.id.tvDes).text =
            if (data.description.isNullOrEmpty())
                context.getString(R.string.voice_room_usercard_des_default)
            else data.description

        RR.setUserLevelImage(findViewById<AppCompatImageView>(R.id.ivLevel), data.userLevel)
    }

    override fun followUserSuccess(code: Int, followStatus: Boolean) {
        hideLoading()
        // The server's reply is stored, not the value that was asked for. The label then offers
        // the opposite action: track when not following, cancel when following.
        this.followStatus = followStatus
        findViewById<TextView>(R.id.tvTrack).text =
            context.getString(if (!this.followStatus) R.string.voice_room_usercard_track else R.string.voice_room_usercard_track_cancel)
    }

    override fun followUserFail(code: Int) {
        hideLoading()
        ToastUtil.showToast(
            String.format(
                context.getString(R.string.voice_room_action_fail),
                code
            )
        )
    }

    override fun getFollowInfopSuccess(bean: FollowResBean) {
        // Any status other than "Unfollow" counts as following, with case ignored. For example
        // "unfollow" gives false, and "Follow" or any other value gives true. The loading overlay
        // is not touched here.
        followStatus = !bean.data.followStatus.equals("Unfollow", true)
        findViewById<TextView>(R.id.tvTrack).text =
            context.getString(if (!followStatus) R.string.voice_room_usercard_track else R.string.voice_room_usercard_track_cancel)
    }

    override fun getUserInfopFail(code: Int) {
        hideLoading()
        ToastUtil.showToast(
            String.format(
                context.getString(R.string.voice_room_action_fail),
                code
            )
        )
    }

    override fun getGiftSuccess(list: List<GiftWallItemBean>?) {
        // A null or empty list returns early, so the gift row stays hidden.
        if (list.isNullOrEmpty()) return
        findViewById<LinearLayoutCompat>(R.id.linGift).visibility = View.VISIBLE
        // The new items are added to what the adapter already holds. The list is not cleared
        // first.
        adapter?.data?.addAll(list)
        adapter?.notifyDataSetChanged()
    }

    override fun showErrorDialog(code: Int, title: String?, msg: String) {

    }

    override fun showLoading() {
        findViewById<FrameLayout>(R.id.loading).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        findViewById<FrameLayout>(R.id.loading).visibility = View.GONE
    }

    override fun onNetConnectError(code: Int) {

    }

    /**
     * The overlay is turned on before the three requests. Only the user-info callbacks turn it
     * off.
     */
    override fun show() {
        super.show()
        showLoading()
        presenter?.getUserInfo(uid)
        presenter?.giftWall(uid)
        presenter?.followInfo(uid)
    }

    @SuppressLint("WrongConstant")
    fun showRoomMorePop() {
        val pop = View.inflate(context, R.layout.popwindow_userinfo_card_more, null)
        val pwMore = PopupWindow(pop, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        pop.findViewById<View>(R.id.tvMoreClearCharm).setOnClickListener {
            onClickListener.invoke(7, false)
            pwMore.dismiss()
            dismiss()
        }
        val mMute = pop.findViewById<TextView>(R.id.tvMoreMute)
        if (mute) mMute.text = mMute.context.getString(R.string.voice_room_more_mute_cancel)
        else mMute.text = mMute.context.getString(R.string.voice_room_more_mute)
        mMute.setOnClickListener {
            // The current mute state goes with code 3, so the host can tell whether to mute or
            // unmute.
            onClickListener.invoke(3, mute)
            pwMore.dismiss()
            dismiss()
        }
        val mRemove = pop.findViewById<View>(R.id.tvMoreRemove)
        // tvMoreRemove and tvMoreForceKickour use opposite tests on index, so exactly one of them
        // is shown.
        mRemove.visibility = if (index == -1) View.GONE else View.VISIBLE
        mRemove.setOnClickListener {
            onClickListener.invoke(4, false)
            pwMore.dismiss()
        }
        pop.findViewById<View>(R.id.tvMoreReport).setOnClickListener {
            ReportActivity.launch(uid)
            pwMore.dismiss()
        }
        val mForceTake = pop.findViewById<View>(R.id.tvMoreForceKickour)
        mForceTake.visibility = if (index != -1) View.GONE else View.VISIBLE
        mForceTake.setOnClickListener {
            onClickListener.invoke(5, false)
            pwMore.dismiss()
        }

        // The popup's top-left corner is the card root's position in the window, moved right by 20
        // dp and down by 50 dp after conversion with UIUtil.dip2px. For example, a root at (0,
        // 600) on a density-3 screen places the popup at (60, 750).
        val array = IntArray(2)
        findViewById<ConstraintLayout>(R.id.clRoot)
            .getLocationInWindow(array)
        // A focusable popup that can be touched outside closes when the user taps outside it.
        pwMore.isOutsideTouchable = true
        pwMore.isFocusable = true
        pwMore.showAtLocation(
            findViewById<ConstraintLayout>(R.id.clRoot),
            Gravity.TOP or Gravity.START,
            array[0] + UIUtil.dip2px(context, 20F), array[1] + UIUtil.dip2px(context, 50F)
        )
    }
}
