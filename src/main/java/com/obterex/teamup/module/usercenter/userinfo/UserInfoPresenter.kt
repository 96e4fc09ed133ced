package com.obterex.teamup.module.usercenter.userinfo

import com.obterex.teamup.base.IBasePresenter

/**
 * Presenter contract of the older profile screen [UserInfoActivity]; that screen reads the cached
 * user info itself, so the contract holds no calls of its own.
 */
interface UserInfoPresenter : IBasePresenter
