/*
 * Converts a page of player comments into mixed rows for a recycler list. getCommentDataList heads
 * the first page with a rating summary and a skill tag row, then adds one row per comment.
 * getCommentListInService places the comments between a rating summary and a trailing more row.
 * Both functions read pageContent and the rating totals from PlayerCommentBean.
 */
package com.obterex.teamup.module.usercenter.userinfo.helper

import com.obterex.teamup.extention.recyclerview.MultipleItem
import com.obterex.teamup.module.usercenter.userinfo.bean.CommentTag
import com.obterex.teamup.module.usercenter.userinfo.bean.ItemCommentModel
import com.obterex.teamup.module.usercenter.userinfo.bean.ItemCommentMoreModel
import com.obterex.teamup.module.usercenter.userinfo.bean.ItemCommentTagModel
import com.obterex.teamup.module.usercenter.userinfo.bean.ItemTotalRatingModel
import com.obterex.teamup.module.usercenter.userinfo.bean.PlayerComment
import com.obterex.teamup.module.usercenter.userinfo.bean.PlayerCommentBean

/**
 * 详情页评论的转列表数据
 */
fun getCommentDataList(
    playerCommentBean: PlayerCommentBean,
    loadMore: Boolean,
    playerSkillId: String?,
    playerCommentVoList: List<CommentTag>?
): MutableList<MultipleItem> {
    // Stays empty when this is the first page, there are no comments and no skill id is given, for
    // example loadMore false, empty pageContent and null playerSkillId.
    val list = mutableListOf<MultipleItem>()
    // 加载下一页，或第一页评论有内容，或指定了技能
    if ((loadMore) || (!playerCommentBean.pageContent.isNullOrEmpty() || !playerSkillId.isNullOrEmpty())) {
        // 加载下一页，不再增加相应模块
        if (!loadMore) {
            list.add(
                ItemTotalRatingModel(playerCommentBean.totalAverageRating, playerCommentBean.totalRemain, "全部评论", 18F, 5F, 0F)
            )
            if (playerCommentVoList != null) {
                val serviceTagList = java.util.ArrayList<CommentTag>()
                serviceTagList.addAll(playerCommentVoList)
                // The 全部 tag, with a null skill id, goes at index 0 of a copy, so the caller's
                // list keeps its order. The tag objects are shared, so their selected flags change
                // in place.
                serviceTagList.add(0, CommentTag(null, "全部", true))
                serviceTagList.forEachIndexed { index, commentTag ->
                    // 指定了技能时选中对应标签，否则选中第一个
                    if (!playerSkillId.isNullOrEmpty()) {
                        // With a skill id set, only tags matching it are selected and 全部 is not.
                        // If no tag matches, none is selected.
                        commentTag.selected = commentTag.playerSkillId == playerSkillId
                    } else {
                        commentTag.selected = index == 0
                    }
                }
                list.add(ItemCommentTagModel(serviceTagList))
            }
        }
        list.addAll(playerCommentBean.pageContent.map {
            ItemCommentModel(it)
        })
    }
    return list
}

/**
 * 玩家主页服务的评论
 */
fun getCommentListInService(
    playerCommentBean: PlayerCommentBean
): MutableList<MultipleItem> {
    val list = mutableListOf<MultipleItem>()
    list.add(
        ItemTotalRatingModel(
            playerCommentBean.totalAverageRating,
            playerCommentBean.totalRemain,
            "用户评论",
            16F,
            40F,
            10F
        )
    )
    list.addAll(
        playerCommentBean.pageContent.map {
            ItemCommentModel(it)
        }
    )
    // The more row is added even when pageContent is empty.
    list.add(ItemCommentMoreModel())
    return list
}
