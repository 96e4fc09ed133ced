/*
 * Declares the main-screen presenter contract. Each method starts one server fetch or update, and
 * the implementation passes the result to the view or stores it.
 */
package com.obterex.teamup.module.home.presenter

import com.obterex.teamup.base.IBasePresenter

interface IMainPresenter : IBasePresenter {

    fun uploadFirebaseTokenToServer()

    /**
     * 获取ab配置，以及配对动画的url
     */
    fun config()

    /**
     * 获取头像挂件
     */
    fun getBasicConfig()

    /**
     * 获取服务器时间
     */
    fun getServiceTime()

    /**
     * 查询当前用户作为 Master的申请状态
     */
    fun queryMasterStatus()

    /**
     * 切换用户在线状态
     */
    fun switchOnlineStatus(online: Boolean)

    fun getRedDotMessage()

    fun cleanRedDotMessage(field:String)

    /*
    * 获取日志上传开关
    * */
    fun getSLSSwitch()
}
