package com.obterex.teamup.module.imcore.voice.push

import com.obterex.teamup.module.imcore.voice.trtc.TrtcAudioCallCoordinator
import org.json.JSONObject

/**
 * Takes the offline-push ext of a tapped notification before the IM chat jump does: a voice-call
 * push (the "AudioCall" marker, or a JSON object with callId and roomId) goes to the call coordinator.
 */
object VoiceCallPushHandler {

    private const val AUDIO_CALL = "AudioCall"

    /** @return true when the ext was a voice-call push and has been handled. */
    fun tryConsumeVoiceCallPushExt(ext: String): Boolean {
        if (ext == AUDIO_CALL) {
            TrtcAudioCallCoordinator.onVoiceCallPushTapExtString()
            return true
        }
        val obj = runCatching { JSONObject(ext) }.getOrNull() ?: return false
        if (obj.has("callId") && obj.has("roomId")) {
            TrtcAudioCallCoordinator.onVoiceCallPushExtDict(obj)
            return true
        }
        if (obj.optString("messageType") == AUDIO_CALL) {
            TrtcAudioCallCoordinator.onVoiceCallPushTapExtString()
            return true
        }
        return false
    }
}
