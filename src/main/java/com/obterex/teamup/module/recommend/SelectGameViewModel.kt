/*
 * Fetches the selectable game list and saves the ids of the chosen games, reporting each outcome
 * through LiveData that the screen observes. Both requests go through BaseRequest.request with one
 * success callback and two failure callbacks. Failures post an empty list or false rather than
 * nothing.
 */
package com.obterex.teamup.module.recommend

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obterex.teamup.module.home.bean.HomeGameItem
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi

class SelectGameViewModel : ViewModel() {
    val gameLiveData = MutableLiveData<List<HomeGameItem>>()
    val saveLiveData = MutableLiveData<Boolean>()
    fun getGameList() {
        // A failure posts an empty list, so the screen still hides its loading.
        BaseRequest.request(ManagerFunctionApi.mIMeFunctionApi.getCustomGameList(), {
            gameLiveData.postValue(it.data)
        }, {
            gameLiveData.postValue(emptyList())
        }, {
            gameLiveData.postValue(emptyList())
        })
    }

    fun saveList(list: List<HomeGameItem>) {
        val selectGameIds = mutableListOf<Long>()
        list.forEach {
            if (it.selected) {
                selectGameIds.add(it.id)
            }
        }
        // With nothing selected no request is sent and saveLiveData never fires, so the caller
        // gets no callback.
        if (selectGameIds.isEmpty()) {
            return
        }
        // The ids go under the key gameIds in the map handed to makeRequestBody.
        val requestParams = BaseRequest.makeRequestBody(hashMapOf("gameIds" to selectGameIds))
        BaseRequest.request(ManagerFunctionApi.mIMeFunctionApi.saveCustomGameList(requestParams), {
            saveLiveData.postValue(true)
        }, {
            saveLiveData.postValue(false)
        }, {
            saveLiveData.postValue(false)
        })
    }
}
