/*
 * Loads a user's profile, gift wall and paged comments through BaseRequest and posts each result
 * to its own MutableLiveData. Both failure callbacks of every request post null, so observers must
 * read null as a failed load. Comments are paged with a cursor: a load-more call reads the last
 * item id and commentator uuid from the previously posted CommentLiveData, so it should follow a
 * successful first page.
 */
package com.obterex.teamup.module.usercenter.userinfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.obterex.teamup.module.gift.bean.GiftWallBean
import com.obterex.teamup.module.usercenter.userinfo.bean.PlayerCommentBean
import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfo
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi

class PersonalViewModel : ViewModel() {

    val userInfoLiveData = MutableLiveData<UserInfo>()
    val giftWallLiveData = MutableLiveData<GiftWallBean>()
    val commentLiveData = MutableLiveData<CommentLiveData>()
    var currentSkillId: String? = null


    fun getUserInfo(userId: String) {
        BaseRequest.request(
            ManagerFunctionApi.mProfileApi.getMasterDetail(userId),
            {
                userInfoLiveData.postValue(it.data)
            },
            {
                userInfoLiveData.postValue(null)
            },
            {
                userInfoLiveData.postValue(null)
            }
        )
    }

    fun getGiftWall(userId: String) {
        BaseRequest.request(
            ManagerFunctionApi.mGiftApi.getGiftWall(
                BaseRequest.makeRequestBody(
                    hashMapOf(
                        "playerUserUuid" to userId
                    )
                )
            ),
            {
                giftWallLiveData.postValue(it.data)
            },
            {
                giftWallLiveData.postValue(null)
            },
            {
                giftWallLiveData.postValue(null)
            }
        )
    }

    fun getComment(userId: String, playerSkillId: String? = null, loadMore: Boolean = false,
                   offset: Int = PAGE_SIZE) {
        // If the last comment request failed, the posted value is null, so a load-more call sends
        // no cursor even though loadMore is true.
        val lastItemId = if (loadMore) commentLiveData.value?.lastItemId else null
        val lastItemUuid = if (loadMore) commentLiveData.value?.lastItemUuid else null

        // This is set before the request returns, so it holds the most recently requested skill
        // even when that request fails.
        currentSkillId = playerSkillId

        BaseRequest.request(
            ManagerFunctionApi.mProfileApi.getMasterComment(
                userId, playerSkillId, lastItemId, lastItemUuid, offset
            ),
            {
                // The page is wrapped with its loadMore flag and skill id so the observer can tell
                // whether to append or replace, and which skill filter the page belongs to.
                commentLiveData.postValue(CommentLiveData(it.data, loadMore, playerSkillId))
            },
            {
                commentLiveData.postValue(null)
            },
            {
                commentLiveData.postValue(null)
            }
        )
    }

    inner class CommentLiveData(val playerCommentBean: PlayerCommentBean,
                                val loadMore: Boolean, val playerSkillId: String?) {
        /**
         * This compares against PAGE_SIZE, not the offset passed in. For example, a 15-item page
         * gives noMoreData true even when totalRemain is nonzero.
         */
        val noMoreData = playerCommentBean.totalRemain == 0.0 ||
                playerCommentBean.pageContent.size < PAGE_SIZE
        /**
         * This is null when the page is empty, so the next load-more request after an empty page
         * sends no cursor.
         */
        val lastItemId = playerCommentBean.pageContent.lastOrNull()?.id
        val lastItemUuid = playerCommentBean.pageContent.lastOrNull()?.commentatorUuid
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
