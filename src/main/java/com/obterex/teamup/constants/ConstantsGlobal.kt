/*
 * Holds process-wide mutable state in a singleton: login tokens, the current user, device metrics,
 * feature switches and the current voice room context. Any code may read or overwrite these
 * fields, and nothing in this object synchronizes access or saves values. Assigning userInfo is
 * the one write with side effects, pushing the user's uuid and nickname to TalkingData and setting
 * the analytics user id.
 */
package com.obterex.teamup.constants

import com.obterex.teamup.enumerate.JumpPathFromVoiceRoom
import com.obterex.teamup.library.analysis.AnalysisApi
import com.obterex.teamup.module.usercenter.bean.AccountData
import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfo
import com.obterex.teamup.module.webview.bean.VoiceRoomBean
import com.tendcloud.tenddata.TalkingDataSDK

object ConstantsGlobal {

    /** Home账户方式信息 */
    var homeAccountInfo: AccountData? = null
    const val captchaAppId = "YOUR_CAPTCHA_APP_ID"
    var quickMatchOpen = false
    /**
     * 网络ip
     */
    var netIp: String = ""

    var userInfo: UserInfo? = null

    set(value) {
        // Both global keys are pushed before the field is assigned, and when userInfo is set to
        // null they receive null, so TalkingData and AnalysisApi are updated on every assignment,
        // including clearing.
        TalkingDataSDK.setGlobalKV("uid", value?.uuid)
        TalkingDataSDK.setGlobalKV("nickName", value?.nickname)
        field = value
        if (value != null) {
            // 记录埋点userId
            AnalysisApi.setUserId(value.uuid)
        } else {
            // 删除埋点userId
            AnalysisApi.setUserId(null)
        }
    }

    /** 登录token */
    var token = ""
    var refreshToken = ""

    /** 状态栏的高度 */
    var statusBarHeight = 72

    /** 当前手机密度 */
    var deviceDensity = 0F

    /** 当前手机宽度 */
    var deviceWidth = 0

    /** 当前手机高度 */
    var deviceHeight = 0

    /** 应用是否已初始化 */
    var isAppInit = false

    /** 设备UUID */
    var deviceUUID = ""

    //设备地域 CN 中国下 , !CN 国外
    var region = ""

    var imSign = ""

    var SLSSwitch = false

    var messageSwitch = true

    var newLoginView = ""

    var currentVoiceRoomId: String = ""

    /**
     * 语聊房加入入口
     */
    var voiceRoomJumpPath: JumpPathFromVoiceRoom = JumpPathFromVoiceRoom.None

    var voiceRoomCoverUrl: String = ""

    var voiceRoomName: String = ""

    var roomBean: VoiceRoomBean? = null
}
