/*
 * Lets the user pick conversation contacts to share with. Each show loads the conversation users
 * into dataList and the adapter. The search field filters dataList into the adapter, while check
 * callbacks collect picks in users. users is kept apart from the shown list, so picks survive a
 * new search. The confirm button hands users to onClick and dismisses.
 */
package com.obterex.teamup.module.voice.dialog

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.obterex.teamup.R
import com.obterex.teamup.module.game.bean.GameConversationBean
import com.obterex.teamup.module.game.helper.getImConversationUserList
import com.obterex.teamup.module.voice.adapter.ShareMoreAdapter
import com.obterex.teamup.module.game.dialog.BaseDialog

/**
 * 分享列表弹层
 */
class ShareMoreDialog(context: Context, val onClick: (users: List<GameConversationBean>) -> Unit) :
    BaseDialog(context) {
    /**
     * Picked contacts, in the order they were checked.
     */
    var users: ArrayList<GameConversationBean> = arrayListOf()
    /**
     * The full, unfiltered list that every search reads from.
     */
    var dataList: ArrayList<GameConversationBean> = arrayListOf()

    override fun initView() {
        // Fires on the search or done IME action or on an Enter key event; returning true consumes
        // the action, and false leaves it to the default handling.
        findViewById<EditText>(R.id.etSearch).setOnEditorActionListener { v, actionId, event ->
            if ((actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE) ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                // A query that is blank after trimming restores the full list.
                if (v.text.trim().isEmpty()) {
                    adapter?.setNewData(dataList)
                } else {
                    val filterList = arrayListOf<GameConversationBean>()
                    for (item in dataList) {
                        // Substring match on the trimmed query, userId first, so an item matching
                        // both fields is added once; for example, query 12 keeps an item with
                        // userId 5123.
                        if (item?.userId?.contains(v.text.trim()) == true) {
                            filterList.add(item)
                        } else if (item?.userName?.contains(v.text.trim()) == true) {
                            filterList.add(item)
                        }
                    }
                    adapter?.setNewData(filterList)
                }
                KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.etSearch))
                true
            } else {
                false
            }
        }
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            this.dismiss()
        }
        findViewById<TextView>(R.id.tvOk).setOnClickListener {
            onClick(users)
            this.dismiss()
        }

    }

    override fun createContentView(inflater: LayoutInflater, viewGroup: ViewGroup): View {
        return View.inflate(context, R.layout.dialog_share_more, null)
    }

    var adapter: ShareMoreAdapter? = null
    override fun show() {
        super.show()

        initUserInfo()
    }

    /**
     * 初始化用户数据
     */
    fun initUserInfo() {
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        adapter = ShareMoreAdapter { bean, isCheck ->
            if (isCheck == true) {
                // Checking adds the bean unless it is null; unchecking removes it if present.
                bean?.let { users.add(it) }
            } else {
                if (users.contains(bean)) {
                    users.remove(bean)
                }
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        getImConversationUserList {
            // The loaded users are kept in dataList for later searches as well as shown.
            dataList.addAll(it)
            adapter?.setNewData(it)

        }
    }

    fun hideLoading() {
        findViewById<FrameLayout>(R.id.loading).visibility = View.GONE
    }

    fun showLoading() {
        findViewById<FrameLayout>(R.id.loading).visibility = View.VISIBLE
    }
}
