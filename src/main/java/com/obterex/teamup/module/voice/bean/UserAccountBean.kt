package com.obterex.teamup.module.voice.bean

import com.obterex.teamup.network.base.BaseStatusBean

/**
 *  desc :用户余额币种类型
 */
class UserAccountBean(val data: UserAccountItemBean) : BaseStatusBean()
