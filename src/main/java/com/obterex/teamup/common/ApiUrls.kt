package com.obterex.teamup.common

import com.obterex.teamup.constants.ConstantsNet
import com.obterex.teamup.network.ApiHostHelper

/**
 * The URLs that the chat, room and older account screens open, under the names they call: each one is the
 * ConstantsNet page or ApiHostHelper host of the same meaning, so they follow the host setting too.
 */
object ApiUrls {
    val baseUrl: String
        @JvmName("baseUrlValue") get() = ApiHostHelper.apiHost.trimEnd('/')

    fun baseUrl(): String = baseUrl
    fun getBaseUrl(): String = baseUrl
    fun getH5BaseUrl(): String = ApiHostHelper.h5Host
    fun getH5Url(): String = ConstantsNet.h5_url
    fun getRoomManageUrl(): String = ConstantsNet.voice_room
    fun skillPageUrl(): String = ConstantsNet.setting_skill
    fun sellerOrderUrl(): String = ConstantsNet.master_order_detail_url
    fun buyerOrderUrl(): String = ConstantsNet.normal_order_detail_url
    fun webUrl(): String = ConstantsNet.product_detail_url

    val webHost: String get() = ConstantsNet.product_detail_url
    val webUrls: ApiUrls get() = this

    val privacyPolicyUrl: String
        @JvmName("privacyPolicyUrlValue") get() = ConstantsNet.privacy_policy
    fun privacyPolicyUrl(): String = privacyPolicyUrl
    val termOfUseUrl: String get() = ConstantsNet.term_service
    fun termsOfServiceUrl(): String = ConstantsNet.term_service
    val TW_USER_AGREEMENT: String get() = ConstantsNet.term_service
    val TW_PRIVACY_POLICY: String get() = ConstantsNet.privacy_policy
}
