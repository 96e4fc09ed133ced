/*
 * Wraps one TRTCCloud with fixed enter params and scene. initTrtcManager attaches an SDK listener
 * and writes the audio and video switches into the shared ConfigHelper. enterRoom joins and starts
 * the microphone if that switch is on, and exitRoom leaves. SDK events pass through the private
 * listener to the TrtcCloudCallback, while ear-monitor changes go to the ManagerListener. The
 * expected order is initTrtcManager, enterRoom, exitRoom, then destroy.
 */
package com.obterex.teamup.module.im.trtc.sdkadapter

import android.os.Bundle
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener

/**
 * Runs one call's TRTC room: enters and leaves it with the given params, switches the microphone
 * by the [ConfigHelper] settings, and reports the room's events to the [TrtcCloudCallback].
 */
class TrtcCloudManager(
    private val trtcCloud: TRTCCloud,
    private val trtcParams: TRTCCloudDef.TRTCParams,
    private val scene: Int
) {
    /** The manager's own changes (ear monitoring, background music). */
    interface ManagerListener {
        fun onEarMonitorChanged(enable: Boolean)

        fun onBgmError(code: Int, errMsg: String)
    }

    private var listener: ManagerListener? = null
    private var callback: TrtcCloudCallback? = null
    private var isCaller = false
    private var videoEnabled = false

    /**
     * Each SDK event is forwarded one to one; while no callback is set, or after destroy, events
     * are dropped.
     */
    private val cloudListener = object : TRTCCloudListener() {
        override fun onEnterRoom(result: Long) {
            callback?.onConnectResult(result)
        }

        override fun onExitRoom(reason: Int) {
            callback?.onCallEnd(reason)
        }

        override fun onRemoteUserEnterRoom(userId: String) {
            callback?.onRemoteUserEnter(userId)
        }

        override fun onRemoteUserLeaveRoom(userId: String, reason: Int) {
            callback?.onRemoteUserExit(userId, reason)
        }

        override fun onUserAudioAvailable(userId: String, available: Boolean) {
            callback?.onUserAudioAvailable(userId, available)
        }

        override fun onNetworkQuality(
            localQuality: TRTCCloudDef.TRTCQuality,
            remoteQuality: ArrayList<TRTCCloudDef.TRTCQuality>
        ) {
            callback?.onNetworkQuality(localQuality, remoteQuality)
        }

        override fun onUserVoiceVolume(userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>, totalVolume: Int) {
            callback?.onUserVoiceVolume(userVolumes, totalVolume)
        }

        // The callback takes non-null values, so a null message becomes an empty string and a null
        // extra becomes an empty Bundle.
        override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
            callback?.onTrtcError(errCode, errMsg.orEmpty(), extraInfo ?: Bundle())
        }

        // The SDK's userId is handed on as the PK stream id.
        override fun onConnectOtherRoom(userId: String, errCode: Int, errMsg: String?) {
            callback?.onPkConnectResult(userId, errCode, errMsg.orEmpty())
        }
    }

    fun setListener(listener: ManagerListener?) {
        this.listener = listener
    }

    fun setTrtcCloudCallback(callback: TrtcCloudCallback?) {
        this.callback = callback
    }

    /** Takes the room's events and sets the microphone and camera for this side of the call. */
    fun initTrtcManager(isCaller: Boolean, enableAudio: Boolean, enableVideo: Boolean) {
        this.isCaller = isCaller
        // Attached before enterRoom so that the onEnterRoom result reaches the callback.
        trtcCloud.setListener(cloudListener)
        // These flags land in the app-wide ConfigHelper, so they outlive this manager and are read
        // again by enterRoom and applyVideoConfig.
        ConfigHelper.getInstance().audioConfig.isEnableAudio = enableAudio
        ConfigHelper.getInstance().videoConfig.isEnableVideo = enableVideo
    }

    /** The room is audio only, so the camera setting is only kept. */
    fun applyVideoConfig() {
        videoEnabled = ConfigHelper.getInstance().videoConfig.isEnableVideo
    }

    fun enableEarMonitoring(enable: Boolean) {
        ConfigHelper.getInstance().audioConfig.isEnableEarMonitoring = enable
        listener?.onEarMonitorChanged(enable)
    }

    fun enterRoom() {
        trtcCloud.enterRoom(trtcParams, scene)
        // Reads the flag that initTrtcManager wrote; without that call, the last stored value
        // applies, which is true by default.
        if (ConfigHelper.getInstance().audioConfig.isEnableAudio) {
            trtcCloud.startLocalAudio()
        }
    }

    fun stopLocalStream() {
        trtcCloud.stopLocalAudio()
    }

    fun exitRoom() {
        trtcCloud.exitRoom()
    }

    fun destroy() {
        // Only detaches listeners; to still receive onCallEnd, call exitRoom before this.
        trtcCloud.setListener(null)
        listener = null
        callback = null
    }
}
