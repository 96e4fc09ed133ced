package com.obterex.teamup.network.base

/**
 * 网络请求正常但是显示不正常的情况 modelbean也基本都继承于这个
 */
open class BaseStatusBean(
    var msg:String="",
    var code:Int=-1,
    var success: Boolean=false
):BaseBean{}
