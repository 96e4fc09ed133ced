/*
 * Lets the user create a game room. show() shows a loading overlay and asks GamePresenter for the
 * game config. getGameConfigSuccess fills in the game type name, the fee row and a horizontal list
 * of cover images. The submit button sends createRoom with the typed name and the chosen image,
 * and every success or failure callback hides the overlay again. On success the caller's callback
 * runs, the voice game activity starts and the dialog closes.
 */
package com.obterex.teamup.module.voice.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.obterex.teamup.R
import com.obterex.teamup.module.game.VoiceGameActivity
import com.obterex.teamup.module.voice.adapter.GameScenceAdapter
import com.obterex.teamup.module.voice.bean.GameConfigItemBean
import com.obterex.teamup.module.voice.bean.GameConfigTypeBean
import com.obterex.teamup.module.voice.bean.GameListBean
import com.obterex.teamup.module.voice.presenter.GamePresenter
import com.obterex.teamup.module.voice.view.IGameView
import com.obterex.teamup.module.webview.bean.VoiceRoomBean
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.game.dialog.BaseDialog

class CreateGameDialog(context: Context, val roomId: String, val gameType: String?, val onCallback: () -> Unit) :
    BaseDialog(context), IGameView {

    private var adapter: GameScenceAdapter? = null

    /**
     * The cover image sent with createRoom. It is set to the first config image, replaced by the
     * adapter's selection, and falls back to "" when nothing is available.
     */
    private var backUrl: String = ""

    private var presenter: GamePresenter? = null

    override fun createContentView(inflater: LayoutInflater, viewGroup: ViewGroup): View {
        return View.inflate(context, R.layout.dialog_create_game, null)
    }

    override fun initView() {
        presenter = GamePresenter(this)
        findViewById<RecyclerView>(R.id.recycler).layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapter = GameScenceAdapter {
            backUrl = it ?: ""
        }
        findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvBtn).setOnClickListener {
            val roomName = findViewById<EditText>(R.id.etName).text.toString()
            // A blank name is ignored without a message and without showing the loading overlay.
            if (roomName.isEmpty()) return@setOnClickListener
            showLoading()
            KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.etName))
            // A null gameType is sent as "1".
            presenter?.createRoom(roomId, roomName, 9, gameType ?: "1", backUrl)
        }
    }

    override fun show() {
        super.show()
        showLoading()
        presenter?.gameConfig()
    }

    private var gameConfig: GameConfigTypeBean? = null

    override fun getGameConfigSuccess(bean: GameConfigItemBean) {
        hideLoading()
        // Only the first game whose gameType matches is used. If none matches, the labels stay
        // unchanged and gameConfig stays null, so startVoiceGame later receives a null gameId.
        bean.games?.find {
            it.gameType == gameType
        }?.apply {
            findViewById<TextView>(R.id.etType).text = name
            // A null amount counts as 0. Amount 0 hides the fee row with INVISIBLE, which keeps
            // its space in the layout; amount 5 shows "5".
            if ((amount ?: 0) > 0) {
                findViewById<LinearLayoutCompat>(R.id.linear).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvAmount).text = amount?.toString() ?: ""
            } else {
                findViewById<LinearLayoutCompat>(R.id.linear).visibility = View.INVISIBLE
            }
            // Kept so that createGameSuccess can pass its gameId to the game activity.
            gameConfig = this
        }

        // Images are appended to the adapter, and the first one is preselected as backUrl; an
        // empty list leaves backUrl as "".
        bean.imgs?.let {
            adapter?.addData(it)
            backUrl = it.firstOrNull() ?: ""
        }
    }

    override fun getGameConfigFail(code: Int) {
        hideLoading()
        // The failure code is put into the localized message with String.format.
        ToastUtil.showToast(String.format(context.getString(R.string.voice_room_action_fail), code))
    }

    override fun createGameSuccess(bean: VoiceRoomBean) {
        hideLoading()
        // The caller is notified before the game activity starts and before this dialog is
        // dismissed.
        onCallback.invoke()
        VoiceGameActivity.startVoiceGame(bean.createBy, bean.roomUid, bean.name, gameConfig?.gameId, bean.coverImgUrl ?: "")
        dismiss()
    }

    override fun createGameFail(code: Int) {
        hideLoading()
        ToastUtil.showToast(String.format(context.getString(R.string.voice_room_action_fail), code))
    }

    override fun getGameListSuccess(bean: GameListBean) {
        hideLoading()

    }

    override fun getGameListFail(code: Int) {

    }

    override fun showErrorDialog(errorCode: Int, errorTitle: String?, msg: String) {

    }

    override fun showLoading() {
        findViewById<FrameLayout>(R.id.loading).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        findViewById<FrameLayout>(R.id.loading).visibility = View.GONE
    }

    override fun onNetConnectError(code: Int) {
    }

    override fun isContainFragment(): Boolean {
        return false
    }

    override fun finishRefresh() {
    }

    override fun finishLoadMore() {
    }

}
