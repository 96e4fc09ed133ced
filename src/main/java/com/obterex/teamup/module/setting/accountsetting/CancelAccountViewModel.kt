/*
 * Holds cancellation-flow state and runs the logout and delete-account requests, reporting each
 * outcome through LiveData rather than return values. submitApply sends the addExtras text as the
 * reason. On a true result it marks the cached user "DeleteReady" and clears quick login.
 */
package com.obterex.teamup.module.setting.accountsetting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obterex.teamup.R
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.RR
import com.obterex.teamup.utils.clearQuickLoginUser

class CancelAccountViewModel : ViewModel() {

    val applyStatus = MutableLiveData<Boolean>()

    val addExtras = MutableLiveData<String>()

    val logoutLiveData = MutableLiveData<Boolean>()

    /**
     * The first callback posts true. The other two both toast the logout-failure text and post
     * false.
     */
    fun logOut() {
        val observable = ManagerFunctionApi.mLoginApi.logout()

        BaseRequest.request(observable, null, {
            logoutLiveData.postValue(true)
        }, {
            ToastUtil.showToast(RR.getString(R.string.logout_fail))
            logoutLiveData.postValue(false)
        }, {
            ToastUtil.showToast(RR.getString(R.string.logout_fail))
            logoutLiveData.postValue(false)
        }
        )
    }

    fun submitApply() {
        val data = hashMapOf<String, Any>()
        // A null addExtras, as when the feedback step was skipped, becomes an empty reason.
        data["reason"] = addExtras.value ?: ""

        val requestBody = BaseRequest.makeRequestBody(data)

        val observable = ManagerFunctionApi.mProfileApi.deleteAccount(requestBody)

        BaseRequest.request(observable, null, {
            // The local user is marked "DeleteReady" and quick login cleared only when the
            // returned flag is true.
            applyStatus.postValue(it.data)
            if (it.data == true) {
                ConstantsGlobal.userInfo?.userDeleteStatus = "DeleteReady"
                clearQuickLoginUser()
            }
        }, {
            // Both remaining callbacks post false, the same value observers get when the server
            // returns false.
            applyStatus.postValue(false)
        }, {
            applyStatus.postValue(false)
        }
        )

    }
}
