/*
 * Shows a player's service comments under a collapsible header that holds the overall rating, a
 * tag filter row and a paged comment list. PersonalViewModel is obtained from the activity, so its
 * state, such as currentSkillId, is shared with other fragments of the same activity. initViews
 * parses the tag JSON from the arguments and wires load-more and tag events to getComment. It then
 * requests the first page. initData observes commentLiveData: it redraws the header only for an
 * unfiltered first page, then replaces or appends the comment items.
 */
package com.obterex.teamup.module.usercenter.userinfo.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.chad.library.adapter.base.BaseViewHolder
import com.obterex.teamup.R
import com.obterex.teamup.base.BaseFragment
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.databinding.FragmentPersonalCommentBinding
import com.obterex.teamup.extention.lazyNone
import com.obterex.teamup.extention.showOrHide
import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.library.widget.CommonEmptyView
import com.obterex.teamup.module.usercenter.userinfo.PersonalViewModel
import com.obterex.teamup.module.usercenter.userinfo.adapter.PlayerServiceAdapter
import com.obterex.teamup.module.usercenter.userinfo.bean.CommentTag
import com.obterex.teamup.module.usercenter.userinfo.bean.ItemCommentModel
import com.obterex.teamup.module.usercenter.userinfo.bean.ItemCommentTagModel
import com.obterex.teamup.module.usercenter.userinfo.bean.ItemTotalRatingModel
import com.obterex.teamup.module.usercenter.userinfo.providers.ItemCommentTagsProvider
import com.obterex.teamup.module.usercenter.userinfo.providers.ItemTotalRatingProvider
import com.obterex.teamup.utils.RR
import com.obterex.teamup.widget.behavior.AppBarStateChangeListener
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 用户服务评论页
 */
class PlayerCommentFragment : BaseFragment<FragmentPersonalCommentBinding>() {

    private val adapter by lazyNone { PlayerServiceAdapter() }
    private val tagsProvider by lazyNone { ItemCommentTagsProvider() }
    private val ratingProvider by lazyNone { ItemTotalRatingProvider() }
    private var commentTags: MutableList<CommentTag>? = null
    private lateinit var viewModel: PersonalViewModel
    private lateinit var userId: String

    override fun initViews() {
        // Activity scope means the view model outlives this fragment, and other fragments of the
        // same activity see the same instance.
        viewModel = ViewModelProviders.of(activity!!).get(PersonalViewModel::class.java)
        userId = arguments?.getString("user_id") ?: ""
        val tags = arguments?.getString("comment_tags") ?: ""
        // A missing or empty argument leaves commentTags null, and the tag row then receives a
        // null list.
        if (tags.isNotEmpty()) {
            commentTags =
                Gson().fromJson(tags, object : TypeToken<MutableList<CommentTag>>() {}.type)
            // A selected entry with a null id is put at index 0, ahead of the parsed tags.
            commentTags?.add(0, CommentTag(null, "全部", true))
        }
        binding.recycler.setEnableRefresh(false)
        binding.recycler.initRecyclerView(adapter)
        binding.recycler.setOnLoadMoreListener {
            // Paging reuses the view model's currentSkillId, so further pages stay on the tag that
            // is currently selected.
            viewModel.getComment(userId, viewModel.currentSkillId, true)
        }
        val emptyView = CommonEmptyView(context!!)
        emptyView.setData(
            CommonEmptyView.Data.Builder()
                .iconResId(R.mipmap.im_message_empty)
                .contentTextId(R.string.comment_empty)
                .iconRect(150f, 90f)
                .contentTop(15f)
                .paddingTop(80)
                .build()
        )
        adapter.setEmptyView(emptyView)
        initEvent()
        binding.imgClose.setOnClickListener {
            activity?.finish()
        }
        // textTotal shows only when the bar is fully collapsed; intermediate offsets leave its
        // visibility as it was.
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                if (state == State.EXPANDED) {
                    binding.textTotal.showOrHide(false)
                } else if (state == State.COLLAPSED) {
                    binding.textTotal.showOrHide(true)
                }
            }
        })
        // The first request passes only the user id.
        viewModel.getComment(userId)
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        viewModel.commentLiveData.observe(this, {
            it ?: return@observe
            // The load-more and no-more-data flags from the emission decide how the list's refresh
            // or load-more animation ends.
            binding.recycler.finishAnimation(it.loadMore, it.noMoreData)
            if (!it.loadMore) {
                // The header is rebuilt only for a first page with no skill filter, so picking a
                // tag keeps the header from the unfiltered load.
                if (it.playerSkillId.isNullOrEmpty()) {
                    val item = ItemTotalRatingModel(
                        it.playerCommentBean.totalAverageRating,
                        it.playerCommentBean.totalRemain,
                        RR.getString(R.string.total_comment),
                        18f, 5f, 0f
                    )
                    // Providers normally used in adapters are applied to stub views here by
                    // wrapping them in BaseViewHolder.
                    val viewHolder = BaseViewHolder(binding.viewInfoStub.layoutRating)
                    ratingProvider.convert(viewHolder, item, 0)
                    val tagHolder = BaseViewHolder(binding.viewTag.layoutTags)
                    val tag = ItemCommentTagModel(commentTags)
                    tagsProvider.convert(tagHolder, tag, 1)
                    // toInt drops any fractional part, so a count of 12.0 is shown as "(12)" after
                    // the label.
                    binding.textTotal.text =
                        RR.getString(R.string.total_comment) + "(" + it.playerCommentBean.totalRemain.toInt() + ")"
                }
            }
            // Runs for every non-null emission, including filtered and load-more pages.
            it.setComments()
        })
    }

    /**
     * Every pageContent entry becomes an ItemCommentModel. A load-more page is appended; otherwise
     * the list is replaced, so an empty first page clears it and the adapter's empty view appears.
     */
    private fun PersonalViewModel.CommentLiveData.setComments() {
        val newData = ArrayList<MultipleItem>()
        playerCommentBean.pageContent.forEach {
            newData.add(ItemCommentModel(it))
        }
        if (loadMore) {
            adapter.addData(newData)
        } else {
            adapter.setNewData(newData)
        }
    }

    private fun initEvent() {
        // Each tag selection asks for a fresh first page (loadMore false) filtered by that tag's
        // skillId.
        FunEventBus.commentTag().observe(this, {
            viewModel.getComment(userId, it.skillId, false)
        })
    }

    override fun getLayoutBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentPersonalCommentBinding {
        return FragmentPersonalCommentBinding.inflate(inflater, viewGroup, false)
    }
}
