/*
 * Reports connectivity from the application context's ConnectivityManager and treats a null
 * context or a missing service as no network.
 */
package com.obterex.teamup.utils

import android.content.Context
import android.net.ConnectivityManager

object NetUtil {

    /** Whether the device has a connected network. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context?): Boolean {
        val manager = context?.applicationContext
            ?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // A null active network counts as offline.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
