package com.obterex.teamup.module.product.list

import android.view.View
import androidx.viewbinding.ViewBinding
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.common.ApiUrls
import com.obterex.teamup.constants.ConstantsEventBus
import com.obterex.teamup.utils.getUserInfo
import com.obterex.teamup.extention.isVisible
import com.obterex.teamup.extention.visible
import com.obterex.teamup.library.audio.AudioPlayManager
import com.obterex.teamup.module.home.bean.HomePlayerBean
import com.obterex.teamup.module.im.ImSignStorage
import com.obterex.teamup.module.player.helper.PlayerItemHelper
import com.obterex.teamup.module.product.list.bean.SpecificPlayerListBean
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.utils.NavigationUtil
import com.obterex.teamup.widget.CommonEmptyView
import com.google.android.material.appbar.AppBarLayout

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import com.obterex.teamup.library.widget.MsgView
import com.obterex.teamup.library.widget.recyclerview.RefreshRecyclerView
import com.obterex.teamup.widget.CustomTitleBarItem

import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe


@Route(path = "/product/list")
class ProductListActivity : BaseInjectActivity<ProductListPresenter, ViewBinding>(), ProductListView {

    private var pageIndex = 0
    private val pageSize = 20
    private lateinit var productListAdapter: ProductListAdapter
    private var noMoreData = true

    private var sortType = "Relevance"
    private var gender = "All"
    private var priceRange: Array<Float>? = arrayOf(0f, 500f)
    private val appbar: AppBarLayout get() = findViewById(R.id.appbar)
    private val layout_title: CustomTitleBarItem get() = findViewById(R.id.layout_title)
    private val filterBtn: LinearLayout get() = findViewById(R.id.filterBtn)
    private val filter: ImageView get() = findViewById(R.id.filter)
    private val text_filter: TextView get() = findViewById(R.id.text_filter)
    private val sortBtn: LinearLayout get() = findViewById(R.id.sortBtn)
    private val sort: ImageView get() = findViewById(R.id.sort)
    private val text_sort: TextView get() = findViewById(R.id.text_sort)
    private val gridList: RefreshRecyclerView get() = findViewById(R.id.gridList)
    private val layout_empty: CommonEmptyView get() = findViewById(R.id.layout_empty)
    private val View.img_left_first: ImageView get() = findViewById(R.id.img_left_first)
    private val View.img_right_first: ImageView get() = findViewById(R.id.img_right_first)
    private val View.text_title: TextView get() = findViewById(R.id.text_title)
    private val View.view_red_dot: MsgView get() = findViewById(R.id.view_red_dot)

    private val columnType: String? by lazy {
        intent.getStringExtra("column_type")
    }

    private val filterDialog: FilterDialog by lazy {
        FilterDialog(this) { gender, price ->
            if (gender == "All" && price[0] == 0f && price[1] == 500f) {
                filter.setImageResource(R.mipmap.filter_disable)
                text_filter.isSelected = false
            } else {
                filter.setImageResource(R.mipmap.filter_enable)
                text_filter.isSelected = true
            }
            this.gender = gender
            this.priceRange = price
            pageIndex = 0
            mPresenter?.getPlayerList(buildRequestBody(), true)
        }
    }

    private val sortDialog: SortDialog by lazy {
        SortDialog(this) {
            this.sortType = it
            pageIndex = 0
            mPresenter?.getPlayerList(buildRequestBody(), true)
            if (it != "Relevance") {
                sort.setImageResource(R.mipmap.sort_enable)
                text_sort.isSelected = true
            } else {
                sort.setImageResource(R.mipmap.sort_disable)
                text_sort.isSelected = false
            }
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_product_list_layout
    }

    override fun onDataEmpty() {
    }

    override fun onRefreshData() {
        gridList.showLoadingView()
        mPresenter?.getPlayerList(buildRequestBody(), true, false)
    }

    override fun initViews() {
        initTitleBar()
        initAdapter()
        initRefresh()
        initClickListeners()
        gridList.setEnableRefresh(false)

        EventBus.getDefault().register(this)

        layout_empty.setOnClickListener {
            mPresenter?.getPlayerList(buildRequestBody(), true, false)
        }
    }

    // The first page loads when the screen opens.
    override fun initData() {
        onRefreshData()
    }

    override fun hasData(): Boolean {
        return productListAdapter.data.isNotEmpty()
    }

    override fun closeWithResult() {
        // -1 is white.
        setStatusBar(R.color.white)
    }

    private fun initTitleBar() {
        layout_title.img_right_first.setOnClickListener(ConversationListClickListener)
        layout_title.text_title.text = intent.getStringExtra("column_name") ?: ""
        layout_title.img_left_first.setOnClickListener {
            finish()
        }

        refreshMessageBadge()
    }

    private fun initAdapter() {
        productListAdapter = ProductListAdapter()

        val emptyConfig = CommonEmptyView.EmptyViewConfig.Builder()
            .setIconRes(R.mipmap.skill_list_empty)
            .setContentRes(R.string.empty_skill_list)
            .setIconSize(150f, 90f)
            .setTopMargin(20f)
            .setTopPadding(80)
            .build()
        val emptyView = CommonEmptyView(applicationContext).also { it.setData(emptyConfig) }
        productListAdapter.setEmptyView(emptyView)

        gridList.initGridRecyclerView(productListAdapter, 6f, 10f, 2)
    }

    private fun initRefresh() {
        gridList.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 0
                mPresenter?.getPlayerList(buildRequestBody(), true, false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (!noMoreData) {
                    pageIndex += 1
                    mPresenter?.getPlayerList(buildRequestBody(), false, false)
                } else {
                    gridList.finishAnimation(true, noMoreData)
                }
            }

        })
    }

    private fun initClickListeners() {
        sortBtn.setOnClickListener {
            sortDialog.show(sortType)
        }
        filterBtn.setOnClickListener {
            filterDialog.show(gender, priceRange)
        }
    }

    private fun buildRequestBody(): RequestBody {
        val params = HashMap<String, Any>().apply {
            if (priceRange != null) {
                this["salesPrice"] = priceRange!!
            }
            if (gender != "All") {
                this["sex"] = gender
            }
            this["gameId"] = intent.getLongExtra("list_game_id", 0L)
            this["skillColumnId"] = intent.getLongExtra("column_id", 0L)
            this["pageIndex"] = pageIndex
            this["pageSize"] = pageSize
            this["sortType"] = sortType
        }
        return BaseRequest.makeRequestBody(params)
    }

    private fun refreshMessageBadge() {
        val unreadCount = ImSignStorage.unreadCount()
        layout_title.view_red_dot.setMessageCount(unreadCount)
    }

    fun setAppBarScrollable(scrollable: Boolean) {
        gridList.setEnableRefresh(scrollable)
        val mAppBarChildAt = appbar.getChildAt(0)
        val layoutParams = (mAppBarChildAt.layoutParams as AppBarLayout.LayoutParams)
        if (scrollable) {
            layoutParams.scrollFlags = 5
        } else {
            layoutParams.scrollFlags = 0
        }
        mAppBarChildAt.layoutParams = AppBarLayout.LayoutParams(layoutParams)
    }

    override fun showEmptyState(state: Int) {
        layout_empty.setState(state)
        layout_empty.visible(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        AudioPlayManager.getInstance().stopPlay()
    }

    @Subscribe
    fun updateMessageCount(message: ConstantsEventBus.UpdateImMessageCount) {
        refreshMessageBadge()
    }

    override fun finishRefresh() {
        gridList?.finishRefresh()
    }

    override fun setLinearLayout(isSetLinear: Boolean) {
        if (isSetLinear) {
            gridList.setLayoutManager(LinearLayoutManager(this))
        } else {
            gridList.setLayoutManager(GridLayoutManager(this, 2, RecyclerView.VERTICAL, false))
        }
    }

    override fun showPlayerList(bean: SpecificPlayerListBean, isFirstPage: Boolean) {
        gridList.hideLoadingView()
        val isShowEmptyView = layout_empty.isVisible()
        if (isShowEmptyView) {
            layout_empty.visible(false)
        }

        val currentDataSize: Int = bean.data?.pageContent?.size ?: 0
        noMoreData = currentDataSize < pageSize
        if (isFirstPage) {
            productListAdapter.setNewData(bean.data?.pageContent?.map {
                HomePlayerBean(it, columnType ?: "")
            })
            gridList.finishAnimation(false, noMoreData)
            setAppBarScrollable(productListAdapter.data.size > 2)
        } else {
            bean.data?.pageContent?.let { pageContent ->
                productListAdapter.addData(pageContent.map {
                    HomePlayerBean(it, columnType ?: "")
                })
            }
            gridList.finishAnimation(true, noMoreData)
        }
    }

    object ConversationListClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            NavigationUtil.routerNavigation("/im/conversation/list")
        }
    }

    inner class ProductListAdapter : BaseQuickAdapter<HomePlayerBean, BaseViewHolder>(R.layout.adapter_player_item_layout) {

        override fun convert(helper: BaseViewHolder?, item: HomePlayerBean?) {
            PlayerItemHelper.bindItem(this@ProductListActivity, helper, item?.player, item?.showType)
            helper?.run {
                PlayerItemHelper.bindAvatar(getView<ConstraintLayout>(R.id.layout_player), getView<ImageView>(R.id.portrait))
                getView<ConstraintLayout>(R.id.layout_player)?.setOnClickListener(ProductListItemClickListener(item))
            }
        }

        inner class ProductListItemClickListener(private val item: HomePlayerBean?) : View.OnClickListener {
            override fun onClick(v: View?) {
                NavigationUtil.routerNavigation(
                    "/web/view",
                    hashMapOf("url" to "${ApiUrls.webHost}?currentUserId=${getUserInfo()?.uuid}&uuid=${item?.player?.userUuid}&skillId=${item?.player?.id}", "title_need" to false)
                )
            }

        }
    }

    companion object {
        fun buildParams(columnId: Long?, gameId: Long?, columnName: String, columnType: String): HashMap<String, Any> {
            return HashMap<String, Any>().apply {
                this["column_id"] = columnId ?: 0L
                this["list_game_id"] = gameId ?: 0L
                this["column_name"] = columnName // column name
                this["column_type"] = columnType
            }
        }

        fun launch(columnId: Long?, gameId: Long?, columnName: String, columnType: String) {
            NavigationUtil.routerNavigation(
                "/product/list",
                buildParams(columnId, gameId, columnName, columnType)
            )
        }
    }
}
