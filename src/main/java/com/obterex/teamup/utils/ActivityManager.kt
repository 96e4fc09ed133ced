/*
 * Remembers the most recently set Activity through a weak reference, so currentActivity returns
 * null once that Activity has been collected.
 */
package com.obterex.teamup.utils

import android.app.Activity
import java.lang.ref.WeakReference

object ActivityManager {
    private var sCurrentActivityWeakRef: WeakReference<Activity>? = null

    val currentActivity: Activity?
        get() = sCurrentActivityWeakRef?.get()

    fun setCurrentActivity(activity: Activity) {
        sCurrentActivityWeakRef = WeakReference(activity)
    }
}
