/*
 * Fetches pages of the signed-in user's followers or followings, chosen by queryType, and posts
 * each page to dataLiveData. pageIndex is shared between calls: loadData() restarts at page 0,
 * loadData(true) asks for the next page, and the response callback advances it.
 */
package com.obterex.teamup.module.usercenter.followfans

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.module.usercenter.followfans.bean.FollowListEntity
import com.obterex.teamup.module.usercenter.followfans.bean.FollowListItem
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.base.BaseStatusBean
import com.obterex.teamup.network.service.ManagerFunctionApi

class FollowFansViewModel(private val queryType: String) : ViewModel() {

    companion object {
        const val QUERY_FOLLOWER = "Follower"
        const val QUERY_FOLLOWING = "Following"
        const val PAGE_SIZE = 20
    }

    /**
     * Next page to request; it goes up only after a response that has items.
     */
    var pageIndex: Int = 0

    val dataLiveData = MutableLiveData<FollowFansLiveData>()

    fun loadData(loadMore: Boolean = false) {
        if (!loadMore) pageIndex = 0
        // With no user uuid, nothing is requested or posted.
        val uuid = ConstantsGlobal.userInfo?.uuid ?: return
        val params = hashMapOf<String, Any>().apply {
            this["followQueryType"] = queryType
            this["uuid"] = uuid
            this["pageIndex"] = pageIndex
            this["pageSize"] = PAGE_SIZE
        }
        val body = BaseRequest.makeRequestBody(params)
        val observable = ManagerFunctionApi.mFollowApi.followList(body)
        // The second callback posts an empty list with noMoreData false, so further loads stay
        // possible.
        BaseRequest.request(observable, { result: FollowListEntity ->
            val data = result.data
            val itemList = data?.pageContent ?: ArrayList()
            val itemsIsEmpty = itemList.isEmpty()
            if (!itemsIsEmpty) pageIndex++
            val totalRemain = data?.totalRemain ?: 0
            // For example, totalRemain 5 with 12 items gives true, totalRemain 5 with 20 items
            // gives false, and totalRemain 0 always gives true.
            val noMoreData = if (totalRemain == 0) true else itemList.size < PAGE_SIZE
            dataLiveData.postValue(FollowFansLiveData(itemList, loadMore, noMoreData))
        }, { _: BaseStatusBean ->
            dataLiveData.postValue(FollowFansLiveData(ArrayList(), loadMore, false))
        })
    }

    data class FollowFansLiveData(val itemList: List<FollowListItem>, val loadMore: Boolean, val noMoreData: Boolean)
}
