package com.obterex.teamup.module.usercenter.userinfo.model

import com.obterex.teamup.base.mvp.MVPModel
import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfo

/**
 *  用户基本信息model
 */
class PersonalTitleModel(val info: UserInfo) : MVPModel()
