/*
 * Sends analytics events through AnalysisApi.reportFlurryEvent after a login or a registration,
 * each carrying the current user's uuid, or an empty string when no user info is loaded. One call
 * can emit several events: a general success event plus a variant that depends on whether the user
 * is a player, a bottom-entry registration event, a phone login event, and a per-channel event.
 * The name of the channel event depends on registration versus login and on the A/B test flag.
 * Channel strings other than FACEBOOK, GOOGLE, LINE and PHONE produce no channel event.
 */
package com.obterex.teamup.module.account

import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.library.analysis.AnalysisApi
import com.obterex.teamup.module.account.login.RegisterEntry

/**
 *
 * 登录，注册 上报
 */
fun reportLoginEvent(isNewRegistration: Boolean, channel: String, registerEntry: Int, isABTestGroup: Boolean = false) {
    val userUuid = ConstantsGlobal.userInfo?.uuid ?: ""
    val params = hashMapOf<String, String>()
    params["uuid"] = userUuid
    if (isNewRegistration) {
        // Users in the A/B group skip the general and _b/_c events; their success is reported only
        // through the new_ names in the channel branch below.
        if (!isABTestGroup) {
            AnalysisApi.reportFlurryEvent("register_success", params)
            if (ConstantsGlobal.userInfo?.isPlayer() == true) {
                AnalysisApi.reportFlurryEvent("register_success_b", params)
            } else {
                AnalysisApi.reportFlurryEvent("register_success_c", params)
            }
        }
        // Fires whatever the A/B flag is, when the entry code equals BOTTOM_REGISTER's code, the
        // same code RegisterTipFloatView sends as register_entry.
        if (registerEntry == RegisterEntry.BOTTOM_REGISTER.code) {
            AnalysisApi.reportFlurryEvent("bottom_register_active_success", params)
        }
    } else {
        // A non-A/B phone login by a player therefore emits four events: tel_login_success,
        // login_success, login_success_b and phone_login_success.
        if (channel == "PHONE") {
            AnalysisApi.reportFlurryEvent("tel_login_success", params)
        }
        if (!isABTestGroup) {
            AnalysisApi.reportFlurryEvent("login_success", params)
            if (ConstantsGlobal.userInfo?.isPlayer() == true) {
                AnalysisApi.reportFlurryEvent("login_success_b", params)
            } else {
                AnalysisApi.reportFlurryEvent("login_success_c", params)
            }
        }

    }
    // The match is exact and case-sensitive, so "phone" would get no channel event.
    when (channel) {
        "FACEBOOK" -> {
            if (isNewRegistration) {
                if (isABTestGroup) {
                    AnalysisApi.reportFlurryEvent("new_FB_login_register", params)
                } else {
                    AnalysisApi.reportFlurryEvent("facebook_register_success", params)
                }
            } else {
                if (isABTestGroup) {
                    AnalysisApi.reportFlurryEvent("new_FB_login_success", params)
                } else {
                    AnalysisApi.reportFlurryEvent("facebook_login_success", params)
                }
            }
        }
        "GOOGLE" -> {
            if (isNewRegistration) {
                if (isABTestGroup) {
                    AnalysisApi.reportFlurryEvent("new_google_login_register", params)
                } else {
                    AnalysisApi.reportFlurryEvent("google_register_success", params)
                }
            } else {
                if (isABTestGroup) {
                    AnalysisApi.reportFlurryEvent("new_google_login_success", params)
                } else {
                    AnalysisApi.reportFlurryEvent("google_login_success", params)
                }
            }
        }
        "LINE" -> {
            if (isNewRegistration) {
                if (isABTestGroup) {
                    AnalysisApi.reportFlurryEvent("new_line_login_register", params)
                } else {
                    AnalysisApi.reportFlurryEvent("line_register_success", params)
                }
            } else {
                if (isABTestGroup) {
                    AnalysisApi.reportFlurryEvent("new_line_login_success", params)
                } else {
                    AnalysisApi.reportFlurryEvent("line_login_success", params)
                }
            }
        }
        "PHONE" -> {
            if (isNewRegistration) {
                if (isABTestGroup) {
                    AnalysisApi.reportFlurryEvent("new_phone_login_register", params)
                } else {
                    AnalysisApi.reportFlurryEvent("phone_register_success", params)
                }
            } else {
                if (isABTestGroup) {
                    AnalysisApi.reportFlurryEvent("new_phone_login_success", params)
                } else {
                    AnalysisApi.reportFlurryEvent("phone_login_success", params)
                }
            }
        }
    }
}
