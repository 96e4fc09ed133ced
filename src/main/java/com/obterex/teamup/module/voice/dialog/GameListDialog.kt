/*
 * Shows a dialog that lists voice-room games, with one tab and one list for each game type in
 * RoomVoiceGameManager.gameConfigs. initView builds a RecyclerView with its own GameListAdapter
 * for each config entry, so a tab's position is also its index in configList and in
 * adapterGameList. Showing the dialog or changing tab stores the selected gameType and asks
 * GamePresenter for page 0 of that type. The presenter answers through the IGameView callbacks,
 * and getGameListSuccess refills the matching tab. Tapping a row either opens CreateGameDialog,
 * which receives onCallback, and dismisses this dialog, or calls onCallback and starts
 * VoiceGameActivity.
 */
package com.obterex.teamup.module.voice.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.obterex.teamup.R
import com.obterex.teamup.module.game.RoomVoiceGameManager
import com.obterex.teamup.module.game.VoiceGameActivity
import com.obterex.teamup.module.voice.adapter.GameListAdapter
import com.obterex.teamup.module.voice.bean.GameConfigItemBean
import com.obterex.teamup.module.voice.bean.GameConfigTypeBean
import com.obterex.teamup.module.voice.bean.GameItemBean
import com.obterex.teamup.module.voice.bean.GameListBean
import com.obterex.teamup.module.voice.presenter.GamePresenter
import com.obterex.teamup.module.voice.view.IGameView
import com.obterex.teamup.module.webview.bean.VoiceRoomBean
import com.google.android.material.tabs.TabLayout

import com.obterex.teamup.library.utils.ToastUtil


import com.trello.rxlifecycle2.LifecycleTransformer

import com.obterex.teamup.module.game.dialog.BaseDialog
import com.obterex.teamup.module.game.dialog.TabPagerAdapter

/**
 * gameShow is the visibility given to the tvOther link once a list has loaded. The default keeps
 * the link hidden.
 */
class GameListDialog(
    context: Context,
    val roomUid: String,
    val gameShow: Int = View.GONE,
    val onCallback: () -> Unit
) : BaseDialog(context), IGameView {
    override fun isContainFragment(): Boolean {
        return false
    }

    var configList: List<GameConfigTypeBean>? = null
    var presenter: GamePresenter? = null
    /**
     * Holds one adapter per tab, in configList order. getGameListSuccess looks adapters up by that
     * same index, so the two lists must stay aligned.
     */
    var adapterGameList: ArrayList<GameListAdapter>? = null
    /**
     * Holds the type of the tab now shown. Requests, response filtering and new-game creation all
     * read it, and a null value is sent as an empty string.
     */
    var gameType: String? = null
    override fun createContentView(inflater: LayoutInflater, viewGroup: ViewGroup): View {
        return View.inflate(context, R.layout.dialog_game_list, null)
    }

    /**
     * Each show resets to the first config's type and reloads page 0 for it. The loading overlay
     * stays up until a presenter callback hides it.
     */
    override fun show() {
        super.show()
        showLoading()
        gameType = configList?.firstOrNull()?.gameType
        presenter?.getGameList(
            pageIndex = 0,
            roomUid = roomUid,
            gameType = gameType ?: ""
        )
    }

    override fun initView() {
        configList = RoomVoiceGameManager.gameConfigs
        gameType = configList?.firstOrNull()?.gameType
        adapterGameList = arrayListOf()
        // Tab titles come from config names, and a null name becomes an empty title.
        val listTypes = configList?.map {
            it.name ?: ""
        }

        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById(R.id.viewPager))
        val mAdapter = TabPagerAdapter(context)
        // Adds one page per title. With three configs there are three pages, and adapterGameList
        // holds three adapters at indices 0 to 2.
        initHolderFactorys(mAdapter, listTypes ?: mutableListOf())
        mAdapter.bindViewPager(findViewById(R.id.viewPager))
        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                configList?.let {
                    // position indexes configList directly, which relies on pages having been
                    // created in config order.
                    gameType = it[position].gameType
                    showLoading()
                    presenter?.getGameList(
                        pageIndex = 0,
                        roomUid = roomUid,
                        gameType = gameType ?: ""
                    )
                }
            }

        })
        findViewById<TextView>(R.id.tvOther).setOnClickListener {
            GameViewDialog(context).show()
            dismiss()
        }
        // The presenter is created last. show() and page changes reach it through ?., so a request
        // made while it is still null is skipped.
        presenter = GamePresenter(this)


    }


    override fun createGameSuccess(bean: VoiceRoomBean) {
    }

    override fun createGameFail(errKind: Int) {
    }

    override fun getGameConfigSuccess(bean: GameConfigItemBean) {
    }

    override fun getGameConfigFail(errKind: Int) {
    }

    override fun getGameListSuccess(bean: GameListBean) {
        hideLoading()
        // The tvOther link takes the gameShow visibility only after a successful load.
        findViewById<TextView>(R.id.tvOther).visibility = gameShow
        // Every tab whose config type equals gameType is refilled. For example, a response with
        // five items, two of the current type, leaves that tab with those two plus the trailing
        // create entry: three rows. If content is null, only the create entry remains.
        configList?.forEachIndexed { index, gameConfigTypeBean ->
            if (gameConfigTypeBean.gameType == gameType) {
                adapterGameList?.get(index)?.run {
                    this.data.clear()
                    bean.data.content?.filter {
                        it.gameType == gameType
                    }?.let {
                        addData(it)
                    }
                    // Trailing empty item acts as the "create game" entry
                    addData(GameItemBean())
                }
            }
        }
    }

    override fun getGameListFail(errKind: Int) {
        // The error kind is put into the voice_room_action_fail format string for the toast.
        hideLoading()
        ToastUtil.showToast(
            String.format(
                context.getString(R.string.voice_room_action_fail),
                errKind
            )
        )
    }

    private fun initHolderFactorys(mAdapter: TabPagerAdapter, types: List<String>): List<RecyclerView> {
        val list: MutableList<RecyclerView> = ArrayList()
        for (i in types.indices) {
            val recyclerView: RecyclerView = createRecyclerView(i)
            list.add(recyclerView)
            mAdapter.addPage(recyclerView, types[i])
        }
        return list
    }

    fun createRecyclerView(i: Int): RecyclerView {
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // An item without roomUid, such as the trailing empty entry, opens CreateGameDialog for
        // the current gameType. Otherwise the item's config supplies gameId, and an item whose
        // type matches no config does nothing.
        val adapter = GameListAdapter { item ->
            if (item?.roomUid == null) {
                CreateGameDialog(context, roomUid, gameType) {
                    onCallback()
                }.show()
                dismiss()
            } else {
                configList?.find {
                    it.gameType == item.gameType
                }?.let {
                    onCallback()
                    VoiceGameActivity.startVoiceGame(
                        item.createBy,
                        item.roomUid,
                        item.name,
                        it.gameId,
                        item.backImgUrl
                    )

                }
            }
        }
        // Appending here, in the call order set by initHolderFactorys, keeps each adapter's index
        // equal to its page index.
        adapterGameList?.add(adapter)
        recyclerView.adapter = adapter
        return recyclerView
    }

    override fun <T : Any?> bindToLife(): LifecycleTransformer<T> {
        return super.bindToLife<T>()
    }

    override fun onNetConnectError(errKind: Int) {
    }

    override fun showErrorDialog(errKind: Int, exMsg: String?, msg: String) {
    }

    override fun showLoading() {
        findViewById<FrameLayout>(R.id.loading).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        findViewById<FrameLayout>(R.id.loading).visibility = View.GONE
    }

    override fun finishRefresh() {
    }

    override fun finishLoadMore() {
    }


}
