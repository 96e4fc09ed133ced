package com.obterex.teamup.module.im.trtc.sdkadapter

import android.os.Bundle
import com.tencent.trtc.TRTCCloudDef

/** What happens in the call's TRTC room, as [TrtcCloudManager] reports it to the call screen. */
interface TrtcCloudCallback {
    /** Entering the room finished: a result of 0 or more is the time it took, below 0 an error. */
    fun onConnectResult(result: Long)

    /** This side left the room. */
    fun onCallEnd(code: Int)

    fun onRemoteUserEnter(userId: String)

    fun onRemoteUserExit(userId: String, reason: Int)

    fun onUserAudioAvailable(userId: String, available: Boolean)

    fun onFirstVideoFrame(userId: String, streamType: Int, width: Int, height: Int)

    fun onNetworkQuality(
        localQuality: TRTCCloudDef.TRTCQuality,
        remoteQuality: ArrayList<TRTCCloudDef.TRTCQuality>
    )

    fun onUserVoiceVolume(userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>, totalVolume: Int)

    fun onTrtcError(errorCode: Int, errorMsg: String, arg: Bundle)

    fun onAudioEffectFinished(effectId: Int, code: Int)

    fun onRecvCustomMsg(userId: String, cmdID: Int, seq: Int, message: ByteArray?)

    fun onRecvCustomMsgRaw(userId: String, message: ByteArray?)

    /** The link to another room (PK) was made (result 0) or failed. */
    fun onPkConnectResult(streamId: String, result: Int, resultInfo: String)
}
