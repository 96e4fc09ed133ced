package com.obterex.teamup.module.anonymouscall.bean

import com.obterex.teamup.network.base.BaseStatusBean

/**
 * 创建匿名
 * */
class CreateAnonymousBean(val data: CreateAnonymousStateBean) : BaseStatusBean() {

}
