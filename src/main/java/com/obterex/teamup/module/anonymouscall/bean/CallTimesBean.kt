package com.obterex.teamup.module.anonymouscall.bean

import com.obterex.teamup.network.base.BaseStatusBean

/**
 * 拉取匿名次数
 * */
class CallTimesBean(val data: AnonymousCallTimes?) : BaseStatusBean() {

}
