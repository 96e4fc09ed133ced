/*
 * A RelativeLayout that inflates the party screen, creates its own presenter and keeps a growing
 * list of party items across pages. Pull-to-refresh resets paging and reloads. Load-more asks for
 * the next page while fewer items are held than totalRemain. Each success appends the page's
 * content, pushes the whole list to the adapter, and turns load-more off once the list size
 * reaches totalRemain. Each failure ends both loading animations and shows a toast with the code.
 */
package com.obterex.teamup.module.party.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.obterex.teamup.R
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.widget.recyclerview.header.RefreshHeaderView
import com.obterex.teamup.module.party.adapter.PartyListAdapter
import com.obterex.teamup.module.party.bean.PartyListData
import com.obterex.teamup.module.party.bean.PartyListItemBean
import com.obterex.teamup.module.party.presenter.PartyPresenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class PartyLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs), IPartyView {
    /**
     * Sent as pageIndex. The init block calls initPartyList, which sets it to 0, so the first
     * request uses 0 rather than this starting value.
     */
    private var page = 1
    private val pageSize = 15

    private var list: MutableList<PartyListItemBean> = ArrayList()
    /**
     * Stays null until a response reports it; while it is null, onLoadMore requests nothing.
     */
    private var totalRemain: Int? = null

    private var mPartyListLayout: PartyListLayout? = null

    private var mPartyListAdapter: PartyListAdapter = PartyListAdapter()
    private var mPresenter: PartyPresenter? = null

    private var refreshLayout: SmartRefreshLayout? = null


    init {
        inflate(context, R.layout.party_layout, this)

        // Must be set before initPartyList runs below, because getPartyList dereferences it with
        // !!.
        mPresenter = PartyPresenter(this)

        // The refresh layout and adapter are looked up before initPartyList, which enables
        // load-more on the refresh layout and then fetches.
        iniRefreshLayout()
        initAdapter()
        initPartyList()
    }

    override fun getPartyList() {
        mPresenter!!.getPartyList(page, pageSize)
    }

    override fun getPartyListSuccess(bean: PartyListData) {
        refreshLayout?.finishLoadMore(true)
        refreshLayout?.finishRefresh(true)
        // Content is appended, not replaced, so a fresh load depends on initPartyList having
        // cleared the list first.
        bean.content?.also {
            list.addAll(it)
        }
        // A response without totalRemain keeps the previous value.
        bean.totalRemain?.let {
            totalRemain = it
        }
        mPartyListAdapter.updateAdapterSource(list)
        // totalRemain is compared with every item held, so it acts as a total count; once reached,
        // setEnableLoadMore(false) is called.
        if (totalRemain != null && totalRemain!! <= list.size) {
            // With pages of 15 items and totalRemain 30, the second success brings the list to 30,
            // and load-more is switched off.
            refreshLayout!!.setEnableLoadMore(false)
        }
    }

    override fun getPartyListFail(code: Int) {
        refreshLayout?.finishLoadMore(false)
        refreshLayout?.finishRefresh(false)
        // The failure code is filled into the network_fail string's format argument.
        ToastUtil.showToast(String.format(context.getString(R.string.network_fail), code))
    }

    override fun iniRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout)
        refreshLayout!!.setRefreshHeader(RefreshHeaderView(context))
        refreshLayout!!.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With 15 items held and totalRemain 40, page is incremented and fetched. With 40
                // held, nothing is requested.
                if (totalRemain != null && totalRemain!! > list.size) {
                    page++
                    getPartyList()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                initPartyList()
            }
        })
    }

    override fun initAdapter() {
        mPartyListLayout = findViewById(R.id.party_list_layout)
        mPartyListLayout?.setAdapter(mPartyListAdapter)

        mPartyListLayout?.setOnItemClickListener()
    }

    override fun initPartyList() {
        // 当下拉刷新的时候要重置page
        page = 0
        // 和totalRemain
        totalRemain = null
        // 清空list
        list.clear()
        // A previous success may have disabled load-more, so a refresh turns it back on before
        // fetching.
        refreshLayout?.setEnableLoadMore(true)

        getPartyList()
    }
}
