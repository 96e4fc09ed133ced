/*
 * Callbacks the bind presenter drives. The view supplies the Activity for the login helper and
 * receives linked-account info and bind and unbind results.
 */
package com.obterex.teamup.module.setting.bind

import android.app.Activity

import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.module.account.ThirdLoginHelper
import com.obterex.teamup.module.setting.bind.bean.ThirdLoginInfo

interface IBindView : IBaseView {

    fun getActivity(): Activity

    fun showThirdLoginInfo(info: ThirdLoginInfo)

    fun unbindSuccess(loginType: ThirdLoginHelper.ThirdLoginType)

    /**
     * displayName receives the data returned by a successful bind request.
     */
    fun bindSuccess(displayName: String, type: ThirdLoginHelper.ThirdLoginType)
}
