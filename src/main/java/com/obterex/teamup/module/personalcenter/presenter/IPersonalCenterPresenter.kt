/*
 * Presenter contract for the personal center: account info, coupons for a given user uuid, and
 * language and region whitelists. Each result is delivered through a success callback rather than
 * returned.
 */
package com.obterex.teamup.module.personalcenter.presenter

import com.obterex.teamup.base.IBasePresenter
import com.obterex.teamup.module.usercenter.bean.AccountData
import com.obterex.teamup.module.wallet.Coupon

interface IPersonalCenterPresenter : IBasePresenter {
    fun getAccountInfo(successCallback: ((AccountData) -> Unit))

    fun getCouponsList(uuid: String, successCallback: ((List<Coupon>?) -> Unit))

    fun getLanguageWhiteList(successCallback: (List<String>?) -> Unit)

    fun getRegionWhiteList(successCallback: (List<String>?) -> Unit)
}
