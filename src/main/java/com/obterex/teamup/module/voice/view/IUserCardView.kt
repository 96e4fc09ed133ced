/*
 * Callbacks that UserCardPresenter drives to fill a user card with profile info, follow state and
 * gift wall, and to report follow changes. Failures for profile and follow changes arrive as Int
 * codes.
 */
package com.obterex.teamup.module.voice.view

import com.obterex.teamup.base.BaseView
import com.obterex.teamup.module.voice.bean.FollowResBean
import com.obterex.teamup.module.voice.bean.GiftWallItemBean
import com.obterex.teamup.module.voice.bean.UserCardBean

interface IUserCardView : BaseView{

    fun getUserInfopSuccess(bean: UserCardBean)
    fun getUserInfopFail(code: Int)
    /**
     * checked is the follow flag that was requested, not one read from the response.
     */
    fun followUserSuccess(code: Int, checked: Boolean)
    fun followUserFail(code: Int)
    fun getFollowInfopSuccess(checked: FollowResBean)
    override fun isContainFragment(): Boolean
    /**
     * The list may be null when the gift wall response has none.
     */
    fun getGiftSuccess(data: List<GiftWallItemBean>?)
}
