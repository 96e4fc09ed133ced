/*
 * Supplies the skill-info upload screen with a sample avatar guide, sends a chosen image through
 * UploadHelper, and submits the user's profile body to the manager API. An image upload returns
 * its URL to the view through uploadAlbum, and the view decides what happens next. Profile
 * submission drives the view's loading button: it is shown before the request and hidden again in
 * each of the three callbacks given to BaseRequest.request. On success the returned data goes to
 * saveUserInfo before the view is told and a login-status event is posted.
 */
package com.obterex.teamup.module.master.uploadskillinfo

import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.constants.event.FunEventBus
import com.obterex.teamup.constants.event.LoginStatusEvent
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.UploadHelper
import com.obterex.teamup.utils.saveUserInfo
import okhttp3.RequestBody
import javax.inject.Inject

class UploadSkillInfoPresenter @Inject constructor(val view: IUploadSkillInfoView) : IUploadSkillInfoPresenter {

    /**
     * Builds six sample entries in a fixed order. The first is paired with the checked icon as the
     * acceptable example. The other five carry the wrong icon and a label naming why such a
     * picture is rejected. The labels are resolved from the application context on every call.
     */
    override fun makeAvatarData(): List<AvatarBean> {
        return listOf(
            AvatarBean(R.mipmap.first_avatar, R.mipmap.checked_icon, ObteRexApplication.context.getString(R.string.standard_avatar)),
            AvatarBean(R.mipmap.second_avatar, R.mipmap.wrong_icon, ObteRexApplication.context.getString(R.string.overexposure)),
            AvatarBean(R.mipmap.third_avatar, R.mipmap.wrong_icon, ObteRexApplication.context.getString(R.string.Star_fake_picture)),
            AvatarBean(R.mipmap.fouth_avatar, R.mipmap.wrong_icon, ObteRexApplication.context.getString(R.string.contact_details)),
            AvatarBean(R.mipmap.fifth_avatar, R.mipmap.wrong_icon, ObteRexApplication.context.getString(R.string.ambiguous)),
            AvatarBean(R.mipmap.sixth_avatar, R.mipmap.wrong_icon, ObteRexApplication.context.getString(R.string.Remittance_information))
        )
    }

    override fun uploadFile(path: String) {
        // The view is passed to UploadHelper along with the listener, and only a successful upload
        // reaches the view, through uploadAlbum.
        UploadHelper.uploadImageFile(path, object : UploadHelper.OnUploadListener {
            override fun onSuccess(url: String) {
                view.uploadAlbum(url)
            }

            override fun onFailed(code: Int, msg: String) {
            }

        }, view)
    }

    override fun uploadUserInfo(body: RequestBody?) {
        // Each of the three callbacks below hides the button again, so it returns to normal
        // whichever callback BaseRequest.request invokes.
        view.getLoadingButton().showLoading()
        val observable = ManagerFunctionApi.mIMeFunctionApi.uploadUserInfo(body)
        BaseRequest.request(observable, view, {
            // This runs first, so code that reacts to the view callback or to the posted event
            // runs after the returned data has been handed to saveUserInfo.
            saveUserInfo(it.data)
            view.uploadUserStatusSuccess(it)

            //发送上传用户信息成功的消息
            FunEventBus.loginStatusChange().post(LoginStatusEvent("update"))
            view.getLoadingButton().hideLoading()
        }, {
            // The failed response is passed to the view unchanged.
            view.uploadUserStatus(it)
            view.getLoadingButton().hideLoading()
        }, {
            // The third callback only resets the button.
            view.getLoadingButton().hideLoading()
        }, false)
    }

}
