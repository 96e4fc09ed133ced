/*
 * Loads the blacklist page by page from the profile API and publishes each result through
 * dataLiveData. loadData(false) restarts at page 0, and loadData(true) requests the current
 * pageIndex. Success and failure both post a BlackListLiveData carrying the caller's loadMore
 * flag, so the observer knows whether to replace or append.
 */
package com.obterex.teamup.module.usercenter.blacklist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obterex.teamup.module.usercenter.bean.BlackItem
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi

class BlackListViewModel : ViewModel() {

    companion object {
        const val PAGE_SIZE = 20
    }

    inner class BlackListLiveData(
        val itemList: List<BlackItem>,
        val loadMore: Boolean,
        val noMoreData: Boolean
    )

    var pageIndex = 0
    val dataLiveData = MutableLiveData<BlackListLiveData>()

    fun loadData(loadMore: Boolean = false) {
        if (!loadMore) {
            pageIndex = 0
        }
        val data = HashMap<String, Any>()
        data["pageIndex"] = pageIndex
        data["pageSize"] = PAGE_SIZE
        val body = BaseRequest.makeRequestBody(data)
        val call = ManagerFunctionApi.mProfileApi.getBlackList(body)
        BaseRequest.request(call, {
            if (!(it.data.pageContent.isNullOrEmpty())) {
                // Advancing only on a non-empty page means an empty page is requested again on the
                // next load-more.
                pageIndex++
            }
            // This is true when totalRemain is 0 or the page is short. With totalRemain 5, a page
            // of 20 items gives false and a page of 12 gives true. The value is passed on as
            // noMoreData.
            val hasData = !(it.data.totalRemain != 0 && it.data.pageContent.size >= PAGE_SIZE )
            dataLiveData.postValue(BlackListLiveData(it.data.pageContent, loadMore, hasData))
        }, {
            dataLiveData.postValue(BlackListLiveData(mutableListOf(), loadMore, false))
        })
    }
}
