package com.obterex.teamup.module.im.trtc.sdkadapter.bgm

import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef

/**
 * Background music of a call's room. The voice call plays none, so this holds the room only until
 * the screen closes.
 */
class BgmManager(private var trtcCloud: TRTCCloud?, private var trtcParams: TRTCCloudDef.TRTCParams?) {

    fun destroy() {
        trtcCloud = null
        trtcParams = null
    }
}
