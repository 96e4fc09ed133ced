/*
 * Callbacks a presenter uses to report room-action, apply-list and invite-list results to a
 * screen. Each success method has a matching fail method that takes an Int code.
 */
package com.obterex.teamup.module.voice.view

import com.obterex.teamup.base.BaseView
import com.obterex.teamup.module.voice.bean.ApplyListBean
import com.obterex.teamup.module.voice.bean.InviteItemBean

interface IApplyView : BaseView{

    /**
     * Gives back the uuid and action that the request was made for.
     */
    fun voiceRoomActionSuccess(uuid: String, act: String)
    fun voiceRoomActionFail(code: Int)
    fun getApplyListSuccess(list: ApplyListBean)
    fun getApplyListFail(code: Int)
    fun getInviteListSuccess(data: InviteItemBean)
    fun getInviteListFail(code: Int)
    override fun isContainFragment(): Boolean

}
