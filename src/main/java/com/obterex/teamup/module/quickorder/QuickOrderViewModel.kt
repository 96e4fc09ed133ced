/*
 * Runs the quick-order network steps and exposes their results as LiveData. uploadVoice posts the
 * uploaded file's URL to uploadLiveData, or posts null after a retry toast. grabOrders sends the
 * user's uuid with a voice URL and posts every outcome to grabOrderLiveData as a BaseStatusBean.
 * Values are set with postValue, so the callbacks may arrive on any thread.
 */
package com.obterex.teamup.module.quickorder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obterex.teamup.R
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.network.base.BaseErrorBean
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.base.BaseStatusBean
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.UploadHelper

class QuickOrderViewModel : ViewModel() {
    val uploadLiveData: MutableLiveData<String> = MutableLiveData()
    val grabOrderLiveData: MutableLiveData<BaseStatusBean> = MutableLiveData()

    fun grabOrders(voiceUrl: String) {
        // Without a user or uuid no request is made and grabOrderLiveData receives nothing.
        ConstantsGlobal.userInfo?.uuid?.let { uuid ->
            val requestJson = BaseRequest.makeRequestBody(hashMapOf(Pair("uuid", uuid), Pair("voiceUrl", voiceUrl)))
            val obs = ManagerFunctionApi.mOrderApi.grabOrder(requestJson)
            // Success, status and error callbacks all feed the same LiveData. Errors are rebuilt
            // into a BaseStatusBean from their message, code and success fields, so observers read
            // one type.
            BaseRequest.request(obs, { t -> grabOrderLiveData.postValue(t) },
                { statusBean -> grabOrderLiveData.postValue(statusBean) },
                { errorBean: BaseErrorBean -> grabOrderLiveData.postValue(BaseStatusBean(errorBean.message, errorBean.code, errorBean.success)) }
            )
        }
    }

    fun uploadVoice(path: String) {
        UploadHelper.uploadFile(path, object : UploadHelper.OnUploadListener {
            override fun onSuccess(url: String) {
                uploadLiveData.postValue(url)
            }

            override fun onFailed(code: Int, msg: String) {
                ToastUtil.showToast(RR.getString(R.string.save_fial_do_it_again))
                // Null is posted so the observer still hears back and can hide its loading state
                // even though there is no URL.
                uploadLiveData.postValue(null)
            }
        })
    }
}
