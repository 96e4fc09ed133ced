/*
 * Implements the personal center presenter by sending requests through BaseRequest to
 * ManagerFunctionApi services and forwarding each response's data to the caller's success
 * callback. Account and whitelist requests are sent only while isLogin() is true, and the coupon
 * request is sent regardless. Every failure handler is empty, so callers hear nothing on error or
 * when logged out.
 */
package com.obterex.teamup.module.personalcenter.presenter

import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.module.usercenter.bean.AccountData
import com.obterex.teamup.module.wallet.Coupon
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.isLogin

class PersonalCenterPresenter : IPersonalCenterPresenter {
    override fun getAccountInfo(successCallback: ((accountData: AccountData) -> Unit)) {
        if (isLogin()) {
            BaseRequest.request(ManagerFunctionApi.mIMeFunctionApi.getAccountInfo(), {
                // Stores the account data in the global ConstantsGlobal.homeAccountInfo before
                // notifying the caller, so code reading that field sees the fresh value.
                ConstantsGlobal.homeAccountInfo = it.data
                successCallback(it.data)
            }, {
            }, {})
        }
    }

    override fun getCouponsList(uuid: String, successCallback: ((List<Coupon>?) -> Unit)) {
        // Sends a request body built from the map, filtering by userUuid with a status list
        // holding only EFFECT.
        BaseRequest.request(
            ManagerFunctionApi.mCouponApi.getCouponCount(BaseRequest.makeRequestBody(hashMapOf<String, Any>(
                "userUuid" to uuid,
                "couponStatusList" to arrayListOf("EFFECT")
            ))), {
                successCallback(it.data)
            }, {
            })
    }

    override fun getLanguageWhiteList(successCallback: (List<String>?) -> Unit) {
        if (isLogin()) {
            BaseRequest.request(ManagerFunctionApi.mIWhitelistApi.getLanguageWhiteList(), { rsp ->
                successCallback(rsp.data)
            }, {
            }, {
            })
        }
    }

    override fun getRegionWhiteList(successCallback: (List<String>?) -> Unit) {
        if (isLogin()) {
            BaseRequest.request(ManagerFunctionApi.mIWhitelistApi.getRegionWhiteList(), { rsp ->
                successCallback(rsp.data)
            }, {
            }, {
            })
        }
    }
}
