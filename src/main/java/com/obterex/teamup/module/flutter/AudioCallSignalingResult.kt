/*
 * Adapts a Flutter MethodChannel reply into one (ok, code, message) callback, and uses negative
 * codes for failures raised on the channel itself.
 */
package com.obterex.teamup.module.flutter

import io.flutter.plugin.common.MethodChannel

class AudioCallSignalingResult(
    private val completion: (Boolean, Int, String?) -> Unit
) : MethodChannel.Result {
    override fun success(result: Any?) {
        // A reply that is not a map reports -1002. In a map, a missing ok becomes false and a
        // missing code becomes 0, so {"ok": true} yields (true, 0, null).
        val map = result as? Map<*, *>
        if (map == null) {
            completion(false, -1002, "invalid Flutter result")
            return
        }
        completion(
            map["ok"] as? Boolean ?: false,
            (map["code"] as? Number)?.toInt() ?: 0,
            map["message"] as? String
        )
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        completion(false, -1001, errorMessage)
    }

    override fun notImplemented() {
        completion(false, -1003, "notImplemented")
    }
}
