/*
 * Bundles many optional home-screen fields into one object with read-only references. A sender
 * passes only the fields it needs as named arguments, and every other field keeps its default:
 * null for most, 300 for tabStatusTime and 0 for newFollowMoment.
 */
package com.obterex.teamup.constants.event

import com.obterex.teamup.module.quickorder.bean.GrabOrdersResult

/**
 * home相关操作
 */
class HomeEvent {

    /**
     * tabStatus is a free string: the companion names TAB_SHOW and TAB_HIDE, but any string or
     * null is accepted.
     */
    val tabStatus:String?
    val tabStatusTime:Long
    val status: Boolean?
    val grabOrderResult: GrabOrdersResult?
    val quickOrderCommand: String?
    val quickOrderParams: Map<String, *>?
    val findBoss: String?
    val redDotFieldParams: HashMap<String, Any>?
    //朋友圈新增动态数
    val newFollowMoment:Int
    val findBossParams: Map<String, *>?
    //消息未读数
    val imMessageTabUnread:Int?

    constructor(
        status: Boolean? = null,
        grabOrderResult: GrabOrdersResult? = null,
        tabStatus: String? = null,
        tabStatusTime: Long = 300L,
        quickOrderCommand: String? = null,
        quickOrderParams: Map<String, *>? = null,
        redDotFieldParams: HashMap<String, Any>? = null,
        newFollowMoment: Int = 0,
        findBoss: String? = null,
        findBossParams: Map<String, *>? = null,
        imMessageTabUnread:Int? = null
    ) {
        // Each parameter is copied into its field with no checks, so HomeEvent(status = true)
        // leaves every other nullable field null.
        this.status = status
        this.grabOrderResult = grabOrderResult
        this.tabStatus = tabStatus
        this.tabStatusTime = tabStatusTime
        this.quickOrderCommand = quickOrderCommand
        this.quickOrderParams = quickOrderParams
        this.redDotFieldParams = redDotFieldParams
        this.newFollowMoment = newFollowMoment
        this.findBoss = findBoss
        this.findBossParams = findBossParams
        this.imMessageTabUnread = imMessageTabUnread
    }

    companion object {
        //展示tab
        const val TAB_SHOW = "tab_show"

        //隐藏tab
        const val TAB_HIDE = "tab_hide"
    }

}
