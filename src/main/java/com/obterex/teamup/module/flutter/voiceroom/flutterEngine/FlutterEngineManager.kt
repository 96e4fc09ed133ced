package com.obterex.teamup.module.flutter.voiceroom.flutterEngine

import android.app.Application

/**
 * Flutter engine cache manager
 */
object FlutterEngineManager {

    private var cache_engine_name = "my_engine_id"

    // Engine creation is disabled; always returns null.
    fun createEngine(context: Application, initialPath: String, dartVmArgs: Array<String>?): Any? {
        return null
    }

    /**
     * The name is fixed; nothing in this object reassigns it, so every caller gets the same key.
     */
    fun getCacheEngineName(): String {
        return cache_engine_name
    }

    fun releaseAllFlutterEngine() {
    }
}
