package com.obterex.teamup.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.obterex.teamup.library.constants.ConstantsGlobal
import com.obterex.teamup.utils.ActivityManager

/**
 * Counts started and resumed activities, so the app knows whether it is in the foreground, and
 * keeps [ActivityManager.currentActivity] on the resumed one. [init] runs once from the
 * Application, after ConstantsGlobal.instance is set.
 */
object AppLifecycleTrackUtils : Application.ActivityLifecycleCallbacks {

    private var startedCount = 0
    private var resumedCount = 0
    private var registered = false

    @JvmStatic
    fun init() {
        if (registered) {
            return
        }
        registered = true
        ConstantsGlobal.instance.registerActivityLifecycleCallbacks(this)
    }

    /** An activity of the app is started (visible, maybe behind a dialog). */
    @JvmStatic
    fun isAppVisible(): Boolean = startedCount > 0

    /** An activity of the app is resumed (in front, taking input). */
    @JvmStatic
    fun isForeground(): Boolean = resumedCount > 0

    @JvmStatic
    fun isAppInForeground(): Boolean = isForeground()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {
        resumedCount++
        ActivityManager.setCurrentActivity(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (resumedCount > 0) resumedCount--
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0) startedCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
