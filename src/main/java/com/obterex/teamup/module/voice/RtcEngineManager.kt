/*
 * Holds one Agora RtcEngine and wraps the calls the voice room needs. initRtcEngine creates the
 * engine on its first successful call, and later calls return early. A null app id leaves the
 * engine unset; every wrapper then does nothing, and muteLocalAudioStream returns -1. joinChannel
 * has effect only after initialization.
 */
package com.obterex.teamup.module.voice

import android.content.Context
import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.RtcEngineConfig

object RtcEngineManager {

    private var engine: RtcEngine? = null

    fun initRtcEngine(
        context: Context,
        mAppId: String?,
        block: (speakers: List<IRtcEngineEventHandler.AudioVolumeInfo>?) -> Unit
    ) {
        if (engine != null) return
        mAppId?.let {
            val config = RtcEngineConfig()
            config.apply {
                this.mAppId = it
                mEventHandler = RtcEngineEventListener(block)
                mContext = context
            }
            engine = RtcEngine.create(config)
            engine?.apply {
                // Audio-only, in the live broadcasting profile, starting as audience so the user
                // only listens until setClientRole changes the role.
                disableVideo()
                enableAudio()
                setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
                setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
                enableLocalAudio(true)
            }
            // Runs after engine is assigned, so these null-safe wrappers reach the new engine.
            enableAudioVolumeIndication()
            muteAllRemoteAudioStreams(false)
        }
    }

    fun joinChannel(channelName: String, uid: Int, token: String) {
        // Argument order is token, channel name, optional info (null), then the numeric uid.
        engine?.joinChannel(token, channelName, null, uid)
    }

    fun leaveChannel() {
        engine?.leaveChannel()
    }

    fun setClientRole(role: Int) {
        engine?.setClientRole(role)
    }

    fun enableAudioVolumeIndication() {
        // Volume reports every 1500 ms with smoothing factor 3; true also enables local voice
        // activity detection.
        engine?.enableAudioVolumeIndication(1500, 3, true)
    }

    fun muteLocalAudioStream(muted: Boolean): Int {
        // -1 signals that no engine exists.
        return engine?.muteLocalAudioStream(muted) ?: -1
    }

    fun muteRemoteAudioStream(uid: Int, muted: Boolean) {
        engine?.muteRemoteAudioStream(uid, muted)
    }

    fun muteAllRemoteAudioStreams(muted: Boolean) {
        engine?.muteAllRemoteAudioStreams(muted)
    }

    fun destroy() {}

    fun setAudioProfile(profile: Constants.AudioProfile, scenario: Constants.AudioScenario) {
        // Passes enum ordinals, so the enum order must match the engine's integer constants.
        engine?.setAudioProfile(profile.ordinal, scenario.ordinal)
    }

    fun mutePlayback() {
        // Playback signal volume 0 silences all remote audio locally; cancelMutePlayback's 100
        // restores the original level.
        engine?.adjustPlaybackSignalVolume(0)
    }

    fun cancelMutePlayback() {
        engine?.adjustPlaybackSignalVolume(100)
    }

}
