/*
 * Sends edit-profile request bodies through the profile API and reports results to the injected
 * view. Both upload methods go through BaseRequest.request. On success the returned user data gets
 * the cached album list copied in and is saved, then the view gets the response code or true. On
 * failure the view gets the failure code or false.
 */
package com.obterex.teamup.module.usercenter.edit

import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfoBean
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.base.BaseStatusBean
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.saveUserInfo
import okhttp3.RequestBody
import javax.inject.Inject

class EditInfoPresenter @Inject constructor(val view: IEditInfoView) : IEditInfoPresenter {

    private fun updateUserInfo(userInfoBean: UserInfoBean) {
        // Keeps the album list already held in ConstantsGlobal.userInfo in place of whatever album
        // list the response carried, so saving the response does not replace it.
        userInfoBean.data.photoAlbumVoList = ConstantsGlobal.userInfo?.photoAlbumVoList
        saveUserInfo(userInfoBean.data)
    }

    override fun uploadUserInfo(body: RequestBody?) {
        val observable = ManagerFunctionApi.mIMeFunctionApi.uploadUserInfo(body)
        BaseRequest.request(
            observable,
            view,
            { userInfoBean ->
                updateUserInfo(userInfoBean!!)
                view.uploadStatus(userInfoBean.code)
            },
            { t: BaseStatusBean ->
                view.uploadStatus(t.code)
            })
    }

    override fun uploadVoiceIntro(body: RequestBody?) {
        val observable = ManagerFunctionApi.mIMeFunctionApi.uploadUserInfo(body)
        BaseRequest.request(
            observable,
            view,
            { userInfoBean ->
                updateUserInfo(userInfoBean!!)
                view.uploadVoiceIntroStatus(true)
            },
            { t: BaseStatusBean ->
                view.uploadVoiceIntroStatus(false)
            })
    }

}
