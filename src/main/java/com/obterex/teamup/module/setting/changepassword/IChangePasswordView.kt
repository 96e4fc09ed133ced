package com.obterex.teamup.module.setting.changepassword

import com.obterex.teamup.base.IBaseView
import com.obterex.teamup.network.base.BaseStatusBean

/**
 * Receives the server status of the password calls: savePassword after a change,
 * verifyPasswordStatus after a check.
 */
interface IChangePasswordView : IBaseView {

    /**
     * 修改登录密码
     */
    fun savePassword(bean: BaseStatusBean)

    /**
     * 验证登录密码
     */
    fun verifyPasswordStatus(bean: BaseStatusBean)
  
}
