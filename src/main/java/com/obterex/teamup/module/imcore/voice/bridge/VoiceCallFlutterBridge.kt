package com.obterex.teamup.module.imcore.voice.bridge

import android.content.Context
import com.obterex.teamup.module.flutter.FlutterRouter
import com.obterex.teamup.module.imcore.voice.trtc.TrtcAudioCallCoordinator

/**
 * Hands a pending incoming call (a tapped banner or float) to the Flutter call shell: opens the
 * incoming-call page with the coordinator's current snapshot.
 */
object VoiceCallFlutterBridge {

    fun notifyCallEntryPending(context: Context) {
        val params = HashMap<String, Any>(TrtcAudioCallCoordinator.shellSnapshotForFlutter())
        TrtcAudioCallCoordinator.applyShellFloatResumeHintsToFlutterMap(params)
        params["isIncoming"] = true
        FlutterRouter.openFlutterPage(context, "voiceCallIncomingPage", params)
    }
}
