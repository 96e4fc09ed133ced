/*
 * Runs a dialog for opening a box from the user's pack, with the views and the GiftPresenter
 * callbacks working together. On each show it asks the presenter for the open count, the account
 * and the pack, and the callbacks fill in the progress, the remaining count, the balance and the
 * selected box item. A tap starts a send request and a one-shot open animation together.
 * openBoxResult shows the result dialog only when animStart is false and, unless told otherwise,
 * giftSend holds a reply, so the later of the two events shows the result.
 */
package com.obterex.teamup.module.voice.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.base.BaseView
import com.obterex.teamup.module.voice.bean.BoxDesBean
import com.obterex.teamup.module.voice.bean.GiftBean
import com.obterex.teamup.module.voice.bean.GiftItemBean
import com.obterex.teamup.module.voice.bean.GiftUserBean
import com.obterex.teamup.module.voice.bean.PackageBean
import com.obterex.teamup.module.voice.bean.SendGiftBean
import com.obterex.teamup.module.voice.bean.UserAccountItemBean
import com.obterex.teamup.module.voice.presenter.GiftPresenter
import com.obterex.teamup.module.voice.view.IGiftView
import com.obterex.teamup.module.wallet.DiamondStoreDialog
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import com.obterex.teamup.library.utils.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.trello.rxlifecycle2.LifecycleTransformer
import com.obterex.teamup.module.game.dialog.BaseDialog

class BoxOpenDialog(
    context: Context,
    val roomId: String,
) : BaseDialog(context), BaseView,
    IGiftView {
    /**
     * Created anew in initData on every show, and null until then.
     */
    private var presenter: GiftPresenter? = null

    /**
     * The pack item whose id equals boxId, set by getPackageListSuccess; the open button does
     * nothing while it is null.
     */
    private var selectGift: GiftItemBean? = null

    private var account: UserAccountItemBean? = null

    /**
     * The diamond balance truncated to Int, or 0 when missing, checked against the price of 1288.
     */
    private var totalDiamoin = 0

    /**
     * Reply of the last successful send; while it is null, openBoxResult with its default argument
     * returns early, and it is cleared after the result dialog is shown.
     */
    var giftSend: SendGiftBean? = null

    override fun getGiftBoxSuccess(bean: BoxDesBean) {
    }

    override fun getOpenTimeSuccess(intValue: Int) {
        val process = findViewById<TextView>(R.id.tvProgress)
        // Shows intValue out of a fixed 20.
        process.text = String.format(context.getString(R.string.text_voice_box_progress), intValue, 20)
        // Multiplies by 5 so that 20 opens fill a 0 to 100 bar; for example, 7 gives 35.
        findViewById<ProgressBar>(R.id.progressBar).progress = intValue * 5
    }

    override fun getGiftBoxFail(code: Int) {
        hideLoading()
        // Codes 433 and 701 get their own messages; any other code is shown inside the generic
        // failure text.
        if (code == 433) {
            ToastUtil.showToast(context.getString(R.string.voice_room_send_refuse))
        } else if (code == 701) {
            ToastUtil.showToast(context.getString(R.string.voice_room_exchange))
        } else {
            ToastUtil.showToast(String.format(context.getString(R.string.voice_room_send_gift_fail), code))
        }
    }

    override fun getPackageListSuccess(bean: PackageBean) {
        // If no item has id "101", selectGift keeps its earlier value.
        val boxGift = bean.data.firstOrNull { item -> item.id == boxId }
        if (boxGift != null) {
            // Zero still shows "0"; a negative count leaves the previous text.
            if ((boxGift.num ?: 0) >= 0) {
                findViewById<TextView>(R.id.tvRemain).text = String.format(context.getString(R.string.text_voice_box_remain), boxGift.num)
            }
            selectGift = boxGift
        }
    }

    override fun getUserAccountSuccess(bean: UserAccountItemBean) {
        totalDiamoin = bean.diamondBalance?.toInt() ?: 0
        account = bean
    }

    override fun hideLoading() {
        findViewById<FrameLayout>(R.id.loading).visibility = View.GONE
    }

    override fun isContainFragment(): Boolean {
        return false
    }

    override fun onNetConnectError(netState: Int) {
    }

    override fun sendBoxSuccess(
        bean: SendGiftBean,
        giftItem: GiftItemBean?,
        curNum: Int,
        roomId: String,
        giftUserLst: List<GiftUserBean>?
    ) {
        giftSend = bean
        // Reloads the open count after a successful open; openBoxResult then returns if the
        // animation is still playing.
        presenter?.getBoxNum999()
        openBoxResult()
    }

    override fun sendGiftFail(code: Int) {
        // Reloads the pack and passes false, so the check for a waiting reply is skipped.
        presenter?.boxPackSack()
        hideLoading()
        openBoxResult(false)
        if (code == 433) {
            ToastUtil.showToast(context.getString(R.string.voice_room_send_refuse))
        } else if (code == 701) {
            ToastUtil.showToast(context.getString(R.string.voice_room_exchange))
        } else {
            ToastUtil.showToast(String.format(context.getString(R.string.voice_room_send_gift_fail), code))
        }
    }

    override fun sendGiftSuccess(
        bean: SendGiftBean,
        gift: GiftItemBean,
        curNum: Int,
        roomId: String,
        giftUserLst: List<GiftUserBean>?
    ) {
    }

    override fun sendIMGiftSuccess(gift: GiftItemBean, type: Int) {
    }

    override fun showErrorDialog(code: Int, title: String?, msg: String) {
    }

    override fun showLoading() {
        findViewById<FrameLayout>(R.id.loading).visibility = View.VISIBLE
    }

    override fun finishLoadMore() {
    }

    override fun finishRefresh() {
    }

    override fun <T> bindToLife(): LifecycleTransformer<T> {
        // Uses the default from IGiftView.
        return super<IGiftView>.bindToLife()
    }

    override fun createContentView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup
    ): View {
        return View.inflate(context, R.layout.dialog_box_open, null)
    }

    override fun getGiftListSuccess(bean: GiftBean) {
    }

    override fun getGiftListFail(code: Int) {
    }

    /**
     * True from the tap until the animation completes or fails; openBoxResult returns while it is
     * set.
     */
    var animStart = false

    override fun initView() {
        findViewById<AnimView>(R.id.avAnimView).setScaleType(ScaleType.CENTER_CROP)
        findViewById<AnimView>(R.id.avAnimView).setLoop(1)
        findViewById<AnimView>(R.id.avAnimView).setAnimListener(object : IAnimListener {
            override fun onVideoStart() {
                // Runs the view change on the main dispatcher.
                GlobalScope.launch(Dispatchers.Main) {
                    findViewById<AppCompatImageView>(R.id.ivImage).visibility = View.GONE
                }
            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
            }

            override fun onVideoComplete() {
                // Cleared before openBoxResult so the call is not blocked; the result then shows
                // only if the send reply has already been stored.
                animStart = false
                GlobalScope.launch(Dispatchers.Main) {
                    findViewById<AppCompatImageView>(R.id.ivImage).visibility = View.VISIBLE
                    openBoxResult()
                }
            }

            override fun onVideoDestroy() {
            }

            // A failed animation is handled like a completed one, except the box image is not
            // restored.
            override fun onFailed(errorType: Int, errorMsg: String?) {
                animStart = false
                GlobalScope.launch(Dispatchers.Main) {
                    openBoxResult()
                }
            }
        })

        findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
    }

    private fun showRechargeDialog() {
        account?.let {
            // A missing balance or ratio becomes 0f; the lambda reloads the account.
            DiamondStoreDialog(context, it.balance ?: 0f, it.convertRatio ?: 0f) {
                presenter?.userAccount()
            }.show()
        }
    }

    // Shows the result once the animation is over; with shouldRefresh it waits for a send result.
    fun openBoxResult(shouldRefresh: Boolean = true) {
        // With the default argument, nothing is shown until a send reply is stored.
        if (giftSend == null && shouldRefresh) return
        if (animStart) return
        hideLoading()
        GlobalScope.launch(Dispatchers.Main) {
            val list = giftSend?.data?.boxGiftLst
            // True when the first box gift has orderDesc "999"; it is false for a null or empty
            // list.
            val is999 = list?.firstOrNull()?.orderDesc == "999"
            BoxResultDialog(context, is999, giftSend?.data?.boxGiftLst).show()
            // Cleared inside the coroutine after the dialog is shown, so the next default call
            // waits for a new reply.
            giftSend = null
        }
    }

    fun initData() {
        presenter = GiftPresenter(this)
        // Three requests go out on every show; their callbacks fill the progress, the balance and
        // selectGift.
        presenter?.getBoxNum999()
        presenter?.userAccount()
        presenter?.boxPackSack()
        // The price is fixed at 1288, the same figure checked when the button is tapped.
        findViewById<TextView>(R.id.tvPrice).text = String.format(context.getString(R.string.text_voice_box_price), 1288)
        findViewById<TextView>(R.id.tvRemain).text = String.format(context.getString(R.string.text_voice_box_remain), 0)
        findViewById<AppCompatImageView>(R.id.ivButton).setOnClickListener {
            // A tap before the pack list has loaded is ignored.
            selectGift?.let { selectGift ->
                if ((selectGift.num ?: 0) > 0) {
                    // With 1288 diamonds or more the open goes ahead; with fewer, a toast is shown
                    // and the store dialog opens if the account has loaded.
                    if (1288 <= totalDiamoin) {
                        showLoading()
                        // Set before sendBox so that a reply cannot show the result before the
                        // animation has finished.
                        animStart = true
                        // Sends one box with id boxId from the "pack" source, with an empty user
                        // list.
                        presenter?.sendBox(boxId, 1, roomId, arrayListOf(), "pack")
                        findViewById<AnimView>(R.id.avAnimView)?.apply {
                            this.startPlay(ObteRexApplication.context.assets, "box_open.mp4")
                        }
                    } else {
                        ToastUtil.showToast(context.getString(R.string.voice_room_exchange))
                        showRechargeDialog()
                    }
                } else {
                    ToastUtil.showToast(context.getString(R.string.text_voice_box_nothing))
                    // Reloads the pack so the count can be corrected.
                    presenter?.boxPackSack()
                }
            }
        }
        // Sets the same close listener that initView already set.
        findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
    }

    override fun show() {
        super.show()
        // Every show reloads all data through a new presenter.
        initData()
    }

    companion object {
        private val boxId = "101"
        /**
         * True only for goodId "101".
         */
        fun isMoreBox(goodId: String): Boolean {
            return goodId == boxId
        }
    }
}
