package com.obterex.teamup.module.setting.changepassword

import com.obterex.teamup.base.IBasePresenter

/**
 * Declares the two password calls; ChangePasswordPresenter reports their results through
 * IChangePasswordView instead of returning them.
 */
interface IChangePasswordPresenter : IBasePresenter {
      /**
        * 修改登录密码
        */
      fun changePassword(password: String,newPassword: String,
                            confirmPassword: String,)
      /**
        * 验证登录密码
        */
      fun verifyPassword(password: String)
}
