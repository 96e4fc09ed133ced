/*
 * Callbacks a gift presenter uses to report gift list, box, account, open time and package
 * results, and the outcome of sending gifts. Only the list, box and send requests have fail
 * methods; the rest report success alone.
 */
package com.obterex.teamup.module.voice.view

import com.obterex.teamup.base.BaseView
import com.obterex.teamup.module.voice.bean.BoxDesBean
import com.obterex.teamup.module.voice.bean.GiftBean
import com.obterex.teamup.module.voice.bean.GiftItemBean
import com.obterex.teamup.module.voice.bean.GiftUserBean
import com.obterex.teamup.module.voice.bean.PackageBean
import com.obterex.teamup.module.voice.bean.SendGiftBean
import com.obterex.teamup.module.voice.bean.UserAccountItemBean

interface IGiftView : BaseView {

    fun getGiftListSuccess(gift: GiftBean)
    fun getGiftListFail(code: Int)
    fun getGiftBoxFail(code: Int)
    fun getGiftBoxSuccess(gift: BoxDesBean)
    fun getUserAccountSuccess(data: UserAccountItemBean)
    fun getOpenTimeSuccess(time: Int)
    fun getPackageListSuccess(bean: PackageBean)
    fun sendGiftFail(code: Int)
    /**
     * Besides the response bean, this echoes back what was sent: the item, the count, the loge
     * string and the recipients, which may be null.
     */
    fun sendGiftSuccess(bean: SendGiftBean, giftItem: GiftItemBean,count:Int,loge:String, users:List<GiftUserBean>?)
    /**
     * Unlike sendGiftSuccess, the gift item here may be null.
     */
    fun sendBoxSuccess(bean: SendGiftBean,giftItem: GiftItemBean?,count:Int,loge:String, users:List<GiftUserBean>?)
    /**
     * Carries no response bean, only the item and count.
     */
    fun sendIMGiftSuccess(giftItem: GiftItemBean,count:Int)
    override fun isContainFragment(): Boolean

}
