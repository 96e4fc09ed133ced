/*
 * Agora event handler that forwards each audio volume report to the block given at construction.
 * The array is converted to a List, and a null report stays null. Every other override only calls
 * the base implementation, so those events have no effect here. RtcEngineManager creates one
 * instance when it builds the engine.
 */
package com.obterex.teamup.module.voice

import io.agora.rtc.IRtcEngineEventHandler

class RtcEngineEventListener(val block: (speakers: List<IRtcEngineEventHandler.AudioVolumeInfo>?) -> Unit) : IRtcEngineEventHandler() {

    override fun onLocalAudioStats(stats: LocalAudioStats?) {
        super.onLocalAudioStats(stats)
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        super.onUserOffline(uid, reason)
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        super.onUserJoined(uid, elapsed)
    }

    override fun onTokenPrivilegeWillExpire(token: String?) {
        super.onTokenPrivilegeWillExpire(token)
    }

    override fun onRequestToken() {
        super.onRequestToken()
    }

    override fun onRemoteAudioStats(stats: RemoteAudioStats?) {
        super.onRemoteAudioStats(stats)
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        super.onJoinChannelSuccess(channel, uid, elapsed)
    }

    override fun onFirstRemoteAudioFrame(uid: Int, elapsed: Int) {
        super.onFirstRemoteAudioFrame(uid, elapsed)
    }

    override fun onClientRoleChanged(oldRole: Int, newRole: Int) {
        super.onClientRoleChanged(oldRole, newRole)
    }

    override fun onClientRoleChangeFailed(reason: Int, currentRole: Int) {
        super.onClientRoleChangeFailed(reason, currentRole)
    }

    /**
     * Reports arrive at the interval set by enableAudioVolumeIndication in RtcEngineManager;
     * totalVolume is not forwarded.
     */
    override fun onAudioVolumeIndication(speakers: Array<out AudioVolumeInfo>?, totalVolume: Int) {
        super.onAudioVolumeIndication(speakers, totalVolume)
        block(speakers?.toList())
    }

    override fun onAudioQuality(uid: Int, quality: Int, delay: Short, lost: Short) {
        super.onAudioQuality(uid, quality, delay, lost)
    }

    override fun onAudioPublishStateChanged(channel: String?, oldState: Int, newState: Int, elapseSinceLastState: Int) {
        super.onAudioPublishStateChanged(channel, oldState, newState, elapseSinceLastState)
    }

}
