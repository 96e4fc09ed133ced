package com.obterex.teamup.network.base

/**
 * 网络请求异常处理
 * 数据为空、错误码为空的情况 把string \int类型统一一下默认就好
 */
open class BaseErrorBean(
    var message:String="",
    var errors: ArrayList<ErrorChildBean> = arrayListOf(),
    var hxdCode:Int=0,
    var code:Int=-1,
    var success: Boolean=false
):BaseBean{}
