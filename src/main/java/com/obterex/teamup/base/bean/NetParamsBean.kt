/*
 * Builds the common parameters sent with network requests: the companion factory reads the region,
 * app version, device model, OS version, network type, device id and language from global state
 * and utility classes. It fixes the platform, app flag and channel to constant strings, and fills
 * the user uuid only when user info is present.
 */
package com.obterex.teamup.base.bean

import com.obterex.teamup.application.ObteRexApplication
import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.library.utils.NetWorkUtils
import com.obterex.teamup.network.base.BaseBean
import com.obterex.teamup.utils.LanguageUtils
import com.obterex.teamup.utils.SystemUtil
import java.util.Locale

/**
 * 请求公共字段
 */
data class NetParamsBean(
        val region: String,         //国家地区HK
        val platform: String,       //3android
        val appFlag: String,        //nicee
        val version: String,        //版本号
        val mobileModel: String,    //手机型号 HUAWEI JMM-AL00
        val osVersion: String,      //android系统版本5.0
        val connectType: String,    //网络类型
        var uuid: String? = null,
        val deviceId: String,       //设备UUID
        val channel: String,        //渠道id
        val deviceLanguage: String) : BaseBean {

    companion object {
        fun getCommonParams(secondRegion: String? = null): NetParamsBean {
            // A non-null secondRegion is used exactly as given; otherwise the global region is
            // uppercased with Locale.ROOT, so the result does not depend on the device locale.
            val region = if (secondRegion == null) {
                ConstantsGlobal.region.uppercase(Locale.ROOT)
            } else {
                secondRegion
            }
            val bean = NetParamsBean(region,
                    "3",
                    "nicee",
                    SystemUtil.getVersionName(),
                    SystemUtil.getModel(),
                    SystemUtil.getOsVersion(),
                    NetWorkUtils.getCurrentNetworkType(ObteRexApplication.context),
                    null,
                    ConstantsGlobal.deviceUUID,
                    "google_payment",
                    LanguageUtils.getH5LanguageCode())
            ConstantsGlobal.userInfo?.let { bean.uuid = it.uuid }
            return bean
        }
    }

}
