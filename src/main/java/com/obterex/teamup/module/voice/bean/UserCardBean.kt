/*
 * Pairs a UserInfoBean payload, held in data, with the BaseStatusBean base it extends.
 */
package com.obterex.teamup.module.voice.bean

import com.obterex.teamup.network.base.BaseStatusBean

class UserCardBean(val data: UserInfoBean) : BaseStatusBean()
