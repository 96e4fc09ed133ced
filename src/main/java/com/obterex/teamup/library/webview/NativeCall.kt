/*
 * Holds the `_nativeCall` method name and CallParams, a Serializable pair of a type string and a
 * HashMap of data.
 */
package com.obterex.teamup.library.webview

import java.io.Serializable
import java.util.HashMap

class NativeCall {

    companion object {
        const val MethodNativeCall = "_nativeCall"
        class CallParams(val type:String,val data:HashMap<String,Any> ): Serializable
    }

}
