/*
 * Shows a skill's detail with a chat button, an order button and the player's comments underneath.
 * initViews reads the skill and player ids from the intent, and initData wires the observers and
 * starts the detail request and the first comment request. The first list item is the content item
 * built from the detail, and comment items are appended after it. The two requests finish in
 * either order, so each observer handles one case. The detail observer appends any comments
 * already loaded. The comment observer appends only when the content item is already in the
 * adapter.
 */
package com.obterex.teamup.module.product.detail

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.obterex.teamup.base.BaseInjectActivity
import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.base.IEmptyPresenter
import com.obterex.teamup.base.NavigationAnnotations
import com.obterex.teamup.databinding.ActivityProductDetailLayoutBinding
import com.obterex.teamup.extention.lazyNone
import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.module.flutter.FlutterRouter
import com.obterex.teamup.module.product.detail.adapter.ProductDetailAdapter
import com.obterex.teamup.module.product.detail.model.ItemContentModel
import com.obterex.teamup.module.usercenter.userinfo.PersonalViewModel
import com.obterex.teamup.module.usercenter.userinfo.bean.ItemCommentModel
import com.obterex.teamup.module.usercenter.userinfo.bean.ItemTotalRatingModel
import com.obterex.teamup.utils.PriceUtil

@NavigationAnnotations.StartFromBottom
@Route(path = "/product/detail")
class ProductDetailActivity : BaseInjectActivity<IEmptyPresenter,
        ActivityProductDetailLayoutBinding>(),IBaseView{

    /**
     * skillId stays 0 when the intent lacks SKILL_ID; a null playerUserId means no comment
     * requests are made.
     */
    private var skillId = 0
    private var playerUserId: String? = null
    companion object {
        const val SKILL_ID = "skill_id"
        const val PLAYER_USER_ID = "player_user_id"
    }

    private val viewModel: ProductDetailViewModel by lazyNone { ViewModelProviders.of(this)[ProductDetailViewModel::class.java] }
    private val commentViewModel: PersonalViewModel by lazyNone { ViewModelProviders.of(this)[PersonalViewModel::class.java] }
    private val adapter by lazyNone { ProductDetailAdapter() }

    /**
     * A first page (loadMore false) starts with a rating summary that holds the average rating,
     * the total count and a fixed heading text; later pages add only comment items.
     */
    private fun getDataList(data: PersonalViewModel.CommentLiveData): List<MultipleItem> {
        val dataList = ArrayList<MultipleItem>()
        if (!data.loadMore) {
            dataList.add(
                ItemTotalRatingModel(
                    data.playerCommentBean.totalAverageRating,
                    data.playerCommentBean.totalRemain,
                    "用户评论",
                    18f, 25f, 10f
                )
            )
        }
        dataList.addAll(data.playerCommentBean.pageContent.map {
            ItemCommentModel(
                it
            )
        })
        return dataList
    }

    private fun initListView() {
        val linearLayoutManager = LinearLayoutManager(this)
        binding.recycler.setLayoutManager(linearLayoutManager)
        binding.recycler.setAdapter(adapter)
        binding.recycler.setEnableRefresh(false)
        binding.recycler.setEnableLoadMore(true)
        // Load-more asks for the next page of comments, and only when a player id is known.
        binding.recycler.setOnLoadMoreListener {
            playerUserId?.let {
                commentViewModel.getComment(it,skillId.toString(), true)
            }
        }
    }

    override fun initData() {
        viewModel.detailLiveData.observe(this) {
            setTitleCommon(it?.gameName?:"")
            // setNewData replaces the whole list with the content item, dropping any comments
            // shown earlier, so the cached comment data is added back right after.
            adapter.setNewData(mutableListOf<MultipleItem>(
                ItemContentModel(it)
            ))
            // The first $ is a literal dollar sign, followed by the interpolated salesPrice.
            binding.textPrice.text = "$${it?.salesPrice}"
            binding.textPriceUnit.text = "/${PriceUtil.getPriceUnit(it?.salesUnit?:"")}"
            commentViewModel.commentLiveData.value?.let { cmData ->
                adapter.addData(getDataList(cmData))
            }
        }
        // The load-more animation is finished for every page. Items are appended only when the
        // page has entries and the adapter already holds the content item; otherwise the detail
        // observer adds them once the detail arrives.
        commentViewModel.commentLiveData.observe(this) {
            it?.let { data ->
                binding.recycler.finishAnimation(data.loadMore,data.noMoreData)

                if (!data.playerCommentBean.pageContent.isNullOrEmpty() && !adapter.data.isNullOrEmpty()) {
                    adapter.addData(getDataList(data))
                }
            }
        }
        // Both requests start at once, which is why each observer handles the other arriving
        // first.
        viewModel.getSkillDetail(skillId)
        playerUserId?.let {
            commentViewModel.getComment(it,skillId.toString())
        }
    }

    override fun initViews() {
        setTitleCommon()
        // initData's requests use these values, so they must be read before it runs.
        skillId = intent.getIntExtra(SKILL_ID,0)
        playerUserId = intent.getStringExtra(PLAYER_USER_ID)
        initListView()
        binding.textChat.setOnClickListener {
            // Chat opens only once the detail has loaded and carries a userUuid.
            viewModel.detailLiveData.value?.userUuid?.let {
                FlutterRouter.openChatPage(this,it,0,false)
            }
        }
        binding.textOrderBtn.setOnClickListener {
            FlutterRouter.openOrderSubmitPage(this,skillId)
        }
    }

    override fun getLayoutBinding(): ActivityProductDetailLayoutBinding {
        return ActivityProductDetailLayoutBinding.inflate(layoutInflater)
    }
}
