package com.obterex.teamup.library.utils

import android.os.Build

/**
 * Android version checks used by the picker and upload code.
 */
object SdkVersionUtils {

    /** True on Android 10 (Q) and later, where shared media is reached through content URIs. */
    @JvmStatic
    fun checkedAndroid_Q(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
