/*
 * Loads and clears the user's red dot state through the network API and publishes each successful
 * response's data on redDotLiveData. Failures leave the LiveData unchanged, since the error
 * handlers are empty. It also sends the third-party push token to the server.
 */
package com.obterex.teamup.module.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obterex.teamup.module.home.bean.RedDot
import com.obterex.teamup.module.imcore.ThirdPushTokenMgr
import com.obterex.teamup.module.push.FirebasePushManager
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.isLogin

class MainContentViewModel : ViewModel() {

    /**
     * postValue is used throughout, so results may arrive on any thread and observers receive them
     * on the main thread; quick successive posts may deliver only the last.
     */
    val redDotLiveData = MutableLiveData<RedDot>()

    /**
     * 清除红点信息
     */
    fun cleanFieldsRedDotMessage(fields: HashMap<String, Any>) {
        val requestBody = BaseRequest.makeRequestBody(fields)
        BaseRequest.request(ManagerFunctionApi.mIMeFunctionApi.cleanRedDotMessage(requestBody), {
            redDotLiveData.postValue(it.data)
        }, {

        })
    }

    fun cleanRedDotMessage(field:String){
        // Sends one field under the key "field", so field "x" becomes {"field": "x"}; the method
        // above sends the caller's map as given.
        val requestBody = BaseRequest.makeRequestBody(hashMapOf(Pair("field",field)))
        BaseRequest.request(ManagerFunctionApi.mIMeFunctionApi.cleanRedDotMessage(requestBody), {
            redDotLiveData.postValue(it.data)
        }, {

        })
    }

    /**
     * 获取红点信息
     * */
    fun getRedDotMessage(){
        // Returns without a request when not logged in, so the LiveData keeps its previous value.
        if (!isLogin()) {
            return
        }
        BaseRequest.request(ManagerFunctionApi.mIMeFunctionApi.getRedDotMessage(), {
            redDotLiveData.postValue(it.data)
        }, {

        })
    }

    /**
     * 获取firebase token 并同步给
     */
    fun uploadFirebaseTokenToServer() {
        val token = ThirdPushTokenMgr.getInstance().thirdPushToken
        // A null token is sent as an empty string rather than skipped.
        FirebasePushManager.pushTokenToServer(token ?: "")
    }
}
