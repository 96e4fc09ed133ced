/*
 * Finds and queries the Activity behind a View or Context, controls screen orientation, and
 * finishes an activity while optionally opening another first. Lookups go through
 * getActivityFromContext, which unwraps ContextWrapper layers until a ComponentActivity appears;
 * findActivity uses it directly, and finishActivity, isActivityFinishing and isActivityDestroyed
 * go through findActivity. Task checks read ActivityManager.getRunningTasks. The one-argument
 * openOrFinish gets the package's launch intent and hands it to the two-argument version, which
 * decides whether to start it before finishing. The object holds no state.
 */
package com.obterex.teamup.library.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.view.View
import androidx.activity.ComponentActivity

@Suppress("SameParameterValue")
object ActivityUtils {
    /**
     * Activity是否活跃，没有finish和没有destroyed。
     *
     * @param activity activity
     * @return `true`: 是<br></br>`false`: 否
     */
    @JvmStatic
    fun isActivityAlive(activity: Activity?): Boolean {
        // A null activity counts as not alive, and the && chain stops before isFinishing is read
        // on null.
        return activity != null && !activity.isFinishing && !activity.isDestroyed
    }

    /**
     * @param view view
     * @return
     */
    @JvmStatic
    fun isActivityDestroyed(view: View): Boolean {
        // Throws NullPointerException when no ComponentActivity sits behind the view's context,
        // for example a view built from an application context.
        val activity = findActivity(view)!!
        return activity.isDestroyed
    }

    /**
     * @return Build.VERSION_CODES.TIRAMISU及以上
     */
    @JvmStatic
    fun isDevice30Version(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    }

    /**
     * Resolution goes through getActivityFromContext, so an Activity that is not a
     * ComponentActivity is not found and the result is null.
     */
    fun findActivity(view: View?): ComponentActivity? {
        if (view == null) {
            return null
        }

        return getActivityFromContext(view.context)
    }

    /**
     * Does nothing when no ComponentActivity is found for the view.
     */
    fun finishActivity(view: View) {
        findActivity(view)?.finish()
    }

    // Unwraps ContextWrapper levels until a ComponentActivity is found
    fun getActivityFromContext(context: Context): ComponentActivity? {
        var context: Context = context
        if (context is ComponentActivity) {
            return context
        }

        // A context that resolves to no ComponentActivity yields null.
        while (context is ContextWrapper && context !is ComponentActivity) {
            context = context.baseContext
        }
        // If unwrapping stops at a context that is not a wrapper, the as? cast gives null instead
        // of throwing.
        return context as? ComponentActivity
    }

    fun isActivityAliveFromContext(context: Context): Boolean {
        // A context with no ComponentActivity behind it yields false through isActivityAlive's
        // null check.
        return isActivityAlive(getActivityFromContext(context))
    }

    /**
     * Context是Activity返回true
     */
    fun isActivityContext(context: Context): Boolean {
        // Unlike getActivityFromContext, this does not unwrap ContextWrapper, so a wrapper around
        // an Activity returns false.
        return context is Activity
    }

    fun isActivityFinishing(view: View): Boolean {
        // Returns false when no activity is found, rather than throwing as isActivityDestroyed
        // does.
        return findActivity(view)?.isFinishing ?: false
    }

    @SuppressLint("NewApi")
    fun isActivityInTaskStack(context: Context, activityClass: Class<out Activity>): Boolean {
        // resolveActivity gives the ComponentName for the class, or null when the package manager
        // cannot resolve it, in which case the result is false.
        val resolve = Intent(context, activityClass).resolveActivity(context.packageManager)
        if (resolve != null) {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Only the first 10 tasks returned are checked, and a task matches only when the class
            // is its base activity, not an activity deeper in its stack.
            val list = activityManager.getRunningTasks(10)

            for (info in list) {
                if (info.baseActivity == resolve) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 是否横屏
     *
     * @param view 任意view
     * @return true横屏
     */
    fun isLandscape(view: View): Boolean {
        return Configuration.ORIENTATION_LANDSCAPE == view.context.resources.configuration.orientation
    }

    fun lockOrientation(activity: Activity?, locked: Boolean) {
        if (activity == null) return

        val orientation: Int
        // Locking keeps the current side, landscape or portrait, while the sensor may still flip
        // between its two directions; unlocking hands rotation back to the user setting. The
        // Activity is passed to the Context overload of isLandscape.
        if (locked) {
            orientation = if (isLandscape(activity)) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        } else {
            orientation = ActivityInfo.SCREEN_ORIENTATION_USER
        }
        activity.requestedOrientation = orientation
    }

    /**
     * Finishes the activity; if it is the only activity in its task,
     * opens the launch activity of the package first.
     */
    fun openOrFinish(activity: Activity?) {
        if (activity == null) {
            return
        }
        // A package with no launch intent gets null here, and the activity is simply finished.
        val intent = activity
            .applicationContext
            .packageManager
            .getLaunchIntentForPackage(activity.packageName)

        if (intent != null) {
            openOrFinish(activity, intent)
        } else {
            activity.finish()
        }
    }

    fun toggleFullscreenMode(activity: Activity, intoFullscreen: Boolean) {
        // Unlike lockOrientation, the side chosen depends only on the flag, not on the current
        // orientation.
        activity.requestedOrientation = if (intoFullscreen)
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        else
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
    }

    fun isLandscape(context: Context): Boolean {
        return Configuration.ORIENTATION_LANDSCAPE == context.resources.configuration.orientation
    }

    /**
     * Finishes the activity; if the task contains only 1 activity, opens the provided [Intent] first.
     *
     * @param activity    activity
     * @param launchIntent Activity to open
     */
    @SuppressLint("NewApi")
    fun openOrFinish(activity: Activity?, launchIntent: Intent?) {
        if (activity == null) {
            return
        }
        val am = activity.getSystemService(Activity.ACTIVITY_SERVICE) as ActivityManager
        // Reads only the first running task; an empty list makes the [0] index throw.
        val taskInfo = am.getRunningTasks(1)[0]
        // The intent starts only when that task holds exactly one activity: numActivities 1 starts
        // it and then finishes, 3 only finishes. A null intent only finishes.
        if (taskInfo != null && taskInfo.numActivities == 1 && launchIntent != null) {
            activity.startActivity(launchIntent)
        }
        activity.finish()
    }
}
