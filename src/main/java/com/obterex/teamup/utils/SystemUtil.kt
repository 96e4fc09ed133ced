package com.obterex.teamup.utils

import android.app.ActivityManager
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Process
import androidx.core.content.pm.PackageInfoCompat
import com.obterex.teamup.library.constants.ConstantsGlobal

/**
 * App version, device facts, clipboard and the intents that leave the app (browser, store,
 * another app).
 */
object SystemUtil {

    @get:JvmName("versionNameValue")
    val versionName: String
        get() = try {
            val context = ConstantsGlobal.instance
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }

    @get:JvmName("versionCodeValue")
    val versionCode: Int
        get() = try {
            val context = ConstantsGlobal.instance
            PackageInfoCompat.getLongVersionCode(
                context.packageManager.getPackageInfo(context.packageName, 0)
            ).toInt()
        } catch (e: Exception) {
            0
        }

    @get:JvmName("modelValue")
    val model: String
        get() = Build.MODEL ?: ""

    @get:JvmName("osVersionValue")
    val osVersion: String
        get() = Build.VERSION.RELEASE ?: ""

    /** Maker and model, e.g. "Google Pixel 7". */
    val deviceName: String
        get() {
            val manufacturer = Build.MANUFACTURER ?: ""
            return if (model.startsWith(manufacturer, ignoreCase = true)) model else "$manufacturer $model".trim()
        }

    fun getVersionName(): String = versionName

    fun getVersionCode(): Int = versionCode

    fun getModel(): String = model

    fun getOsVersion(): String = osVersion

    /** The name of the process this code runs in. */
    fun getProcessName(context: Context): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName()
        }
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        return manager?.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
    }

    /** Puts [text] on the clipboard. */
    fun copy(context: Context?, text: String?) {
        val manager = (context ?: ConstantsGlobal.instance)
            .getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        manager.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }

    /** Opens [url] in the browser; nothing happens when no app can show it. */
    fun openByBrowser(context: Context?, url: String?) {
        if (url.isNullOrEmpty()) return
        startOutside(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Opens the Google Play page of [packageName], in the store app or else in the browser. */
    fun jumpToGooglePlay(context: Context?, packageName: String) {
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            .setPackage("com.android.vending")
        if (!startOutside(context, market)) {
            openByBrowser(context, "https://play.google.com/store/apps/details?id=$packageName")
        }
    }

    /** Starts the app [packageName] at its launcher screen, when installed. */
    fun launchApp(context: Context, packageName: String) {
        val intent = context.packageManager.getLaunchIntentForPackage(packageName) ?: return
        startOutside(context, intent)
    }

    private fun startOutside(context: Context?, intent: Intent): Boolean {
        val ctx = context ?: ConstantsGlobal.instance
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            ctx.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }
}
