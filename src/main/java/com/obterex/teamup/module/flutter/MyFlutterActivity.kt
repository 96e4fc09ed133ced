package com.obterex.teamup.module.flutter

import com.idlefish.flutterboost.containers.FlutterBoostActivity

/** The app's Flutter page container; it knows whether it shows a voice-room page. */
class MyFlutterActivity : FlutterBoostActivity() {
    fun isVoiceRoomPath(): Boolean = FlutterRouter.isFlutterBoostVoiceRoomPageUrl(url)
}
