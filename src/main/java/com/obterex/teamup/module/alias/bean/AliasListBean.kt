/*
 * Wraps a nullable list of AliasInfo with the status fields of BaseStatusBean.
 */
package com.obterex.teamup.module.alias.bean

import com.obterex.teamup.network.base.BaseStatusBean

class AliasListBean : BaseStatusBean {
    val data : List<AliasInfo>?
    constructor(data:List<AliasInfo>? = null):super(){
        this.data = data
    }
}
