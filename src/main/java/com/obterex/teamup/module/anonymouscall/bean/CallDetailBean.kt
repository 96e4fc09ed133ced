package com.obterex.teamup.module.anonymouscall.bean

import com.obterex.teamup.network.base.BaseStatusBean

/**
 * 匿名通话详情
 * */
class CallDetailBean(val data: AnonymousCallDetailBean) : BaseStatusBean() {

}
