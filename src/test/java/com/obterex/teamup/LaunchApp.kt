package com.obterex.teamup

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obterex.teamup.network.ApiHostHelper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.server.StandInServer
import java.io.File
import java.io.FileOutputStream

/**
 * Not a test: the start command. It does the host's part and no more: boots Robolectric with the app's manifest,
 * starts the server stand-in and points the app at it through the app's own host setting before the app starts (StandInApp),
 * launches the LAUNCHER activity, follows it to the main screen, prints the visible view tree and writes a PNG.
 *   mvn -q clean test -Dtest=LaunchApp [-Dlaunch.png=/path/out.png]
 * (The name does not match surefire's default includes, so the plain test run skips it.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StandInApp::class)
class LaunchApp {

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}, API host: ${ApiHostHelper.apiHost}")
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(main, 0).first().activityInfo
        println("LAUNCHER activity: ${info.name}")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.name) as Class<out Activity>
        var activity: Activity = Robolectric.buildActivity(cls, Intent(main).setClassName(app, info.name)).setup().visible().get()
        // Follow the activities the launcher started (splash -> main screen), letting the server's answers land.
        var next: Intent? = null
        StandInApp.idleUntil(10_000) { next = shadowOf(activity).nextStartedActivity; next != null }
        while (next != null) {
            println("started: ${next!!.component?.className}")
            @Suppress("UNCHECKED_CAST")
            val nextCls = Class.forName(next!!.component!!.className) as Class<out Activity>
            activity = Robolectric.buildActivity(nextCls, next).setup().visible().get()
            val current = activity
            StandInApp.idleUntil(3_000) { next = shadowOf(current).nextStartedActivity; next != null }
        }
        val decor = activity.window.decorView
        println("Screen: ${activity.javaClass.name} ${decor.width}x${decor.height}")
        dump(decor, 0)
        val bmp = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bmp))
        val out = File(System.getProperty("launch.png") ?: "target/launch.png").absoluteFile
        FileOutputStream(out).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $out")
        println("Requests the stand-in received: ${StandInServer.shared.requests.map { it.path }}")
    }

    private fun dump(v: View, depth: Int) {
        if (v.visibility != View.VISIBLE) return
        val id = if (v.id != View.NO_ID) try { " @" + v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "" } else ""
        val text = if (v is TextView) " \"${v.text}\"" else ""
        println("  ".repeat(depth) + v.javaClass.simpleName + id + text + " [${v.left},${v.top} ${v.width}x${v.height}]")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
