package com.obterex.teamup.module.usercenter.userinfo

import com.obterex.teamup.base.IBaseView

/**
 * View contract of the older profile screen [UserInfoActivity]: the loading and error states of
 * [IBaseView] only.
 */
interface UserInfoView : IBaseView
