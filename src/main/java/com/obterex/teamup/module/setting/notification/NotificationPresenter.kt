/*
 * Loads and saves the user's notification reminder settings for the injected view through
 * BaseRequest. Fetching sends the server's configuration straight to showNotificationConfigure.
 * Saving sends all five reminder values as one request body. On success, the view gets the
 * response, the SwitchType that triggered the save and several of the sent values. A failed save
 * shows the switch_fail toast.
 */
package com.obterex.teamup.module.setting.notification

import com.obterex.teamup.R
import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.library.utils.ToastUtil
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import javax.inject.Inject

class NotificationPresenter @Inject constructor(val view: INotificationView) :
    INotificationPresenter {

    override fun getNotificationConfigure() {
        BaseRequest.request(
            ManagerFunctionApi.mIMeFunctionApi.getNotificationConfigure(),
            view,
            onHandleSuccessCustom = { bean ->
                view.showNotificationConfigure(bean!!)
            },
            onHandleBizFail = {

            },
            onHandleErrorCustom = {

            }
        )
    }

    override fun saveNotificationConfigure(imReminder: String, orderReminder: String, systemReminder: String, quickMatchReminder: String, anonymousReminder: String, switchType: SwitchType) {
        // The keys are the server's field names, so imReminder goes out as imNotificationReminder.
        val parms = HashMap<String, Any>()
        parms["imNotificationReminder"] = imReminder
        parms["orderReminder"] = orderReminder
        parms["systemReminder"] = systemReminder
        parms["quickMatchReminder"] = quickMatchReminder
        parms["anonymousReminder"] = anonymousReminder
        BaseRequest.request(
            ManagerFunctionApi.mIMeFunctionApi.saveNotificationConfigure(BaseRequest.makeRequestBody(parms)),
            view,
            onHandleSuccessCustom = { bean ->
                view.saveNotificationConfigureStatus(bean!!, switchType, imReminder, orderReminder, anonymousReminder, systemReminder)
            },
            onHandleBizFail = {
                ToastUtil.showToast(ObteRexApplication.context.getString(R.string.switch_fail))
            },
            onHandleErrorCustom = {
                ToastUtil.showToast(ObteRexApplication.context.getString(R.string.switch_fail))
            }
        )
    }
}
