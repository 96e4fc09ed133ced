/*
 * Fetches a skill's detail and publishes it through detailLiveData, which the detail screen
 * observes. Success posts the returned data. The error callback shows its message as a toast and
 * posts null. The other failure callback posts null without a toast.
 */
package com.obterex.teamup.module.product.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.module.home.bean.Player
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi

class ProductDetailViewModel : ViewModel() {
    val detailLiveData:MutableLiveData<Player?> = MutableLiveData()

    fun getSkillDetail(skillId: Int) {
        BaseRequest.request(
            ManagerFunctionApi.mIMeFunctionApi.getSkillDetail(
                skillId
            ),{
                detailLiveData.postValue(it.data)
            },{
                ToastUtil.showToast(it.msg)
                detailLiveData.postValue(null)
            },{
                detailLiveData.postValue(null)
            }
        )
    }
}
