package com.obterex.teamup.module.voice.dialog

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.obterex.teamup.R
import com.obterex.teamup.module.voice.adapter.RoomApplyAdapter
import com.obterex.teamup.module.voice.bean.ApplyListBean
import com.obterex.teamup.module.voice.bean.InviteItemBean
import com.obterex.teamup.module.voice.bean.MicUserBaseBean
import com.obterex.teamup.module.voice.presenter.ApplyPresenter
import com.obterex.teamup.module.voice.view.IApplyView
import com.google.android.material.tabs.TabLayout

import com.obterex.teamup.library.utils.ToastUtil


import com.obterex.teamup.module.voice.ChatService

import com.obterex.teamup.utils.getUserInfo
import com.trello.rxlifecycle2.LifecycleTransformer

import com.obterex.teamup.module.game.dialog.BaseDialog
import com.obterex.teamup.module.game.dialog.TabPagerAdapter

/**
 * Two-tab dialog: tab 0 lists mic applications and tab 1 lists users to invite, with a search box
 * as its header. Presenter callbacks refresh the matching adapter.
 */
class ApplyMicDialog(context: Context, val roomId: String) : BaseDialog(context), IApplyView {
    private var adapter: RoomApplyAdapter? = null
    private var inviteAdapter: RoomApplyAdapter? = null
    private var presenter: ApplyPresenter? = null

    override fun createContentView(inflater: LayoutInflater, viewGroup: ViewGroup): View {
        return View.inflate(context, R.layout.dialog_room_apply_list, null)
    }

    override fun initView() {
        val titleList = ArrayList<String>()
        titleList.add(context.getString(R.string.voice_room_apply))
        titleList.add(context.getString(R.string.voice_room_invite_title))
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))
        val tabAdapter = TabPagerAdapter(context)
        initHolderFactorys(tabAdapter, titleList)
        tabAdapter.bindViewPager(findViewById<ViewPager>(R.id.viewPager))
        // show(), the row callbacks and the search box all call through presenter, which stays
        // null until this line.
        presenter = ApplyPresenter(this)
    }

    private fun initHolderFactorys(tabPagerAdapter: TabPagerAdapter, data: List<String>): List<RecyclerView> {
        val factorysList = ArrayList<RecyclerView>()
        for (i in data.indices) {
            val recyclerView = createRecyclerView(i)
            factorysList.add(recyclerView)
            tabPagerAdapter.addPage(recyclerView, data[i])
        }
        return factorysList
    }

    fun createRecyclerView(position: Int): RecyclerView {
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // lisType 0 accepts an application and any other value invites the user. Refusing goes
        // through the second callback.
        val tabAdapter = RoomApplyAdapter(position, { bean: MicUserBaseBean?, lisType: Int ->
            if (lisType == 0) {
                agreeApply(bean)
            } else {
                inviteUser(bean)
            }
        }, { bean: MicUserBaseBean? ->
            refuseApply(bean)
        })
        // Index 0 is the apply tab and index 1 the invite tab, matching the order of titleList.
        // The success callbacks depend on this mapping.
        when (position) {
            0 -> {
                adapter = tabAdapter
            }
            1 -> {
                inviteAdapter = tabAdapter
                val headerView = View.inflate(context, R.layout.item_room_search_layout, null)
                val editText = headerView.findViewById<EditText>(R.id.etSearch)
                inviteAdapter?.addHeaderView(headerView)
                editText.setOnEditorActionListener { v, actionId, event ->
                    val keyword = v.text.toString().trim()
                    // Search runs on the IME search or done action, or on a key event carrying
                    // Enter. Returning true consumes the action.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || event != null && KeyEvent.KEYCODE_ENTER == event.keyCode) {
                        showLoading()
                        presenter?.searchUser(roomId, keyword)
                        true
                    } else {
                        false
                    }
                }
            }
        }
        recyclerView.adapter = tabAdapter
        return recyclerView
    }

    fun inviteUser(bean: MicUserBaseBean?) {
        showLoading()
        presenter?.inviteUser(bean, roomId)
    }

    fun agreeApply(bean: MicUserBaseBean?) {
        showLoading()
        presenter?.agreeApply(roomId, bean)
    }

    fun refuseApply(bean: MicUserBaseBean?) {
        showLoading()
        presenter?.refuseApply(roomId, bean)
    }

    override fun show() {
        super.show()
        showLoading()
        presenter?.getApplyList(roomId)
        // The invite tab is filled by a search with an empty keyword. Results arrive in
        // getInviteListSuccess.
        presenter?.searchUser(roomId, "")
    }

    override fun getApplyListSuccess(bean: ApplyListBean) {
        hideLoading()
        // Each response replaces the whole list rather than appending to it.
        adapter?.data?.clear()
        adapter?.data?.addAll(filterUser(bean.data)!!)
        adapter?.notifyDataSetChanged()
    }

    override fun getApplyListFail(code: Int) {
        hideLoading()
        ToastUtil.showToast(String.format(context.getString(R.string.network_fail), code))
    }

    override fun getInviteListSuccess(bean: InviteItemBean) {
        hideLoading()
        inviteAdapter?.data?.clear()
        inviteAdapter?.data?.addAll(filterUser(bean.voiceRoomMembers)!!)
        inviteAdapter?.notifyDataSetChanged()
    }

    // Keeps only users that are neither the current user nor already seated on a mic.
    fun filterUser(data: List<MicUserBaseBean>?): List<MicUserBaseBean>? {
        var dataNew: ArrayList<MicUserBaseBean>? = null
        if (data != null) {
            dataNew = ArrayList()
            for (mic in data) {
                // The signed-in user is never offered in either list.
                var isIn = mic.getUserId() != getUserInfo()?.uuid
                // Seats with no user are skipped. A match means the user is already seated on a
                // mic.
                val findItem = ChatService.getInstance().getmTXSeatInfoList().firstOrNull { it.user != null && it.user.userId == mic.getUserId() }
                if (isIn && findItem == null) {
                    isIn = true
                } else {
                    isIn = false
                }
                if (isIn) {
                    dataNew.add(mic)
                }
            }
        }
        // Returns null for null input, and an empty list if every user was filtered out.
        return dataNew
    }

    override fun getInviteListFail(code: Int) {
        hideLoading()
        ToastUtil.showToast(String.format(context.getString(R.string.network_fail), code))
    }

    override fun voiceRoomActionSuccess(uid: String, action: String) {
        ToastUtil.showToast(context.getString(R.string.voice_room_action_success))
        // Both lists are reloaded after any action, so users who were just seated drop out through
        // filterUser.
        presenter?.getApplyList(roomId)
        presenter?.searchUser(roomId, "")
    }

    override fun voiceRoomActionFail(code: Int) {
        hideLoading()
        ToastUtil.showToast(String.format(context.getString(R.string.voice_room_action_fail), code))
    }

    override fun isContainFragment(): Boolean {
        return false
    }

    override fun showLoading() {
        findViewById<FrameLayout>(R.id.loading).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        findViewById<FrameLayout>(R.id.loading).visibility = View.GONE
    }

    override fun finishRefresh() {}
    override fun finishLoadMore() {}
    override fun showErrorDialog(errorCode: Int, filed: String?, msg: String) {}
    override fun onNetConnectError(httpStatus: Int) {}
    override fun <T : Any?> bindToLife(): LifecycleTransformer<T> {
        return super.bindToLife<T>()
    }
}
